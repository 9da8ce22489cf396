/*
 * Captures List<Tran> as a runtime type for Gson deserialization.
 */
package com.quatalia.farmxtension.data.model.batch

import com.google.gson.reflect.TypeToken

internal class TranListTypeToken : TypeToken<List<FgCtBatchNewResponse.Data.Tran>>()
