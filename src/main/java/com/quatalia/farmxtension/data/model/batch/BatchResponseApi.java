/*
 * Holds the envelope of a batch API reply as Gson fills it from JSON: an auth flag, a success
 * flag, an error message and code, and a list of FgCtBatch results.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchResponseApi {

  /**
   * The primitive flags and error code stay false or 0 when their keys are absent from the reply.
   */
  @SerializedName("auth")
  private boolean auth;

  @SerializedName("success")
  private boolean success;

  @SerializedName("error_message")
  private String errorMessage;

  @SerializedName("error_code")
  private int errorCode;

  /**
   * Null when the reply has no "results" key or its value is null; the getter returns this stored
   * list itself.
   */
  @SerializedName("results")
  @Nullable
  private List<FgCtBatch> fgCtBatchList = null;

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

  public List<FgCtBatch> getFgCtBatchList() {
    return fgCtBatchList;
  }

  public void setFgCtBatchList(List<FgCtBatch> fgCtBatchList) {
    this.fgCtBatchList = fgCtBatchList;
  }
}
