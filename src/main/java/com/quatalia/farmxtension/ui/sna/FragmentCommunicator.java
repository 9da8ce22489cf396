package com.quatalia.farmxtension.ui.sna;

/**
 * Lets the SNA host activity send a command (e.g. "swap_adapter_data") to a page.
 */
public interface FragmentCommunicator {
    void passDataToFragment(String data);
}
