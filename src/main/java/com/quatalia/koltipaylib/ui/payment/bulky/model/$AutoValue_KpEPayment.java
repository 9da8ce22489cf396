/*
 * Turns KpEPayment values into JSON objects and back through a Gson TypeAdapter, and declares an
 * abstract class that passes its constructor arguments straight up to $$AutoValue_KpEPayment.
 * GsonTypeAdapter asks the supplied Gson for one adapter per property when it is built, and write
 * and read reuse those adapters for every value. Writing walks the properties in a fixed order and
 * names each JSON member after its property. Reading accepts members in any order, matches them by
 * the same names, and builds an AutoValue_KpEPayment from what it found, leaving the rest null. A
 * round trip keeps every non-null property, while null ones are left out on write and come back as
 * null on read.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Only forwards construction to $$AutoValue_KpEPayment and carries the JSON adapter. Because read
 * instantiates AutoValue_KpEPayment, that class must accept the same argument list in the same
 * order.
 */
abstract class $AutoValue_KpEPayment extends $$AutoValue_KpEPayment {

  /**
   * Every argument may be null. The order is the positional contract shared by the super call and
   * the call at the end of read. Adding a property means updating, together, the parameter list,
   * the super call, the adapter field and its lookup, write, read's locals and switch, and the
   * final constructor call.
   */
  $AutoValue_KpEPayment(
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
    // Arguments go up unchanged and in the same order. Swapping two String parameters would still
    // compile but would silently mix their values.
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
   * Keeps no per-call state, only the adapters fixed at construction, so one instance serves any
   * number of write and read calls.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<KpEPayment> {
    /**
     * One adapter field per property, each used only by that property's branch in write and its
     * case in read.
     */
    private final TypeAdapter<String> DateTransactionAdapter;
    private final TypeAdapter<String> TotalPaidCashAdapter;
    private final TypeAdapter<String> TotalPaidPaymentAdapter;
    private final TypeAdapter<String> TransNumberAdapter;
    /**
     * PaymentInfo is the only property that is not a String. Its adapter handles the whole list
     * and reads or writes each element with whatever adapter Gson has for KpEPaymentInfo.
     */
    private final TypeAdapter<List<KpEPaymentInfo>> PaymentInfoAdapter;
    private final TypeAdapter<String> SupplierPhotoAdapter;
    private final TypeAdapter<String> IsPartiallyPayAdapter;
    private final TypeAdapter<String> IsDeliveredAdapter;
    private final TypeAdapter<String> uidAdapter;
    private final TypeAdapter<String> SupplierIDAdapter;
    private final TypeAdapter<String> CommodityAdapter;
    private final TypeAdapter<String> CommodityTypeAdapter;
    private final TypeAdapter<String> UnitTypeAdapter;
    private final TypeAdapter<String> SupplierNameAdapter;
    private final TypeAdapter<String> SupplierTypeNameAdapter;
    private final TypeAdapter<String> SupplierHandphoneAdapter;
    private final TypeAdapter<String> TotalPaidAdapter;
    private final TypeAdapter<String> InvoiceNumberAdapter;
    private final TypeAdapter<String> TransIDAdapter;
    private final TypeAdapter<String> NettWeightAdapter;
    private final TypeAdapter<String> PaymentStatusIDAdapter;
    private final TypeAdapter<String> PaymentStatusNameAdapter;
    private final TypeAdapter<String> BankCodeAdapter;
    private final TypeAdapter<String> BankNameAdapter;
    private final TypeAdapter<String> AccountNumberAdapter;
    private final TypeAdapter<String> AccountNameAdapter;
    private final TypeAdapter<String> PaymentDetailIDAdapter;
    private final TypeAdapter<String> uidBulkyAdapter;
    private final TypeAdapter<String> syncAdapter;
    private final TypeAdapter<String> purchaseSelectAdapter;
    private final TypeAdapter<String> paymentExpiredAdapter;
    private final TypeAdapter<String> paymentTypeAdapter;
    private final TypeAdapter<String> paymentCartAdapter;

    /**
     * Looks up every adapter once, eagerly, so any custom adapters meant to apply must already be
     * registered on the Gson passed in. No reference to gson itself is kept.
     */
    public GsonTypeAdapter(Gson gson) {
      this.DateTransactionAdapter = gson.getAdapter(String.class);
      this.TotalPaidCashAdapter = gson.getAdapter(String.class);
      this.TotalPaidPaymentAdapter = gson.getAdapter(String.class);
      this.TransNumberAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the full List<KpEPaymentInfo> type at run time,
      // which a plain class literal would lose to erasure. Without it, Gson would not know the
      // element type.
      this.PaymentInfoAdapter = gson.getAdapter(new TypeToken<List<KpEPaymentInfo>>() {});
      this.SupplierPhotoAdapter = gson.getAdapter(String.class);
      this.IsPartiallyPayAdapter = gson.getAdapter(String.class);
      this.IsDeliveredAdapter = gson.getAdapter(String.class);
      this.uidAdapter = gson.getAdapter(String.class);
      this.SupplierIDAdapter = gson.getAdapter(String.class);
      this.CommodityAdapter = gson.getAdapter(String.class);
      this.CommodityTypeAdapter = gson.getAdapter(String.class);
      this.UnitTypeAdapter = gson.getAdapter(String.class);
      this.SupplierNameAdapter = gson.getAdapter(String.class);
      this.SupplierTypeNameAdapter = gson.getAdapter(String.class);
      this.SupplierHandphoneAdapter = gson.getAdapter(String.class);
      this.TotalPaidAdapter = gson.getAdapter(String.class);
      this.InvoiceNumberAdapter = gson.getAdapter(String.class);
      this.TransIDAdapter = gson.getAdapter(String.class);
      this.NettWeightAdapter = gson.getAdapter(String.class);
      this.PaymentStatusIDAdapter = gson.getAdapter(String.class);
      this.PaymentStatusNameAdapter = gson.getAdapter(String.class);
      this.BankCodeAdapter = gson.getAdapter(String.class);
      this.BankNameAdapter = gson.getAdapter(String.class);
      this.AccountNumberAdapter = gson.getAdapter(String.class);
      this.AccountNameAdapter = gson.getAdapter(String.class);
      this.PaymentDetailIDAdapter = gson.getAdapter(String.class);
      this.uidBulkyAdapter = gson.getAdapter(String.class);
      this.syncAdapter = gson.getAdapter(String.class);
      this.purchaseSelectAdapter = gson.getAdapter(String.class);
      this.paymentExpiredAdapter = gson.getAdapter(String.class);
      this.paymentTypeAdapter = gson.getAdapter(String.class);
      this.paymentCartAdapter = gson.getAdapter(String.class);
    }

    /**
     * Emits one JSON object whose member names equal the property names exactly and whose members
     * follow the fixed order below. object must be non-null, because its accessors are called
     * without a check. Example: a payment with only uid "u1" and TotalPaid "1500" set writes
     * {"uid":"u1","TotalPaid":"1500"}, since uid comes first in this sequence.
     */
    @Override
    public void write(JsonWriter jsonWriter, KpEPayment object) throws IOException {
      // Must stay paired with the endObject at the end. Each name call below is followed by
      // exactly one value write, as JsonWriter requires.
      jsonWriter.beginObject();
      // Null properties are left out of the output entirely
      String DateTransaction = object.DateTransaction();
      // name() is called only inside the check, so even a writer set to serialize nulls emits
      // nothing for a null property.
      if (DateTransaction != null) {
        jsonWriter.name("DateTransaction");
        DateTransactionAdapter.write(jsonWriter, DateTransaction);
      }
      String TotalPaidCash = object.TotalPaidCash();
      if (TotalPaidCash != null) {
        jsonWriter.name("TotalPaidCash");
        TotalPaidCashAdapter.write(jsonWriter, TotalPaidCash);
      }
      String TotalPaidPayment = object.TotalPaidPayment();
      if (TotalPaidPayment != null) {
        jsonWriter.name("TotalPaidPayment");
        TotalPaidPaymentAdapter.write(jsonWriter, TotalPaidPayment);
      }
      String TransNumber = object.TransNumber();
      if (TransNumber != null) {
        jsonWriter.name("TransNumber");
        TransNumberAdapter.write(jsonWriter, TransNumber);
      }
      // An empty list is not null, so it is still written, as []; only a null list is omitted.
      List<KpEPaymentInfo> PaymentInfo = object.PaymentInfo();
      if (PaymentInfo != null) {
        jsonWriter.name("PaymentInfo");
        PaymentInfoAdapter.write(jsonWriter, PaymentInfo);
      }
      String SupplierPhoto = object.SupplierPhoto();
      if (SupplierPhoto != null) {
        jsonWriter.name("SupplierPhoto");
        SupplierPhotoAdapter.write(jsonWriter, SupplierPhoto);
      }
      String IsPartiallyPay = object.IsPartiallyPay();
      if (IsPartiallyPay != null) {
        jsonWriter.name("IsPartiallyPay");
        IsPartiallyPayAdapter.write(jsonWriter, IsPartiallyPay);
      }
      String IsDelivered = object.IsDelivered();
      if (IsDelivered != null) {
        jsonWriter.name("IsDelivered");
        IsDeliveredAdapter.write(jsonWriter, IsDelivered);
      }
      String uid = object.uid();
      if (uid != null) {
        jsonWriter.name("uid");
        uidAdapter.write(jsonWriter, uid);
      }
      String SupplierID = object.SupplierID();
      if (SupplierID != null) {
        jsonWriter.name("SupplierID");
        SupplierIDAdapter.write(jsonWriter, SupplierID);
      }
      String Commodity = object.Commodity();
      if (Commodity != null) {
        jsonWriter.name("Commodity");
        CommodityAdapter.write(jsonWriter, Commodity);
      }
      String CommodityType = object.CommodityType();
      if (CommodityType != null) {
        jsonWriter.name("CommodityType");
        CommodityTypeAdapter.write(jsonWriter, CommodityType);
      }
      String UnitType = object.UnitType();
      if (UnitType != null) {
        jsonWriter.name("UnitType");
        UnitTypeAdapter.write(jsonWriter, UnitType);
      }
      String SupplierName = object.SupplierName();
      if (SupplierName != null) {
        jsonWriter.name("SupplierName");
        SupplierNameAdapter.write(jsonWriter, SupplierName);
      }
      String SupplierTypeName = object.SupplierTypeName();
      if (SupplierTypeName != null) {
        jsonWriter.name("SupplierTypeName");
        SupplierTypeNameAdapter.write(jsonWriter, SupplierTypeName);
      }
      String SupplierHandphone = object.SupplierHandphone();
      if (SupplierHandphone != null) {
        jsonWriter.name("SupplierHandphone");
        SupplierHandphoneAdapter.write(jsonWriter, SupplierHandphone);
      }
      String TotalPaid = object.TotalPaid();
      if (TotalPaid != null) {
        jsonWriter.name("TotalPaid");
        TotalPaidAdapter.write(jsonWriter, TotalPaid);
      }
      String InvoiceNumber = object.InvoiceNumber();
      if (InvoiceNumber != null) {
        jsonWriter.name("InvoiceNumber");
        InvoiceNumberAdapter.write(jsonWriter, InvoiceNumber);
      }
      String TransID = object.TransID();
      if (TransID != null) {
        jsonWriter.name("TransID");
        TransIDAdapter.write(jsonWriter, TransID);
      }
      String NettWeight = object.NettWeight();
      if (NettWeight != null) {
        jsonWriter.name("NettWeight");
        NettWeightAdapter.write(jsonWriter, NettWeight);
      }
      String PaymentStatusID = object.PaymentStatusID();
      if (PaymentStatusID != null) {
        jsonWriter.name("PaymentStatusID");
        PaymentStatusIDAdapter.write(jsonWriter, PaymentStatusID);
      }
      String PaymentStatusName = object.PaymentStatusName();
      if (PaymentStatusName != null) {
        jsonWriter.name("PaymentStatusName");
        PaymentStatusNameAdapter.write(jsonWriter, PaymentStatusName);
      }
      String BankCode = object.BankCode();
      if (BankCode != null) {
        jsonWriter.name("BankCode");
        BankCodeAdapter.write(jsonWriter, BankCode);
      }
      String BankName = object.BankName();
      if (BankName != null) {
        jsonWriter.name("BankName");
        BankNameAdapter.write(jsonWriter, BankName);
      }
      String AccountNumber = object.AccountNumber();
      if (AccountNumber != null) {
        jsonWriter.name("AccountNumber");
        AccountNumberAdapter.write(jsonWriter, AccountNumber);
      }
      String AccountName = object.AccountName();
      if (AccountName != null) {
        jsonWriter.name("AccountName");
        AccountNameAdapter.write(jsonWriter, AccountName);
      }
      String PaymentDetailID = object.PaymentDetailID();
      if (PaymentDetailID != null) {
        jsonWriter.name("PaymentDetailID");
        PaymentDetailIDAdapter.write(jsonWriter, PaymentDetailID);
      }
      String uidBulky = object.uidBulky();
      if (uidBulky != null) {
        jsonWriter.name("uidBulky");
        uidBulkyAdapter.write(jsonWriter, uidBulky);
      }
      String sync = object.sync();
      if (sync != null) {
        jsonWriter.name("sync");
        syncAdapter.write(jsonWriter, sync);
      }
      String purchaseSelect = object.purchaseSelect();
      if (purchaseSelect != null) {
        jsonWriter.name("purchaseSelect");
        purchaseSelectAdapter.write(jsonWriter, purchaseSelect);
      }
      String paymentExpired = object.paymentExpired();
      if (paymentExpired != null) {
        jsonWriter.name("paymentExpired");
        paymentExpiredAdapter.write(jsonWriter, paymentExpired);
      }
      String paymentType = object.paymentType();
      if (paymentType != null) {
        jsonWriter.name("paymentType");
        paymentTypeAdapter.write(jsonWriter, paymentType);
      }
      String paymentCart = object.paymentCart();
      if (paymentCart != null) {
        jsonWriter.name("paymentCart");
        paymentCartAdapter.write(jsonWriter, paymentCart);
      }
      // Closes the object opened at the start. If any adapter write throws first, the writer is
      // left mid-object.
      jsonWriter.endObject();
    }

    /**
     * Expects the reader to be positioned at a JSON object. beginObject throws
     * IllegalStateException for any other token, including a top-level JSON null, so null payloads
     * must be handled before this is called.
     */
    @Override
    public KpEPayment read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Each local starts null and stays null unless its member appears with a non-null value, so
      // absent members become null properties.
      String DateTransaction = null;
      String TotalPaidCash = null;
      String TotalPaidPayment = null;
      String TransNumber = null;
      List<KpEPaymentInfo> PaymentInfo = null;
      String SupplierPhoto = null;
      String IsPartiallyPay = null;
      String IsDelivered = null;
      String uid = null;
      String SupplierID = null;
      String Commodity = null;
      String CommodityType = null;
      String UnitType = null;
      String SupplierName = null;
      String SupplierTypeName = null;
      String SupplierHandphone = null;
      String TotalPaid = null;
      String InvoiceNumber = null;
      String TransID = null;
      String NettWeight = null;
      String PaymentStatusID = null;
      String PaymentStatusName = null;
      String BankCode = null;
      String BankName = null;
      String AccountNumber = null;
      String AccountName = null;
      String PaymentDetailID = null;
      String uidBulky = null;
      String sync = null;
      String purchaseSelect = null;
      String paymentExpired = null;
      String paymentType = null;
      String paymentCart = null;
      // Members may arrive in any order and each is handled by name. A repeated name overwrites
      // the earlier value: {"uid":"a","uid":"b"} yields uid "b".
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit JSON nulls are consumed and ignored instead of being handed to the adapters, so
        // they leave the local untouched: {"uid":"a","uid":null} keeps uid "a".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Case labels must match the names used in write exactly, case included. A mismatch would
        // send that member to default, and the property would be dropped on read.
        switch (_name) {
          case "DateTransaction": {
            // Gson's String adapter also accepts JSON numbers and booleans and returns their text,
            // so {"TotalPaid":1500} reads as the string "1500". An object or array value here
            // makes the read throw.
            DateTransaction = DateTransactionAdapter.read(jsonReader);
            break;
          }
          case "TotalPaidCash": {
            TotalPaidCash = TotalPaidCashAdapter.read(jsonReader);
            break;
          }
          case "TotalPaidPayment": {
            TotalPaidPayment = TotalPaidPaymentAdapter.read(jsonReader);
            break;
          }
          case "TransNumber": {
            TransNumber = TransNumberAdapter.read(jsonReader);
            break;
          }
          case "PaymentInfo": {
            // Requires a JSON array here. The list adapter reads each element with the
            // KpEPaymentInfo adapter in turn.
            PaymentInfo = PaymentInfoAdapter.read(jsonReader);
            break;
          }
          case "SupplierPhoto": {
            SupplierPhoto = SupplierPhotoAdapter.read(jsonReader);
            break;
          }
          case "IsPartiallyPay": {
            IsPartiallyPay = IsPartiallyPayAdapter.read(jsonReader);
            break;
          }
          case "IsDelivered": {
            IsDelivered = IsDeliveredAdapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "SupplierID": {
            SupplierID = SupplierIDAdapter.read(jsonReader);
            break;
          }
          case "Commodity": {
            Commodity = CommodityAdapter.read(jsonReader);
            break;
          }
          case "CommodityType": {
            CommodityType = CommodityTypeAdapter.read(jsonReader);
            break;
          }
          case "UnitType": {
            UnitType = UnitTypeAdapter.read(jsonReader);
            break;
          }
          case "SupplierName": {
            SupplierName = SupplierNameAdapter.read(jsonReader);
            break;
          }
          case "SupplierTypeName": {
            SupplierTypeName = SupplierTypeNameAdapter.read(jsonReader);
            break;
          }
          case "SupplierHandphone": {
            SupplierHandphone = SupplierHandphoneAdapter.read(jsonReader);
            break;
          }
          case "TotalPaid": {
            TotalPaid = TotalPaidAdapter.read(jsonReader);
            break;
          }
          case "InvoiceNumber": {
            InvoiceNumber = InvoiceNumberAdapter.read(jsonReader);
            break;
          }
          case "TransID": {
            TransID = TransIDAdapter.read(jsonReader);
            break;
          }
          case "NettWeight": {
            NettWeight = NettWeightAdapter.read(jsonReader);
            break;
          }
          case "PaymentStatusID": {
            PaymentStatusID = PaymentStatusIDAdapter.read(jsonReader);
            break;
          }
          case "PaymentStatusName": {
            PaymentStatusName = PaymentStatusNameAdapter.read(jsonReader);
            break;
          }
          case "BankCode": {
            BankCode = BankCodeAdapter.read(jsonReader);
            break;
          }
          case "BankName": {
            BankName = BankNameAdapter.read(jsonReader);
            break;
          }
          case "AccountNumber": {
            AccountNumber = AccountNumberAdapter.read(jsonReader);
            break;
          }
          case "AccountName": {
            AccountName = AccountNameAdapter.read(jsonReader);
            break;
          }
          case "PaymentDetailID": {
            PaymentDetailID = PaymentDetailIDAdapter.read(jsonReader);
            break;
          }
          case "uidBulky": {
            uidBulky = uidBulkyAdapter.read(jsonReader);
            break;
          }
          case "sync": {
            sync = syncAdapter.read(jsonReader);
            break;
          }
          case "purchaseSelect": {
            purchaseSelect = purchaseSelectAdapter.read(jsonReader);
            break;
          }
          case "paymentExpired": {
            paymentExpired = paymentExpiredAdapter.read(jsonReader);
            break;
          }
          case "paymentType": {
            paymentType = paymentTypeAdapter.read(jsonReader);
            break;
          }
          case "paymentCart": {
            paymentCart = paymentCartAdapter.read(jsonReader);
            break;
          }
          // Unknown members are skipped whole, nested objects and arrays included, so extra fields
          // do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, which leaves the reader after this object, where a caller
      // reading an enclosing array or object expects it.
      jsonReader.endObject();
      // Builds the value positionally. The argument order must match the constructor's, and since
      // most parameters share the String type, a misordering would not fail to compile.
      return new AutoValue_KpEPayment(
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
  }
}
