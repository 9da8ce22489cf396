/*
 * Declares the callbacks a loan screen implements to receive results: filter options, failures as
 * a state string, package data, add-loan success, locally stored loans, loan history, status data
 * and a status list passed as raw text.
 */
package com.quatalia.farmxtension.ui.loan.list;

import com.quatalia.farmxtension.data.model.loan.LoanApplicationHistory;
import com.quatalia.farmxtension.data.model.loan.LoanFilterList;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.data.model.loan.LoanStatus;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.ArrayList;

public interface LoanMvpView extends MvpView {

    void onFilter(ArrayList<LoanFilterList> loanFilterList);

    void showRequestFailed(String state);

    void showRequestSuccess(LoanPackage response);

    void showRequestSuccessAddLoan(String successLoan);

    /**
     * Raw ArrayList, so the caller fixes the element type.
     */
    void showSuccessLocalLoan(ArrayList response);

    void showRequestSuccessListLoan(LoanApplicationHistory loanList);

    void showRequestSuccessLoanStatus(LoanStatus response);

    void showRequestSuccessGetListStatus(String response);

}
