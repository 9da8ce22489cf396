/*
 * Holds one immutable report record of 31 properties, such as weights, prices and location, built
 * only through the nested Builder. The Builder setters store values, and the non-nullable ones
 * reject null at once. build() then checks that all 22 required properties were set before it
 * calls the private constructor. equals and hashCode cover every property and use null checks only
 * for the 9 nullable ones. toString prints the properties in declaration order.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;

final class AutoValue_FgCtTransReportTable extends FgCtTransReportTable {

    /**
     * This is one of 9 nullable properties, with supplyTransId, supplyTypeID, farmerID,
     * invoiceNumber, price, netPrice, totalPayment and village. equals and hashCode null-check
     * these, but they dereference every other field directly.
     */
    private final Integer id;
    /**
     * Held as text, so equals compares it by exact string content, and no conversion to a flag
     * happens in this class.
     */
    private final String isSync;
    private final Integer supplyTransId;
    private final String supplyTransNumber;
    private final Integer supplyTypeID;
    /**
     * Kept as a plain String, so this class does no parsing or format check and only compares it
     * as text.
     */
    private final String dateTransaction;
    private final String transTypeName;
    /**
     * farmerID may be absent, while farmerCode and farmer are required, so a record can identify
     * its farmer without the numeric id.
     */
    private final Integer farmerID;
    private final String farmerCode;
    private final String farmer;
    private final String beanType;
    private final String commodityTypeName;
    private final String commodityName;
    private final String unitName;
    private final Integer packageTotal;
    /**
     * The weights are stored separately, exactly as the builder received them. Nothing here
     * derives nettWeight from grossWeight, bagWeight or cuttingWeight, so any relation between
     * them is up to the code that fills the builder.
     */
    private final Integer grossWeight;
    private final Integer bagWeight;
    private final Integer cuttingWeight;
    private final Integer nettWeight;
    private final String invoiceNumber;
    /**
     * price and netPrice are Double, so equals uses Double.equals: NaN matches NaN and 0.0 differs
     * from -0.0, unlike the == operator on primitives.
     */
    private final Double price;
    private final Double netPrice;
    /**
     * totalPayment is an Integer beside two Double prices, and no rounding or calculation links
     * them here.
     */
    private final Integer totalPayment;
    private final String collector;
    private final Integer regID;
    private final String village;
    private final String subDistrict;
    private final String district;
    private final String province;
    private final String farmerNoHp;
    private final String purchaseSelect;

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Override
    public String isSync() {
        return isSync;
    }

    @Nullable
    @Override
    public Integer supplyTransId() {
        return supplyTransId;
    }

    @Override
    public String supplyTransNumber() {
        return supplyTransNumber;
    }

    @Nullable
    @Override
    public Integer supplyTypeID() {
        return supplyTypeID;
    }

    @Override
    public String dateTransaction() {
        return dateTransaction;
    }

    @Override
    public String transTypeName() {
        return transTypeName;
    }

    @Nullable
    @Override
    public Integer farmerID() {
        return farmerID;
    }

    @Override
    public String farmerCode() {
        return farmerCode;
    }

    @Override
    public String farmer() {
        return farmer;
    }

    @Override
    public String beanType() {
        return beanType;
    }

    @Override
    public String commodityTypeName() {
        return commodityTypeName;
    }

    @Override
    public String commodityName() {
        return commodityName;
    }

    @Override
    public String unitName() {
        return unitName;
    }

    /**
     * packageTotal and the weights are required Integers, so unboxing their accessor results
     * cannot hit null.
     */
    @Override
    public Integer packageTotal() {
        return packageTotal;
    }

    @Override
    public Integer grossWeight() {
        return grossWeight;
    }

    @Override
    public Integer bagWeight() {
        return bagWeight;
    }

    @Override
    public Integer cuttingWeight() {
        return cuttingWeight;
    }

    @Override
    public Integer nettWeight() {
        return nettWeight;
    }

    @Nullable
    @Override
    public String invoiceNumber() {
        return invoiceNumber;
    }

    @Nullable
    @Override
    public Double price() {
        return price;
    }

    @Nullable
    @Override
    public Double netPrice() {
        return netPrice;
    }

    @Nullable
    @Override
    public Integer totalPayment() {
        return totalPayment;
    }

    @Override
    public String collector() {
        return collector;
    }

    @Override
    public Integer regID() {
        return regID;
    }

    @Nullable
    @Override
    public String village() {
        return village;
    }

    @Override
    public String subDistrict() {
        return subDistrict;
    }

    @Override
    public String district() {
        return district;
    }

    @Override
    public String province() {
        return province;
    }

    @Override
    public String farmerNoHp() {
        return farmerNoHp;
    }

    @Override
    public String purchaseSelect() {
        return purchaseSelect;
    }

    @Override
    public String toString() {
        // Lists all 31 properties in declaration order. An absent nullable value appears as the
        // text null through string concatenation, for example ", village=null, ".
        return "FgCtTransReportTable{"
                + "id=" + id + ", "
                + "isSync=" + isSync + ", "
                + "supplyTransId=" + supplyTransId + ", "
                + "supplyTransNumber=" + supplyTransNumber + ", "
                + "supplyTypeID=" + supplyTypeID + ", "
                + "dateTransaction=" + dateTransaction + ", "
                + "transTypeName=" + transTypeName + ", "
                + "farmerID=" + farmerID + ", "
                + "farmerCode=" + farmerCode + ", "
                + "farmer=" + farmer + ", "
                + "beanType=" + beanType + ", "
                + "commodityTypeName=" + commodityTypeName + ", "
                + "commodityName=" + commodityName + ", "
                + "unitName=" + unitName + ", "
                + "packageTotal=" + packageTotal + ", "
                + "grossWeight=" + grossWeight + ", "
                + "bagWeight=" + bagWeight + ", "
                + "cuttingWeight=" + cuttingWeight + ", "
                + "nettWeight=" + nettWeight + ", "
                + "invoiceNumber=" + invoiceNumber + ", "
                + "price=" + price + ", "
                + "netPrice=" + netPrice + ", "
                + "totalPayment=" + totalPayment + ", "
                + "collector=" + collector + ", "
                + "regID=" + regID + ", "
                + "village=" + village + ", "
                + "subDistrict=" + subDistrict + ", "
                + "district=" + district + ", "
                + "province=" + province + ", "
                + "farmerNoHp=" + farmerNoHp + ", "
                + "purchaseSelect=" + purchaseSelect
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity check skips all the property comparisons when an object is compared with
        // itself.
        if (o == this) {
            return true;
        }
        // Accepts any FgCtTransReportTable, not only this class, and reads the other side through
        // its accessors. So another subclass with equal values also compares equal, while anything
        // else, null included, reaches return false.
        if (o instanceof FgCtTransReportTable) {
            FgCtTransReportTable that = (FgCtTransReportTable) o;
            // Nullable properties use the pattern "both null, or equal", and required ones call
            // equals on this side's non-null field. The && chain stops at the first property that
            // differs.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && this.isSync.equals(that.isSync())
                    && (this.supplyTransId == null ? that.supplyTransId() == null : this.supplyTransId.equals(that.supplyTransId()))
                    && this.supplyTransNumber.equals(that.supplyTransNumber())
                    && (this.supplyTypeID == null ? that.supplyTypeID() == null : this.supplyTypeID.equals(that.supplyTypeID()))
                    && this.dateTransaction.equals(that.dateTransaction())
                    && this.transTypeName.equals(that.transTypeName())
                    && (this.farmerID == null ? that.farmerID() == null : this.farmerID.equals(that.farmerID()))
                    && this.farmerCode.equals(that.farmerCode())
                    && this.farmer.equals(that.farmer())
                    && this.beanType.equals(that.beanType())
                    && this.commodityTypeName.equals(that.commodityTypeName())
                    && this.commodityName.equals(that.commodityName())
                    && this.unitName.equals(that.unitName())
                    && this.packageTotal.equals(that.packageTotal())
                    && this.grossWeight.equals(that.grossWeight())
                    && this.bagWeight.equals(that.bagWeight())
                    && this.cuttingWeight.equals(that.cuttingWeight())
                    && this.nettWeight.equals(that.nettWeight())
                    && (this.invoiceNumber == null ? that.invoiceNumber() == null : this.invoiceNumber.equals(that.invoiceNumber()))
                    && (this.price == null ? that.price() == null : this.price.equals(that.price()))
                    && (this.netPrice == null ? that.netPrice() == null : this.netPrice.equals(that.netPrice()))
                    && (this.totalPayment == null ? that.totalPayment() == null : this.totalPayment.equals(that.totalPayment()))
                    && this.collector.equals(that.collector())
                    && this.regID.equals(that.regID())
                    && (this.village == null ? that.village() == null : this.village.equals(that.village()))
                    && this.subDistrict.equals(that.subDistrict())
                    && this.district.equals(that.district())
                    && this.province.equals(that.province())
                    && this.farmerNoHp.equals(that.farmerNoHp())
                    && this.purchaseSelect.equals(that.purchaseSelect());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each property in declaration order multiplies by 1000003 and XORs
        // in that property's hash, using 0 for an absent nullable one. For example, with id = 5
        // the first step gives 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006; with id null it
        // stays 1000003.
        int h$ = 1;
        // int multiplication wraps silently on overflow. The result is still a usable hash, since
        // only the mixing of bits matters.
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        // Required properties are hashed with no null guard, which holds because build() never
        // lets them be null.
        h$ ^= isSync.hashCode();
        h$ *= 1000003;
        h$ ^= (supplyTransId == null) ? 0 : supplyTransId.hashCode();
        h$ *= 1000003;
        h$ ^= supplyTransNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (supplyTypeID == null) ? 0 : supplyTypeID.hashCode();
        h$ *= 1000003;
        h$ ^= dateTransaction.hashCode();
        h$ *= 1000003;
        h$ ^= transTypeName.hashCode();
        h$ *= 1000003;
        h$ ^= (farmerID == null) ? 0 : farmerID.hashCode();
        h$ *= 1000003;
        h$ ^= farmerCode.hashCode();
        h$ *= 1000003;
        h$ ^= farmer.hashCode();
        h$ *= 1000003;
        h$ ^= beanType.hashCode();
        h$ *= 1000003;
        h$ ^= commodityTypeName.hashCode();
        h$ *= 1000003;
        h$ ^= commodityName.hashCode();
        h$ *= 1000003;
        h$ ^= unitName.hashCode();
        h$ *= 1000003;
        h$ ^= packageTotal.hashCode();
        h$ *= 1000003;
        h$ ^= grossWeight.hashCode();
        h$ *= 1000003;
        h$ ^= bagWeight.hashCode();
        h$ *= 1000003;
        h$ ^= cuttingWeight.hashCode();
        h$ *= 1000003;
        h$ ^= nettWeight.hashCode();
        h$ *= 1000003;
        h$ ^= (invoiceNumber == null) ? 0 : invoiceNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (price == null) ? 0 : price.hashCode();
        h$ *= 1000003;
        h$ ^= (netPrice == null) ? 0 : netPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (totalPayment == null) ? 0 : totalPayment.hashCode();
        h$ *= 1000003;
        h$ ^= collector.hashCode();
        h$ *= 1000003;
        h$ ^= regID.hashCode();
        h$ *= 1000003;
        h$ ^= (village == null) ? 0 : village.hashCode();
        h$ *= 1000003;
        h$ ^= subDistrict.hashCode();
        h$ *= 1000003;
        h$ ^= district.hashCode();
        h$ *= 1000003;
        h$ ^= province.hashCode();
        h$ *= 1000003;
        h$ ^= farmerNoHp.hashCode();
        h$ *= 1000003;
        h$ ^= purchaseSelect.hashCode();
        // Covers the same 31 properties as equals, with Double and Integer hashes consistent with
        // their equals, so instances that compare equal get the same hash.
        return h$;
    }

    /**
     * Stores each argument reference and checks nothing itself. The non-null guarantees come from
     * Builder.build(), its only caller in this class.
     */
    private AutoValue_FgCtTransReportTable(
            @Nullable Integer id,
            String isSync,
            @Nullable Integer supplyTransId,
            String supplyTransNumber,
            @Nullable Integer supplyTypeID,
            String dateTransaction,
            String transTypeName,
            @Nullable Integer farmerID,
            String farmerCode,
            String farmer,
            String beanType,
            String commodityTypeName,
            String commodityName,
            String unitName,
            Integer packageTotal,
            Integer grossWeight,
            Integer bagWeight,
            Integer cuttingWeight,
            Integer nettWeight,
            @Nullable String invoiceNumber,
            @Nullable Double price,
            @Nullable Double netPrice,
            @Nullable Integer totalPayment,
            String collector,
            Integer regID,
            @Nullable String village,
            String subDistrict,
            String district,
            String province,
            String farmerNoHp,
            String purchaseSelect) {
        // Parameter order here must match the argument order in build(). Many neighbouring
        // parameters share a type, so a swap would not be caught by type checking.
        this.id = id;
        this.isSync = isSync;
        this.supplyTransId = supplyTransId;
        this.supplyTransNumber = supplyTransNumber;
        this.supplyTypeID = supplyTypeID;
        this.dateTransaction = dateTransaction;
        this.transTypeName = transTypeName;
        this.farmerID = farmerID;
        this.farmerCode = farmerCode;
        this.farmer = farmer;
        this.beanType = beanType;
        this.commodityTypeName = commodityTypeName;
        this.commodityName = commodityName;
        this.unitName = unitName;
        this.packageTotal = packageTotal;
        this.grossWeight = grossWeight;
        this.bagWeight = bagWeight;
        this.cuttingWeight = cuttingWeight;
        this.nettWeight = nettWeight;
        this.invoiceNumber = invoiceNumber;
        this.price = price;
        this.netPrice = netPrice;
        this.totalPayment = totalPayment;
        this.collector = collector;
        this.regID = regID;
        this.village = village;
        this.subDistrict = subDistrict;
        this.district = district;
        this.province = province;
        this.farmerNoHp = farmerNoHp;
        this.purchaseSelect = purchaseSelect;
    }



    /**
     * A mutable holder that collects values one property at a time; every field starts null, which
     * build() reads as "not set". A builder can be reused, and each build() call makes a new
     * instance from the values it holds at that moment.
     */
    static final class Builder extends FgCtTransReportTable.Builder {
        private Integer id;
        private String isSync;
        private Integer supplyTransId;
        private String supplyTransNumber;
        private Integer supplyTypeID;
        private String dateTransaction;
        private String transTypeName;
        private Integer farmerID;
        private String farmerCode;
        private String farmer;
        private String beanType;
        private String commodityTypeName;
        private String commodityName;
        private String unitName;
        private Integer packageTotal;
        private Integer grossWeight;
        private Integer bagWeight;
        private Integer cuttingWeight;
        private Integer nettWeight;
        private String invoiceNumber;
        private Double price;
        private Double netPrice;
        private Integer totalPayment;
        private String collector;
        private Integer regID;
        private String village;
        private String subDistrict;
        private String district;
        private String province;
        private String farmerNoHp;
        private String purchaseSelect;

        Builder() {
        }

        /**
         * Nullable setters store the argument as given, null included, and return this so calls
         * can be chained. Calling a setter again overwrites the earlier value.
         */
        @Override
        public FgCtTransReportTable.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder isSync(String isSync) {
            // Required setters throw NullPointerException with "Null " plus the property name
            // right at the bad call, so the failure points to the caller and does not wait for
            // build().
            if (isSync == null) {
                throw new NullPointerException("Null isSync");
            }
            this.isSync = isSync;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder supplyTransId(@Nullable Integer supplyTransId) {
            this.supplyTransId = supplyTransId;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder supplyTransNumber(String supplyTransNumber) {
            if (supplyTransNumber == null) {
                throw new NullPointerException("Null supplyTransNumber");
            }
            this.supplyTransNumber = supplyTransNumber;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder supplyTypeID(@Nullable Integer supplyTypeID) {
            this.supplyTypeID = supplyTypeID;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder dateTransaction(String dateTransaction) {
            if (dateTransaction == null) {
                throw new NullPointerException("Null dateTransaction");
            }
            this.dateTransaction = dateTransaction;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder transTypeName(String transTypeName) {
            if (transTypeName == null) {
                throw new NullPointerException("Null transTypeName");
            }
            this.transTypeName = transTypeName;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder farmerID(@Nullable Integer farmerID) {
            this.farmerID = farmerID;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder farmerCode(String farmerCode) {
            if (farmerCode == null) {
                throw new NullPointerException("Null farmerCode");
            }
            this.farmerCode = farmerCode;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder farmer(String farmer) {
            if (farmer == null) {
                throw new NullPointerException("Null farmer");
            }
            this.farmer = farmer;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder beanType(String beanType) {
            if (beanType == null) {
                throw new NullPointerException("Null beanType");
            }
            this.beanType = beanType;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder commodityTypeName(String commodityTypeName) {
            if (commodityTypeName == null) {
                throw new NullPointerException("Null commodityTypeName");
            }
            this.commodityTypeName = commodityTypeName;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder commodityName(String commodityName) {
            if (commodityName == null) {
                throw new NullPointerException("Null commodityName");
            }
            this.commodityName = commodityName;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder unitName(String unitName) {
            if (unitName == null) {
                throw new NullPointerException("Null unitName");
            }
            this.unitName = unitName;
            return this;
        }

        /**
         * A primitive int passed here is autoboxed and never null. Only an explicit null Integer
         * reaches this throw.
         */
        @Override
        public FgCtTransReportTable.Builder packageTotal(Integer packageTotal) {
            if (packageTotal == null) {
                throw new NullPointerException("Null packageTotal");
            }
            this.packageTotal = packageTotal;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder grossWeight(Integer grossWeight) {
            if (grossWeight == null) {
                throw new NullPointerException("Null grossWeight");
            }
            this.grossWeight = grossWeight;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder bagWeight(Integer bagWeight) {
            if (bagWeight == null) {
                throw new NullPointerException("Null bagWeight");
            }
            this.bagWeight = bagWeight;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder cuttingWeight(Integer cuttingWeight) {
            if (cuttingWeight == null) {
                throw new NullPointerException("Null cuttingWeight");
            }
            this.cuttingWeight = cuttingWeight;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder nettWeight(Integer nettWeight) {
            if (nettWeight == null) {
                throw new NullPointerException("Null nettWeight");
            }
            this.nettWeight = nettWeight;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder invoiceNumber(@Nullable String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder price(@Nullable Double price) {
            this.price = price;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder netPrice(@Nullable Double netPrice) {
            this.netPrice = netPrice;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder totalPayment(@Nullable Integer totalPayment) {
            this.totalPayment = totalPayment;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder collector(String collector) {
            if (collector == null) {
                throw new NullPointerException("Null collector");
            }
            this.collector = collector;
            return this;
        }

        /**
         * regID is required even though the numeric ids above it are nullable. Leaving it unset
         * makes build() fail.
         */
        @Override
        public FgCtTransReportTable.Builder regID(Integer regID) {
            if (regID == null) {
                throw new NullPointerException("Null regID");
            }
            this.regID = regID;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder village(@Nullable String village) {
            this.village = village;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder subDistrict(String subDistrict) {
            if (subDistrict == null) {
                throw new NullPointerException("Null subDistrict");
            }
            this.subDistrict = subDistrict;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder district(String district) {
            if (district == null) {
                throw new NullPointerException("Null district");
            }
            this.district = district;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder province(String province) {
            if (province == null) {
                throw new NullPointerException("Null province");
            }
            this.province = province;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder farmerNoHp(String farmerNoHp) {
            if (farmerNoHp == null) {
                throw new NullPointerException("Null farmerNoHp");
            }
            this.farmerNoHp = farmerNoHp;
            return this;
        }

        @Override
        public FgCtTransReportTable.Builder purchaseSelect(String purchaseSelect) {
            if (purchaseSelect == null) {
                throw new NullPointerException("Null purchaseSelect");
            }
            this.purchaseSelect = purchaseSelect;
            return this;
        }

        /**
         * Nullable properties are not checked here: if never set they stay null and pass into the
         * instance as absent.
         */
        @Override
        public FgCtTransReportTable build() {
            // Collects a space-separated list of every required property still null, so one
            // exception reports all the gaps. For example, if farmer and regID were never set,
            // missing becomes " farmer regID".
            String missing = "";
            if (this.isSync == null) {
                missing += " isSync";
            }
            if (this.supplyTransNumber == null) {
                missing += " supplyTransNumber";
            }
            if (this.dateTransaction == null) {
                missing += " dateTransaction";
            }
            if (this.transTypeName == null) {
                missing += " transTypeName";
            }
            if (this.farmerCode == null) {
                missing += " farmerCode";
            }
            if (this.farmer == null) {
                missing += " farmer";
            }
            if (this.beanType == null) {
                missing += " beanType";
            }
            if (this.commodityTypeName == null) {
                missing += " commodityTypeName";
            }
            if (this.commodityName == null) {
                missing += " commodityName";
            }
            if (this.unitName == null) {
                missing += " unitName";
            }
            if (this.packageTotal == null) {
                missing += " packageTotal";
            }
            if (this.grossWeight == null) {
                missing += " grossWeight";
            }
            if (this.bagWeight == null) {
                missing += " bagWeight";
            }
            if (this.cuttingWeight == null) {
                missing += " cuttingWeight";
            }
            if (this.nettWeight == null) {
                missing += " nettWeight";
            }
            if (this.collector == null) {
                missing += " collector";
            }
            if (this.regID == null) {
                missing += " regID";
            }
            if (this.subDistrict == null) {
                missing += " subDistrict";
            }
            if (this.district == null) {
                missing += " district";
            }
            if (this.province == null) {
                missing += " province";
            }
            if (this.farmerNoHp == null) {
                missing += " farmerNoHp";
            }
            if (this.purchaseSelect == null) {
                missing += " purchaseSelect";
            }
            // For that example the message is "Missing required properties: farmer regID", and no
            // instance is created while anything is missing.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments follow the constructor's parameter order exactly. The five consecutive
            // Integer properties from packageTotal to nettWeight would still type-check if two
            // were swapped, so keep the order in step.
            return new AutoValue_FgCtTransReportTable(
                    this.id,
                    this.isSync,
                    this.supplyTransId,
                    this.supplyTransNumber,
                    this.supplyTypeID,
                    this.dateTransaction,
                    this.transTypeName,
                    this.farmerID,
                    this.farmerCode,
                    this.farmer,
                    this.beanType,
                    this.commodityTypeName,
                    this.commodityName,
                    this.unitName,
                    this.packageTotal,
                    this.grossWeight,
                    this.bagWeight,
                    this.cuttingWeight,
                    this.nettWeight,
                    this.invoiceNumber,
                    this.price,
                    this.netPrice,
                    this.totalPayment,
                    this.collector,
                    this.regID,
                    this.village,
                    this.subDistrict,
                    this.district,
                    this.province,
                    this.farmerNoHp,
                    this.purchaseSelect);
        }
    }

}
