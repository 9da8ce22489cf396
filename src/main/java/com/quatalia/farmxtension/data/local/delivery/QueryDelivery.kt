/*
 * Builds a live search over ktv_ct_delivery_download by partial delivery number using SQLBrite.
 * The query is tied to that table, so the Observable re-emits the mapped list whenever that table
 * is triggered as changed.
 */
package com.quatalia.farmxtension.data.local.delivery

import android.database.Cursor

import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery
import com.squareup.sqlbrite2.BriteDatabase

import io.reactivex.Observable

class QueryDelivery {
    companion object {

         fun searchDelivery(mDb: BriteDatabase, number: String): Observable<List<FgCtDelivery>>? {
            try {

                // The number is bound as a parameter wrapped in %, so an empty number matches
                // every non-null DeliveryNumber. Each row is parsed by FgCtDelivery.parseCursor.
                return mDb.createQuery(
                    "ktv_ct_delivery_download",
                    "SELECT * FROM ktv_ct_delivery_download WHERE DeliveryNumber LIKE ? ",
                    "%$number%"
                )
                    .mapToList { cursor: Cursor ->
                        FgCtDelivery.parseCursor(
                            cursor
                        )
                    }
            } catch (e: Exception) {
               e.printStackTrace()
            }
            // Null comes back only when building the query throws; later query errors arrive
            // through the Observable.
            return null
        }
    }
}
