/*
 * Searches the locally stored downloaded transactions and wraps the result in an Observable.
 * searchTransaction builds a WHERE clause from an optional transaction-number filter and an
 * optional date range, drops transactions that already have a batch row, and parses the rows that
 * remain. For a name search it then filters in memory by the display name from getNameTransaction.
 * That name comes either from a farmer or nonfarmer event's data values or, through getListOrgRel,
 * from the mill organisations above the current supply chain. All work runs eagerly on the calling
 * thread before Observable.just emits the list.
 */
package com.quatalia.farmxtension.data.local.search

import android.content.Context
import com.google.gson.Gson
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import io.reactivex.Observable

open class QuerySearch {
    companion object {
        val gson: Gson = Gson()

        /**
         * When millID or dOID is set and is not "0", the name is taken from a mill-type
         * organisation that is a parent of the current supply chain and whose SupplychainID equals
         * millID or dOID. Otherwise the free-text millOther, then dOOther, is used, and "" if
         * nothing matches. A non-numeric supply chain id makes toInt throw, which is not caught
         * here.
         */
        private fun getListOrgRel(ctx:Context, dataTans:FgCtTransResponse.DataTrans):String{
            var name = ""

            var dm = BoilerplateApplication.get(ctx).component.dataManager()
            var listOrg = dm.getOrgList("")
            var scmId = dm.getSupplyChainId()
            var listOrgRel = dm.getOrgRelList()

            if ((dataTans.millID != null && dataTans.millID != "0") || (dataTans.dOID != null && dataTans.dOID != "0")) {
                for (i in listOrgRel) {
                    if (i.ChildID == scmId.toInt()) {
                        for (j in listOrg) {
                            if (j.SupplychainID == i.ParentID && j.ObjType.equals("mill", true)) {
                                if ("${j.SupplychainID}" == dataTans.millID) {
                                    return j.Name ?: ""
                                } else if("${j.SupplychainID}" == dataTans.dOID) {
                                    return j.Name ?: ""
                                }
                            }
                        }
                    }
                }
            }else{
                if (dataTans.millOther != null && dataTans.millOther != "") {
                    name = "${dataTans.millOther}"
                } else if (dataTans.dOOther != null && dataTans.dOOther != "") {
                    name = "${dataTans.dOOther}"
                }
            }
            return name
        }

        private fun getNameTransaction(ctx:Context, dataTans:FgCtTransResponse.DataTrans):String{
            var name = ""
            // Only the part of supplyID before the first dot is used as the event uid, e.g.
            // "ab12.3" gives "ab12". A null supplyID becomes the text "null".
            var trackID = "${dataTans.supplyID}".split(".")
            if(dataTans.supplyType.equals("farmer", true)
                    || dataTans.supplyType.equals("nonfarmer", true)){
                var dataEvent = KtvDbHelper.getInstance().getEvent(trackID[0])
                if (dataEvent != null && dataEvent.dataSize > 0) {
                    for (i in 0 until dataEvent.dataSize) {
                        // If both data elements are present, the one that appears later in the
                        // event wins.
                        if (dataEvent.getDataelementUid(i) == "hgRo1qiF4rQ") {
                            name = dataEvent.getDataValue(i)
                        } else if (dataEvent.getDataelementUid(i) == "R93uJuISWP5") {
                            name = dataEvent.getDataValue(i)
                        }
                    }
                }

                printH("NAME LIST SEARCH : ${if(name.isEmpty()) "${dataTans.supplyID}" else name} and ${dataTans.transNumber}")
            }else{
                return getListOrgRel(ctx, dataTans)
            }

            // When no name is found, the raw supplyID text is returned, so a name search can also
            // match on the id.
            return if(name.isEmpty()) "${dataTans.supplyID}" else name
        }

        /**
         * idOption 0 with a non-empty name matches TransNumber as a substring. The date filter
         * applies only when both dates are given, and the bounds are compared as plain strings, so
         * they must use the same format as the stored DateTransaction.
         */
        fun searchTransaction(ctx:Context, dateFirst:String, dateSecond:String, name:String, idOption:Int) : Observable<List<FgCtTransResponse.DataTrans>> {
            val list = ArrayList<FgCtTransResponse.DataTrans>()

            var str = " "

            //idOption : 0 searches by transaction number, 1 filters by name
            if(idOption==0 && name.isNotEmpty()){
                // NUMBER
                str = "  where a.TransNumber like '%${name.replace("'", "''")}%' "
            }

            //DATE
            if(dateFirst.isNotEmpty() && dateSecond.isNotEmpty()){
                // For example, idOption 0, name "TR1" and both dates give " where a.TransNumber
                // like '%TR1%' and a.DateTransaction >= ...".
                str += if(idOption==0&& name.isNotEmpty()){
                    " and "
                }else{
                    " where "
                }
                str +=" a.DateTransaction >= '${dateFirst.replace("'", "''")}' AND a.DateTransaction <= '${dateSecond.replace("'", "''")}' "
            }

            // The word "where" is present whenever a number or date filter was added, so the batch
            // condition is joined with "and" in that case.
            if (str.contains("where")) {
                // The left join with "b.uid is null" keeps only transactions that have no matching
                // row in ktv_ct_batch_trans.
                str += " and b.uid is null ORDER BY a.DateTransaction desc"
            } else {
                str += " where b.uid is null ORDER BY a.DateTransaction desc"
            }



            val listItem = KtvDbHelper.getInstance().execSql2(
                            "select a.* from ktv_ct_trans_download a " +
                            " left join ktv_ct_batch_trans b " +
                            " on a.uid = b.uid and a.TransNumber = b.TransNumber " + str)

            var dataJson = gson.toJsonTree(listItem).asJsonArray
            if (dataJson.size()>0) {
                for(data in dataJson){
                    list.add(FgCtTransResponse.parseCursor(data.asJsonObject))
                }
            }

            //NAME OR COMPANY
            if(list.isNotEmpty() && idOption==1 && name.isNotEmpty()){
                //SEARCHING IF NOT EMPTY
                var searchingList = ArrayList<FgCtTransResponse.DataTrans>()
                // The parsed rows are copied aside so that list can be refilled with only the
                // matches.
                searchingList.addAll(list)
                list.clear()

                for(i in searchingList) { //data searching
                    if(getNameTransaction(ctx, i).contains(name,true)){
                        list.add(i)
                    }
                }
            }


            return Observable.just(list)
        }


    }
}
