/*
 * Implements the FgCtBatchProcess value type as an immutable holder of eighteen fields, with a
 * mutable Builder that collects the values and passes them to the AutoValue_FgCtBatchProcess
 * constructor. The constructor rejects null for the four required strings: dateCreated, remark,
 * processStartDate and processEndDate. Fields typed int cannot be null, and the remaining fields
 * are @Nullable and stored as given. equals, hashCode and toString all cover the same eighteen
 * fields, so instances that compare equal also hash the same.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * This class is abstract and package-private, so instances come from Builder.build(), which
 * constructs the concrete AutoValue_FgCtBatchProcess.
 */
abstract class $$AutoValue_FgCtBatchProcess extends FgCtBatchProcess {

  /**
   * Every field is final and holds an int, Integer or String, so an instance never changes after
   * construction.
   */
  private final int processingStepID;

  /**
   * lastModifiedBy and processorID are Integer rather than int so that they can hold null.
   */
  private final Integer lastModifiedBy;

  private final int createdBy;

  private final String dateUpdated;

  private final String dateCreated;

  private final String remark;

  private final Integer processorID;

  private final String processStartDate;

  private final String uid;

  private final String processEndDate;

  private final String weightBefore;

  private final int supplyBatchProcessingID;

  private final int supplyBatchID;

  private final String weightAfter;

  private final String unitAfter;

  private final String unitBefore;

  private final String uidBatch;

  private final String processingStepName;

  /**
   * The constructor repeats the Builder's null checks so that direct construction also cannot
   * store a null required string. equals and hashCode depend on this, because they call methods on
   * those four fields without a null test.
   */
  $$AutoValue_FgCtBatchProcess(
      int processingStepID,
      @Nullable Integer lastModifiedBy,
      int createdBy,
      @Nullable String dateUpdated,
      String dateCreated,
      String remark,
      @Nullable Integer processorID,
      String processStartDate,
      @Nullable String uid,
      String processEndDate,
      @Nullable String weightBefore,
      int supplyBatchProcessingID,
      int supplyBatchID,
      @Nullable String weightAfter,
      @Nullable String unitAfter,
      @Nullable String unitBefore,
      @Nullable String uidBatch,
      @Nullable String processingStepName) {
    this.processingStepID = processingStepID;
    this.lastModifiedBy = lastModifiedBy;
    this.createdBy = createdBy;
    this.dateUpdated = dateUpdated;
    if (dateCreated == null) {
      throw new NullPointerException("Null dateCreated");
    }
    this.dateCreated = dateCreated;
    if (remark == null) {
      throw new NullPointerException("Null remark");
    }
    this.remark = remark;
    this.processorID = processorID;
    if (processStartDate == null) {
      throw new NullPointerException("Null processStartDate");
    }
    this.processStartDate = processStartDate;
    this.uid = uid;
    if (processEndDate == null) {
      throw new NullPointerException("Null processEndDate");
    }
    this.processEndDate = processEndDate;
    this.weightBefore = weightBefore;
    this.supplyBatchProcessingID = supplyBatchProcessingID;
    this.supplyBatchID = supplyBatchID;
    this.weightAfter = weightAfter;
    this.unitAfter = unitAfter;
    this.unitBefore = unitBefore;
    this.uidBatch = uidBatch;
    this.processingStepName = processingStepName;
  }

  @SerializedName("ProcessingStepID")
  @Override
  public int processingStepID() {
    return processingStepID;
  }

  @SerializedName("LastModifiedBy")
  @Nullable
  @Override
  public Integer lastModifiedBy() {
    return lastModifiedBy;
  }

  @SerializedName("CreatedBy")
  @Override
  public int createdBy() {
    return createdBy;
  }

  @SerializedName("DateUpdated")
  @Nullable
  @Override
  public String dateUpdated() {
    return dateUpdated;
  }

  @SerializedName("DateCreated")
  @Override
  public String dateCreated() {
    return dateCreated;
  }

  @SerializedName("Remark")
  @Override
  public String remark() {
    return remark;
  }

  @SerializedName("ProcessorID")
  @Nullable
  @Override
  public Integer processorID() {
    return processorID;
  }

  @SerializedName("ProcessStartDate")
  @Override
  public String processStartDate() {
    return processStartDate;
  }

  /**
   * Every other key above starts with a capital letter, but this one is lowercase uid, and JSON
   * must use it exactly as written.
   */
  @SerializedName("uid")
  @Nullable
  @Override
  public String uid() {
    return uid;
  }

  @SerializedName("ProcessEndDate")
  @Override
  public String processEndDate() {
    return processEndDate;
  }

  @SerializedName("WeightBefore")
  @Nullable
  @Override
  public String weightBefore() {
    return weightBefore;
  }

  @SerializedName("SupplyBatchProcessingID")
  @Override
  public int supplyBatchProcessingID() {
    return supplyBatchProcessingID;
  }

