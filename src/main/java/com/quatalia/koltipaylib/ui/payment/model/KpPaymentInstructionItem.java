package com.quatalia.koltipaylib.ui.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One step of a payment instruction: the instruction group name, the step text and its order.
 */
public class KpPaymentInstructionItem {

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("Content")
    @Expose
    private String content;

    @SerializedName("Order")
    @Expose
    private Integer order;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
