package com.quatalia.farmxtension.ui.main;

class AccountFragment$1 implements Runnable {
    AccountFragment fragment;

    @Override
    public void run() {
        if (fragment.getActivity() != null)
            fragment.getProfilPetani();
    }
}
