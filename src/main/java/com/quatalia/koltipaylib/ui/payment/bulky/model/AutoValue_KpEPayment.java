/*
 * Carries a payment record of 32 nullable strings and one nullable list of KpEPaymentInfo lines
 * through an Android Parcel. writeToParcel writes each value with writeNullableString, or with
 * writePaymentInfo for the list. CREATOR.createFromParcel reads them back in the same order into
 * the constructor. The two sequences must stay aligned field for field, because a Parcel holds no
 * names and one step out of place shifts every later value.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Final class of the KpEPayment value type. Its Builder comes from $$AutoValue_KpEPayment and its
 * GsonTypeAdapter from $AutoValue_KpEPayment; this class passes the 33 values up, in the same
 * order, and adds the Parcelable part.
 */
final class AutoValue_KpEPayment extends $AutoValue_KpEPayment {

  /**
   * Any argument may be null; the position of each argument must match the super constructor and
   * the read order in CREATOR.
   */
  AutoValue_KpEPayment(
      @Nullable String DateTransaction,
      @Nullable String TotalPaidCash,
      @Nullable String TotalPaidPayment,
      @Nullable String TransNumber,
      @Nullable List<KpEPaymentInfo> PaymentInfo,
      @Nullable String SupplierPhoto,
      @Nullable String IsPartiallyPay,
      @Nullable String IsDelivered,
      @Nullable String uid,
      @Nullable String SupplierID,
      @Nullable String Commodity,
      @Nullable String CommodityType,
      @Nullable String UnitType,
      @Nullable String SupplierName,
      @Nullable String SupplierTypeName,
      @Nullable String SupplierHandphone,
      @Nullable String TotalPaid,
      @Nullable String InvoiceNumber,
      @Nullable String TransID,
      @Nullable String NettWeight,
      @Nullable String PaymentStatusID,
      @Nullable String PaymentStatusName,
      @Nullable String BankCode,
      @Nullable String BankName,
      @Nullable String AccountNumber,
      @Nullable String AccountName,
      @Nullable String PaymentDetailID,
      @Nullable String uidBulky,
      @Nullable String sync,
      @Nullable String purchaseSelect,
      @Nullable String paymentExpired,
      @Nullable String paymentType,
      @Nullable String paymentCart) {
    super(
        DateTransaction,
        TotalPaidCash,
        TotalPaidPayment,
        TransNumber,
        PaymentInfo,
        SupplierPhoto,
        IsPartiallyPay,
        IsDelivered,
        uid,
        SupplierID,
        Commodity,
        CommodityType,
        UnitType,
        SupplierName,
        SupplierTypeName,
        SupplierHandphone,
        TotalPaid,
        InvoiceNumber,
        TransID,
        NettWeight,
        PaymentStatusID,
        PaymentStatusName,
        BankCode,
        BankName,
        AccountNumber,
        AccountName,
        PaymentDetailID,
        uidBulky,
        sync,
        purchaseSelect,
        paymentExpired,
        paymentType,
        paymentCart);
  }

  /**
   * Android uses this static field to rebuild instances, for example from an Intent extra.
   * newArray only allocates an array of the given length, filled with nulls.
   */
  public static final Parcelable.Creator<AutoValue_KpEPayment> CREATOR = new Parcelable.Creator<AutoValue_KpEPayment>() {
    @Override
    public AutoValue_KpEPayment createFromParcel(Parcel in) {
      // Reads in writeToParcel's order, with the payment list fifth. Each flag of 0 is followed by
      // a string; any other flag means null, and no string is read after it.
      return new AutoValue_KpEPayment(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          readPaymentInfo(in),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_KpEPayment[] newArray(int size) {
      return new AutoValue_KpEPayment[size];
    }
  };

  /**
   * KpEPaymentInfo is not Parcelable, so each line travels as its five nullable strings, after the
   * line count (-1 for a null list).
   */
  private static List<KpEPaymentInfo> readPaymentInfo(Parcel in) {
    // A count of -1 from writePaymentInfo gives null, while 0 gives an empty list, so the two
    // round-trip as written. For example, two lines arrive as 2 followed by ten flag-and-string
    // entries.
    int size = in.readInt();
    if (size < 0) {
      return null;
    }
    // Sized to the written count, so the list is not resized while the lines are added.
    List<KpEPaymentInfo> list = new ArrayList<>(size);
    for (int i = 0; i < size; i++) {
      // KpEPaymentInfo.create must take its five values in the order writePaymentInfo writes them:
      // Label, Value, uidParent, uidBulky, isPaymentBulky.
      list.add(KpEPaymentInfo.create(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null));
    }
    return list;
  }

  private static void writePaymentInfo(Parcel dest, List<KpEPaymentInfo> list) {
    if (list == null) {
      // The -1 marker lets readPaymentInfo tell a null list apart from an empty one.
      dest.writeInt(-1);
      return;
    }
    dest.writeInt(list.size());
    for (KpEPaymentInfo info : list) {
      writeNullableString(dest, info.Label());
      writeNullableString(dest, info.Value());
      writeNullableString(dest, info.uidParent());
      writeNullableString(dest, info.uidBulky());
      writeNullableString(dest, info.isPaymentBulky());
    }
  }

  /**
   * Uses the opposite convention to an is-null flag: "abc" is written as 0 followed by "abc", and
   * null is written as a single 1 with no string. The readers test for 0.
   */
  private static void writeNullableString(Parcel dest, String value) {
    if (value == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(value);
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here is the layout of the parcel, so a new property must be added at the same
    // position here, in CREATOR and in the constructor.
    writeNullableString(dest, DateTransaction());
    writeNullableString(dest, TotalPaidCash());
    writeNullableString(dest, TotalPaidPayment());
    writeNullableString(dest, TransNumber());
    writePaymentInfo(dest, PaymentInfo());
    writeNullableString(dest, SupplierPhoto());
    writeNullableString(dest, IsPartiallyPay());
    writeNullableString(dest, IsDelivered());
    writeNullableString(dest, uid());
    writeNullableString(dest, SupplierID());
    writeNullableString(dest, Commodity());
    writeNullableString(dest, CommodityType());
    writeNullableString(dest, UnitType());
    writeNullableString(dest, SupplierName());
    writeNullableString(dest, SupplierTypeName());
    writeNullableString(dest, SupplierHandphone());
    writeNullableString(dest, TotalPaid());
    writeNullableString(dest, InvoiceNumber());
    writeNullableString(dest, TransID());
    writeNullableString(dest, NettWeight());
    writeNullableString(dest, PaymentStatusID());
    writeNullableString(dest, PaymentStatusName());
    writeNullableString(dest, BankCode());
    writeNullableString(dest, BankName());
    writeNullableString(dest, AccountNumber());
    writeNullableString(dest, AccountName());
    writeNullableString(dest, PaymentDetailID());
    writeNullableString(dest, uidBulky());
    writeNullableString(dest, sync());
    writeNullableString(dest, purchaseSelect());
    writeNullableString(dest, paymentExpired());
    writeNullableString(dest, paymentType());
    writeNullableString(dest, paymentCart());
  }

  @Override
  public int describeContents() {
    // Returns 0 because only ints and strings are written, with no file descriptors.
    return 0;
  }
}
