/*
 * Holds a fixed set of transaction settings as one immutable value and offers a builder that
 * assembles it. The builder stores the values loosely and can be filled in any order; build()
 * checks that eight properties are present and then passes all thirty to the constructor of
 * AutoValue_FgCtSettingTransaction, a subclass of this class. The constructor checks the seven
 * String properties again. equals and hashCode then treat every property as part of the value.
 * Each accessor is tagged with a capitalised JSON key through the Gson annotation.
 */
package com.quatalia.farmxtension.data.model.setting;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract base that stores and compares all thirty properties. It is package-private, so code
 * outside this package reaches it only through the FgCtSettingTransaction type. The thirty fields
 * fall into three kinds: seven String properties that may never be null, one primitive int, and
 * twenty-two Integer properties where null means "absent".
 */
abstract class $AutoValue_FgCtSettingTransaction extends FgCtSettingTransaction {

  /**
   * Required String field: the constructor throws before it assigns null here, so equals, hashCode
   * and toString call methods on it without a null check.
   */
  private final String labelFarmerNonCertified;

  /**
   * Optional property: null is stored as given and is handled as "absent" in every comparison and
   * in the hash.
   */
  private final Integer usePartnerID;

  private final String sentEmail;

  private final Integer allowMixGrade;

  private final String labelNonFarmer;

  private final Integer isSampleReduction;

  /**
   * The only primitive property. It cannot be null here, but the builder keeps it boxed so that
   * build() can tell "never set" apart from the value 0.
   */
  private final int allowProcessing;

  private final Integer partnerID;

  private final String isAutoBatch;

  private final Integer pembelianFarmer;

  private final String kodeArea;

  private final Integer pembelianBatch;

  private final String allowNewFarmer;

  private final Integer pembelianNonFarmer;

  private final Integer downloadFarmerTypeID;

  private final String labelFarmerCertified;

  private final Integer isSMS;

  private final Integer allowDelivery;

  private final Integer pembelianFarmerCert;

  private final Integer isSingleLogin;

  private final Integer useFermentation;

  private final Integer isCheckSampleDate;

  /**
   * This field and the ones after it use capitalised names that match their JSON keys exactly. The
   * accessors and builder setters have the same names, so a rename must change all three places
   * together.
   */
  private final Integer DeterminatedPrice;

  private final Integer UseFarmerSignatureTransaction;

  private final Integer TechNumber;

  private final Integer DisabledPackageID;

  private final Integer DefaultNumberPackage;

  private final Integer SeaweedTypeFromSurvey;

  private final Integer Hightide;

  private final Integer AllowReception;

