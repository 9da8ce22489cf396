/*
 * Converts FgCtSettingTransaction values to and from JSON objects whose keys are the property
 * names with a capital first letter, such as KodeArea or AllowReception. The outer class only
 * forwards its thirty constructor arguments to its superclass, and the nested adapter does all the
 * JSON work through the Gson instance it is given. write emits every property in one fixed order
 * and writes a JSON null for each absent reference. read accepts keys in any order, fills a
 * builder obtained from FgCtSettingTransaction.builder() and finishes with build(). Both methods
 * share three adapter fields that start empty and are filled from gson on first use.
 */
package com.quatalia.farmxtension.data.model.setting;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class that adds no state or behaviour of its own, so every value the adapter
 * reads through accessors comes from the superclass.
 */
final class AutoValue_FgCtSettingTransaction extends $AutoValue_FgCtSettingTransaction {
    AutoValue_FgCtSettingTransaction(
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
        // Arguments are forwarded by position, so this order must match the superclass constructor
        // exactly. Many neighbours share a type (usePartnerID and allowMixGrade are both Integer),
        // so swapping two would still compile and store values under the wrong property.
        super(labelFarmerNonCertified, usePartnerID, sentEmail, allowMixGrade, labelNonFarmer,
                isSampleReduction, allowProcessing, partnerID, isAutoBatch, pembelianFarmer, kodeArea,
                pembelianBatch, allowNewFarmer, pembelianNonFarmer, downloadFarmerTypeID,
                labelFarmerCertified, isSMS, allowDelivery, pembelianFarmerCert, isSingleLogin,
                useFermentation, isCheckSampleDate, DeterminatedPrice, UseFarmerSignatureTransaction,
                TechNumber, DisabledPackageID, DefaultNumberPackage, SeaweedTypeFromSurvey, Hightide,
                AllowReception);
    }

    /**
     * Gson TypeAdapter for the value type; it borrows the String and Integer adapters from the
     * supplied Gson instead of parsing scalars itself. An instance holds only cached adapters, so
     * one adapter can serve many read and write calls.
     */
    static final class GsonTypeAdapter extends TypeAdapter<FgCtSettingTransaction> {
        /**
         * Used only to look up scalar adapters on demand; the constructor stores it without
         * checking it.
         */
        private final Gson gson;
        /**
         * Cache for the Integer adapter shared by the twenty-two nullable Integer properties in
         * both write and read; it stays null until the first of them is processed, and volatile
         * makes a value stored by one thread visible to the others.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Cache for the String adapter used by the seven String properties, filled in the same
         * lazy way.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Separate cache used only for the primitive allowProcessing property. It is filled from
         * the same gson.getAdapter(Integer.class) lookup as integerAdapter, but keeping the two
         * apart means filling one never fills the other.
         */
        private volatile TypeAdapter<Integer> intAdapter;

