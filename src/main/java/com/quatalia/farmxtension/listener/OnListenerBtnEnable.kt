/*
 * Callback reporting two button flags: an enabled state and a limit state.
 */
package com.quatalia.farmxtension.listener

interface OnListenerBtnEnable {
    fun onBtnEnable(isBtnEnable : Boolean, isBtnLimit: Boolean)
}
