/*
 * Holds one immutable detail record of eight required String properties, with a Builder as the way
 * to assemble it. The constructor rejects any null, so every instance has all eight set, and
 * toString, equals and hashCode can use the fields without null checks. The Builder stores values
 * as they are set. build checks for unset properties, then hands all eight to the concrete
 * AutoValue_FgSwTransDetail subclass, which runs these same checks. Each accessor carries a Gson
 * SerializedName key, and only transNumber's key differs from its Java name.
 */
package com.quatalia.farmxtension.data.model.transaction;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FgSwTransDetail extends FgSwTransDetail {

  private final String transNumber;

  private final String idPackaging;

  private final String numberSack;

  private final String totalPayment;

  private final String grade;

  private final String totalWeight;

  private final String seawedTypeId;

  private final String pricePerKg;

  $AutoValue_FgSwTransDetail(
      String transNumber,
      String idPackaging,
      String numberSack,
      String totalPayment,
      String grade,
      String totalWeight,
      String seawedTypeId,
      String pricePerKg) {
    // Each argument is checked before its field is assigned, in parameter order, so the exception
    // names only the first null argument; a later null is not reported until the earlier one is
    // fixed.
    if (transNumber == null) {
      throw new NullPointerException("Null transNumber");
    }
    this.transNumber = transNumber;
    if (idPackaging == null) {
      throw new NullPointerException("Null idPackaging");
    }
    this.idPackaging = idPackaging;
    if (numberSack == null) {
      throw new NullPointerException("Null numberSack");
    }
    this.numberSack = numberSack;
    if (totalPayment == null) {
      throw new NullPointerException("Null totalPayment");
    }
    this.totalPayment = totalPayment;
    if (grade == null) {
      throw new NullPointerException("Null grade");
    }
    this.grade = grade;
    if (totalWeight == null) {
      throw new NullPointerException("Null totalWeight");
    }
    this.totalWeight = totalWeight;
    if (seawedTypeId == null) {
      throw new NullPointerException("Null seawedTypeId");
    }
    this.seawedTypeId = seawedTypeId;
    if (pricePerKg == null) {
      throw new NullPointerException("Null pricePerKg");
    }
    this.pricePerKg = pricePerKg;
  }

  /**
   * The JSON key here is trans_number with an underscore, unlike the other seven keys, which
   * repeat the property names exactly.
   */
  @SerializedName("trans_number")
  @Override
  public String transNumber() {
    return transNumber;
  }

  @SerializedName("idPackaging")
  @Override
  public String idPackaging() {
    return idPackaging;
  }

  @SerializedName("numberSack")
  @Override
  public String numberSack() {
    return numberSack;
  }

  @SerializedName("totalPayment")
  @Override
  public String totalPayment() {
    return totalPayment;
  }

  @SerializedName("grade")
  @Override
  public String grade() {
    return grade;
  }

  @SerializedName("totalWeight")
  @Override
  public String totalWeight() {
    return totalWeight;
  }

  @SerializedName("seawedTypeId")
  @Override
  public String seawedTypeId() {
    return seawedTypeId;
  }

  @SerializedName("pricePerKg")
  @Override
  public String pricePerKg() {
    return pricePerKg;
  }

  @Override
  public String toString() {
    // Values are printed unquoted in declaration order, so a value that contains ", " cannot be
    // told apart from the separator in this text.
    return "FgSwTransDetail{"
        + "transNumber=" + transNumber + ", "
        + "idPackaging=" + idPackaging + ", "
        + "numberSack=" + numberSack + ", "
        + "totalPayment=" + totalPayment + ", "
        + "grade=" + grade + ", "
        + "totalWeight=" + totalWeight + ", "
        + "seawedTypeId=" + seawedTypeId + ", "
        + "pricePerKg=" + pricePerKg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract FgSwTransDetail and reads the other side through its
    // accessors, so any implementation holding the same eight values is equal. Comparison is exact
    // String equality, so "1.5" and "1.50" differ even though they are numerically equal.
    if (o instanceof FgSwTransDetail) {
      FgSwTransDetail that = (FgSwTransDetail) o;
      return (this.transNumber.equals(that.transNumber()))
           && (this.idPackaging.equals(that.idPackaging()))
           && (this.numberSack.equals(that.numberSack()))
           && (this.totalPayment.equals(that.totalPayment()))
           && (this.grade.equals(that.grade()))
           && (this.totalWeight.equals(that.totalWeight()))
           && (this.seawedTypeId.equals(that.seawedTypeId()))
           && (this.pricePerKg.equals(that.pricePerKg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, so field order changes
    // the result. For example, after the first multiply h$ is 1000003, and a transNumber of "A"
    // (hash 65) gives 1000003 ^ 65 = 999938. Products past Integer.MAX_VALUE wrap around as int
    // arithmetic does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= transNumber.hashCode();
    h$ *= 1000003;
    h$ ^= idPackaging.hashCode();
    h$ *= 1000003;
    h$ ^= numberSack.hashCode();
    h$ *= 1000003;
    h$ ^= totalPayment.hashCode();
    h$ *= 1000003;
    h$ ^= grade.hashCode();
    h$ *= 1000003;
    h$ ^= totalWeight.hashCode();
    h$ *= 1000003;
    h$ ^= seawedTypeId.hashCode();
    h$ *= 1000003;
    h$ ^= pricePerKg.hashCode();
    return h$;
  }

  /**
   * Mutable holder whose fields stay null until set, so null means "not yet set". The setters
   * refuse null, so a property cannot be unset again once set, and calling a setter twice keeps
   * the later value.
   */
  static class Builder extends FgSwTransDetail.Builder {
    private String transNumber;
    private String idPackaging;
    private String numberSack;
    private String totalPayment;
    private String grade;
    private String totalWeight;
    private String seawedTypeId;
    private String pricePerKg;
    Builder() {
    }
    @Override
    public FgSwTransDetail.Builder transNumber(String transNumber) {
      // Null is rejected at the call rather than deferred to build, so the stack trace points at
      // the caller that passed it.
      if (transNumber == null) {
        throw new NullPointerException("Null transNumber");
      }
      this.transNumber = transNumber;
      return this;
    }
    @Override
    public FgSwTransDetail.Builder idPackaging(String idPackaging) {
      if (idPackaging == null) {
        throw new NullPointerException("Null idPackaging");
      }
      this.idPackaging = idPackaging;
      return this;
    }
    @Override
    public FgSwTransDetail.Builder numberSack(String numberSack) {
      if (numberSack == null) {
        throw new NullPointerException("Null numberSack");
      }
      this.numberSack = numberSack;
      return this;
    }
    @Override
    public FgSwTransDetail.Builder totalPayment(String totalPayment) {
      if (totalPayment == null) {
        throw new NullPointerException("Null totalPayment");
      }
      this.totalPayment = totalPayment;
      return this;
    }
    @Override
    public FgSwTransDetail.Builder grade(String grade) {
      if (grade == null) {
        throw new NullPointerException("Null grade");
      }
      this.grade = grade;
      return this;
    }
    @Override
    public FgSwTransDetail.Builder totalWeight(String totalWeight) {
      if (totalWeight == null) {
        throw new NullPointerException("Null totalWeight");
      }
      this.totalWeight = totalWeight;
      return this;
    }
    @Override
    public FgSwTransDetail.Builder seawedTypeId(String seawedTypeId) {
      if (seawedTypeId == null) {
        throw new NullPointerException("Null seawedTypeId");
      }
      this.seawedTypeId = seawedTypeId;
      return this;
    }
    @Override
    public FgSwTransDetail.Builder pricePerKg(String pricePerKg) {
      if (pricePerKg == null) {
        throw new NullPointerException("Null pricePerKg");
      }
      this.pricePerKg = pricePerKg;
      return this;
    }
    @Override
    public FgSwTransDetail build() {
      // Every unset property is collected before failing, each with a leading space, so one
      // exception lists all the gaps. With only grade and pricePerKg unset, the message is
      // "Missing required properties: grade pricePerKg".
      String missing = "";
      if (transNumber == null) {
        missing += " transNumber";
      }
      if (idPackaging == null) {
        missing += " idPackaging";
      }
      if (numberSack == null) {
        missing += " numberSack";
      }
      if (totalPayment == null) {
        missing += " totalPayment";
      }
      if (grade == null) {
        missing += " grade";
      }
      if (totalWeight == null) {
        missing += " totalWeight";
      }
      if (seawedTypeId == null) {
        missing += " seawedTypeId";
      }
      if (pricePerKg == null) {
        missing += " pricePerKg";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // build leaves the Builder's state intact, so calling it again returns a new, equal
      // instance.
      return new AutoValue_FgSwTransDetail(
          transNumber,
          idPackaging,
          numberSack,
          totalPayment,
          grade,
          totalWeight,
          seawedTypeId,
          pricePerKg);
    }
  }

}
