/*
 * Callback through which the document list reports which row was tapped.
 */
package com.quatalia.farmxtension.ui.loan.submission.document;

public interface DocumentMvpView {
    void onClickDocument(int index, String valueId);
}
