/*
 * Contract for farmer data work: a status string per event uid, a header map, a Retrofit Call
 * posting a body string, and a ContentValues update by table and clause.
 */
package com.quatalia.farmxtension.data

import android.content.ContentValues

import com.google.gson.JsonObject

import retrofit2.Call

interface ISeaweedDataManager {
    fun statusFarmerDataFarmer(eventUid: String): String
    fun useHeaderFarmerWorker(): HashMap<String, String>
    fun submitFarmerJson(hashMap: HashMap<String, String>, bodyReq: String): Call<JsonObject>
    fun transUpdateFarmerWorker(contentValues: ContentValues, tableName: String, clause: String)
}
