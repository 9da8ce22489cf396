package com.quatalia.farmxtension.data.model.delivery;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope of the delivery download, read through its field names like the batch and
 * reception ones. An absent boolean reads as false and an absent error_code as 0.
 */
public class DeliveryResponseApi {

  @SerializedName("auth")
  private boolean auth;

  @SerializedName("success")
  private boolean success;

  @SerializedName("error_message")
  private String errorMessage;

  @SerializedName("error_code")
  private int errorCode;

  /**
   * Stays null when "results" is missing or null.
   */
  @SerializedName("results")
  @Nullable
  private List<FgCtDelivery> fgCtDeliveryList = null;

  public boolean isAuth() {
    return auth;
  }

  public void setAuth(boolean auth) {
    this.auth = auth;
  }

  public boolean isSuccess() {
    return success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  @Nullable
  public List<FgCtDelivery> getFgCtDeliveryList() {
    return fgCtDeliveryList;
  }

  public void setFgCtDeliveryList(@Nullable List<FgCtDelivery> fgCtDeliveryList) {
    this.fgCtDeliveryList = fgCtDeliveryList;
  }
}
