/*
 * Describes one transaction row. It carries a farmer id, name and address, a date-time string, the
 * integers gross, netto, contentSack and totalPayment, a bean type, a transaction id and a sync
 * flag. Gson maps it to and from JSON using the snake_case keys in the @SerializedName
 * annotations, and Parcelable lets Android pass it between components. The Parcel constructor
 * reads the eleven fields in exactly the order writeToParcel writes them, which is also the order
 * of the all-fields constructor's parameters.
 */
package com.quatalia.farmxtension.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransactionList implements Parcelable {
    /**
     * Gson uses the annotated key, not the Java field name, so renaming a field leaves JSON
     * unchanged, while editing a key string changes which JSON property is read and written.
     */
    @SerializedName("farmer_address")
    private String farmerAddress;
    @SerializedName("date_time")
    private String dateTime;
    /**
     * gross, netto, contentSack and totalPayment are int, so a JSON value with a fraction, such as
     * 12.5, cannot be read into them.
     */
    @SerializedName("gross")
    private int gross;
    @SerializedName("netto")
    private int netto;
    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("content_sack")
    private int contentSack;
    /**
     * Carried through a Parcel as a single byte, not as a boolean.
     */
    @SerializedName("status_sync")
    private boolean statusSync;
    @SerializedName("type_bean")
    private String typeBean;
    @SerializedName("id_trans")
    private String idTrans;
    @SerializedName("total_payment")
    private int totalPayment;
    @SerializedName("farmer_name")
    private String farmerName;

    public int getContentSack() {
        return contentSack;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFarmerAddress() {
        return farmerAddress;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public int getGross() {
        return gross;
    }

    public String getIdTrans() {
        return idTrans;
    }

    public int getNetto() {
        return netto;
    }

    public int getTotalPayment() {
        return totalPayment;
    }

    public String getTypeBean() {
        return typeBean;
    }

    public boolean isStatusSync() {
        return statusSync;
    }

    public void setContentSack(int contentSack) {
        this.contentSack = contentSack;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setFarmerAddress(String farmerAddress) {
        this.farmerAddress = farmerAddress;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public void setGross(int gross) {
        this.gross = gross;
    }

    public void setIdTrans(String idTrans) {
        this.idTrans = idTrans;
    }

    public void setNetto(int netto) {
        this.netto = netto;
    }

    public void setStatusSync(boolean statusSync) {
        this.statusSync = statusSync;
    }

    public void setTotalPayment(int totalPayment) {
        this.totalPayment = totalPayment;
    }

    public void setTypeBean(String typeBean) {
        this.typeBean = typeBean;
    }

    /**
     * Every argument is positional and several neighbours share a type, so passing farmerId where
     * farmerAddress belongs still compiles.
     */
    public TransactionList(String farmerAddress, String dateTime, int gross, int netto, String farmerId, int contentSack, boolean statusSync, String typeBean, String idTrans, int totalPayment, String farmerName) {
        this.farmerAddress = farmerAddress;
        this.dateTime = dateTime;
        this.gross = gross;
        this.netto = netto;
        this.farmerId = farmerId;
        this.contentSack = contentSack;
        this.statusSync = statusSync;
        this.typeBean = typeBean;
        this.idTrans = idTrans;
        this.totalPayment = totalPayment;
        this.farmerName = farmerName;
    }

    protected TransactionList(Parcel in) {
        farmerAddress = in.readString();
        dateTime = in.readString();
        gross = in.readInt();
        netto = in.readInt();
        farmerId = in.readString();
        contentSack = in.readInt();
        // Any nonzero byte reads as true; writeToParcel only emits 1 or 0.
        statusSync = in.readByte() != 0;
        typeBean = in.readString();
        idTrans = in.readString();
        // The read sequence ends with farmerName, the last value written. A field added to one
        // side must be added at the same position on the other.
        totalPayment = in.readInt();
        farmerName = in.readString();

    }

    public static final Creator<TransactionList> CREATOR = new Creator<TransactionList>() {
        @Override
        public TransactionList createFromParcel(Parcel in) {
            return new TransactionList(in);
        }

        @Override
        public TransactionList[] newArray(int size) {
            // Returns an array of nulls sized for Android's array unparcelling.
            return new TransactionList[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(farmerAddress);
        dest.writeString(dateTime);
        dest.writeInt(gross);
        dest.writeInt(netto);
        dest.writeString(farmerId);
        dest.writeInt(contentSack);
        // true becomes byte 1 and false byte 0; for example, a synced row writes 1, which the
        // Parcel constructor reads back as true.
        dest.writeByte((byte) (statusSync ? 1 : 0));
        dest.writeString(typeBean);
        dest.writeString(idTrans);
        dest.writeInt(totalPayment);
        dest.writeString(farmerName);

    }
}
