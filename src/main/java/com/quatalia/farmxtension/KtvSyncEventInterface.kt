/*
 * Sync contract: syncMain takes an event uid string and returns a UUID.
 */
package com.quatalia.farmxtension

import java.util.UUID

//sync processor
interface KtvSyncEventInterface {
    fun syncMain(uidEvent : String) : UUID
}