  /**
   * Takes the properties in declaration order. Callers must keep this order: many neighbouring
   * parameters share a type, so swapping two Integer arguments still compiles but silently stores
   * each value under the wrong property.
   */
  $AutoValue_FgCtSettingTransaction(
      String labelFarmerNonCertified,
      @Nullable Integer usePartnerID,
      String sentEmail,
      @Nullable Integer allowMixGrade,
      String labelNonFarmer,
      @Nullable Integer isSampleReduction,
      int allowProcessing,
      @Nullable Integer partnerID,
      String isAutoBatch,
      @Nullable Integer pembelianFarmer,
      String kodeArea,
      @Nullable Integer pembelianBatch,
      String allowNewFarmer,
      @Nullable Integer pembelianNonFarmer,
      @Nullable Integer downloadFarmerTypeID,
      String labelFarmerCertified,
      @Nullable Integer isSMS,
      @Nullable Integer allowDelivery,
      @Nullable Integer pembelianFarmerCert,
      @Nullable Integer isSingleLogin,
      @Nullable Integer useFermentation,
      @Nullable Integer isCheckSampleDate,
      @Nullable Integer DeterminatedPrice,
      @Nullable Integer UseFarmerSignatureTransaction,
      @Nullable Integer TechNumber,
      @Nullable Integer DisabledPackageID,
      @Nullable Integer DefaultNumberPackage,
      @Nullable Integer SeaweedTypeFromSurvey,
      @Nullable Integer Hightide,
      @Nullable Integer AllowReception) {
    // Each required String is checked just before it is assigned. A null makes construction fail
    // at the first bad property, with a message such as "Null sentEmail", and no instance is
    // created.
    if (labelFarmerNonCertified == null) {
      throw new NullPointerException("Null labelFarmerNonCertified");
    }
    this.labelFarmerNonCertified = labelFarmerNonCertified;
    // Nullable properties are assigned without a check, so null, zero and negative values are all
    // kept as they are.
    this.usePartnerID = usePartnerID;
    if (sentEmail == null) {
      throw new NullPointerException("Null sentEmail");
    }
    this.sentEmail = sentEmail;
    this.allowMixGrade = allowMixGrade;
    if (labelNonFarmer == null) {
      throw new NullPointerException("Null labelNonFarmer");
    }
    this.labelNonFarmer = labelNonFarmer;
    this.isSampleReduction = isSampleReduction;
    // No null check is needed here because the parameter is a primitive int. A boxed null from a
    // caller would already have failed when it was unboxed at the call site.
    this.allowProcessing = allowProcessing;
    this.partnerID = partnerID;
    if (isAutoBatch == null) {
      throw new NullPointerException("Null isAutoBatch");
    }
    this.isAutoBatch = isAutoBatch;
    this.pembelianFarmer = pembelianFarmer;
    if (kodeArea == null) {
      throw new NullPointerException("Null kodeArea");
    }
    this.kodeArea = kodeArea;
    this.pembelianBatch = pembelianBatch;
    if (allowNewFarmer == null) {
      throw new NullPointerException("Null allowNewFarmer");
    }
    this.allowNewFarmer = allowNewFarmer;
    this.pembelianNonFarmer = pembelianNonFarmer;
    this.downloadFarmerTypeID = downloadFarmerTypeID;
    if (labelFarmerCertified == null) {
      throw new NullPointerException("Null labelFarmerCertified");
    }
    this.labelFarmerCertified = labelFarmerCertified;
    this.isSMS = isSMS;
    this.allowDelivery = allowDelivery;
    this.pembelianFarmerCert = pembelianFarmerCert;
    this.isSingleLogin = isSingleLogin;
    this.useFermentation = useFermentation;
    this.isCheckSampleDate = isCheckSampleDate;
    this.DeterminatedPrice = DeterminatedPrice;
    this.UseFarmerSignatureTransaction = UseFarmerSignatureTransaction;
    this.TechNumber = TechNumber;
    this.DisabledPackageID = DisabledPackageID;
    this.DefaultNumberPackage = DefaultNumberPackage;
    this.SeaweedTypeFromSurvey = SeaweedTypeFromSurvey;
    this.Hightide = Hightide;
    this.AllowReception = AllowReception;
  }

  /**
   * Returns the stored value unchanged. The annotation gives its JSON key, which starts with a
   * capital letter, while the accessor name starts in lower case.
   */
  @SerializedName("LabelFarmerNonCertified")
  @Override
  public String labelFarmerNonCertified() {
    return labelFarmerNonCertified;
  }

  /**
   * May return null when the property was never supplied. Callers must check for null before
   * unboxing, or they will get a NullPointerException.
   */
  @SerializedName("UsePartnerID")
  @Nullable
  @Override
  public Integer usePartnerID() {
    return usePartnerID;
  }

  @SerializedName("SentEmail")
  @Override
  public String sentEmail() {
    return sentEmail;
  }

  @SerializedName("AllowMixGrade")
  @Nullable
  @Override
  public Integer allowMixGrade() {
    return allowMixGrade;
  }

  @SerializedName("LabelNonFarmer")
  @Override
  public String labelNonFarmer() {
    return labelNonFarmer;
  }

  @SerializedName("IsSampleReduction")
  @Nullable
  @Override
  public Integer isSampleReduction() {
    return isSampleReduction;
  }

