/*
 * Two no-argument operations for implementers to provide: createTableMain and clearTableMain.
 */
package com.quatalia.farmxtension

interface KtvCreateAndClearDataTableFGInterface {
    fun createTableMain()
    fun clearTableMain()
}
