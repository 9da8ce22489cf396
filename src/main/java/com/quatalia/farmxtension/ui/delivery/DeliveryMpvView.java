/*
 * Callbacks the delivery presenter sends on the main thread: list results, empty results, error
 * messages and detail data.
 */
package com.quatalia.farmxtension.ui.delivery;

import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery;
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryBatch;
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryDetail;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

public interface DeliveryMpvView extends MvpView {
    /**
     * id is the value that was passed to getDeliveryList. Empty batch results pass an empty string
     * here.
     */
    void onEmptyList(String id);

    void onErrorList(String message);

    void onSuccessList(List<FgCtDelivery> data, String id);

    void onSuccessListBatch(List<FgCtDeliveryBatch> data);

    void onSuccessDetail(FgCtDelivery deliveries, List<FgCtDeliveryDetail> data);

}
