package com.quatalia.farmxtension.data

interface PalmoilFGDataManager {


    /**
     * Both the event uid and the returned status may be null.
     */
    fun statusFarmerData(eventUid: String?): String?

}