  /**
   * Returns a primitive, so this accessor never yields null. The builder's build() forces it to be
   * set, and unboxes it only after that check.
   */
  @SerializedName("AllowProcessing")
  @Override
  public int allowProcessing() {
    return allowProcessing;
  }

  @SerializedName("PartnerID")
  @Nullable
  @Override
  public Integer partnerID() {
    return partnerID;
  }

  @SerializedName("IsAutoBatch")
  @Override
  public String isAutoBatch() {
    return isAutoBatch;
  }

  @SerializedName("PembelianFarmer")
  @Nullable
  @Override
  public Integer pembelianFarmer() {
    return pembelianFarmer;
  }

  @SerializedName("KodeArea")
  @Override
  public String kodeArea() {
    return kodeArea;
  }

  @SerializedName("PembelianBatch")
  @Nullable
  @Override
  public Integer pembelianBatch() {
    return pembelianBatch;
  }

  @SerializedName("AllowNewFarmer")
  @Override
  public String allowNewFarmer() {
    return allowNewFarmer;
  }

  @SerializedName("PembelianNonFarmer")
  @Nullable
  @Override
  public Integer pembelianNonFarmer() {
    return pembelianNonFarmer;
  }

  @SerializedName("DownloadFarmerTypeID")
  @Nullable
  @Override
  public Integer downloadFarmerTypeID() {
    return downloadFarmerTypeID;
  }

  @SerializedName("LabelFarmerCertified")
  @Override
  public String labelFarmerCertified() {
    return labelFarmerCertified;
  }

  @SerializedName("IsSMS")
  @Nullable
  @Override
  public Integer isSMS() {
    return isSMS;
  }

  @SerializedName("AllowDelivery")
  @Nullable
  @Override
  public Integer allowDelivery() {
    return allowDelivery;
  }

  @SerializedName("PembelianFarmerCert")
  @Nullable
  @Override
  public Integer pembelianFarmerCert() {
    return pembelianFarmerCert;
  }

  @SerializedName("IsSingleLogin")
  @Nullable
  @Override
  public Integer isSingleLogin() {
    return isSingleLogin;
  }

  @SerializedName("UseFermentation")
  @Nullable
  @Override
  public Integer useFermentation() {
    return useFermentation;
  }

  @SerializedName("IsCheckSampleDate")
  @Nullable
  @Override
  public Integer isCheckSampleDate() {
    return isCheckSampleDate;
  }

  /**
   * The accessor name is capitalised like its JSON key and field. An override in another subclass
   * has to use this exact spelling.
   */
  @SerializedName("DeterminatedPrice")
  @Nullable
  @Override
  public Integer DeterminatedPrice() {
    return DeterminatedPrice;
  }

  @SerializedName("UseFarmerSignatureTransaction")
  @Nullable
  @Override
  public Integer UseFarmerSignatureTransaction() {
    return UseFarmerSignatureTransaction;
  }

  @SerializedName("TechNumber")
  @Nullable
  @Override
  public Integer TechNumber() {
    return TechNumber;
  }

  @SerializedName("DisabledPackageID")
  @Nullable
  @Override
  public Integer DisabledPackageID() {
    return DisabledPackageID;
  }

  @SerializedName("DefaultNumberPackage")
  @Nullable
  @Override
  public Integer DefaultNumberPackage() {
    return DefaultNumberPackage;
  }

  @SerializedName("SeaweedTypeFromSurvey")
  @Nullable
  @Override
  public Integer SeaweedTypeFromSurvey() {
    return SeaweedTypeFromSurvey;
  }

  @SerializedName("Hightide")
  @Nullable
  @Override
  public Integer Hightide() {
    return Hightide;
  }

  @SerializedName("AllowReception")
  @Nullable
  @Override
  public Integer AllowReception() {
    // Last property in the declared order. The constructor, equals, hashCode, toString and build()
    // all end with it, and any new property must be added to each of them.
    return AllowReception;
  }

