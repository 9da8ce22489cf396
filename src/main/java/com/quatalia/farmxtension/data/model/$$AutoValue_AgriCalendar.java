/*
 * Holds one immutable calendar task record with 27 properties and gives it value semantics.
 * Instances come either from the package-private constructor or from the nested Builder, whose
 * build() checks that every required property is set and then calls the concrete subclass
 * constructor. The constructor throws NullPointerException on a null for uid, quantity, price,
 * startDate, endDate, notes or createdBy, and stores every other property as given. equals and
 * hashCode use every property, so two records are equal only when all 27 values match. Each
 * accessor's annotation names the key that property is read from or written to.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The class is abstract and its constructor is package-private, so only a subclass in this package
 * can create instances. The Builder's build() makes that subclass.
 */
abstract class $$AutoValue_AgriCalendar extends AgriCalendar {
  /**
   * id is a boxed Integer and may be null. A null id may be a record that has no id yet; equals
   * and hashCode treat null as a real value, not a wildcard.
   */
  private final Integer id;

  private final String uid;

  /**
   * These ids are primitive ints and can never be null here. The Builder keeps them boxed so it
   * can tell "not set" apart from 0.
   */
  private final int taskCategoryId;

  private final int locationId;

  private final int commodityId;

  /**
   * quantity is kept as a String, not a number, and must not be null. An empty string is accepted.
   */
  private final String quantity;

  private final int unitId;

  /**
   * price must be non-null, while pricePerUnit can be null. Both use Double, so equals compares
   * them with Double.equals, where 0.0 and -0.0 are different and NaN equals NaN.
   */
  private final Double price;

  private final String startDate;

  private final String endDate;

  private final int taskStatusId;

  private final String notes;

  private final String action;

  private final String statusCode;

  private final String reminder;

  private final String createdBy;

  private final String dateCreated;

  private final String modifiedBy;

  private final String dateModified;

  private final Double pricePerUnit;

  private final Integer numberOfDays;

  private final String poin;

  private final String persenBobot;

  /**
   * These four names have no serialized key on their accessors, unlike every other property.
   */
  private final String taskCategoryName;

  private final String taskStatusName;

  private final String commodityName;

  private final String unitName;

  $$AutoValue_AgriCalendar(
      @Nullable Integer id,
      String uid,
      int taskCategoryId,
      int locationId,
      int commodityId,
      String quantity,
      int unitId,
      Double price,
      String startDate,
      String endDate,
      int taskStatusId,
      String notes,
      @Nullable String action,
      @Nullable String statusCode,
      @Nullable String reminder,
      String createdBy,
      @Nullable String dateCreated,
      @Nullable String modifiedBy,
      @Nullable String dateModified,
      @Nullable Double pricePerUnit,
      @Nullable Integer numberOfDays,
      @Nullable String poin,
      @Nullable String persenBobot,
      @Nullable String taskCategoryName,
      @Nullable String taskStatusName,
      @Nullable String commodityName,
      @Nullable String unitName) {
    this.id = id;
    // The null check comes before the assignment. If it fails, construction stops at the first
    // null, so a caller sees only one missing name per exception, unlike build(), which lists all
    // of them.
    if (uid == null) {
      throw new NullPointerException("Null uid");
    }
    this.uid = uid;
    this.taskCategoryId = taskCategoryId;
    this.locationId = locationId;
    this.commodityId = commodityId;
    if (quantity == null) {
      throw new NullPointerException("Null quantity");
    }
    this.quantity = quantity;
    this.unitId = unitId;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    if (endDate == null) {
      throw new NullPointerException("Null endDate");
    }
    this.endDate = endDate;
    this.taskStatusId = taskStatusId;
    if (notes == null) {
      throw new NullPointerException("Null notes");
    }
    this.notes = notes;
    // From here on, nullable properties are copied with no checks. The one exception is createdBy,
    // which is still checked below.
    this.action = action;
    this.statusCode = statusCode;
    this.reminder = reminder;
    if (createdBy == null) {
      throw new NullPointerException("Null createdBy");
    }
    this.createdBy = createdBy;
    this.dateCreated = dateCreated;
    this.modifiedBy = modifiedBy;
    this.dateModified = dateModified;
    this.pricePerUnit = pricePerUnit;
    this.numberOfDays = numberOfDays;
    this.poin = poin;
    this.persenBobot = persenBobot;
    this.taskCategoryName = taskCategoryName;
    this.taskStatusName = taskStatusName;
    this.commodityName = commodityName;
    this.unitName = unitName;
  }

