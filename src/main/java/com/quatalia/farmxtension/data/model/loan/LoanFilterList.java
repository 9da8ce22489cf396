package com.quatalia.farmxtension.data.model.loan;

/**
 * One filter chip of the loan list: a loan institution name and whether it is selected.
 */
public class LoanFilterList {

    private String text;
    private boolean selected;

    public LoanFilterList() {
    }

    public LoanFilterList(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