  /**
   * Lists every property as name=value in declaration order. Absent Integer properties print as
   * "null", and the type name at the start is the public FgCtSettingTransaction.
   */
  @Override
  public String toString() {
    // String concatenation turns null Integers into the text "null" rather than throwing, so this
    // works even when every optional property is missing.
    return "FgCtSettingTransaction{"
        + "labelFarmerNonCertified=" + labelFarmerNonCertified + ", "
        + "usePartnerID=" + usePartnerID + ", "
        + "sentEmail=" + sentEmail + ", "
        + "allowMixGrade=" + allowMixGrade + ", "
        + "labelNonFarmer=" + labelNonFarmer + ", "
        + "isSampleReduction=" + isSampleReduction + ", "
        + "allowProcessing=" + allowProcessing + ", "
        + "partnerID=" + partnerID + ", "
        + "isAutoBatch=" + isAutoBatch + ", "
        + "pembelianFarmer=" + pembelianFarmer + ", "
        + "kodeArea=" + kodeArea + ", "
        + "pembelianBatch=" + pembelianBatch + ", "
        + "allowNewFarmer=" + allowNewFarmer + ", "
        + "pembelianNonFarmer=" + pembelianNonFarmer + ", "
        + "downloadFarmerTypeID=" + downloadFarmerTypeID + ", "
        + "labelFarmerCertified=" + labelFarmerCertified + ", "
        + "isSMS=" + isSMS + ", "
        + "allowDelivery=" + allowDelivery + ", "
        + "pembelianFarmerCert=" + pembelianFarmerCert + ", "
        + "isSingleLogin=" + isSingleLogin + ", "
        + "useFermentation=" + useFermentation + ", "
        + "isCheckSampleDate=" + isCheckSampleDate + ", "
        + "DeterminatedPrice=" + DeterminatedPrice + ", "
        + "UseFarmerSignatureTransaction=" + UseFarmerSignatureTransaction + ", "
        + "TechNumber=" + TechNumber + ", "
        + "DisabledPackageID=" + DisabledPackageID + ", "
        + "DefaultNumberPackage=" + DefaultNumberPackage + ", "
        + "SeaweedTypeFromSurvey=" + SeaweedTypeFromSurvey + ", "
        + "Hightide=" + Hightide + ", "
        + "AllowReception=" + AllowReception
        + "}";
  }

