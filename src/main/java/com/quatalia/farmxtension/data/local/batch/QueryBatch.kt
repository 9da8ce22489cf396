/*
 * Sets the isSync column of a ktv_ct_batch_download row by uid through KtvDbHelper. It returns
 * true once execSql2 returns without throwing, whatever number of rows changed.
 */
package com.quatalia.farmxtension.data.local.batch

import com.quatalia.farmxtension.data.local.KtvDbHelper

class QueryBatch {
    companion object {
        fun setStatusSyncBatch(uId: String, isSync: String): Boolean {
            return try {
                KtvDbHelper.getInstance().execSql2(
                    "update ktv_ct_batch_download set isSync = '${isSync.replace("'", "''")}' where uid = '${uId.replace("'", "''")}'"
                )
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}