        /**
         * Only stores gson; no adapter is fetched here, so constructing the adapter triggers no
         * Gson lookup.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Serialises one value as a single JSON object. Keys always come out in the order of the
         * constructor parameters, and every property's key is written even when its value is
         * absent.
         */
        @Override
        public void write(JsonWriter jsonWriter, FgCtSettingTransaction object) throws IOException {
            // A null value becomes a bare JSON null rather than an empty object, and nothing else
            // is written for it.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every property below follows the same pattern: write its key, then either
            // nullValue() for a null reference or the cached scalar adapter's output. When the
            // writer's serializeNulls setting is off, which is Gson's default, JsonWriter drops a
            // key followed by nullValue(), so absent properties normally vanish from the output
            // instead of appearing as null.
            jsonWriter.beginObject();
            // The key text is written literally and must match the case label in read exactly;
            // renaming one side alone would make a value written here be skipped as unknown when
            // it is read back.
            jsonWriter.name("LabelFarmerNonCertified");
            if (object.labelFarmerNonCertified() == null) {
                jsonWriter.nullValue();
            } else {
                // Lazy lookup: copy the volatile field into a local once, fetch from gson only if
                // it is still null, then store it. Working from the local means the null check and
                // the write call use the same adapter even if another thread stores into the field
                // meanwhile. Two threads racing on first use may both call getAdapter, and the
                // later store simply replaces the earlier one.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.labelFarmerNonCertified());
            }
            // Each Integer property from here on repeats the String pattern with integerAdapter; a
            // value of 5 is written as the JSON number 5, not as a string.
            jsonWriter.name("UsePartnerID");
            if (object.usePartnerID() == null) {
                jsonWriter.nullValue();
            } else {
                // Same lazy fetch as for strings, but into integerAdapter; only the first Integer
                // property processed in this adapter's lifetime triggers the lookup.
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.usePartnerID());
            }
            jsonWriter.name("SentEmail");
            if (object.sentEmail() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.sentEmail());
            }
            jsonWriter.name("AllowMixGrade");
            if (object.allowMixGrade() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.allowMixGrade());
            }
            jsonWriter.name("LabelNonFarmer");
            if (object.labelNonFarmer() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.labelNonFarmer());
            }
            jsonWriter.name("IsSampleReduction");
            if (object.isSampleReduction() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.isSampleReduction());
            }
            // allowProcessing is a primitive int, so there is no null branch: this key is always
            // followed by a number, even for an object whose other properties are all null.
            jsonWriter.name("AllowProcessing");
            // Uses intAdapter rather than integerAdapter, so a write that has already filled
            // integerAdapter still performs one more lookup here on its first use.
            TypeAdapter<Integer> intTypeAdapter = this.intAdapter;
            if (intTypeAdapter == null) {
                intTypeAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intTypeAdapter;
            }
            // The int is boxed to Integer for the adapter call; for example, allowProcessing 0
            // produces "AllowProcessing":0.
            intTypeAdapter.write(jsonWriter, object.allowProcessing());
            jsonWriter.name("PartnerID");
            if (object.partnerID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.partnerID());
            }
            jsonWriter.name("IsAutoBatch");
            if (object.isAutoBatch() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.isAutoBatch());
            }
            jsonWriter.name("PembelianFarmer");
            if (object.pembelianFarmer() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.pembelianFarmer());
            }
            // KodeArea holds text, so a value such as A1 is written as the quoted JSON string
            // "A1".
            jsonWriter.name("KodeArea");
            if (object.kodeArea() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.kodeArea());
            }
            jsonWriter.name("PembelianBatch");
            if (object.pembelianBatch() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.pembelianBatch());
            }
            jsonWriter.name("AllowNewFarmer");
            if (object.allowNewFarmer() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.allowNewFarmer());
            }
            jsonWriter.name("PembelianNonFarmer");
            if (object.pembelianNonFarmer() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.pembelianNonFarmer());
            }
            jsonWriter.name("DownloadFarmerTypeID");
            if (object.downloadFarmerTypeID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.downloadFarmerTypeID());
            }
            jsonWriter.name("LabelFarmerCertified");
            if (object.labelFarmerCertified() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.labelFarmerCertified());
            }
            jsonWriter.name("IsSMS");
            if (object.isSMS() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.isSMS());
            }
            jsonWriter.name("AllowDelivery");
            if (object.allowDelivery() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.allowDelivery());
            }
            jsonWriter.name("PembelianFarmerCert");
            if (object.pembelianFarmerCert() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.pembelianFarmerCert());
            }
            jsonWriter.name("IsSingleLogin");
            if (object.isSingleLogin() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.isSingleLogin());
            }
            jsonWriter.name("UseFermentation");
            if (object.useFermentation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.useFermentation());
            }
            jsonWriter.name("IsCheckSampleDate");
            if (object.isCheckSampleDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.isCheckSampleDate());
            }
            // From DeterminatedPrice onward the accessor names already start with a capital
            // letter, and each key repeats its accessor name unchanged.
            jsonWriter.name("DeterminatedPrice");
            if (object.DeterminatedPrice() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.DeterminatedPrice());
            }
            jsonWriter.name("UseFarmerSignatureTransaction");
            if (object.UseFarmerSignatureTransaction() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.UseFarmerSignatureTransaction());
            }
            jsonWriter.name("TechNumber");
            if (object.TechNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.TechNumber());
            }
            jsonWriter.name("DisabledPackageID");
            if (object.DisabledPackageID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.DisabledPackageID());
            }
            jsonWriter.name("DefaultNumberPackage");
            if (object.DefaultNumberPackage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.DefaultNumberPackage());
            }
            jsonWriter.name("SeaweedTypeFromSurvey");
            if (object.SeaweedTypeFromSurvey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.SeaweedTypeFromSurvey());
            }
            jsonWriter.name("Hightide");
            if (object.Hightide() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.Hightide());
            }
            // Last property written; its key text must stay identical to the AllowReception case
            // in read.
            jsonWriter.name("AllowReception");
            if (object.AllowReception() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.AllowReception());
            }
            // Closes the object opened above; if any adapter throws partway through, the method
            // exits with the object still open in the writer.
            jsonWriter.endObject();
        }

        /**
         * Rebuilds a value from a JSON object, reading keys in whatever order they arrive and
         * passing each recognised value to the builder, which produces the value only after the
         * whole object has been consumed.
         */
        @Override
        public FgCtSettingTransaction read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields null, mirroring the null branch at the
            // start of write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Anything other than null must be an object; beginObject throws if the next token is,
            // for example, an array or a string.
            jsonReader.beginObject();
            // A fresh builder for each call, so nothing from a previous read carries over;
            // properties the JSON leaves out keep whatever the builder holds when build() runs.
            FgCtSettingTransaction.Builder builder = FgCtSettingTransaction.builder();
            // Runs once per key until the closing brace; an empty object {} skips the loop and
            // goes straight to build().
            while (jsonReader.hasNext()) {
                // The switch below matches keys case-sensitively: LabelFarmerNonCertified matches,
                // while labelFarmerNonCertified falls to the default branch.
                String _name = jsonReader.nextName();
                // A JSON null under any key, known or not, is consumed without calling a setter,
                // so {"KodeArea":null} and an object with no KodeArea key leave the builder in the
                // same state.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Each case fetches the matching cached adapter with the same lazy pattern as
                // write, reads exactly one value and passes it to the builder setter whose name
                // matches the accessor used in write. Each local adapter variable has its own
                // numbered name because all cases share one switch scope.
                switch (_name) {
                    // Worked example: for
                    // {"KodeArea":"A1","AllowProcessing":1,"Extra":5,"IsSMS":null} the loop calls
                    // kodeArea("A1") and allowProcessing(1), skips Extra through the default
                    // branch, consumes the null for IsSMS without a setter call, and then builds.
                    case "LabelFarmerNonCertified":
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        builder.labelFarmerNonCertified(stringTypeAdapter.read(jsonReader));
                        break;
                    // Integer values go through Gson's Integer adapter; a value that is not a
                    // whole number, such as 1.5, makes it throw, and the whole read then fails
                    // without building.
                    case "UsePartnerID":
                        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                        if (integerTypeAdapter == null) {
                            integerTypeAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter;
                        }
                        builder.usePartnerID(integerTypeAdapter.read(jsonReader));
                        break;
                    // String cases reuse stringAdapter; Gson's String adapter also accepts a JSON
                    // number in a String slot and returns its text, so 7 becomes "7".
                    case "SentEmail":
                        TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                        if (stringTypeAdapter2 == null) {
                            stringTypeAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter2;
                        }
                        builder.sentEmail(stringTypeAdapter2.read(jsonReader));
                        break;
                    case "AllowMixGrade":
                        TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
                        if (integerTypeAdapter2 == null) {
                            integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter2;
                        }
                        builder.allowMixGrade(integerTypeAdapter2.read(jsonReader));
                        break;
                    case "LabelNonFarmer":
                        TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                        if (stringTypeAdapter3 == null) {
                            stringTypeAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter3;
                        }
                        builder.labelNonFarmer(stringTypeAdapter3.read(jsonReader));
                        break;
                    case "IsSampleReduction":
                        TypeAdapter<Integer> integerTypeAdapter3 = this.integerAdapter;
                        if (integerTypeAdapter3 == null) {
                            integerTypeAdapter3 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter3;
                        }
                        builder.isSampleReduction(integerTypeAdapter3.read(jsonReader));
                        break;
                    // AllowProcessing reads through intAdapter, the same cache that write uses for
                    // this key, and it is the only case that does.
                    case "AllowProcessing":
                        TypeAdapter<Integer> intTypeAdapter = this.intAdapter;
                        if (intTypeAdapter == null) {
                            intTypeAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intTypeAdapter;
                        }
                        // The null check above has already skipped a JSON null, so a value
                        // reaching this setter was read from a non-null token; JsonReader also
                        // accepts a quoted number such as "3" here.
                        builder.allowProcessing(intTypeAdapter.read(jsonReader));
                        break;
                    case "PartnerID":
                        TypeAdapter<Integer> integerTypeAdapter4 = this.integerAdapter;
                        if (integerTypeAdapter4 == null) {
                            integerTypeAdapter4 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter4;
                        }
                        builder.partnerID(integerTypeAdapter4.read(jsonReader));
                        break;
                    case "IsAutoBatch":
                        TypeAdapter<String> stringTypeAdapter4 = this.stringAdapter;
                        if (stringTypeAdapter4 == null) {
                            stringTypeAdapter4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter4;
                        }
                        builder.isAutoBatch(stringTypeAdapter4.read(jsonReader));
                        break;
                    case "PembelianFarmer":
                        TypeAdapter<Integer> integerTypeAdapter5 = this.integerAdapter;
                        if (integerTypeAdapter5 == null) {
                            integerTypeAdapter5 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter5;
                        }
                        builder.pembelianFarmer(integerTypeAdapter5.read(jsonReader));
                        break;
                    case "KodeArea":
                        TypeAdapter<String> stringTypeAdapter5 = this.stringAdapter;
                        if (stringTypeAdapter5 == null) {
                            stringTypeAdapter5 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter5;
                        }
                        builder.kodeArea(stringTypeAdapter5.read(jsonReader));
                        break;
                    case "PembelianBatch":
                        TypeAdapter<Integer> integerTypeAdapter6 = this.integerAdapter;
                        if (integerTypeAdapter6 == null) {
                            integerTypeAdapter6 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter6;
                        }
                        builder.pembelianBatch(integerTypeAdapter6.read(jsonReader));
                        break;
                    case "AllowNewFarmer":
                        TypeAdapter<String> stringTypeAdapter6 = this.stringAdapter;
                        if (stringTypeAdapter6 == null) {
                            stringTypeAdapter6 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter6;
                        }
                        builder.allowNewFarmer(stringTypeAdapter6.read(jsonReader));
                        break;
                    case "PembelianNonFarmer":
                        TypeAdapter<Integer> integerTypeAdapter7 = this.integerAdapter;
                        if (integerTypeAdapter7 == null) {
                            integerTypeAdapter7 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter7;
                        }
                        builder.pembelianNonFarmer(integerTypeAdapter7.read(jsonReader));
                        break;
                    case "DownloadFarmerTypeID":
                        TypeAdapter<Integer> integerTypeAdapter8 = this.integerAdapter;
                        if (integerTypeAdapter8 == null) {
                            integerTypeAdapter8 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter8;
                        }
                        builder.downloadFarmerTypeID(integerTypeAdapter8.read(jsonReader));
                        break;
                    case "LabelFarmerCertified":
                        TypeAdapter<String> stringTypeAdapter7 = this.stringAdapter;
                        if (stringTypeAdapter7 == null) {
                            stringTypeAdapter7 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter7;
                        }
                        builder.labelFarmerCertified(stringTypeAdapter7.read(jsonReader));
                        break;
                    case "IsSMS":
                        TypeAdapter<Integer> integerTypeAdapter9 = this.integerAdapter;
                        if (integerTypeAdapter9 == null) {
                            integerTypeAdapter9 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter9;
                        }
                        builder.isSMS(integerTypeAdapter9.read(jsonReader));
                        break;
                    case "AllowDelivery":
                        TypeAdapter<Integer> integerTypeAdapter10 = this.integerAdapter;
                        if (integerTypeAdapter10 == null) {
                            integerTypeAdapter10 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter10;
                        }
                        builder.allowDelivery(integerTypeAdapter10.read(jsonReader));
                        break;
                    case "PembelianFarmerCert":
                        TypeAdapter<Integer> integerTypeAdapter11 = this.integerAdapter;
                        if (integerTypeAdapter11 == null) {
                            integerTypeAdapter11 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter11;
                        }
                        builder.pembelianFarmerCert(integerTypeAdapter11.read(jsonReader));
                        break;
                    case "IsSingleLogin":
                        TypeAdapter<Integer> integerTypeAdapter12 = this.integerAdapter;
                        if (integerTypeAdapter12 == null) {
                            integerTypeAdapter12 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter12;
                        }
                        builder.isSingleLogin(integerTypeAdapter12.read(jsonReader));
                        break;
                    case "UseFermentation":
                        TypeAdapter<Integer> integerTypeAdapter13 = this.integerAdapter;
                        if (integerTypeAdapter13 == null) {
                            integerTypeAdapter13 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter13;
                        }
                        builder.useFermentation(integerTypeAdapter13.read(jsonReader));
                        break;
                    case "IsCheckSampleDate":
                        TypeAdapter<Integer> integerTypeAdapter14 = this.integerAdapter;
                        if (integerTypeAdapter14 == null) {
                            integerTypeAdapter14 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter14;
                        }
                        builder.isCheckSampleDate(integerTypeAdapter14.read(jsonReader));
                        break;
                    // From here the setter names keep the capital first letter of the JSON key,
                    // matching the accessors used in write.
                    case "DeterminatedPrice":
                        TypeAdapter<Integer> integerTypeAdapter15 = this.integerAdapter;
                        if (integerTypeAdapter15 == null) {
                            integerTypeAdapter15 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter15;
                        }
                        builder.DeterminatedPrice(integerTypeAdapter15.read(jsonReader));
                        break;
                    case "UseFarmerSignatureTransaction":
                        TypeAdapter<Integer> integerTypeAdapter16 = this.integerAdapter;
                        if (integerTypeAdapter16 == null) {
                            integerTypeAdapter16 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter16;
                        }
                        builder.UseFarmerSignatureTransaction(integerTypeAdapter16.read(jsonReader));
                        break;
                    case "TechNumber":
                        TypeAdapter<Integer> integerTypeAdapter17 = this.integerAdapter;
                        if (integerTypeAdapter17 == null) {
                            integerTypeAdapter17 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter17;
                        }
                        builder.TechNumber(integerTypeAdapter17.read(jsonReader));
                        break;
                    case "DisabledPackageID":
                        TypeAdapter<Integer> integerTypeAdapter18 = this.integerAdapter;
                        if (integerTypeAdapter18 == null) {
                            integerTypeAdapter18 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter18;
                        }
                        builder.DisabledPackageID(integerTypeAdapter18.read(jsonReader));
                        break;
                    case "DefaultNumberPackage":
                        TypeAdapter<Integer> integerTypeAdapter19 = this.integerAdapter;
                        if (integerTypeAdapter19 == null) {
                            integerTypeAdapter19 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter19;
                        }
                        builder.DefaultNumberPackage(integerTypeAdapter19.read(jsonReader));
                        break;
                    case "SeaweedTypeFromSurvey":
                        TypeAdapter<Integer> integerTypeAdapter20 = this.integerAdapter;
                        if (integerTypeAdapter20 == null) {
                            integerTypeAdapter20 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter20;
                        }
                        builder.SeaweedTypeFromSurvey(integerTypeAdapter20.read(jsonReader));
                        break;
                    case "Hightide":
                        TypeAdapter<Integer> integerTypeAdapter21 = this.integerAdapter;
                        if (integerTypeAdapter21 == null) {
                            integerTypeAdapter21 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter21;
                        }
                        builder.Hightide(integerTypeAdapter21.read(jsonReader));
                        break;
                    // Any key not listed up to here, including a differently cased spelling of a
                    // listed key, reaches the default branch.
                    case "AllowReception":
                        TypeAdapter<Integer> integerTypeAdapter22 = this.integerAdapter;
                        if (integerTypeAdapter22 == null) {
                            integerTypeAdapter22 = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerTypeAdapter22;
                        }
                        builder.AllowReception(integerTypeAdapter22.read(jsonReader));
                        break;
                    // An unknown key has its whole value skipped, nested objects or arrays
                    // included, so extra fields in the JSON do not stop parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace; the loop exits only once hasNext() is false, so for a
            // well-formed object the next token is that brace.
            jsonReader.endObject();
            // A key that appears twice calls its setter twice, the second time with the later
            // value. Any checks build() applies to properties that were never set, such as ones
            // missing from the JSON, run here, after the whole object has been consumed.
            return builder.build();
        }

        /**
         * Fixed text naming the handled type; it depends on neither gson nor the cached adapters,
         * so it is the same for every instance.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "FgCtSettingTransaction" + ")";
        }
    }
}