  /**
   * Compares property by property through the other object's accessors, not its fields. So any
   * FgCtSettingTransaction whose accessors return matching values counts as equal, whatever its
   * concrete class.
   */
  @Override
  public boolean equals(Object o) {
    // Fast path when an object is compared with itself: it skips all thirty comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false without a
    // NullPointerException.
    if (o instanceof FgCtSettingTransaction) {
      FgCtSettingTransaction that = (FgCtSettingTransaction) o;
      // The seven required Strings are compared directly with equals, which the constructor's null
      // checks allow. Each Integer uses the pattern "null equals only null, otherwise value
      // equality". For example, two separately boxed Integer 1000 objects compare equal even if
      // they are different objects. allowProcessing is compared with ==, which is correct for an
      // int. The && chain stops at the first mismatch.
      return (this.labelFarmerNonCertified.equals(that.labelFarmerNonCertified()))
           && (this.usePartnerID == null ? that.usePartnerID() == null : this.usePartnerID.equals(that.usePartnerID()))
           && (this.sentEmail.equals(that.sentEmail()))
           && (this.allowMixGrade == null ? that.allowMixGrade() == null : this.allowMixGrade.equals(that.allowMixGrade()))
           && (this.labelNonFarmer.equals(that.labelNonFarmer()))
           && (this.isSampleReduction == null ? that.isSampleReduction() == null : this.isSampleReduction.equals(that.isSampleReduction()))
           && (this.allowProcessing == that.allowProcessing())
           && (this.partnerID == null ? that.partnerID() == null : this.partnerID.equals(that.partnerID()))
           && (this.isAutoBatch.equals(that.isAutoBatch()))
           && (this.pembelianFarmer == null ? that.pembelianFarmer() == null : this.pembelianFarmer.equals(that.pembelianFarmer()))
           && (this.kodeArea.equals(that.kodeArea()))
           && (this.pembelianBatch == null ? that.pembelianBatch() == null : this.pembelianBatch.equals(that.pembelianBatch()))
           && (this.allowNewFarmer.equals(that.allowNewFarmer()))
           && (this.pembelianNonFarmer == null ? that.pembelianNonFarmer() == null : this.pembelianNonFarmer.equals(that.pembelianNonFarmer()))
           && (this.downloadFarmerTypeID == null ? that.downloadFarmerTypeID() == null : this.downloadFarmerTypeID.equals(that.downloadFarmerTypeID()))
           && (this.labelFarmerCertified.equals(that.labelFarmerCertified()))
           && (this.isSMS == null ? that.isSMS() == null : this.isSMS.equals(that.isSMS()))
           && (this.allowDelivery == null ? that.allowDelivery() == null : this.allowDelivery.equals(that.allowDelivery()))
           && (this.pembelianFarmerCert == null ? that.pembelianFarmerCert() == null : this.pembelianFarmerCert.equals(that.pembelianFarmerCert()))
           && (this.isSingleLogin == null ? that.isSingleLogin() == null : this.isSingleLogin.equals(that.isSingleLogin()))
           && (this.useFermentation == null ? that.useFermentation() == null : this.useFermentation.equals(that.useFermentation()))
           && (this.isCheckSampleDate == null ? that.isCheckSampleDate() == null : this.isCheckSampleDate.equals(that.isCheckSampleDate()))
           && (this.DeterminatedPrice == null ? that.DeterminatedPrice() == null : this.DeterminatedPrice.equals(that.DeterminatedPrice()))
           && (this.UseFarmerSignatureTransaction == null ? that.UseFarmerSignatureTransaction() == null : this.UseFarmerSignatureTransaction.equals(that.UseFarmerSignatureTransaction()))
           && (this.TechNumber == null ? that.TechNumber() == null : this.TechNumber.equals(that.TechNumber()))
           && (this.DisabledPackageID == null ? that.DisabledPackageID() == null : this.DisabledPackageID.equals(that.DisabledPackageID()))
           && (this.DefaultNumberPackage == null ? that.DefaultNumberPackage() == null : this.DefaultNumberPackage.equals(that.DefaultNumberPackage()))
           && (this.SeaweedTypeFromSurvey == null ? that.SeaweedTypeFromSurvey() == null : this.SeaweedTypeFromSurvey.equals(that.SeaweedTypeFromSurvey()))
           && (this.Hightide == null ? that.Hightide() == null : this.Hightide.equals(that.Hightide()))
           && (this.AllowReception == null ? that.AllowReception() == null : this.AllowReception.equals(that.AllowReception()));
    }
    // Reached when the argument is null or is not an FgCtSettingTransaction.
    return false;
  }

