/*
 * An immutable bundle of thirty settings values: twenty-two nullable Integers, seven Strings
 * without @Nullable and one primitive int, allowProcessing. It can be built with the builder or
 * create, parsed by fromJson from an org.json JSONObject, or read by the Gson adapter. fromJson
 * names its JSON keys as literal strings, while the adapter takes them from each @SerializedName,
 * so a renamed or added key has to change in both places. empty() returns a placeholder whose
 * accessors give null, or 0 for allowProcessing. Adding a property means a new accessor, a builder
 * setter, a create argument, a fromJson line and an empty() override.
 */
package com.quatalia.farmxtension.data.model.setting;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

@AutoValue
public abstract class FgCtSettingTransaction {

    public static Builder builder() {
        // Nullable Integer properties may be left unset and read back as null, but build() throws
        // IllegalStateException unless allowProcessing and all seven non-nullable strings have
        // been set.
        return new $AutoValue_FgCtSettingTransaction.Builder();
    }

    /**
     * The parameter order here, not the order of the accessors, decides which value goes to which
     * property. Null Integers are kept as null, but a null for any of the seven String parameters
     * makes its setter throw NullPointerException. allowProcessing is a primitive int, so it
     * cannot be null.
     */
    public static FgCtSettingTransaction create(String labelFarmerNonCertified, Integer usePartnerID, String sentEmail,
                                                Integer allowMixGrade, String labelNonFarmer, Integer isSampleReduction,
                                                int allowProcessing, Integer partnerID, String isAutoBatch,
                                                Integer pembelianFarmer, String kodeArea, Integer pembelianBatch,
                                                String allowNewFarmer, Integer pembelianNonFarmer,
                                                Integer downloadFarmerTypeID, String labelFarmerCertified,
                                                Integer isSMS, Integer allowDelivery, Integer pembelianFarmerCert,
                                                Integer isSingleLogin, Integer useFermentation,
                                                Integer isCheckSampleDate, Integer UseFarmerSignatureTransaction,
                                                Integer DeterminatedPrice, Integer TechNumber,
                                                Integer DisabledPackageID, Integer DefaultNumberPackage,
                                                Integer SeaweedTypeFromSurvey, Integer Hightide,
                                                Integer AllowReception) {
        // All thirty setters run, so build() cannot fail on an unset property; the only failure on
        // this path is a null String argument.
        return builder()
               .labelFarmerNonCertified(labelFarmerNonCertified)
               .usePartnerID(usePartnerID)
               .sentEmail(sentEmail)
               .allowMixGrade(allowMixGrade)
               .labelNonFarmer(labelNonFarmer)
               .isSampleReduction(isSampleReduction)
               .allowProcessing(allowProcessing)
               .partnerID(partnerID)
               .isAutoBatch(isAutoBatch)
               .pembelianFarmer(pembelianFarmer)
               .kodeArea(kodeArea)
               .pembelianBatch(pembelianBatch)
               .allowNewFarmer(allowNewFarmer)
               .pembelianNonFarmer(pembelianNonFarmer)
               .downloadFarmerTypeID(downloadFarmerTypeID)
               .labelFarmerCertified(labelFarmerCertified)
               .isSMS(isSMS)
               .allowDelivery(allowDelivery)
               .pembelianFarmerCert(pembelianFarmerCert)
               .isSingleLogin(isSingleLogin)
               .useFermentation(useFermentation)
               .isCheckSampleDate(isCheckSampleDate)
               .UseFarmerSignatureTransaction(UseFarmerSignatureTransaction)
               .DeterminatedPrice(DeterminatedPrice)
               .TechNumber(TechNumber)
               .DisabledPackageID(DisabledPackageID)
               .DefaultNumberPackage(DefaultNumberPackage)
               .SeaweedTypeFromSurvey(SeaweedTypeFromSurvey)
               .Hightide(Hightide)
               .AllowReception(AllowReception)
               .build();
    }

