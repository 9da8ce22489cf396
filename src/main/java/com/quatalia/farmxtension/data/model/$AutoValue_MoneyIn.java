/*
 * Holds an immutable record of 23 values. Seven are required references (uid, quantity, price,
 * inDate, notes, statusCode, createdBy), and four are int properties (categoryId,
 * commodityOrTypeId, farmNumber, moneyType). The other twelve may be null. The constructor
 * enforces those null rules, and equals, hashCode and toString read all 23 values. The Builder
 * keeps every property boxed, so build() can list each required one still unset before it calls
 * the AutoValue_MoneyIn constructor.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_MoneyIn extends MoneyIn {

  private final Integer id;

  private final String uid;

  /**
   * Stored as a primitive int, so it can never be null here; the Builder uses a boxed Integer to
   * tell "unset" apart from 0.
   */
  private final int categoryId;

  private final int commodityOrTypeId;

  private final Integer unitId;

  /**
   * quantity is kept as text and is never parsed or checked as a number, while price and
   * pricePerUnit are Double.
   */
  private final String quantity;

  /**
   * May be null, unlike price, which the constructor requires.
   */
  private final Double pricePerUnit;

  private final Integer numberOfDays;

  private final int farmNumber;

  private final Double price;

  private final String inDate;

  private final String notes;

  private final String action;

  private final String statusCode;

  private final String createdBy;

  private final String dateCreated;

  private final String modifiedBy;

  private final String dateModified;

  private final String categoryName;

  private final String typeName;

  private final String commodityName;

  private final String unitName;

  private final int moneyType;

  /**
   * Parameter order must match the argument order in Builder.build(), because several neighbouring
   * parameters share a type and a swap would still compile.
   */
  $AutoValue_MoneyIn(
      @Nullable Integer id,
      String uid,
      int categoryId,
      int commodityOrTypeId,
      @Nullable Integer unitId,
      String quantity,
      @Nullable Double pricePerUnit,
      @Nullable Integer numberOfDays,
      int farmNumber,
      Double price,
      String inDate,
      String notes,
      @Nullable String action,
      String statusCode,
      String createdBy,
      @Nullable String dateCreated,
      @Nullable String modifiedBy,
      @Nullable String dateModified,
      @Nullable String categoryName,
      @Nullable String typeName,
      @Nullable String commodityName,
      @Nullable String unitName,
      int moneyType) {
    // id, like every @Nullable parameter, is stored without a check.
    this.id = id;
    if (uid == null) {
      throw new NullPointerException("Null uid");
    }
    this.uid = uid;
    this.categoryId = categoryId;
    this.commodityOrTypeId = commodityOrTypeId;
    this.unitId = unitId;
    if (quantity == null) {
      throw new NullPointerException("Null quantity");
    }
    this.quantity = quantity;
    this.pricePerUnit = pricePerUnit;
    this.numberOfDays = numberOfDays;
    this.farmNumber = farmNumber;
    // Checked because price is a boxed Double; a null here would otherwise only fail later, when
    // equals or hashCode dereference it.
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (inDate == null) {
      throw new NullPointerException("Null inDate");
    }
    this.inDate = inDate;
    if (notes == null) {
      throw new NullPointerException("Null notes");
    }
    this.notes = notes;
    // action may be null and is stored as given.
    this.action = action;
    if (statusCode == null) {
      throw new NullPointerException("Null statusCode");
    }
    this.statusCode = statusCode;
    if (createdBy == null) {
      throw new NullPointerException("Null createdBy");
    }
    this.createdBy = createdBy;
    // The audit values and the four name values from here on may all be null; only moneyType after
    // them is a primitive.
    this.dateCreated = dateCreated;
    this.modifiedBy = modifiedBy;
    this.dateModified = dateModified;
    this.categoryName = categoryName;
    this.typeName = typeName;
    this.commodityName = commodityName;
    this.unitName = unitName;
    this.moneyType = moneyType;
  }

  @Nullable
  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String uid() {
    return uid;
  }

  @Override
  public int categoryId() {
    return categoryId;
  }

  @Override
  public int commodityOrTypeId() {
    return commodityOrTypeId;
  }

  @Nullable
  @Override
  public Integer unitId() {
    return unitId;
  }

  @Override
  public String quantity() {
    return quantity;
  }

  @Nullable
  @Override
  public Double pricePerUnit() {
    return pricePerUnit;
  }

  @Nullable
  @Override
  public Integer numberOfDays() {
    return numberOfDays;
  }

  @Override
  public int farmNumber() {
    return farmNumber;
  }

  @Override
  public Double price() {
    return price;
  }

  @Override
  public String inDate() {
    return inDate;
  }

  @Override
  public String notes() {
    return notes;
  }

  @Nullable
  @Override
  public String action() {
    return action;
  }

  @Override
  public String statusCode() {
    return statusCode;
  }

  @Override
  public String createdBy() {
    return createdBy;
  }

  @Nullable
  @Override
  public String dateCreated() {
    return dateCreated;
  }

  @Nullable
  @Override
  public String modifiedBy() {
    return modifiedBy;
  }

  @Nullable
  @Override
  public String dateModified() {
    return dateModified;
  }

  @Nullable
  @Override
  public String categoryName() {
    return categoryName;
  }

  @Nullable
  @Override
  public String typeName() {
    return typeName;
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
  public int moneyType() {
    return moneyType;
  }

  @Override
  public String toString() {
    // Every property is included, and null ones print as "null"; for example, an unset unitId
    // shows as "unitId=null".
    return "MoneyIn{"
        + "id=" + id + ", "
        + "uid=" + uid + ", "
        + "categoryId=" + categoryId + ", "
        + "commodityOrTypeId=" + commodityOrTypeId + ", "
        + "unitId=" + unitId + ", "
        + "quantity=" + quantity + ", "
        + "pricePerUnit=" + pricePerUnit + ", "
        + "numberOfDays=" + numberOfDays + ", "
        + "farmNumber=" + farmNumber + ", "
        + "price=" + price + ", "
        + "inDate=" + inDate + ", "
        + "notes=" + notes + ", "
        + "action=" + action + ", "
        + "statusCode=" + statusCode + ", "
        + "createdBy=" + createdBy + ", "
        + "dateCreated=" + dateCreated + ", "
        + "modifiedBy=" + modifiedBy + ", "
        + "dateModified=" + dateModified + ", "
        + "categoryName=" + categoryName + ", "
        + "typeName=" + typeName + ", "
        + "commodityName=" + commodityName + ", "
        + "unitName=" + unitName + ", "
        + "moneyType=" + moneyType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The match is against any MoneyIn through its accessors, so a different MoneyIn subclass with
    // equal values compares equal.
    if (o instanceof MoneyIn) {
      MoneyIn that = (MoneyIn) o;
      // Primitives are compared with ==, @Nullable values with a null-safe test, and required
      // references with equals directly. Double.equals compares bit patterns, so a price of 0.0
      // does not equal -0.0, while NaN does equal NaN.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && this.uid.equals(that.uid())
          && this.categoryId == that.categoryId()
          && this.commodityOrTypeId == that.commodityOrTypeId()
          && ((this.unitId == null) ? (that.unitId() == null) : this.unitId.equals(that.unitId()))
          && this.quantity.equals(that.quantity())
          && ((this.pricePerUnit == null) ? (that.pricePerUnit() == null) : this.pricePerUnit.equals(that.pricePerUnit()))
          && ((this.numberOfDays == null) ? (that.numberOfDays() == null) : this.numberOfDays.equals(that.numberOfDays()))
          && this.farmNumber == that.farmNumber()
          && this.price.equals(that.price())
          && this.inDate.equals(that.inDate())
          && this.notes.equals(that.notes())
          && ((this.action == null) ? (that.action() == null) : this.action.equals(that.action()))
          && this.statusCode.equals(that.statusCode())
          && this.createdBy.equals(that.createdBy())
          && ((this.dateCreated == null) ? (that.dateCreated() == null) : this.dateCreated.equals(that.dateCreated()))
          && ((this.modifiedBy == null) ? (that.modifiedBy() == null) : this.modifiedBy.equals(that.modifiedBy()))
          && ((this.dateModified == null) ? (that.dateModified() == null) : this.dateModified.equals(that.dateModified()))
          && ((this.categoryName == null) ? (that.categoryName() == null) : this.categoryName.equals(that.categoryName()))
          && ((this.typeName == null) ? (that.typeName() == null) : this.typeName.equals(that.typeName()))
          && ((this.commodityName == null) ? (that.commodityName() == null) : this.commodityName.equals(that.commodityName()))
          && ((this.unitName == null) ? (that.unitName() == null) : this.unitName.equals(that.unitName()))
          && this.moneyType == that.moneyType();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Follows the same multiply-by-1000003-then-XOR pattern as equals' field order. int properties
    // are XORed in directly, for example categoryId 5 flips the low bits by 5, and null values add
    // 0.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= uid.hashCode();
    h *= 1000003;
    h ^= categoryId;
    h *= 1000003;
    h ^= commodityOrTypeId;
    h *= 1000003;
    h ^= (unitId == null) ? 0 : unitId.hashCode();
    h *= 1000003;
    h ^= quantity.hashCode();
    h *= 1000003;
    h ^= (pricePerUnit == null) ? 0 : pricePerUnit.hashCode();
    h *= 1000003;
    h ^= (numberOfDays == null) ? 0 : numberOfDays.hashCode();
    h *= 1000003;
    h ^= farmNumber;
    h *= 1000003;
    h ^= price.hashCode();
    h *= 1000003;
    h ^= inDate.hashCode();
    h *= 1000003;
    h ^= notes.hashCode();
    h *= 1000003;
    h ^= (action == null) ? 0 : action.hashCode();
    h *= 1000003;
    h ^= statusCode.hashCode();
    h *= 1000003;
    h ^= createdBy.hashCode();
    h *= 1000003;
    h ^= (dateCreated == null) ? 0 : dateCreated.hashCode();
    h *= 1000003;
    h ^= (modifiedBy == null) ? 0 : modifiedBy.hashCode();
    h *= 1000003;
    h ^= (dateModified == null) ? 0 : dateModified.hashCode();
    h *= 1000003;
    h ^= (categoryName == null) ? 0 : categoryName.hashCode();
    h *= 1000003;
    h ^= (typeName == null) ? 0 : typeName.hashCode();
    h *= 1000003;
    h ^= (commodityName == null) ? 0 : commodityName.hashCode();
    h *= 1000003;
    h ^= (unitName == null) ? 0 : unitName.hashCode();
    h *= 1000003;
    h ^= moneyType;
    return h;
  }

  /**
   * Mutable collector for MoneyIn. Setters return the builder for chaining, and the last call for
   * a property wins.
   */
  static class Builder extends MoneyIn.Builder {
    private Integer id;
    private String uid;
    /**
     * Boxed so that build() can detect a categoryId that was never set; the same applies to
     * commodityOrTypeId, farmNumber and moneyType.
     */
    private Integer categoryId;
    private Integer commodityOrTypeId;
    private Integer unitId;
    private String quantity;
    private Double pricePerUnit;
    private Integer numberOfDays;
    private Integer farmNumber;
    private Double price;
    private String inDate;
    private String notes;
    private String action;
    private String statusCode;
    private String createdBy;
    private String dateCreated;
    private String modifiedBy;
    private String dateModified;
    private String categoryName;
    private String typeName;
    private String commodityName;
    private String unitName;
    private Integer moneyType;
    Builder() {
    }
    @Override
    public MoneyIn.Builder id(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public MoneyIn.Builder uid(String uid) {
      if (uid == null) {
        throw new NullPointerException("Null uid");
      }
      this.uid = uid;
      return this;
    }
    @Override
    public MoneyIn.Builder categoryId(int categoryId) {
      // The int is boxed on storage, and any value is accepted, including 0 and negatives.
      this.categoryId = categoryId;
      return this;
    }
    @Override
    public MoneyIn.Builder commodityOrTypeId(int commodityOrTypeId) {
      this.commodityOrTypeId = commodityOrTypeId;
      return this;
    }
    @Override
    public MoneyIn.Builder unitId(Integer unitId) {
      this.unitId = unitId;
      return this;
    }
    @Override
    public MoneyIn.Builder quantity(String quantity) {
      if (quantity == null) {
        throw new NullPointerException("Null quantity");
      }
      this.quantity = quantity;
      return this;
    }
    @Override
    public MoneyIn.Builder pricePerUnit(Double pricePerUnit) {
      this.pricePerUnit = pricePerUnit;
      return this;
    }
    @Override
    public MoneyIn.Builder numberOfDays(Integer numberOfDays) {
      this.numberOfDays = numberOfDays;
      return this;
    }
    @Override
    public MoneyIn.Builder farmNumber(int farmNumber) {
      this.farmNumber = farmNumber;
      return this;
    }
    @Override
    public MoneyIn.Builder price(Double price) {
      // Required properties fail at the setter on null rather than waiting for build().
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public MoneyIn.Builder inDate(String inDate) {
      if (inDate == null) {
        throw new NullPointerException("Null inDate");
      }
      this.inDate = inDate;
      return this;
    }
    @Override
    public MoneyIn.Builder notes(String notes) {
      if (notes == null) {
        throw new NullPointerException("Null notes");
      }
      this.notes = notes;
      return this;
    }
    @Override
    public MoneyIn.Builder action(String action) {
      // Nullable setters accept null, so calling one with null clears a value set earlier.
      this.action = action;
      return this;
    }
    @Override
    public MoneyIn.Builder statusCode(String statusCode) {
      if (statusCode == null) {
        throw new NullPointerException("Null statusCode");
      }
      this.statusCode = statusCode;
      return this;
    }
    @Override
    public MoneyIn.Builder createdBy(String createdBy) {
      if (createdBy == null) {
        throw new NullPointerException("Null createdBy");
      }
      this.createdBy = createdBy;
      return this;
    }
    @Override
    public MoneyIn.Builder dateCreated(String dateCreated) {
      this.dateCreated = dateCreated;
      return this;
    }
    @Override
    public MoneyIn.Builder modifiedBy(String modifiedBy) {
      this.modifiedBy = modifiedBy;
      return this;
    }
    @Override
    public MoneyIn.Builder dateModified(String dateModified) {
      this.dateModified = dateModified;
      return this;
    }
    @Override
    public MoneyIn.Builder categoryName(String categoryName) {
      this.categoryName = categoryName;
      return this;
    }
    @Override
    public MoneyIn.Builder typeName(String typeName) {
      this.typeName = typeName;
      return this;
    }
    @Override
    public MoneyIn.Builder commodityName(String commodityName) {
      this.commodityName = commodityName;
      return this;
    }
    @Override
    public MoneyIn.Builder unitName(String unitName) {
      this.unitName = unitName;
      return this;
    }
    @Override
    public MoneyIn.Builder moneyType(int moneyType) {
      this.moneyType = moneyType;
      return this;
    }
    @Override
    public MoneyIn build() {
      // Only the eleven required properties are checked. For example, a builder with everything
      // set except notes and moneyType throws "Missing required properties: notes moneyType".
      String missing = "";
      if (this.uid == null) {
        missing += " uid";
      }
      if (this.categoryId == null) {
        missing += " categoryId";
      }
      if (this.commodityOrTypeId == null) {
        missing += " commodityOrTypeId";
      }
      if (this.quantity == null) {
        missing += " quantity";
      }
      if (this.farmNumber == null) {
        missing += " farmNumber";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.inDate == null) {
        missing += " inDate";
      }
      if (this.notes == null) {
        missing += " notes";
      }
      if (this.statusCode == null) {
        missing += " statusCode";
      }
      if (this.createdBy == null) {
        missing += " createdBy";
      }
      // moneyType is the last required check; the twelve nullable properties may still be null at
      // this point.
      if (this.moneyType == null) {
        missing += " moneyType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // categoryId, commodityOrTypeId, farmNumber and moneyType are unboxed into int parameters
      // here, which cannot throw because the checks above have already ruled out null.
      return new AutoValue_MoneyIn(
          this.id,
          this.uid,
          this.categoryId,
          this.commodityOrTypeId,
          this.unitId,
          this.quantity,
          this.pricePerUnit,
          this.numberOfDays,
          this.farmNumber,
          this.price,
          this.inDate,
          this.notes,
          this.action,
          this.statusCode,
          this.createdBy,
          this.dateCreated,
          this.modifiedBy,
          this.dateModified,
          this.categoryName,
          this.typeName,
          this.commodityName,
          this.unitName,
          this.moneyType);
    }
  }

}