  /**
   * Mixes all thirty properties in declaration order, so two equal instances always get the same
   * hash, as equals requires. Overflow simply wraps around, as Java int arithmetic does.
   */
  @Override
  public int hashCode() {
    // Seed value. For each property, the running value is multiplied by 1000003 and then XORed
    // with that property's hash.
    int h$ = 1;
    h$ *= 1000003;
    // Worked step: after the multiply, h$ is 1000003. If this label is "ab", its hash is 97*31+98
    // = 3105, and 1000003 ^ 3105 gives 1003106.
    h$ ^= labelFarmerNonCertified.hashCode();
    h$ *= 1000003;
    // An absent Integer contributes 0. The multiply still happens, though, so the position of each
    // property keeps its weight in the hash.
    h$ ^= (usePartnerID == null) ? 0 : usePartnerID.hashCode();
    h$ *= 1000003;
    h$ ^= sentEmail.hashCode();
    h$ *= 1000003;
    h$ ^= (allowMixGrade == null) ? 0 : allowMixGrade.hashCode();
    h$ *= 1000003;
    h$ ^= labelNonFarmer.hashCode();
    h$ *= 1000003;
    h$ ^= (isSampleReduction == null) ? 0 : isSampleReduction.hashCode();
    h$ *= 1000003;
    // The primitive is XORed in directly. This gives the same result as Integer.hashCode, which
    // returns the value itself.
    h$ ^= allowProcessing;
    h$ *= 1000003;
    h$ ^= (partnerID == null) ? 0 : partnerID.hashCode();
    h$ *= 1000003;
    h$ ^= isAutoBatch.hashCode();
    h$ *= 1000003;
    h$ ^= (pembelianFarmer == null) ? 0 : pembelianFarmer.hashCode();
    h$ *= 1000003;
    h$ ^= kodeArea.hashCode();
    h$ *= 1000003;
    h$ ^= (pembelianBatch == null) ? 0 : pembelianBatch.hashCode();
    h$ *= 1000003;
    h$ ^= allowNewFarmer.hashCode();
    h$ *= 1000003;
    h$ ^= (pembelianNonFarmer == null) ? 0 : pembelianNonFarmer.hashCode();
    h$ *= 1000003;
    h$ ^= (downloadFarmerTypeID == null) ? 0 : downloadFarmerTypeID.hashCode();
    h$ *= 1000003;
    h$ ^= labelFarmerCertified.hashCode();
    h$ *= 1000003;
    h$ ^= (isSMS == null) ? 0 : isSMS.hashCode();
    h$ *= 1000003;
    h$ ^= (allowDelivery == null) ? 0 : allowDelivery.hashCode();
    h$ *= 1000003;
    h$ ^= (pembelianFarmerCert == null) ? 0 : pembelianFarmerCert.hashCode();
    h$ *= 1000003;
    h$ ^= (isSingleLogin == null) ? 0 : isSingleLogin.hashCode();
    h$ *= 1000003;
    h$ ^= (useFermentation == null) ? 0 : useFermentation.hashCode();
    h$ *= 1000003;
    h$ ^= (isCheckSampleDate == null) ? 0 : isCheckSampleDate.hashCode();
    h$ *= 1000003;
    h$ ^= (DeterminatedPrice == null) ? 0 : DeterminatedPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (UseFarmerSignatureTransaction == null) ? 0 : UseFarmerSignatureTransaction.hashCode();
    h$ *= 1000003;
    h$ ^= (TechNumber == null) ? 0 : TechNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (DisabledPackageID == null) ? 0 : DisabledPackageID.hashCode();
    h$ *= 1000003;
    h$ ^= (DefaultNumberPackage == null) ? 0 : DefaultNumberPackage.hashCode();
    h$ *= 1000003;
    h$ ^= (SeaweedTypeFromSurvey == null) ? 0 : SeaweedTypeFromSurvey.hashCode();
    h$ *= 1000003;
    h$ ^= (Hightide == null) ? 0 : Hightide.hashCode();
    h$ *= 1000003;
    h$ ^= (AllowReception == null) ? 0 : AllowReception.hashCode();
    // A change to any single property, or to the order of these steps, changes the result. Hashes
    // should therefore never be stored or shared across changes to this class.
    return h$;
  }

  /**
   * Mutable builder with one slot for each property. Every slot is a reference type, and null
   * means "not set yet". Setters return this so that calls can be chained. build() can be called
   * more than once, and each call makes a new instance from the current slots.
   */
  static class Builder extends FgCtSettingTransaction.Builder {
    /**
     * Required slot: build() lists it as missing if it is still null.
     */
    private String labelFarmerNonCertified;
    private Integer usePartnerID;
    private String sentEmail;
    private Integer allowMixGrade;
    private String labelNonFarmer;
    private Integer isSampleReduction;
    /**
     * Boxed on purpose: null here means allowProcessing(int) was never called. An int slot would
     * default to 0 and hide that omission.
     */
    private Integer allowProcessing;
    private Integer partnerID;
    private String isAutoBatch;
    private Integer pembelianFarmer;
    private String kodeArea;
    private Integer pembelianBatch;
    private String allowNewFarmer;
    private Integer pembelianNonFarmer;
    private Integer downloadFarmerTypeID;
    private String labelFarmerCertified;
    private Integer isSMS;
    private Integer allowDelivery;
    private Integer pembelianFarmerCert;
    private Integer isSingleLogin;
    private Integer useFermentation;
    private Integer isCheckSampleDate;
    private Integer DeterminatedPrice;
    private Integer UseFarmerSignatureTransaction;
    private Integer TechNumber;
    private Integer DisabledPackageID;
    private Integer DefaultNumberPackage;
    private Integer SeaweedTypeFromSurvey;
    private Integer Hightide;
    private Integer AllowReception;