    /**
     * Every key must be present: getString and getInt throw JSONException for a missing key,
     * getInt also throws when a value cannot be turned into an int, and the catch below turns any
     * of these into IllegalStateException. Because getInt returns a primitive, no Integer property
     * of a parsed object is ever null. Example: a JSON object without Hightide fails on that line
     * and no object is returned. A null json gives a NullPointerException, which is not a
     * JSONException and so passes through the catch unchanged.
     */
    public static FgCtSettingTransaction fromJson(JSONObject json){
        FgCtSettingTransaction.Builder builder = FgCtSettingTransaction.builder();
        try {
            // The setters are called in a different order from create and the accessors, which
            // does no harm because each setter is matched by name. Each new property needs its own
            // line here, and leaving out one of the seven strings or allowProcessing would make
            // build() throw IllegalStateException on every call.
            builder
                .labelFarmerNonCertified(json.getString("LabelFarmerNonCertified"))
                .usePartnerID(json.getInt("UsePartnerID"))
                .sentEmail(json.getString("SentEmail"))
                .allowMixGrade(json.getInt("AllowMixGrade"))
                .labelNonFarmer(json.getString("LabelNonFarmer"))
                .isSampleReduction(json.getInt("IsSampleReduction"))
                .partnerID(json.getInt("PartnerID"))
                .isAutoBatch(json.getString("IsAutoBatch"))
                .pembelianFarmer(json.getInt("PembelianFarmer"))
                .kodeArea(json.getString("KodeArea"))
                .pembelianBatch(json.getInt("PembelianBatch"))
                .allowNewFarmer(json.getString("AllowNewFarmer"))
                .pembelianNonFarmer(json.getInt("PembelianNonFarmer"))
                .downloadFarmerTypeID(json.getInt("DownloadFarmerTypeID"))
                .labelFarmerCertified(json.getString("LabelFarmerCertified"))
                .isSMS(json.getInt("IsSMS"))
                .allowProcessing(json.getInt("AllowProcessing"))
                .allowDelivery(json.getInt("AllowDelivery"))
                .pembelianFarmerCert(json.getInt("PembelianFarmerCert"))
                .isSingleLogin(json.getInt("IsSingleLogin"))
                .useFermentation(json.getInt("UseFermentation"))
                .isCheckSampleDate(json.getInt("IsCheckSampleDate"))
                .UseFarmerSignatureTransaction(json.getInt("UseFarmerSignatureTransaction"))
                .TechNumber(json.getInt("TechNumber"))
                .DeterminatedPrice(json.getInt("DeterminatedPrice"))
                .DisabledPackageID(json.getInt("DisabledPackageID"))
                .DefaultNumberPackage(json.getInt("DefaultNumberPackage"))
                .SeaweedTypeFromSurvey(json.getInt("SeaweedTypeFromSurvey"))
                .Hightide(json.getInt("Hightide"))
                .AllowReception(json.getInt("AllowReception"));
        } catch (JSONException e) {
            // The failure is printed and then rethrown as IllegalStateException, so the caller
            // never receives a partly read object.
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        // Reaching this point means every key was read, so every required property is set.
        return builder.build();
    }

    public static FgCtSettingTransaction empty() {
        return new FgCtSettingTransaction() {
            @Override
            public @Nullable Integer usePartnerID() {
                return null;
            }

            @Override
            public String sentEmail() {
                return null;
            }

            @Override
            public @Nullable Integer allowMixGrade() {
                return null;
            }

            @Override
            public String labelNonFarmer() {
                return null;
            }

            @Override
            public @Nullable Integer isSampleReduction() {
                return null;
            }

            // allowProcessing is the only primitive property, so its placeholder is 0 rather than
            // null, and this accessor alone cannot tell an empty setting from one whose
            // AllowProcessing is really 0.
            @Override
            public int allowProcessing() {
                return 0;
            }

            @Override
            public @Nullable Integer partnerID() {
                return null;
            }

            @Override
            public String isAutoBatch() {
                return null;
            }

            @Override
            public @Nullable Integer pembelianFarmer() {
                return null;
            }

            @Override
            public String kodeArea() {
                return null;
            }

            @Override
            public @Nullable Integer pembelianBatch() {
                return null;
            }

            @Override
            public String allowNewFarmer() {
                return null;
            }

            @Override
            public @Nullable Integer pembelianNonFarmer() {
                return null;
            }

            @Override
            public @Nullable Integer downloadFarmerTypeID() {
                return null;
            }

            @Override
            public String labelFarmerNonCertified() {
                return null;
            }

            @Override
            public String labelFarmerCertified() {
                return null;
            }

            @Override
            public @Nullable Integer isSMS() {
                return null;
            }

            @Override
            public @Nullable Integer allowDelivery() {
                return null;
            }

            @Override
            public @Nullable Integer pembelianFarmerCert() {
                return null;
            }

            @Override
            public @Nullable Integer isSingleLogin() {
                return null;
            }

            @Override
            public @Nullable Integer useFermentation() {
                return null;
            }

            @Override
            public @Nullable Integer isCheckSampleDate() {
                return null;
            }

            @Override
            public @Nullable Integer UseFarmerSignatureTransaction() {
                return null;
            }

            @Override
            public @Nullable Integer TechNumber() {
                return null;
            }

            @Override
            public @Nullable Integer DeterminatedPrice() {
                return null;
            }

            @Override
            public @Nullable Integer DisabledPackageID() {
                return null;
            }

            @Override
            public @Nullable Integer DefaultNumberPackage() {
                return null;
            }

            @Override
            public @Nullable Integer SeaweedTypeFromSurvey() {
                return null;
            }

            @Override
            public @Nullable Integer Hightide() {
                return null;
            }

            @Override
            public @Nullable Integer AllowReception() {
                return null;
            }
        };
    }

    public static TypeAdapter<FgCtSettingTransaction> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingTransaction.GsonTypeAdapter(gson);
    }