  @Nullable
  @SerializedName("id")
  @Override
  public Integer id() {
    return id;
  }

  @SerializedName("task_uid")
  @Override
  public String uid() {
    return uid;
  }

  @SerializedName("category_id")
  @Override
  public int taskCategoryId() {
    return taskCategoryId;
  }

  @SerializedName("location_id")
  @Override
  public int locationId() {
    return locationId;
  }

  @SerializedName("commodity_id")
  @Override
  public int commodityId() {
    return commodityId;
  }

  /**
   * The accessor is named quantity, but its key is "quantity_id". Anyone renaming either one has
   * to keep this pairing in mind.
   */
  @SerializedName("quantity_id")
  @Override
  public String quantity() {
    return quantity;
  }

  @SerializedName("unit_id")
  @Override
  public int unitId() {
    return unitId;
  }

  @SerializedName("price")
  @Override
  public Double price() {
    return price;
  }

  @SerializedName("start_date")
  @Override
  public String startDate() {
    return startDate;
  }

  @SerializedName("end_date")
  @Override
  public String endDate() {
    return endDate;
  }

  @SerializedName("status_id")
  @Override
  public int taskStatusId() {
    return taskStatusId;
  }

  @SerializedName("note")
  @Override
  public String notes() {
    return notes;
  }

  @Nullable
  @SerializedName("action")
  @Override
  public String action() {
    return action;
  }

  @Nullable
  @SerializedName("status_code")
  @Override
  public String statusCode() {
    return statusCode;
  }

  @Nullable
  @SerializedName("reminder")
  @Override
  public String reminder() {
    return reminder;
  }

  @SerializedName("created_by")
  @Override
  public String createdBy() {
    return createdBy;
  }

  @Nullable
  @SerializedName("date_created")
  @Override
  public String dateCreated() {
    return dateCreated;
  }

  @Nullable
  @SerializedName("modified_by")
  @Override
  public String modifiedBy() {
    return modifiedBy;
  }

  @Nullable
  @SerializedName("date_modified")
  @Override
  public String dateModified() {
    return dateModified;
  }

  @Nullable
  @SerializedName("price_per_unit")
  @Override
  public Double pricePerUnit() {
    return pricePerUnit;
  }

  @Nullable
  @SerializedName("number_of_days")
  @Override
  public Integer numberOfDays() {
    return numberOfDays;
  }

  @Nullable
  @SerializedName("poin")
  @Override
  public String poin() {
    return poin;
  }

  @Nullable
  @SerializedName("persen_bobot")
  @Override
  public String persenBobot() {
    return persenBobot;
  }

  @Nullable
  @Override
  public String taskCategoryName() {
    return taskCategoryName;
  }

  @Nullable
  @Override
  public String taskStatusName() {
    return taskStatusName;
  }

  @Nullable
  @Override
  public String commodityName() {
    return commodityName;
  }

  @Nullable
  @Override
  public String unitName() {
    return unitName;
  }

