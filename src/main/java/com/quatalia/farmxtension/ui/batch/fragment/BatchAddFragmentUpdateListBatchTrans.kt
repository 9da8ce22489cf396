/*
 * On the main dispatcher, reads the brondolan and FFB gross weights from the first map in list and
 * stores their whole-kilogram parts on the fragment. It then derives the remaining weight, shows
 * it with the transaction count, and passes the figures to updateBatch.
 */
package com.quatalia.farmxtension.ui.batch.fragment

import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateListBatchTrans(
    list: ArrayList<Any>,
    fragment: BatchAddFragment,
    transList: List<FgCtTransResponse.DataTrans>
) {
    withContext(Dispatchers.Main) {
        // The list must be non-empty and its first element must be a map, or indexing or the cast
        // throws.
        val listItem = list[0] as HashMap<String, Any?>

        val brondolanWeight = listItem["brondolanGrossWeight"].let {
            // A missing value or the text "null" in any case gives 0. Otherwise the digits before
            // the first dot are parsed, so "12.75" gives 12.
            if (!(it as String?).equals("null", true) && it != null) {
                val getOldRemaining = it.toString()
                val splitOldRemaining = getOldRemaining.split(".")
                splitOldRemaining[0].toInt()
            } else 0
        }

        val ffbWeight = listItem["ffbGrossWeight"].let {
            if (!(it as String?).equals("null", true) && it != null) {
                val getOldRemaining = it.toString()
                val splitOldRemaining = getOldRemaining.split(".")
                splitOldRemaining[0].toInt()
            } else 0
        }

        fragment.getRemainingBrondolanWeight = brondolanWeight
        fragment.getRemainingFfbWeight = ffbWeight

        // A closed batch keeps its stored remainingWeight. Otherwise, including when dataBatchItem
        // is null, the two weights are summed, so 12 and 30 give "42".
        fragment.remainingWeight =
            if (fragment.dataBatchItem?.supplyBatchStatus.equals("closed", true)) {
                fragment.dataBatchItem?.remainingWeight.toString()
            } else {
                (fragment.getRemainingBrondolanWeight +
                        fragment.getRemainingFfbWeight).toString()
            }

        fragment.fragmentBinding.tvWeightBatch.text = "${fragment.remainingWeight} Kg "
        fragment.fragmentBinding.tvTotalTransBatch.text =
            "${transList.size} ${fragment.resources.getString(R.string.buying)}"

        fragment.updateBatch(
            fragment.remainingWeight,
            fragment.getRemainingBrondolanWeight,
            fragment.getRemainingFfbWeight,
            fragment.getUid
        )
    }
}
