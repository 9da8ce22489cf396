/*
 * Supplies Gson with type adapters for a fixed set of model classes by asking each class for its
 * own static typeAdapter(gson). The checks run in order and use isAssignableFrom, so subclasses
 * match too and the first matching class wins. Returning null for any other type tells Gson to ask
 * its next registered factory.
 */
package com.quatalia.koltipaylib.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.quatalia.koltipaylib.model.KpKeyVal;
import com.quatalia.koltipaylib.model.KpTransaksiPayment;
import com.quatalia.koltipaylib.model.PaymentMethod;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentInfo;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentInstruction;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;

public final class AutoValueGson_KpMyGsonTypeAdapterFactory extends KpMyGsonTypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // For example, a TypeToken for KpEPaymentInfo or any subclass gets KpEPaymentInfo's
        // adapter. The cast is unchecked because the generic factory signature cannot express the
        // match.
        if (KpEPaymentInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) KpEPaymentInfo.typeAdapter(gson);
        }
        if (KpEPaymentInstruction.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) KpEPaymentInstruction.typeAdapter(gson);
        }
        if (KpEPayment.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) KpEPayment.typeAdapter(gson);
        }
        if (KpEPaymentReference.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) KpEPaymentReference.typeAdapter(gson);
        }
        if (PaymentMethod.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PaymentMethod.typeAdapter(gson);
        }
        if (KpTransaksiPayment.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) KpTransaksiPayment.typeAdapter(gson);
        }
        if (KpKeyVal.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) KpKeyVal.typeAdapter(gson);
        }
        // A null result means this factory does not handle the requested type.
        return null;
    }
}
