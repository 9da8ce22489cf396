/*
 * Immutable batch status entry: a non-null status text and an int ID, read by Gson from the JSON
 * keys "Status" and "StatusID". equals and hashCode use both fields in the same order, so equal
 * items hash alike. The Builder takes the two values in any order, and build checks that both were
 * set before it constructs the concrete AutoValue_FgCtSettingBatchStatusItem.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgCtSettingBatchStatusItem extends FgCtSettingBatchStatusItem {

  private final String status;

  private final int statusID;

  $AutoValue_FgCtSettingBatchStatusItem(
      String status,
      int statusID) {
    // Rejecting null here lets equals and hashCode call methods on status without a null check.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.statusID = statusID;
  }

  @SerializedName("Status")
  @Override
  public String status() {
    return status;
  }

  @SerializedName("StatusID")
  @Override
  public int statusID() {
    return statusID;
  }

  @Override
  public String toString() {
    return "FgCtSettingBatchStatusItem{"
        + "status=" + status + ", "
        + "statusID=" + statusID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtSettingBatchStatusItem) {
      FgCtSettingBatchStatusItem that = (FgCtSettingBatchStatusItem) o;
      return (this.status.equals(that.status()))
           && (this.statusID == that.statusID());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing, and int overflow wraps
    // silently. For a status whose hash is 65, the first steps give 1 * 1000003 = 1000003, then
    // 1000003 XOR 65 = 999938, before the next multiply and the ID.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= statusID;
    return h$;
  }

  static class Builder extends FgCtSettingBatchStatusItem.Builder {
    private String status;
    /**
     * The ID is held as an Integer so that null means the setter was never called, which build
     * checks.
     */
    private Integer statusID;
    Builder() {
    }
    @Override
    public FgCtSettingBatchStatusItem.Builder status(String status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public FgCtSettingBatchStatusItem.Builder statusID(int statusID) {
      this.statusID = statusID;
      return this;
    }
    @Override
    public FgCtSettingBatchStatusItem build() {
      String missing = "";
      if (this.status == null) {
        missing += " status";
      }
      if (this.statusID == null) {
        missing += " statusID";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FgCtSettingBatchStatusItem(
          this.status,
          this.statusID);
    }
  }

}