  @SerializedName("SupplyBatchID")
  @Override
  public int supplyBatchID() {
    return supplyBatchID;
  }

  @SerializedName("WeightAfter")
  @Nullable
  @Override
  public String weightAfter() {
    return weightAfter;
  }

  @Nullable
  @Override
  public String unitAfter() {
    return unitAfter;
  }

  @Nullable
  @Override
  public String unitBefore() {
    return unitBefore;
  }

  @Nullable
  @Override
  public String uidBatch() {
    return uidBatch;
  }

  @Nullable
  @Override
  public String processingStepName() {
    return processingStepName;
  }

  /**
   * All fields are printed in declaration order, and a null field appears as the text null through
   * string concatenation.
   */
  @Override
  public String toString() {
    return "FgCtBatchProcess{"
        + "processingStepID=" + processingStepID
        + ", lastModifiedBy=" + lastModifiedBy
        + ", createdBy=" + createdBy
        + ", dateUpdated=" + dateUpdated
        + ", dateCreated=" + dateCreated
        + ", remark=" + remark
        + ", processorID=" + processorID
        + ", processStartDate=" + processStartDate
        + ", uid=" + uid
        + ", processEndDate=" + processEndDate
        + ", weightBefore=" + weightBefore
        + ", supplyBatchProcessingID=" + supplyBatchProcessingID
        + ", supplyBatchID=" + supplyBatchID
        + ", weightAfter=" + weightAfter
        + ", unitAfter=" + unitAfter
        + ", unitBefore=" + unitBefore
        + ", uidBatch=" + uidBatch
        + ", processingStepName=" + processingStepName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FgCtBatchProcess) {
      FgCtBatchProcess that = (FgCtBatchProcess) o;
      return this.processingStepID == that.processingStepID()
          && (this.lastModifiedBy == null ? that.lastModifiedBy() == null : this.lastModifiedBy.equals(that.lastModifiedBy()))
          && this.createdBy == that.createdBy()
          && (this.dateUpdated == null ? that.dateUpdated() == null : this.dateUpdated.equals(that.dateUpdated()))
          && this.dateCreated.equals(that.dateCreated())
          && this.remark.equals(that.remark())
          && (this.processorID == null ? that.processorID() == null : this.processorID.equals(that.processorID()))
          && this.processStartDate.equals(that.processStartDate())
          && (this.uid == null ? that.uid() == null : this.uid.equals(that.uid()))
          && this.processEndDate.equals(that.processEndDate())
          && (this.weightBefore == null ? that.weightBefore() == null : this.weightBefore.equals(that.weightBefore()))
          && this.supplyBatchProcessingID == that.supplyBatchProcessingID()
          && this.supplyBatchID == that.supplyBatchID()
          && (this.weightAfter == null ? that.weightAfter() == null : this.weightAfter.equals(that.weightAfter()))
          && (this.unitAfter == null ? that.unitAfter() == null : this.unitAfter.equals(that.unitAfter()))
          && (this.unitBefore == null ? that.unitBefore() == null : this.unitBefore.equals(that.unitBefore()))
          && (this.uidBatch == null ? that.uidBatch() == null : this.uidBatch.equals(that.uidBatch()))
          && (this.processingStepName == null ? that.processingStepName() == null : this.processingStepName.equals(that.processingStepName()));
    }
    return false;
  }

  /**
   * hashCode starts at 1, and for each field in declaration order it multiplies by 1000003, then
   * XORs in the field's hash (an int field as its own value, null as 0). The int arithmetic wraps
   * on overflow without error. For example, with processingStepID 5, the first step gives 1 *
   * 1000003 = 1000003, and 1000003 ^ 5 = 1000006. Reordering these steps changes the hash values
   * but not equality.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= processingStepID;
    h$ *= 1000003;
    h$ ^= (lastModifiedBy == null) ? 0 : lastModifiedBy.hashCode();
    h$ *= 1000003;
    h$ ^= createdBy;
    h$ *= 1000003;
    h$ ^= (dateUpdated == null) ? 0 : dateUpdated.hashCode();
    h$ *= 1000003;
    h$ ^= dateCreated.hashCode();
    h$ *= 1000003;
    h$ ^= remark.hashCode();
    h$ *= 1000003;
    h$ ^= (processorID == null) ? 0 : processorID.hashCode();
    h$ *= 1000003;
    h$ ^= processStartDate.hashCode();
    h$ *= 1000003;
    h$ ^= (uid == null) ? 0 : uid.hashCode();
    h$ *= 1000003;
    h$ ^= processEndDate.hashCode();
    h$ *= 1000003;
    h$ ^= (weightBefore == null) ? 0 : weightBefore.hashCode();
    h$ *= 1000003;
    h$ ^= supplyBatchProcessingID;
    h$ *= 1000003;
    h$ ^= supplyBatchID;
    h$ *= 1000003;
    h$ ^= (weightAfter == null) ? 0 : weightAfter.hashCode();
    h$ *= 1000003;
    h$ ^= (unitAfter == null) ? 0 : unitAfter.hashCode();
    h$ *= 1000003;
    h$ ^= (unitBefore == null) ? 0 : unitBefore.hashCode();
    h$ *= 1000003;
    h$ ^= (uidBatch == null) ? 0 : uidBatch.hashCode();
    h$ *= 1000003;
    h$ ^= (processingStepName == null) ? 0 : processingStepName.hashCode();
    return h$;
  }

  /**
   * The int properties are held as Integer so that null can mean "never set". build() relies on
   * this to spot unset required ints, which a plain int defaulting to 0 could not reveal.
   */
  static class Builder extends FgCtBatchProcess.Builder {
    private Integer processingStepID;
    private Integer lastModifiedBy;
    private Integer createdBy;
    private String dateUpdated;
    private String dateCreated;
    private String remark;
    private Integer processorID;
    private String processStartDate;
    private String uid;
    private String processEndDate;
    private String weightBefore;
    private Integer supplyBatchProcessingID;
    private Integer supplyBatchID;
    private String weightAfter;
    private String unitAfter;
    private String unitBefore;
    private String uidBatch;
    private String processingStepName;
    Builder() {
    }
    @Override
    public FgCtBatchProcess.Builder processingStepID(int processingStepID) {
      this.processingStepID = processingStepID;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder lastModifiedBy(Integer lastModifiedBy) {
      this.lastModifiedBy = lastModifiedBy;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder createdBy(int createdBy) {
      this.createdBy = createdBy;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder dateUpdated(String dateUpdated) {
      this.dateUpdated = dateUpdated;
      return this;
    }
    /**
     * Required strings fail here with NullPointerException, so a null is reported at the setter
     * call rather than later at build().
     */
    @Override
    public FgCtBatchProcess.Builder dateCreated(String dateCreated) {
      if (dateCreated == null) {
        throw new NullPointerException("Null dateCreated");
      }
      this.dateCreated = dateCreated;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder remark(String remark) {
      if (remark == null) {
        throw new NullPointerException("Null remark");
      }
      this.remark = remark;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder processorID(Integer processorID) {
      this.processorID = processorID;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder processStartDate(String processStartDate) {
      if (processStartDate == null) {
        throw new NullPointerException("Null processStartDate");
      }
      this.processStartDate = processStartDate;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder uid(String uid) {
      this.uid = uid;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder processEndDate(String processEndDate) {
      if (processEndDate == null) {
        throw new NullPointerException("Null processEndDate");
      }
      this.processEndDate = processEndDate;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder weightBefore(String weightBefore) {
      this.weightBefore = weightBefore;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder supplyBatchProcessingID(int supplyBatchProcessingID) {
      this.supplyBatchProcessingID = supplyBatchProcessingID;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder supplyBatchID(int supplyBatchID) {
      this.supplyBatchID = supplyBatchID;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder weightAfter(String weightAfter) {
      this.weightAfter = weightAfter;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder unitAfter(String unitAfter) {
      this.unitAfter = unitAfter;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder unitBefore(String unitBefore) {
      this.unitBefore = unitBefore;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder uidBatch(String uidBatch) {
      this.uidBatch = uidBatch;
      return this;
    }
    @Override
    public FgCtBatchProcess.Builder processingStepName(String processingStepName) {
      this.processingStepName = processingStepName;
      return this;
    }
    @Override
    public FgCtBatchProcess build() {
      String missing = "";
      if (this.processingStepID == null) {
        missing += " processingStepID";
      }
      if (this.createdBy == null) {
        missing += " createdBy";
      }
      if (this.dateCreated == null) {
        missing += " dateCreated";
      }
      if (this.remark == null) {
        missing += " remark";
      }
      if (this.processStartDate == null) {
        missing += " processStartDate";
      }
      if (this.processEndDate == null) {
        missing += " processEndDate";
      }
      if (this.supplyBatchProcessingID == null) {
        missing += " supplyBatchProcessingID";
      }
      if (this.supplyBatchID == null) {
        missing += " supplyBatchID";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer fields unbox here without risk of NullPointerException, because the checks
      // above already confirmed they are set. The builder stays usable afterwards, so calling
      // build() again yields another instance that is equal to the first.
      return new AutoValue_FgCtBatchProcess(
          this.processingStepID,
          this.lastModifiedBy,
          this.createdBy,
          this.dateUpdated,
          this.dateCreated,
          this.remark,
          this.processorID,
          this.processStartDate,
          this.uid,
          this.processEndDate,
          this.weightBefore,
          this.supplyBatchProcessingID,
          this.supplyBatchID,
          this.weightAfter,
          this.unitAfter,
          this.unitBefore,
          this.uidBatch,
          this.processingStepName);
    }
  }

}
