/*
 * Finds local transactions that still wait on an unsynced event, lists transactions that are not
 * yet batched, and rewrites event ids after sync. Every statement is built as a string with single
 * quotes doubled and runs through KtvDbHelper.execSql2. Its rows go through a Gson JSON tree
 * before being mapped to model classes, so SQL column aliases must line up with those classes'
 * serialized names.
 */
package com.quatalia.farmxtension.data.local.transaction

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.FgCtCheckUnSyncLocalTransaction
import com.quatalia.farmxtension.data.model.transaction.FgCtTransPlantationUnSync
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse

class QueryTransaction{
    companion object{
        /**
         * Shared Gson instance used for both the tree conversion and the typed mapping.
         */
        val gson: Gson = Gson()

        /**
         * Tries three checks in order and returns as soon as one finds a row: supply events, then
         * plantation events, then collect-point events. It returns an empty list when none finds a
         * row or when any step throws.
         */
        fun allUnSyncInTransaction(): List<FgCtCheckUnSyncLocalTransaction>{
            try {
                // With the left join, a transaction that has no stateflow row gets a NULL action,
                // so the NOT LIKE filter drops it too. Only transactions with a recorded,
                // non-SYNCED action are returned, and at most one.
                var sql = """select a.uid as uIdTrans, a.SupplyType as supplyType, a.SupplyID as uIdEvent, b.`action` as status from ktv_ct_trans_download a
left join stateflow b on b.eventUid = a.SupplyID
where b.`action` not like '%SYNCED%' limit 1""".trimMargin()
                var dt = KtvDbHelper.getInstance().execSql2(sql)
                var dataJson = gson.toJsonTree(dt).asJsonArray
                var type = object :
                    TypeToken<List<FgCtCheckUnSyncLocalTransaction?>?>(){}.type
                var dataList: List<FgCtCheckUnSyncLocalTransaction> = gson.fromJson(
                    dataJson,
                    type
                )

                if(dataList.isNotEmpty()) return dataList

                // cek lagi untuk unsync di attribute plantation
                sql = """select SupplyID,PlantationNr from ktv_ct_trans_download where Sync = '0'""".trimMargin()
                dt = KtvDbHelper.getInstance().execSql2(sql)
                dataJson = gson.toJsonTree(dt).asJsonArray
                var type2 = object : TypeToken<List<FgCtTransPlantationUnSync?>?>(){}.type
                var dataList2: List<FgCtTransPlantationUnSync> = gson.fromJson(dataJson, type2)

                // Only rows with Sync = '0' are walked. Each one is matched to an event in the
                // fixed program stage whose value equals its SupplyID and whose JWNChiKMf6J value
                // equals its PlantationNr.
                if(dataList2.isNotEmpty()) {

                    for (trans in dataList2) {
                        sql = """select a.value , d.`action` as status,c.uId as uIdEvent from trackedentitydatavalueflow a
left join dataelementflow b on a.dataElement = b.uId
left join eventflow c on a.event = c.uId
left join stateflow d on c.uId = d.eventUid
left join trackedentitydatavalueflow e on e.dataElement = 'JWNChiKMf6J' and e.event = a.event
where c.programStage = 'qvP8CUiuGQC' and a.value = '${trans.supplyId.toString().replace("'", "''")}' and e.value = '${trans.plantationNr.toString().replace("'", "''")}' and d.`action` not like '%SYNCED%'
""".trimMargin()

                        dt = KtvDbHelper.getInstance().execSql2(sql)
                        dataJson = gson.toJsonTree(dt).asJsonArray
                        dataList = gson.fromJson(
                            dataJson,
                            type
                        )
                        // The first unsynced match wins, and the loop stops there. The row is
                        // relabelled "Plantation" so callers can tell which check found it.
                        if(dataList.isNotEmpty()){
                            dataList[0].supplyType = "Plantation"
                            return dataList
                        }


                    }
                }

                // cek lagi untuk unsync di collectpoint
                sql = """select a.uid as uIdTrans,a.SupplyType as supplyType,  a.CollectpointID as uIdEvent, b.`action` as status from ktv_ct_trans_download a
left join stateflow b on b.eventUid = a.CollectpointID
where b.`action` not like '%SYNCED%' limit 1""".trimMargin()
                // Repeats the first check, keyed on CollectpointID instead of SupplyID, with the
                // same NULL-dropping behaviour.
                dt = KtvDbHelper.getInstance().execSql2(sql)
                dataJson = gson.toJsonTree(dt).asJsonArray
                dataList = gson.fromJson(
                    dataJson,
                    type
                )

                // Relabelled "Collection", which marks a collect-point hit.
                if(dataList.isNotEmpty()){
                    dataList[0].supplyType = "Collection"
                    return dataList
                }


            }catch (e: Exception){e.printStackTrace()}
            return listOf()
        }

        /**
         * A sortBy of 0 sorts by DateTransaction descending, and any other value sorts ascending.
         * The anti-join keeps only transactions with no ktv_ct_batch_trans row of the same uid and
         * TransNumber.
         */
        fun sortTransaction(sortBy: Int): List<FgCtTransResponse.DataTrans>{

            // Declared outside the try, so a failure partway through the parsing loop still
            // returns the rows parsed so far.
            val list = mutableListOf<FgCtTransResponse.DataTrans>()
            try {

                val desc = if(sortBy == 0) " desc"
                else " asc"

                val query = ("select a.* from ktv_ct_trans_download a\n"+
                        "left join ktv_ct_batch_trans b on a.uid = b.uid and a.TransNumber = b.TransNumber\n"+
                        "where b.uid is null order by DateTransaction $desc")

                val data = KtvDbHelper.getInstance().execSql2(query)
                val dt = Gson().toJsonTree(data).asJsonArray
                for (i in 0 until dt.size()){
                    val datum = dt[i].asJsonObject
                    val dato = FgCtTransResponse.parseCursor(datum)
                    list.add(dato)
                }

            }catch (e: Exception){e.printStackTrace()}
            return list
        }

        /**
         * Replaces the old collect-point event id with the new one in both tables. It returns true
         * once both statements ran. If the second one throws, the result is false, and nothing
         * here rolls back the first.
         */
        fun updateTransactionCollectionSync(oldEvent: String, newEvent: String): Boolean{
            try {
                var sql = "update ktv_ct_trans_download set CollectpointID = '${newEvent.replace("'", "''")}' where CollectpointID = '${oldEvent.replace("'", "''")}' "
                KtvDbHelper.getInstance().execSql2(sql)

                sql = "update ktv_ct_batch_pick_trans set CollectpointID = '${newEvent.replace("'", "''")}' where CollectpointID = '${oldEvent.replace("'", "''")}' "
                KtvDbHelper.getInstance().execSql2(sql)

                printH("Update collection trans : $newEvent and $oldEvent")
                return true
            }catch (e: Exception){e.printStackTrace()}
            return false
        }

        /**
         * Works the same way as the collection update, but on SupplyID, for farmer and non-farmer
         * supply events.
         */
        fun updateTransactionFarmerAndNonFarmerSync(oldEvent: String, newEvent: String): Boolean{
            try {
                var sql = "update ktv_ct_trans_download set SupplyID = '${newEvent.replace("'", "''")}' where SupplyID = '${oldEvent.replace("'", "''")}' "
                KtvDbHelper.getInstance().execSql2(sql)

                sql = "update ktv_ct_batch_pick_trans set SupplyID = '${newEvent.replace("'", "''")}' where SupplyID = '${oldEvent.replace("'", "''")}' "
                KtvDbHelper.getInstance().execSql2(sql)
                return true
            }catch (e: Exception){e.printStackTrace()}
            return false
        }
    }
}
