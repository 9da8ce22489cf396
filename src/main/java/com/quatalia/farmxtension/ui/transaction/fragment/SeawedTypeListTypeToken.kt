/*
 * Subclasses TypeToken so the generic type List<FgCtTransSeawedTypeFarmer?>? stays readable at
 * runtime for Gson.
 */
package com.quatalia.farmxtension.ui.transaction.fragment

import com.google.gson.reflect.TypeToken
import com.quatalia.farmxtension.data.model.transaction.FgCtTransSeawedTypeFarmer

class SeawedTypeListTypeToken internal constructor() :
    TypeToken<List<FgCtTransSeawedTypeFarmer?>?>()