  @Override
  public String toString() {
    // Every property is printed in declaration order, and null values show up as the text "null".
    // The output can get long because it includes notes and every other text field.
    return "AgriCalendar{"
        + "id=" + id + ", "
        + "uid=" + uid + ", "
        + "taskCategoryId=" + taskCategoryId + ", "
        + "locationId=" + locationId + ", "
        + "commodityId=" + commodityId + ", "
        + "quantity=" + quantity + ", "
        + "unitId=" + unitId + ", "
        + "price=" + price + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "taskStatusId=" + taskStatusId + ", "
        + "notes=" + notes + ", "
        + "action=" + action + ", "
        + "statusCode=" + statusCode + ", "
        + "reminder=" + reminder + ", "
        + "createdBy=" + createdBy + ", "
        + "dateCreated=" + dateCreated + ", "
        + "modifiedBy=" + modifiedBy + ", "
        + "dateModified=" + dateModified + ", "
        + "pricePerUnit=" + pricePerUnit + ", "
        + "numberOfDays=" + numberOfDays + ", "
        + "poin=" + poin + ", "
        + "persenBobot=" + persenBobot + ", "
        + "taskCategoryName=" + taskCategoryName + ", "
        + "taskStatusName=" + taskStatusName + ", "
        + "commodityName=" + commodityName + ", "
        + "unitName=" + unitName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check is a shortcut. It also means a record always equals itself, even when it
    // holds NaN values.
    if (o == this) {
      return true;
    }
    // Any AgriCalendar counts as comparable, not just this subclass, and the other side is read
    // through its accessors. A different subclass with the same values therefore compares equal.
    if (o instanceof AgriCalendar) {
      AgriCalendar that = (AgriCalendar) o;
      // Nullable properties are compared null-safely: null matches only null. Required reference
      // properties and primitives are compared directly, because the constructor guarantees they
      // are non-null. Any single differing property makes the result false.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.uid.equals(that.uid()))
           && (this.taskCategoryId == that.taskCategoryId())
           && (this.locationId == that.locationId())
           && (this.commodityId == that.commodityId())
           && (this.quantity.equals(that.quantity()))
           && (this.unitId == that.unitId())
           && (this.price.equals(that.price()))
           && (this.startDate.equals(that.startDate()))
           && (this.endDate.equals(that.endDate()))
           && (this.taskStatusId == that.taskStatusId())
           && (this.notes.equals(that.notes()))
           && ((this.action == null) ? (that.action() == null) : this.action.equals(that.action()))
           && ((this.statusCode == null) ? (that.statusCode() == null) : this.statusCode.equals(that.statusCode()))
           && ((this.reminder == null) ? (that.reminder() == null) : this.reminder.equals(that.reminder()))
           && (this.createdBy.equals(that.createdBy()))
           && ((this.dateCreated == null) ? (that.dateCreated() == null) : this.dateCreated.equals(that.dateCreated()))
           && ((this.modifiedBy == null) ? (that.modifiedBy() == null) : this.modifiedBy.equals(that.modifiedBy()))
           && ((this.dateModified == null) ? (that.dateModified() == null) : this.dateModified.equals(that.dateModified()))
           && ((this.pricePerUnit == null) ? (that.pricePerUnit() == null) : this.pricePerUnit.equals(that.pricePerUnit()))
           && ((this.numberOfDays == null) ? (that.numberOfDays() == null) : this.numberOfDays.equals(that.numberOfDays()))
           && ((this.poin == null) ? (that.poin() == null) : this.poin.equals(that.poin()))
           && ((this.persenBobot == null) ? (that.persenBobot() == null) : this.persenBobot.equals(that.persenBobot()))
           && ((this.taskCategoryName == null) ? (that.taskCategoryName() == null) : this.taskCategoryName.equals(that.taskCategoryName()))
           && ((this.taskStatusName == null) ? (that.taskStatusName() == null) : this.taskStatusName.equals(that.taskStatusName()))
           && ((this.commodityName == null) ? (that.commodityName() == null) : this.commodityName.equals(that.commodityName()))
           && ((this.unitName == null) ? (that.unitName() == null) : this.unitName.equals(that.unitName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is built by multiplying by 1000003 and then XOR-ing in each property in declaration
    // order, so swapping two values changes the result. Int overflow just wraps around. It uses
    // the same properties as equals, which keeps equal records hashing the same.
    int h$ = 1;
    h$ *= 1000003;
    // A null id adds 0. Starting from 1, the first step gives 1 * 1000003 = 1000003, and XOR with
    // 0 leaves 1000003.
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= uid.hashCode();
    h$ *= 1000003;
    // Primitive ints are XOR-ed in directly without any hashCode call. For example, taskCategoryId
    // 5 flips the low bits of the running value by XOR with 5.
    h$ ^= taskCategoryId;
    h$ *= 1000003;
    h$ ^= locationId;
    h$ *= 1000003;
    h$ ^= commodityId;
    h$ *= 1000003;
    h$ ^= quantity.hashCode();
    h$ *= 1000003;
    h$ ^= unitId;
    h$ *= 1000003;
    h$ ^= price.hashCode();
    h$ *= 1000003;
    h$ ^= startDate.hashCode();
    h$ *= 1000003;
    h$ ^= endDate.hashCode();
    h$ *= 1000003;
    h$ ^= taskStatusId;
    h$ *= 1000003;
    h$ ^= notes.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : action.hashCode();
    h$ *= 1000003;
    h$ ^= (statusCode == null) ? 0 : statusCode.hashCode();
    h$ *= 1000003;
    h$ ^= (reminder == null) ? 0 : reminder.hashCode();
    h$ *= 1000003;
    h$ ^= createdBy.hashCode();
    h$ *= 1000003;
    h$ ^= (dateCreated == null) ? 0 : dateCreated.hashCode();
    h$ *= 1000003;
    h$ ^= (modifiedBy == null) ? 0 : modifiedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (dateModified == null) ? 0 : dateModified.hashCode();
    h$ *= 1000003;
    h$ ^= (pricePerUnit == null) ? 0 : pricePerUnit.hashCode();
    h$ *= 1000003;
    h$ ^= (numberOfDays == null) ? 0 : numberOfDays.hashCode();
    h$ *= 1000003;
    h$ ^= (poin == null) ? 0 : poin.hashCode();
    h$ *= 1000003;
    h$ ^= (persenBobot == null) ? 0 : persenBobot.hashCode();
    h$ *= 1000003;
    h$ ^= (taskCategoryName == null) ? 0 : taskCategoryName.hashCode();
    h$ *= 1000003;
    h$ ^= (taskStatusName == null) ? 0 : taskStatusName.hashCode();
    h$ *= 1000003;
    h$ ^= (commodityName == null) ? 0 : commodityName.hashCode();
    h$ *= 1000003;
    h$ ^= (unitName == null) ? 0 : unitName.hashCode();
    // The result is computed fresh on every call and is not cached.
    return h$;
  }

  /**
   * The builder can be changed freely and is not shared. Its setters return the same builder so
   * calls can be chained, and build() can be called more than once to get separate, equal records.
   */
  static class Builder extends AgriCalendar.Builder {
    private Integer id;
    private String uid;
    /**
     * The int properties are stored boxed, so null means "never set". A builder that never had
     * taskCategoryId set fails in build() instead of quietly using 0.
     */
    private Integer taskCategoryId;
    private Integer locationId;
    private Integer commodityId;
    private String quantity;
    private Integer unitId;
    private Double price;
    private String startDate;
    private String endDate;
    private Integer taskStatusId;
    private String notes;
    private String action;
    private String statusCode;
    private String reminder;
    private String createdBy;
    private String dateCreated;
    private String modifiedBy;
    private String dateModified;
    private Double pricePerUnit;
    private Integer numberOfDays;
    private String poin;
    private String persenBobot;
    private String taskCategoryName;
    private String taskStatusName;
    private String commodityName;
    private String unitName;
    /**
     * A new builder starts with every property null, so all twelve required properties begin as
     * missing.
     */
    Builder() {
    }
    @Override
    public AgriCalendar.Builder id(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public AgriCalendar.Builder uid(String uid) {
      // Required reference setters reject null right away. A null here fails at the call site, not
      // later in build().
      if (uid == null) {
        throw new NullPointerException("Null uid");
      }
      this.uid = uid;
      return this;
    }
    @Override
    public AgriCalendar.Builder taskCategoryId(int taskCategoryId) {
      // An int argument is boxed when stored. After any call, even with 0, this property counts as
      // set.
      this.taskCategoryId = taskCategoryId;
      return this;
    }
    @Override
    public AgriCalendar.Builder locationId(int locationId) {
      this.locationId = locationId;
      return this;
    }
    @Override
    public AgriCalendar.Builder commodityId(int commodityId) {
      this.commodityId = commodityId;
      return this;
    }
    @Override
    public AgriCalendar.Builder quantity(String quantity) {
      if (quantity == null) {
        throw new NullPointerException("Null quantity");
      }
      this.quantity = quantity;
      return this;
    }
    @Override
    public AgriCalendar.Builder unitId(int unitId) {
      this.unitId = unitId;
      return this;
    }
    @Override
    public AgriCalendar.Builder price(Double price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public AgriCalendar.Builder startDate(String startDate) {
      if (startDate == null) {
        throw new NullPointerException("Null startDate");
      }
      this.startDate = startDate;
      return this;
    }
    @Override
    public AgriCalendar.Builder endDate(String endDate) {
      if (endDate == null) {
        throw new NullPointerException("Null endDate");
      }
      this.endDate = endDate;
      return this;
    }
    @Override
    public AgriCalendar.Builder taskStatusId(int taskStatusId) {
      this.taskStatusId = taskStatusId;
      return this;
    }
    @Override
    public AgriCalendar.Builder notes(String notes) {
      if (notes == null) {
        throw new NullPointerException("Null notes");
      }
      this.notes = notes;
      return this;
    }
    @Override
    public AgriCalendar.Builder action(String action) {
      this.action = action;
      return this;
    }
    @Override
    public AgriCalendar.Builder statusCode(String statusCode) {
      this.statusCode = statusCode;
      return this;
    }
    @Override
    public AgriCalendar.Builder reminder(String reminder) {
      this.reminder = reminder;
      return this;
    }
    @Override
    public AgriCalendar.Builder createdBy(String createdBy) {
      if (createdBy == null) {
        throw new NullPointerException("Null createdBy");
      }
      this.createdBy = createdBy;
      return this;
    }
    @Override
    public AgriCalendar.Builder dateCreated(String dateCreated) {
      this.dateCreated = dateCreated;
      return this;
    }
    @Override
    public AgriCalendar.Builder modifiedBy(String modifiedBy) {
      this.modifiedBy = modifiedBy;
      return this;
    }
    @Override
    public AgriCalendar.Builder dateModified(String dateModified) {
      this.dateModified = dateModified;
      return this;
    }
    @Override
    public AgriCalendar.Builder pricePerUnit(Double pricePerUnit) {
      this.pricePerUnit = pricePerUnit;
      return this;
    }
    @Override
    public AgriCalendar.Builder numberOfDays(Integer numberOfDays) {
      this.numberOfDays = numberOfDays;
      return this;
    }
    @Override
    public AgriCalendar.Builder poin(String poin) {
      this.poin = poin;
      return this;
    }
    @Override
    public AgriCalendar.Builder persenBobot(String persenBobot) {
      this.persenBobot = persenBobot;
      return this;
    }
    @Override
    public AgriCalendar.Builder taskCategoryName(String taskCategoryName) {
      this.taskCategoryName = taskCategoryName;
      return this;
    }
    @Override
    public AgriCalendar.Builder taskStatusName(String taskStatusName) {
      this.taskStatusName = taskStatusName;
      return this;
    }
    @Override
    public AgriCalendar.Builder commodityName(String commodityName) {
      this.commodityName = commodityName;
      return this;
    }
    @Override
    public AgriCalendar.Builder unitName(String unitName) {
      this.unitName = unitName;
      return this;
    }
    @Override
    public AgriCalendar build() {
      // build() collects the names of all unset required properties before failing. For example,
      // if only uid and notes were never set, missing becomes " uid notes" and the message reads
      // "Missing required properties: uid notes".
      String missing = "";
      if (uid == null) {
        missing += " uid";
      }
      if (taskCategoryId == null) {
        missing += " taskCategoryId";
      }
      if (locationId == null) {
        missing += " locationId";
      }
      if (commodityId == null) {
        missing += " commodityId";
      }
      if (quantity == null) {
        missing += " quantity";
      }
      if (unitId == null) {
        missing += " unitId";
      }
      if (price == null) {
        missing += " price";
      }
      if (startDate == null) {
        missing += " startDate";
      }
      if (endDate == null) {
        missing += " endDate";
      }
      if (taskStatusId == null) {
        missing += " taskStatusId";
      }
      if (notes == null) {
        missing += " notes";
      }
      if (createdBy == null) {
        missing += " createdBy";
      }
      // The check runs only after every required property has been examined, so a single exception
      // reports all missing properties at once.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // At this point every required boxed Integer is non-null, so unboxing into the constructor's
      // int parameters cannot throw. The constructor's own null checks also pass, because the
      // required reference properties were checked above.
      return new AutoValue_AgriCalendar(
          this.id,
          this.uid,
          this.taskCategoryId,
          this.locationId,
          this.commodityId,
          this.quantity,
          this.unitId,
          this.price,
          this.startDate,
          this.endDate,
          this.taskStatusId,
          this.notes,
          this.action,
          this.statusCode,
          this.reminder,
          this.createdBy,
          this.dateCreated,
          this.modifiedBy,
          this.dateModified,
          this.pricePerUnit,
          this.numberOfDays,
          this.poin,
          this.persenBobot,
          this.taskCategoryName,
          this.taskStatusName,
          this.commodityName,
          this.unitName);
    }
  }

}
