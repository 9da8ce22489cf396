/*
 * Plugs bank items into KpAutoCompleteAdapter: the bank name is matched by the filter and the bank
 * code is shown on each row.
 */
package com.quatalia.koltipaylib.ui.withdrawal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quatalia.koltipaylib.model.BankCodeModel;

import java.util.List;

/**
 * Suggestions of the bank list of getBankCode, filtered by name.
 */
public class KpAddBankAdapter extends KpAutoCompleteAdapter<BankCodeModel.Datas> {

    public KpAddBankAdapter(@NonNull Context context, int resource, List<BankCodeModel.Datas> items) {
        super(context, resource, items);
    }

    @Override
    String nameOf(BankCodeModel.Datas item) {
        // This name is what typing filters on and what the field shows once a row is picked.
        return item.getBank_name();
    }

    @Override
    String codeOf(BankCodeModel.Datas item) {
        // Shown only in the row's tv_kodebank text.
        return item.getBank_code();
    }
}
