/*
 * Callbacks the merchant wallet presenter uses to hand results back to a screen: a merchant
 * profile, a success string, a server failure message or a connection error with a status code.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpMerchantMyWalletMvpView extends KpMvpView {


    void showConnectionError(String message, int statusCode);
    void showDataSuccess(String string);
    void showDataFailed(String message);

    void showDataMerchant(MerchantModel merchantModel);
}