    /**
     * A nullable Integer like this one can be null when it comes from create or the builder, but
     * it is always filled when it comes from fromJson.
     */
    @SerializedName(value="UsePartnerID")
    public abstract @Nullable Integer usePartnerID();

    @SerializedName(value="SentEmail")
    public abstract String sentEmail();

    @SerializedName(value="AllowMixGrade")
    public abstract @Nullable Integer allowMixGrade();

    @SerializedName(value="LabelNonFarmer")
    public abstract String labelNonFarmer();

    @SerializedName(value="IsSampleReduction")
    public abstract @Nullable Integer isSampleReduction();

    /**
     * Unlike every other numeric property, this is a primitive int, so build() requires it and
     * empty() reports 0 for it.
     */
    @SerializedName(value="AllowProcessing")
    public abstract int allowProcessing();

    @SerializedName(value="PartnerID")
    public abstract @Nullable Integer partnerID();

    @SerializedName(value="IsAutoBatch")
    public abstract String isAutoBatch();

    @SerializedName(value="PembelianFarmer")
    public abstract @Nullable Integer pembelianFarmer();

    @SerializedName(value="KodeArea")
    public abstract String kodeArea();

    @SerializedName(value="PembelianBatch")
    public abstract @Nullable Integer pembelianBatch();

    @SerializedName(value="AllowNewFarmer")
    public abstract String allowNewFarmer();

    @SerializedName(value="PembelianNonFarmer")
    public abstract @Nullable Integer pembelianNonFarmer();

    @SerializedName(value="DownloadFarmerTypeID")
    public abstract @Nullable Integer downloadFarmerTypeID();

    @SerializedName(value="LabelFarmerNonCertified")
    public abstract String labelFarmerNonCertified();

    @SerializedName(value="LabelFarmerCertified")
    public abstract String labelFarmerCertified();

    @SerializedName(value="IsSMS")
    public abstract @Nullable Integer isSMS();

    @SerializedName(value="AllowDelivery")
    public abstract @Nullable Integer allowDelivery();

