package com.quatalia.farmxtension.data

import com.quatalia.farmxtension.data.model.setting.FgCtSettingResponse

interface PalmoilFGDataManager {


    /**
     * Both the event uid and the returned status may be null.
     */
    fun statusFarmerData(eventUid: String?): String?

    /**
     * Declared here so that Kotlin callers may name the arguments (idDo = ..., isOnly = ...).
     */
    fun getDoTrans(idDo: String, isOnly: Boolean): List<FgCtSettingResponse.DataSetting.Org>

}