    /**
     * Rejects null at once, so a null label fails at this call rather than later in build().
     * Calling the setter again overwrites the earlier value; the last call wins.
     */
    @Override
    public FgCtSettingTransaction.Builder labelFarmerNonCertified(String labelFarmerNonCertified) {
      if (labelFarmerNonCertified == null) {
        throw new NullPointerException("Null labelFarmerNonCertified");
      }
      this.labelFarmerNonCertified = labelFarmerNonCertified;
      return this;
    }

    /**
     * Accepts null, which clears a value set earlier and leaves the property absent in the built
     * object.
     */
    @Override
    public FgCtSettingTransaction.Builder usePartnerID(Integer usePartnerID) {
      this.usePartnerID = usePartnerID;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder sentEmail(String sentEmail) {
      if (sentEmail == null) {
        throw new NullPointerException("Null sentEmail");
      }
      this.sentEmail = sentEmail;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder allowMixGrade(Integer allowMixGrade) {
      this.allowMixGrade = allowMixGrade;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder labelNonFarmer(String labelNonFarmer) {
      if (labelNonFarmer == null) {
        throw new NullPointerException("Null labelNonFarmer");
      }
      this.labelNonFarmer = labelNonFarmer;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder isSampleReduction(Integer isSampleReduction) {
      this.isSampleReduction = isSampleReduction;
      return this;
    }

    /**
     * The int argument is boxed when it is stored. Any value, including 0 and negative numbers,
     * counts as set.
     */
    @Override
    public FgCtSettingTransaction.Builder allowProcessing(int allowProcessing) {
      this.allowProcessing = allowProcessing;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder partnerID(Integer partnerID) {
      this.partnerID = partnerID;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder isAutoBatch(String isAutoBatch) {
      if (isAutoBatch == null) {
        throw new NullPointerException("Null isAutoBatch");
      }
      this.isAutoBatch = isAutoBatch;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder pembelianFarmer(Integer pembelianFarmer) {
      this.pembelianFarmer = pembelianFarmer;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder kodeArea(String kodeArea) {
      if (kodeArea == null) {
        throw new NullPointerException("Null kodeArea");
      }
      this.kodeArea = kodeArea;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder pembelianBatch(Integer pembelianBatch) {
      this.pembelianBatch = pembelianBatch;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder allowNewFarmer(String allowNewFarmer) {
      if (allowNewFarmer == null) {
        throw new NullPointerException("Null allowNewFarmer");
      }
      this.allowNewFarmer = allowNewFarmer;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder pembelianNonFarmer(Integer pembelianNonFarmer) {
      this.pembelianNonFarmer = pembelianNonFarmer;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder downloadFarmerTypeID(Integer downloadFarmerTypeID) {
      this.downloadFarmerTypeID = downloadFarmerTypeID;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder labelFarmerCertified(String labelFarmerCertified) {
      if (labelFarmerCertified == null) {
        throw new NullPointerException("Null labelFarmerCertified");
      }
      this.labelFarmerCertified = labelFarmerCertified;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder isSMS(Integer isSMS) {
      this.isSMS = isSMS;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder allowDelivery(Integer allowDelivery) {
      this.allowDelivery = allowDelivery;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder pembelianFarmerCert(Integer pembelianFarmerCert) {
      this.pembelianFarmerCert = pembelianFarmerCert;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder isSingleLogin(Integer isSingleLogin) {
      this.isSingleLogin = isSingleLogin;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder useFermentation(Integer useFermentation) {
      this.useFermentation = useFermentation;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder isCheckSampleDate(Integer isCheckSampleDate) {
      this.isCheckSampleDate = isCheckSampleDate;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder DeterminatedPrice(Integer DeterminatedPrice) {
      this.DeterminatedPrice = DeterminatedPrice;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder UseFarmerSignatureTransaction(Integer UseFarmerSignatureTransaction) {
      this.UseFarmerSignatureTransaction = UseFarmerSignatureTransaction;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder TechNumber(Integer TechNumber) {
      this.TechNumber = TechNumber;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder DisabledPackageID(Integer DisabledPackageID) {
      this.DisabledPackageID = DisabledPackageID;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder DefaultNumberPackage(Integer DefaultNumberPackage) {
      this.DefaultNumberPackage = DefaultNumberPackage;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder SeaweedTypeFromSurvey(Integer SeaweedTypeFromSurvey) {
      this.SeaweedTypeFromSurvey = SeaweedTypeFromSurvey;
      return this;
    }

    @Override
    public FgCtSettingTransaction.Builder Hightide(Integer Hightide) {
      this.Hightide = Hightide;
      return this;
    }

    /**
     * Last setter. Like the other Integer setters, it does no checking and accepts any value or
     * null.
     */
    @Override
    public FgCtSettingTransaction.Builder AllowReception(Integer AllowReception) {
      this.AllowReception = AllowReception;
      return this;
    }

    /**
     * Checks all eight required slots first, then constructs. The optional slots are passed
     * through as they are, so any optional property that was never set ends up null.
     */
    @Override
    public FgCtSettingTransaction build() {
      // Collects every missing name before failing. This way a single exception reports all
      // omissions, not just the first one.
      String missing = "";
      if (labelFarmerNonCertified == null) {
        missing += " labelFarmerNonCertified";
      }
      if (sentEmail == null) {
        missing += " sentEmail";
      }
      if (labelNonFarmer == null) {
        missing += " labelNonFarmer";
      }
      // This check also makes the later unboxing safe. Without it, passing this.allowProcessing to
      // the int constructor parameter would throw a NullPointerException that carries no property
      // name.
      if (allowProcessing == null) {
        missing += " allowProcessing";
      }
      if (isAutoBatch == null) {
        missing += " isAutoBatch";
      }
      if (kodeArea == null) {
        missing += " kodeArea";
      }
      if (allowNewFarmer == null) {
        missing += " allowNewFarmer";
      }
      if (labelFarmerCertified == null) {
        missing += " labelFarmerCertified";
      }
      // Example: if only sentEmail and kodeArea were never set, missing is " sentEmail kodeArea",
      // and the message reads "Missing required properties: sentEmail kodeArea". Each name adds
      // its own leading space.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order exactly. this.allowProcessing is
      // unboxed to int here, which is safe because of the check above.
      return new AutoValue_FgCtSettingTransaction(
          this.labelFarmerNonCertified,
          this.usePartnerID,
          this.sentEmail,
          this.allowMixGrade,
          this.labelNonFarmer,
          this.isSampleReduction,
          this.allowProcessing,
          this.partnerID,
          this.isAutoBatch,
          this.pembelianFarmer,
          this.kodeArea,
          this.pembelianBatch,
          this.allowNewFarmer,
          this.pembelianNonFarmer,
          this.downloadFarmerTypeID,
          this.labelFarmerCertified,
          this.isSMS,
          this.allowDelivery,
          this.pembelianFarmerCert,
          this.isSingleLogin,
          this.useFermentation,
          this.isCheckSampleDate,
          this.DeterminatedPrice,
          this.UseFarmerSignatureTransaction,
          this.TechNumber,
          this.DisabledPackageID,
          this.DefaultNumberPackage,
          this.SeaweedTypeFromSurvey,
          this.Hightide,
          this.AllowReception);
    }
  }

}