    @SerializedName(value="PembelianFarmerCert")
    public abstract @Nullable Integer pembelianFarmerCert();

    @SerializedName(value="IsSingleLogin")
    public abstract @Nullable Integer isSingleLogin();

    @SerializedName(value="UseFermentation")
    public abstract @Nullable Integer useFermentation();

    @SerializedName(value="IsCheckSampleDate")
    public abstract @Nullable Integer isCheckSampleDate();

    /**
     * From here on the accessor names start with a capital letter, matching their JSON keys; the
     * builder setters use the same spelling, because AutoValue pairs each setter with its property
     * by name.
     */
    @SerializedName(value="UseFarmerSignatureTransaction")
    public abstract @Nullable Integer UseFarmerSignatureTransaction();

    @SerializedName(value="TechNumber")
    public abstract @Nullable Integer TechNumber();

    @SerializedName(value="DeterminatedPrice")
    public abstract @Nullable Integer DeterminatedPrice();

    @SerializedName(value="DisabledPackageID")
    public abstract @Nullable Integer DisabledPackageID();

    @SerializedName(value="DefaultNumberPackage")
    public abstract @Nullable Integer DefaultNumberPackage();

    @SerializedName(value="SeaweedTypeFromSurvey")
    public abstract @Nullable Integer SeaweedTypeFromSurvey();

    @SerializedName(value="Hightide")
    public abstract @Nullable Integer Hightide();

    @SerializedName(value="AllowReception")
    public abstract @Nullable Integer AllowReception();

    /**
     * Setters can be called in any order, and a later call for the same property replaces the
     * earlier value; build() checks only that the required properties were set.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder usePartnerID(Integer usePartnerID);

        public abstract Builder sentEmail(String sentEmail);

        public abstract Builder allowMixGrade(Integer allowMixGrade);

        public abstract Builder labelNonFarmer(String labelNonFarmer);

        public abstract Builder isSampleReduction(Integer isSampleReduction);

        /**
         * This setter takes a primitive int, so a caller holding an Integer has to unbox it, and
         * unboxing a null throws NullPointerException before the setter runs.
         */
        public abstract Builder allowProcessing(int allowProcessing);

        public abstract Builder partnerID(Integer partnerID);

        public abstract Builder isAutoBatch(String isAutoBatch);

        public abstract Builder pembelianFarmer(Integer pembelianFarmer);

        public abstract Builder kodeArea(String kodeArea);

        public abstract Builder pembelianBatch(Integer pembelianBatch);

        public abstract Builder allowNewFarmer(String allowNewFarmer);

        public abstract Builder pembelianNonFarmer(Integer pembelianNonFarmer);

        public abstract Builder downloadFarmerTypeID(Integer downloadFarmerTypeID);

        public abstract Builder labelFarmerNonCertified(String labelFarmerNonCertified);

        public abstract Builder labelFarmerCertified(String labelFarmerCertified);

        public abstract Builder isSMS(Integer isSMS);

        public abstract Builder allowDelivery(Integer allowDelivery);

        public abstract Builder pembelianFarmerCert(Integer pembelianFarmerCert);

        public abstract Builder isSingleLogin(Integer isSingleLogin);

        public abstract Builder useFermentation(Integer useFermentation);

        public abstract Builder isCheckSampleDate(Integer isCheckSampleDate);

        public abstract Builder UseFarmerSignatureTransaction(Integer UseFarmerSignatureTransaction);

        public abstract Builder TechNumber(Integer TechNumber);

        public abstract Builder DeterminatedPrice(Integer DeterminatedPrice);

        public abstract Builder DisabledPackageID(Integer DisabledPackageID);

        public abstract Builder DefaultNumberPackage(Integer DefaultNumberPackage);

        public abstract Builder SeaweedTypeFromSurvey(Integer SeaweedTypeFromSurvey);

        public abstract Builder Hightide(Integer Hightide);

        public abstract Builder AllowReception(Integer AllowReception);

        public abstract FgCtSettingTransaction build();
    }

}
