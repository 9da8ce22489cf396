/*
 * Sends the hosting activity back only when status is "Closed", ignoring case.
 */
package com.quatalia.farmxtension.ui.batch.fragment

suspend fun closeIfClosed(status: String, fragment: BatchAddFragment) {
    if (status.equals("Closed", true)) {
        fragment.requireActivity().onBackPressed()
    }
}
