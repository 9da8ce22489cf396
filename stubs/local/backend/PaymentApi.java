/*
 * Stand-in for the app's backend, which can't be had: the payment side. KoltiPay's e-money service
 * (KpEmoneyService: MyntCompany/MyntMember/MyntMerchant, ppob, ppobMobile, trxMerchantToMember,
 * farm-cloud) and the farm-gate payment service (api/payment/*, payment methods, bank accounts).
 * It keeps wallet accounts and records every payment, transfer and purchase; all of them stay
 * unpaid or pending until a test calls LocalBackend.markPaid(id). No HTTP call can pay.
 */
package local.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import local.backend.LocalBackend.Json;
import local.backend.LocalBackend.Req;
import local.backend.LocalBackend.Resp;

final class PaymentApi {

    private static final String PENDING = "2", PAID = "1", UNPAID = "0", CANCELLED = "6";
    private final LocalBackend backend;
    private final Store store;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    PaymentApi(LocalBackend backend) {
        this.backend = backend;
        this.store = backend.store();
        for (JsonElement e : store.seedObject("wallet").getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("key", key(Json.str(a, "type"), Json.str(a, "phone")));
            if (!a.has("banks")) a.add("banks", new JsonArray());
            if (!a.has("history")) a.add("history", new JsonArray());
            store.upsert("wallet_accounts", "key", a);
        }
    }

    static String statusName(Store store, String id) {
        for (JsonElement e : store.seedObject("payment_reference").getAsJsonArray("PaymentStatus")) {
            if (Json.str(e.getAsJsonObject(), "PaymentStatusID").equals(id)) return Json.str(e.getAsJsonObject(), "PaymentStatus");
        }
        return "";
    }

    private static String key(String type, String phone) {
        return type.toUpperCase() + ":" + Users.localPhone(phone);
    }

    Resp handle(Req r) throws Exception {
        String p = r.path;
        if (p.startsWith("/api/payment/")) return payment(r, p.substring("/api/payment/".length()));
        if (p.endsWith("/get-payment-method") || p.equals("/coffee/user/payment-method")) return paymentMethods();
        if (p.endsWith("/get-bank-account") || p.equals("/coffee/user/bank-account")) return bankAccount(r);
        if (p.startsWith("/farm-cloud/")) return farmCloud(r, p.substring("/farm-cloud/".length()).trim());
        if (p.startsWith("/ppob")) return ppob(r, p.substring(1));
        if (p.startsWith("/trxMerchantToMember/")) return merchantToMember(r, p.substring("/trxMerchantToMember/".length()));
        if (p.startsWith("/Mynt")) return wallet(r, p.substring(1));
        return null;
    }

    // ------------------------------------------------------------------------------------------
    // markPaid: the only way a payment becomes paid
    // ------------------------------------------------------------------------------------------

    synchronized boolean markPaid(String id) {
        JsonObject bulky = store.find("payment_bulky", "uid", id);
        if (bulky == null) bulky = store.find("payment_bulky", "TransactionCode", id);
        if (bulky != null) {
            setStatus("payment_bulky", "uid", Json.str(bulky, "uid"), PAID);
            for (JsonElement d : GatewayApi.arrayOf(bulky, "PaymentDetail")) payTransaction(Json.str(d.getAsJsonObject(), "uid"));
            return true;
        }
        JsonObject pay = store.find("payments", "uid", id);
        if (pay != null) {
            setStatus("payments", "uid", id, PAID);
            payTransaction(Json.str(pay, "TransactionUid"));
            return true;
        }
        if (payTransaction(id)) return true;
        if (store.find("retail_sales", "sales_id", id) != null) {
            store.update("retail_sales", "sales_id", id, Json.obj("PaymentStatusID", PAID, "PaymentDate", SyncApi.now()));
            return true;
        }
        JsonObject op = store.find("wallet_ops", "id", id);
        if (op == null) op = store.find("wallet_ops", "order_id", id);
        if (op == null) op = store.find("wallet_ops", "inquiry_id", id);
        if (op == null || !"PENDING".equals(Json.str(op, "status"))) return false;
        settle(op);
        return true;
    }

    private boolean payTransaction(String uid) {
        JsonObject t = store.find("transactions", "uid", uid);
        if (t == null) t = store.find("transactions", "SupplyTransID", uid);
        if (t == null) t = store.find("transactions", "TransNumber", uid);
        if (t == null) return false;
        store.update("transactions", "uid", Json.str(t, "uid"), Json.obj("PaymentStatusID", PAID, "PaymentStatus", statusName(store, PAID),
                "PaymentPaid", Json.num(t, "TotalPayment"), "DatePaid", SyncApi.now()));
        String tuid = Json.str(t, "uid");
        for (JsonObject p : store.where("payments", o -> tuid.equals(Json.str(o, "TransactionUid")))) {
            setStatus("payments", "uid", Json.str(p, "uid"), PAID);
        }
        return true;
    }

    private void setStatus(String coll, String field, String id, String status) {
        store.update(coll, field, id, Json.obj("PaymentStatusID", status, "PaymentStatusName", statusName(store, status),
                "PaymentDate", PAID.equals(status) ? SyncApi.now() : ""));
    }

    /** Moves the money of a pending wallet operation and records it in the accounts' histories. */
    private void settle(JsonObject op) {
        long amount = Json.num(op, "amount"), charge = Json.num(op, "charge");
        String from = Json.str(op, "from"), to = Json.str(op, "to");
        if (!from.isEmpty()) {
            JsonObject a = store.find("wallet_accounts", "key", from);
            if (a != null) {
                a.addProperty("balance", Json.num(a, "balance") - amount - charge);
                history(a, Json.str(op, "id"), Json.str(op, "name"), Json.str(op, "related"), 0, amount + charge);
                store.upsert("wallet_accounts", "key", a);
            }
        }
        if (!to.isEmpty()) {
            JsonObject a = store.find("wallet_accounts", "key", to);
            if (a != null) {
                a.addProperty("balance", Json.num(a, "balance") + amount);
                history(a, Json.str(op, "id"), Json.str(op, "name"), Json.str(op, "related_from"), amount, 0);
                store.upsert("wallet_accounts", "key", a);
            }
        }
        JsonObject change = Json.obj("status", "SUCCESS", "committed_at", SyncApi.now());
        if ("PLN_PREPAID".equals(Json.str(op, "type_ppob"))) {
            // The prepaid electricity token is made from the operation's id: the digits of a
            // name-based UUID, padded with zeros and cut to 20, so the same id always gives the
            // same token. A real prepaid purchase gets its token from the electricity provider
            // instead.
            String digits = UUID.nameUUIDFromBytes(Json.str(op, "id").getBytes()).toString().replaceAll("[^0-9]", "") + "00000000000000000000";
            change.addProperty("token", digits.substring(0, 20));
        }
        store.update("wallet_ops", "id", Json.str(op, "id"), change);
    }

    private static void history(JsonObject account, String id, String name, String related, long credit, long debit) {
        JsonArray h = account.getAsJsonArray("history");
        h.add(Json.obj("transaction_id", id, "transaction_time", SyncApi.now(), "transaction_name", name,
                "related_account_name", related, "credit", credit, "debit", debit));
    }

    // ------------------------------------------------------------------------------------------
    // Farm-gate payment service: api/payment/*
    // ------------------------------------------------------------------------------------------

    private Resp payment(Req r, String op) {
        JsonObject ref = store.seedObject("payment_reference");
        JsonObject d = r.doc();
        switch (op) {
            case "list": {
                Users.User u = backend.users().fromAuthorization(r.header("Authorization"));
                JsonArray out = new JsonArray();
                for (JsonObject t : backend.gateway().visible("transactions", u)) {
                    if (isCashPaid(t)) continue;
                    out.add(paymentEntry(t));
                }
                return Resp.json(Json.obj("success", true, "message", "", "data", out));
            }
            case "bulky": return Resp.json(Json.obj("success", true, "message", "", "data", Json.arr(store.all("payment_bulky"))));
            case "get-payment-reference": {
                JsonObject data = ref.deepCopy();
                data.remove("ServiceCharge");
                return Resp.json(Json.obj("success", true, "ErrorMessage", "", "data", data));
            }
            case "check-service-charge": return Resp.json(Json.obj("success", true, "ErrorMessage", "",
                    "data", charge(Json.str(d, "PaymentMethodID"), Json.num(d, "TotalPaid"))));
            case "submit-payment": return submitPayment(d);
            case "check-payment-status":
            case "cancel-payment": {
                JsonObject pay = store.find("payments", "uid", Json.str(d, "uid"));
                // a purchase never paid yet: its own payment state, as the payment record to start
                if (pay == null && op.startsWith("check") && store.find("transactions", "uid", Json.str(d, "uid")) != null) {
                    return Resp.json(Json.obj("success", true, "errorMessage", "", "data", unpaidPayment(store.find("transactions", "uid", Json.str(d, "uid")))));
                }
                if (pay == null) return Resp.json(Json.obj("success", false, "errorMessage", "payment not found", "ErrorMessage", "payment not found", "data", null));
                if (op.startsWith("cancel")) {
                    if (PAID.equals(Json.str(pay, "PaymentStatusID"))) return Resp.json(Json.obj("success", false, "errorMessage", "payment already paid", "data", pay));
                    setStatus("payments", "uid", Json.str(pay, "uid"), CANCELLED);
                    pay = store.find("payments", "uid", Json.str(pay, "uid"));
                }
                return Resp.json(Json.obj("success", true, "errorMessage", "", "data", pay));
            }
            case "submit-payment-bulky": return submitBulky(d);
            case "check-payment-bulky-status": {
                JsonArray out = new JsonArray();
                for (JsonElement e : GatewayApi.arrayOf(d, "PaymentBulky")) {
                    JsonObject b = store.find("payment_bulky", "uid", Json.str(e.getAsJsonObject(), "uid"));
                    if (b != null) out.add(withDetailStatus(b));
                }
                return Resp.json(Json.obj("success", true, "ErrorMessage", "", "data", out));
            }
            case "cancel-payment-bulky": {
                JsonObject b = store.find("payment_bulky", "uid", Json.str(d, "uid"));
                if (b == null) return Resp.json(Json.obj("success", false, "ErrorMessage", "payment not found", "data", null));
                if (PAID.equals(Json.str(b, "PaymentStatusID"))) return Resp.json(Json.obj("success", false, "ErrorMessage", "payment already paid", "data", b));
                setStatus("payment_bulky", "uid", Json.str(b, "uid"), CANCELLED);
                for (JsonElement e : GatewayApi.arrayOf(b, "PaymentDetail")) {
                    store.update("transactions", "uid", Json.str(e.getAsJsonObject(), "uid"), Json.obj("PaymentStatusID", UNPAID,
                            "PaymentStatus", statusName(store, UNPAID), "uidBulky", ""));
                }
                return Resp.json(Json.obj("success", true, "ErrorMessage", "", "data", withDetailStatus(store.find("payment_bulky", "uid", Json.str(b, "uid")))));
            }
            default: return null;
        }
    }

    private static boolean isCashPaid(JsonObject t) {
        String m = Json.str(t, "PaymentMethodID");
        return (m.equals("1")) && PAID.equals(Json.str(t, "PaymentStatusID"));
    }

    /** One purchase as the payment list's entry (KpEPayment). */
    private JsonObject paymentEntry(JsonObject t) {
        JsonObject f = store.find("farmers", "MemberID", Json.str(t, "SupplyID"));
        if (f == null) f = store.find("farmers", "FarmerUID", Json.str(t, "SupplyID"));
        if (f == null) f = new JsonObject();
        String status = Json.str(t, "PaymentStatusID").isEmpty() ? UNPAID : Json.str(t, "PaymentStatusID");
        long total = Json.num(t, "TotalPayment");
        JsonArray info = new JsonArray();
        info.add(Json.obj("Label", "Transaction number", "Value", Json.str(t, "TransNumber")));
        info.add(Json.obj("Label", "Net weight", "Value", Json.num(t, "FFBNettWeight") + Json.num(t, "BrondolanNetWeight") + " Kg"));
        return Json.obj("uid", Json.str(t, "uid"), "uidBulky", Json.str(t, "uidBulky"), "TransID", Json.str(t, "SupplyTransID"),
                "TransNumber", Json.str(t, "TransNumber"), "SupplierName", Json.str(f, "MemberName"), "SupplierID", Json.str(t, "SupplyID"),
                "SupplierPhoto", Json.str(f, "Photo"), "SupplierHandphone", Json.str(f, "Handphone"), "SupplierTypeName", Json.str(t, "SupplyType"),
                "BankCode", Json.str(f, "BankCode"), "BankName", Json.str(f, "BankName"), "AccountNumber", Json.str(f, "AccountNumber"),
                "AccountName", Json.str(f, "AccountName"), "DateTransaction", Json.str(t, "DateTransaction"), "Commodity", "Palm oil",
                "CommodityType", Json.num(t, "BrondolanNetWeight") > 0 && Json.num(t, "FFBNettWeight") == 0 ? "Brondolan" : "FFB",
                "IsDelivered", Json.num(t, "SupplyBatchID") > 0 ? "1" : "0", "IsPartiallyPay", "0", "PaymentStatusID", status,
                "PaymentStatusName", statusName(store, status), "TotalPaid", total, "TotalPaidPayment", PAID.equals(status) ? total : 0,
                "TotalPaidCash", Json.num(t, "PaymentPaid"), "NettWeight", Json.num(t, "FFBNettWeight") + Json.num(t, "BrondolanNetWeight"),
                "UnitType", "Kg", "InvoiceNumber", Json.str(t, "InvoiceNumber"), "PaymentDetailID", Json.str(t, "SupplyTransID"),
                "PaymentExpired", "", "PaymentType", "Single", "PaymentMethodID", Json.str(t, "PaymentMethodID"), "PaymentInfo", info);
    }

    /** A purchase with no payment record yet, in the payment record's shape (KpPayment). */
    private JsonObject unpaidPayment(JsonObject t) {
        JsonObject e = paymentEntry(t);
        return Json.obj("uid", Json.str(t, "uid"), "SupplyTransID", Json.str(t, "SupplyTransID"), "TransactionNumber", Json.str(t, "TransNumber"),
                "TransactionDate", Json.str(t, "DateTransaction"), "SupplierID", Json.str(t, "SupplyID"), "SupplierName", Json.str(e, "SupplierName"),
                "SupplierType", "Farmer", "BankCode", Json.str(e, "BankCode"), "BankName", Json.str(e, "BankName"),
                "AccountNumber", Json.str(e, "AccountNumber"), "AccountName", Json.str(e, "AccountName"), "TotalPaid", Json.num(t, "TotalPayment"),
                "PaymentMethodID", Json.num(t, "PaymentMethodID"), "PaymentStatusID", Integer.parseInt(Json.str(e, "PaymentStatusID")),
                "PaymentStatusName", Json.str(e, "PaymentStatusName"), "PaymentDetail", new JsonArray());
    }

    private JsonObject charge(String method, long total) {
        JsonObject fees = store.seedObject("payment_reference").getAsJsonObject("ServiceCharge");
        long fee = Json.num(fees, method);
        return Json.obj("PaymentMethodID", method, "ServiceChargeType", 1, "ServiceCharge", fee, "TotalServiceCharge", fee,
                "TotalPaid", total, "TotalPaidWithServiceCharge", total + fee);
    }

    /** A part paid from the wallet (method 4) needs the PIN of its token's account; the refusal, or null. */
    private String walletRefusal(JsonObject part) {
        if (!"4".equals(Json.str(part, "PaymentMethodID"))) return null;
        String k = tokens.get(Json.str(part, "EmoneyToken").trim());
        JsonObject a = k == null ? null : store.find("wallet_accounts", "key", k);
        if (a == null) return "Session expired, please log in again.";
        return Json.str(a, "pin").equals(Json.str(part, "PIN")) ? null : "Wrong PIN.";
    }

    /**
     * One purchase paid on its own: recorded as waiting for payment. A refused wallet part (wrong
     * PIN) is answered as a failed payment (status 99) and nothing is recorded.
     */
    private Resp submitPayment(JsonObject d) {
        String uid = Json.str(d, "uid");
        if (uid.isEmpty()) uid = UUID.randomUUID().toString();
        JsonObject pay = d.deepCopy();
        pay.addProperty("uid", uid);
        for (JsonElement e : GatewayApi.arrayOf(d, "PaymentDetail")) {
            String refusal = walletRefusal(e.getAsJsonObject());
            if (refusal == null) continue;
            pay.addProperty("PaymentStatusID", 99);
            pay.addProperty("PaymentStatusName", statusName(store, "99"));
            return Resp.json(Json.obj("success", true, "errorMessage", refusal, "data", pay));
        }
        String transUid = Json.str(d, "TransactionUid");
        if (transUid.isEmpty()) transUid = uid.replaceAll("_[ab]$", "");
        pay.addProperty("TransactionUid", transUid);
        String number = "PAY-" + store.nextId("payments", "PaymentNo");
        pay.addProperty("PaymentNo", Long.parseLong(number.substring(4)));
        pay.addProperty("TransactionNumber", Json.str(d, "TransactionNumber").isEmpty() ? number : Json.str(d, "TransactionNumber"));
        pay.addProperty("PaymentStatusID", Integer.parseInt(PENDING));
        pay.addProperty("PaymentStatusName", statusName(store, PENDING));
        pay.addProperty("TransactionDate", SyncApi.now());
        JsonArray details = new JsonArray();
        for (JsonElement e : GatewayApi.arrayOf(d, "PaymentDetail")) {
            JsonObject det = e.getAsJsonObject().deepCopy();
            det.addProperty("PaymentStatusID", Integer.parseInt(PENDING));
            details.add(det);
        }
        pay.add("PaymentDetail", details);
        store.upsert("payments", "uid", pay);
        store.update("transactions", "uid", transUid, Json.obj("PaymentStatusID", PENDING, "PaymentStatus", statusName(store, PENDING)));
        return Resp.json(Json.obj("success", true, "errorMessage", "", "data", pay));
    }

    /** Several purchases paid together: a bulky record waiting for payment, with instructions. */
    private Resp submitBulky(JsonObject d) {
        String refusal = walletRefusal(d);
        if (refusal != null) return Resp.json(Json.obj("success", false, "ErrorMessage", refusal, "data", null));
        String uid = Json.str(d, "uid");
        if (uid.isEmpty()) uid = UUID.randomUUID().toString();
        String method = Json.str(d, "PaymentMethodID");
        long total = 0;
        JsonArray details = new JsonArray();
        for (JsonElement e : GatewayApi.arrayOf(d, "PaymentDetail")) {
            String tuid = Json.str(e.getAsJsonObject(), "uid");
            JsonObject t = store.find("transactions", "uid", tuid);
            if (t == null) continue;
            if (PAID.equals(Json.str(t, "PaymentStatusID"))) {
                return Resp.json(Json.obj("success", false, "ErrorMessage", "purchase " + Json.str(t, "TransNumber") + " is already paid", "data", null));
            }
            total += Json.num(t, "TotalPayment");
            store.update("transactions", "uid", tuid, Json.obj("PaymentStatusID", PENDING, "PaymentStatus", statusName(store, PENDING), "uidBulky", uid));
            details.add(Json.obj("uid", tuid, "PaymentStatusID", PENDING, "PaymentStatusName", statusName(store, PENDING)));
        }
        if (details.size() == 0) return Resp.json(Json.obj("success", false, "ErrorMessage", "no purchases to pay", "data", null));
        JsonObject fee = charge(method, total);
        long code = store.nextId("payment_bulky", "TransactionNo");
        String va = "88" + String.format("%010d", code * 7919 % 10000000000L);
        JsonArray instructions = new JsonArray();
        int order = 0;
        for (JsonElement e : store.seedObject("wallet").getAsJsonArray("topup")) {
            JsonObject t = e.getAsJsonObject();
            StringBuilder text = new StringBuilder();
            for (JsonElement line : t.getAsJsonArray("instruction")) text.append(line.getAsString().replace("{account}", va)).append("\n");
            order++;
            instructions.add(Json.obj("Order", order, "OrderIndex", order, "Name", Json.str(t, "name"), "Content", text.toString().trim()));
        }
        JsonObject b = Json.obj("uid", uid, "TransactionNo", code, "TransactionCode", "BLK-" + String.format("%06d", code),
                "PaymentMethodID", method, "PaymentMethodName", methodName(method), "PaymentStatusID", PENDING,
                "PaymentStatusName", statusName(store, PENDING), "PaymentCountDown", "86400", "EmoneyToken", Json.str(d, "EmoneyToken"),
                "VirtualAccount", "1".equals(method) ? "" : va, "Notes", Json.str(d, "Notes"), "CompanyCode", "88",
                "PartnerName", Json.str(d, "PartnerName"), "ExpiredDate", SyncApi.now().substring(0, 10) + " 23:59:59",
                "SumTotalPaid", total, "PIN", "", "BuyingUnitName", Json.str(d, "BuyingUnitName"), "BuyingUnitID", Json.str(d, "BuyingUnitID"),
                "SumNettWeight", Json.str(d, "SumNettWeight"), "TransactionDate", SyncApi.now(), "PaymentDate", "",
                "TotalServiceCharge", fee.get("TotalServiceCharge"), "TotalPaidPaymentWithServiceCharge", fee.get("TotalPaidWithServiceCharge"),
                "SumTotalPaidCash", 0, "SumTotalPaidPayment", total, "PaymentInstruction", instructions, "PaymentDetail", details);
        store.upsert("payment_bulky", "uid", b);
        return Resp.json(Json.obj("success", true, "ErrorMessage", "", "data", b));
    }

    private JsonObject withDetailStatus(JsonObject b) {
        JsonArray details = new JsonArray();
        for (JsonElement e : GatewayApi.arrayOf(b, "PaymentDetail")) {
            JsonObject t = store.find("transactions", "uid", Json.str(e.getAsJsonObject(), "uid"));
            String s = t == null ? Json.str(b, "PaymentStatusID") : Json.str(t, "PaymentStatusID");
            details.add(Json.obj("uid", Json.str(e.getAsJsonObject(), "uid"), "PaymentStatusID", s, "PaymentStatusName", statusName(store, s)));
        }
        b.add("PaymentDetail", details);
        return b;
    }

    private String methodName(String id) {
        for (JsonElement e : store.seedObject("payment_reference").getAsJsonArray("PaymentMethod")) {
            if (Json.str(e.getAsJsonObject(), "PaymentMethodID").equals(id)) return Json.str(e.getAsJsonObject(), "PaymentMethod");
        }
        return "";
    }

    private Resp paymentMethods() {
        JsonArray list = store.seedObject("payment_reference").getAsJsonArray("PaymentMethod");
        return Resp.json(Json.obj("success", true, "message", "", "results", list, "data", Json.obj("total", list.size(), "results", list)));
    }

    /** A supplier's bank account: {success, results: {BankCode, BankName, AccountNumber, AccountName}}. */
    private Resp bankAccount(Req r) {
        String id = r.p("SupplierID");
        JsonObject f = store.find("farmers", "MemberID", id);
        if (f == null) f = store.find("farmers", "FarmerUID", id);
        if (f == null || Json.str(f, "AccountNumber").isEmpty()) {
            return Resp.json(Json.obj("success", false, "ErrorMessage", "no bank account for supplier " + id, "results", null));
        }
        return Resp.json(Json.obj("success", true, "ErrorMessage", "", "results", Json.obj("SupplierID", id, "BankCode", Json.str(f, "BankCode"),
                "BankName", Json.str(f, "BankName"), "AccountNumber", Json.str(f, "AccountNumber"), "AccountName", Json.str(f, "AccountName"))));
    }

    // ------------------------------------------------------------------------------------------
    // KoltiPay e-money: accounts, profile, banks, transfers
    // ------------------------------------------------------------------------------------------

    private static JsonObject kpOk(JsonElement data) {
        return Json.obj("status", true, "code", "00", "response_code", "00", "message", "Success.", "data", data);
    }

    private static Resp kp(JsonElement data) {
        return Resp.json(kpOk(data));
    }

    private static Resp kpFail(String code, String message) {
        return Resp.json(Json.obj("status", false, "code", code, "response_code", code, "message", message, "data", null));
    }

    private static Resp kpPending(JsonElement data) {
        return Resp.json(Json.obj("status", true, "code", "TO", "response_code", "TO", "message", "Transaction is being processed.", "data", data));
    }

    private JsonObject account(String type, String phone) {
        return store.find("wallet_accounts", "key", key(type, phone));
    }

    /** The account a token (body "token"/"token_emoney" or Authorization header) stands for. */
    private JsonObject byToken(Req r) {
        String t = r.p("token");
        if (t.isEmpty()) t = r.p("token_emoney");
        if (t.isEmpty()) t = r.header("Authorization").replaceFirst("(?i)^bearer ", "");
        String k = tokens.get(t.trim());
        return k == null ? null : store.find("wallet_accounts", "key", k);
    }

    private JsonObject login(JsonObject a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, Json.str(a, "key"));
        return Json.obj("token", t, "phone", Json.str(a, "phone"), "account_name", Json.str(a, "name"),
                "account_number", Json.str(a, "account_number"), "koltipay_id", Json.str(a, "koltipay_id"));
    }

    private void save(JsonObject a) {
        store.upsert("wallet_accounts", "key", a);
    }

    private Resp wallet(Req r, String path) {
        JsonObject wallet = store.seedObject("wallet");
        String type = path.startsWith("MyntMerchant") ? "MERCHANT" : "MEMBER";
        String op = path.substring(path.indexOf('/') + 1);
        String phone = r.p("phone");
        if (path.startsWith("MyntCompany/")) {
            switch (op) {
                case "isKoltipayIdExist": {
                    String id = r.p("koltipay_id");
                    return kp(new com.google.gson.JsonPrimitive(!store.where("wallet_accounts", a -> id.equalsIgnoreCase(Json.str(a, "koltipay_id"))).isEmpty()));
                }
                case "isRegistered": {
                    String t = r.p("type").isEmpty() ? "MEMBER" : r.p("type");
                    return kp(new com.google.gson.JsonPrimitive(account(t, phone) != null));
                }
                case "registerMember":
                case "registerMerchant": {
                    String t = op.equals("registerMember") ? "MEMBER" : "MERCHANT";
                    if (account(t, phone) != null) return kpFail("14", "Phone number already registered.");
                    if (!r.p("password").equals(r.p("confirm_password")) && !r.p("confirm_password").isEmpty()) return kpFail("13", "Passwords do not match.");
                    long n = store.nextId("wallet_accounts", "seq");
                    JsonObject a = Json.obj("type", t, "phone", phone, "name", r.p("name"), "koltipay_id", r.p("koltipay_id"),
                            "password", r.p("password"), "pin", r.p("pin"), "account_number", (t.equals("MEMBER") ? "88" : "77") + Users.localPhone(phone),
                            "balance", 0, "limit_balance", t.equals("MEMBER") ? 2000000 : 20000000, "status", "UNREGISTERED", "seq", n,
                            "merchant_type", r.p("merchant_type"), "banks", new JsonArray(), "history", new JsonArray());
                    a.addProperty("key", key(t, phone));
                    save(a);
                    backend.issueOtp(phone);
                    return kp(Json.obj("account_number", Json.str(a, "account_number"), "phone", phone));
                }
                case "merchantType": return kp(wallet.getAsJsonArray("merchant_types"));
                case "getProvinceCode": return kp(Json.obj("province", wallet.getAsJsonArray("provinces")));
                case "getCityCode": {
                    JsonArray out = new JsonArray();
                    for (JsonElement e : wallet.getAsJsonArray("cities")) if (Json.str(e.getAsJsonObject(), "province").equals(r.p("province_code"))) out.add(e);
                    return kp(Json.obj("city", out));
                }
                default: return null;
            }
        }
        switch (op) {
            case "memberLogin":
            case "merchantLogin": {
                JsonObject a = account(type, phone);
                if (a == null || !Json.str(a, "password").equals(r.p("password"))) return kpFail("21", "Wrong phone number or password.");
                // the password is right: the login is finished with the one-time code sent by SMS (memberLoginOtp)
                backend.issueOtp(phone);
                return kpFail("20", "OTP sent to " + phone + ".");
            }
            case "memberLoginOtp":
            case "merchantLoginOtp": {
                JsonObject a = account(type, phone);
                if (a == null || !backend.checkOtp(phone, r.p("otp"))) return kpFail("07", "Wrong or expired OTP.");
                return kp(login(a));
            }
            case "reqForgotPass": {
                if (account(type, phone) == null) return kpFail("21", "Phone number is not registered.");
                backend.issueOtp(phone);
                return kp(null);
            }
            case "changePassword": {
                JsonObject a = account(type, phone);
                if (a == null || !backend.checkOtp(phone, r.p("otp"))) return kpFail("07", "Wrong or expired OTP.");
                if (!r.p("password").equals(r.p("confirm_password"))) return kpFail("13", "Passwords do not match.");
                a.addProperty("password", r.p("password"));
                save(a);
                return kp(null);
            }
            // This answers with a fixed one-line HTML body instead of the service's actual terms
            // text.
            case "teshtml": return Resp.bytes(200, "text/html", "<html><body>KoltiPay terms</body></html>".getBytes());
            default: break;
        }
        JsonObject a = byToken(r);
        if (a == null) return kpFail("401", "Session expired, please log in again.");
        switch (op) {
            case "getProfile":
                return kp(Json.obj("account_name", Json.str(a, "name"), "account_number", Json.str(a, "account_number"), "phone", Json.str(a, "phone"),
                        "last_balance", Json.num(a, "balance"), "limit_balance", Json.num(a, "limit_balance"),
                        "ready_to_settle_balance", Json.num(a, "balance"), "member_status", Json.str(a, "status"), "reject_reason", Json.str(a, "reject_reason")));
            case "updatePasswordLogin":
                if (!Json.str(a, "password").equals(r.p("old_password"))) return kpFail("01", "Invalid current password.");
                if (r.p("old_password").equals(r.p("new_password"))) return kpFail("13", "New password must be different from old password.");
                if (!r.p("new_password").equals(r.p("confirm_password"))) return kpFail("13", "Passwords do not match.");
                a.addProperty("password", r.p("new_password"));
                save(a);
                return kp(null);
            case "updatePin":
                if (!Json.str(a, "pin").equals(r.p("old_pin"))) return kpFail("08", "Wrong PIN.");
                if (!r.p("new_pin").equals(r.p("confirm_pin"))) return kpFail("13", "PINs do not match.");
                a.addProperty("pin", r.p("new_pin"));
                save(a);
                return kp(null);
            case "requestResetPin":
                backend.issueOtp(Json.str(a, "phone"));
                return kp(null);
            case "resetPin":
                if (!backend.checkOtp(Json.str(a, "phone"), r.p("otp"))) return kpFail("07", "Wrong or expired OTP.");
                if (!r.p("pin").equals(r.p("confirm_pin"))) return kpFail("13", "PINs do not match.");
                a.addProperty("pin", r.p("pin"));
                save(a);
                return kp(null);
            case "upgradeAccount":
            case "updateIdentity": {
                JsonObject id = r.json().deepCopy();
                id.remove("token");
                id.remove("id_card_image");
                a.add("identity", id);
                if (op.equals("upgradeAccount")) a.addProperty("status", "UPGRADE PENDING");
                save(a);
                // the identity update answers like the bank list calls (RegisteredBankModel: data is the account's banks)
                if (op.equals("updateIdentity")) return kp(a.getAsJsonArray("banks"));
                return kp(Json.obj("member_status", Json.str(a, "status")));
            }
            case "checkHistoryTrx": {
                JsonArray h = a.getAsJsonArray("history");
                int page = Math.max(1, (int) Json.num(r.json(), "page"));
                JsonArray out = new JsonArray();
                for (int i = h.size() - 1 - (page - 1) * 10, n = 0; i >= 0 && n < 10; i--, n++) out.add(h.get(i));
                return kp(Json.obj("transactions", out));
            }
            case "topup": {
                JsonObject m = kpOk(new JsonArray());
                JsonArray data = new JsonArray();
                for (JsonElement e : wallet.getAsJsonArray("topup")) {
                    JsonArray lines = new JsonArray();
                    for (JsonElement l : e.getAsJsonObject().getAsJsonArray("instruction")) lines.add(l.getAsString().replace("{account}", Json.str(a, "account_number")));
                    data.add(Json.obj("name", Json.str(e.getAsJsonObject(), "name"), "instruction", lines));
                }
                m.add("data", data);
                m.addProperty("account_topup", Json.str(a, "account_number"));
                return Resp.json(m);
            }
            // the member screens read data.bank[], the merchant's data[]
            case "getBankCode": return kp(type.equals("MERCHANT") ? wallet.getAsJsonArray("banks") : Json.obj("bank", wallet.getAsJsonArray("banks")));
            case "getRegisteredBankAcc": return kp(a.getAsJsonArray("banks"));
            case "registerBankAccount": {
                JsonObject bank = Json.obj("account_name", r.p("account_name"), "account_number", r.p("account_number"),
                        "bank_code", r.p("bank_code"), "bank_name", bankName(r.p("bank_code")), "charge", "2500", "relation", r.p("relation"));
                a.getAsJsonArray("banks").add(bank);
                save(a);
                return kp(a.getAsJsonArray("banks"));
            }
            case "getServiceCode": {
                JsonObject m = kpOk(Json.obj("service_code", "TRF-BANK", "service_name", "Transfer to bank", "charge", "2500"));
                return Resp.json(m);
            }
            case "trfMyntToBank": {
                long amount = Json.num(r.json(), "amount");
                if (amount <= 0) return kpFail("12", "Invalid amount.");
                String inquiry = "INQ-" + store.nextId("wallet_ops", "seq");
                JsonObject op2 = Json.obj("id", inquiry, "inquiry_id", inquiry, "seq", Long.parseLong(inquiry.substring(4)), "status", "INQUIRY",
                        "from", Json.str(a, "key"), "amount", amount, "charge", 2500, "name", "Transfer to " + r.p("bank_name"),
                        "related", r.p("account_name"), "account_number", r.p("account_number"), "bank_name", r.p("bank_name"));
                store.upsert("wallet_ops", "id", op2);
                return kp(Json.obj("account_name", r.p("account_name"), "account_number", r.p("account_number"), "amount", String.valueOf(amount),
                        "bank_code", r.p("bank_code"), "bank_name", r.p("bank_name"), "charge", "2500", "inquired_at", r.p("inquired_at"),
                        "inquiry_id", inquiry, "service_code", r.p("service_code"), "service_name", "Transfer to bank", "trace_id", r.p("trace_id")));
            }
            case "trfMyntToBankCommit":
            case "manualSettlement": {
                boolean toBank = op.equals("trfMyntToBankCommit");
                if (toBank && !Json.str(a, "pin").equals(r.p("pin"))) return kpFail("08", "Wrong PIN.");
                JsonObject inq = toBank ? store.find("wallet_ops", "id", r.p("inquiry_id")) : null;
                if (toBank && (inq == null || !"INQUIRY".equals(Json.str(inq, "status")))) return kpFail("25", "Unknown inquiry.");
                long amount = toBank ? Json.num(inq, "amount") : Json.num(r.json(), "amount");
                long charge = toBank ? Json.num(inq, "charge") : 0;
                if (Json.num(a, "balance") < amount + charge) return kpFail("03", "Insufficient balance.");
                String id = toBank ? Json.str(inq, "id") : "STL-" + store.nextId("wallet_ops", "seq");
                // a settlement goes to the merchant's registered bank account (the app sends only the amount)
                JsonArray banks = a.getAsJsonArray("banks");
                JsonObject bank = banks != null && banks.size() > 0 ? banks.get(0).getAsJsonObject() : new JsonObject();
                JsonObject o = toBank ? inq : Json.obj("id", id, "inquiry_id", id, "from", Json.str(a, "key"), "amount", amount, "charge", 0,
                        "name", "Settlement", "related", Json.str(bank, "account_name"), "account_number", Json.str(bank, "account_number"),
                        "bank_name", Json.str(bank, "bank_name"));
                o.addProperty("status", "PENDING");
                store.upsert("wallet_ops", "id", o);
                return kpPending(Json.obj("settlement_id", id, "trace_id", r.p("trace_id"), "account_name", Json.str(o, "related"),
                        "account_number", Json.str(o, "account_number"), "bank_account_name", Json.str(o, "related"),
                        "bank_account_number", Json.str(o, "account_number"), "amount", String.valueOf(amount), "bank_name", Json.str(o, "bank_name"),
                        "charge", String.valueOf(charge), "committed_at", r.p("committed_at"), "settled_at", r.p("settled_at")));
            }
            case "trxPurchase": {
                long amount = Json.num(r.json(), "amount");
                String id = "PUR-" + store.nextId("wallet_ops", "seq");
                store.upsert("wallet_ops", "id", Json.obj("id", id, "inquiry_id", id, "status", "INQUIRY", "from", Json.str(a, "key"),
                        "amount", amount, "charge", 0, "name", "Purchase", "related", r.p("merchant_name")));
                return kp(Json.obj("inquiry_id", id, "inquiryId", id, "amount", amount, "charge", 0, "account_name", Json.str(a, "name")));
            }
            case "trxPurchaseCommit": {
                if (!Json.str(a, "pin").equals(r.p("pin"))) return kpFail("08", "Wrong PIN.");
                String id = !r.p("inquiry_id").isEmpty() ? r.p("inquiry_id") : r.p("inquiryId");
                JsonObject o = store.update("wallet_ops", "id", id, Json.obj("status", "PENDING"));
                if (o == null) return kpFail("25", "Unknown inquiry.");
                return kpPending(Json.obj("commit_id", id, "inquiry_id", id, "amount", Json.num(o, "amount"), "status", "PENDING"));
            }
            default: return null;
        }
    }

    private String bankName(String code) {
        for (JsonElement e : store.seedObject("wallet").getAsJsonArray("banks")) {
            if (Json.str(e.getAsJsonObject(), "bank_code").equals(code)) return Json.str(e.getAsJsonObject(), "bank_name");
        }
        return code;
    }

    // ---- merchant to member ------------------------------------------------------------------

    private Resp merchantToMember(Req r, String op) {
        JsonObject merchant = byToken(r);
        if (merchant == null) return kpFail("401", "Session expired, please log in again.");
        switch (op) {
            case "checkAccount": {
                // a merchant transfers to the member wallet of the same phone unless a number is given
                String who = !r.p("phone").isEmpty() ? r.p("phone") : !r.p("account_number").isEmpty() ? r.p("account_number") : Json.str(merchant, "phone");
                JsonObject m = account("MEMBER", who);
                if (m == null) for (JsonObject o : store.where("wallet_accounts", x -> Json.str(x, "account_number").equals(r.p("account_number")))) m = o;
                if (m == null) return kpFail("14", "Member not found.");
                return kp(Json.obj("account_name", Json.str(m, "name"), "phone", Json.str(m, "phone"), "account_number", Json.str(m, "account_number")));
            }
            case "inquiry": {
                JsonObject m = account("MEMBER", r.p("phone").isEmpty() && r.p("account_number").isEmpty() ? Json.str(merchant, "phone") : r.p("phone"));
                if (m == null) for (JsonObject o : store.where("wallet_accounts", x -> "MEMBER".equals(Json.str(x, "type"))
                        && Json.str(x, "account_number").equals(r.p("account_number")))) m = o;
                long amount = Json.num(r.json(), "amount");
                String id = "M2M-" + store.nextId("wallet_ops", "seq");
                store.upsert("wallet_ops", "id", Json.obj("id", id, "inquiry_id", id, "status", "INQUIRY", "from", Json.str(merchant, "key"),
                        "to", m == null ? "" : Json.str(m, "key"), "amount", amount, "charge", 0, "name", "TRANSFER MYNT TO MYNT",
                        "related", m == null ? "" : Json.str(m, "name"), "related_from", Json.str(merchant, "name")));
                return kp(Json.obj("inquiry_id", id, "trace_id", r.p("trace_id"), "account_number", m == null ? r.p("account_number") : Json.str(m, "account_number"),
                        "account_name", m == null ? "" : Json.str(m, "name"), "amount", String.valueOf(amount), "charge", "0", "inquired_at", r.p("inquired_at")));
            }
            case "transfer": {
                if (!Json.str(merchant, "pin").equals(r.p("pin"))) return kpFail("08", "Wrong PIN.");
                JsonObject o = store.find("wallet_ops", "id", r.p("inquiry_id"));
                if (o == null) return kpFail("25", "Unknown inquiry.");
                if (Json.num(merchant, "balance") < Json.num(o, "amount")) return kpFail("03", "Insufficient balance.");
                store.update("wallet_ops", "id", Json.str(o, "id"), Json.obj("status", "PENDING"));
                return kpPending(Json.obj("commit_id", Json.str(o, "id"), "inquiry_id", Json.str(o, "id"), "account_name", Json.str(o, "related"),
                        "phone", r.p("phone"), "service_name", "Transfer to member", "amount", String.valueOf(Json.num(o, "amount")), "charge", "0",
                        "inquired_at", r.p("inquired_at"), "commited_at", r.p("commited_at")));
            }
            case "getTransactionDetail": {
                JsonObject o = store.find("wallet_ops", "id", r.p("transaction_id"));
                if (o == null) return kpFail("25", "Transaction not found.");
                return kp(Json.obj("trace_id", Json.str(o, "id"), "account_name", Json.str(o, "related"), "phone", "", "service_name", Json.str(o, "name"),
                        "amount", String.valueOf(Json.num(o, "amount")), "charge", String.valueOf(Json.num(o, "charge")), "status", Json.str(o, "status"),
                        "commited_at", Json.str(o, "committed_at")));
            }
            default: return null;
        }
    }

    // ---- PPOB (phone credit, data, electricity, BPJS) -----------------------------------------

    private Resp ppob(Req r, String path) {
        JsonObject wallet = store.seedObject("wallet");
        String op = path.substring(path.indexOf('/') + 1);
        String customer = r.p("customer_number");
        switch (path.startsWith("ppob/") ? "type" : op) {
            case "type": return kp(wallet.getAsJsonArray("ppob_types"));
            case "getPrefixPhone": {
                String num = Users.localPhone(r.p("phone_number"));
                String operator = "";
                for (Map.Entry<String, JsonElement> e : wallet.getAsJsonObject("prefixes").entrySet()) {
                    if (("0" + num).startsWith(e.getKey())) operator = e.getValue().getAsString();
                }
                // in lower case, as the app names the operators it asks products for ("telkomsel", "xl", ...)
                return operator.isEmpty() ? kpFail("14", "Unknown operator.") : kp(Json.obj("operator", operator.toLowerCase(java.util.Locale.ROOT)));
            }
            case "getProduct": {
                // the app asks by product type (mobile, mobile_postpaid, electricity, electricity_postpaid,
                // bpjs_kesehatan) and group (pln, bpjs); the catalogue is kept by group
                String type = r.p("product_type").toLowerCase(java.util.Locale.ROOT);
                String group = type.equals("mobile") ? "PULSA,PAKET_DATA" : type.equals("mobile_postpaid") ? "MOBILE_POSTPAID"
                        : type.equals("electricity_postpaid") ? "PLN_POSTPAID" : type.startsWith("electricity") ? "PLN_PREPAID"
                        : type.startsWith("bpjs") ? "BPJS" : r.p("product_group").isEmpty() ? r.p("product_type") : r.p("product_group");
                String operator = r.p("operator");
                JsonArray list = new JsonArray();
                for (JsonElement e : wallet.getAsJsonArray("products")) {
                    JsonObject pr = e.getAsJsonObject();
                    if (!group.isEmpty() && !java.util.Arrays.asList(group.toUpperCase(java.util.Locale.ROOT).split(",")).contains(Json.str(pr, "group").toUpperCase(java.util.Locale.ROOT))) continue;
                    if (!operator.isEmpty() && !operator.equalsIgnoreCase(Json.str(pr, "operator"))) continue;
                    list.add(Json.obj("product_id", Json.str(pr, "product_id"), "label", Json.str(pr, "label"), "nominal", Json.str(pr, "nominal"),
                            "price", Json.str(pr, "price"), "fee", Json.str(pr, "fee"), "enable", "1",
                            "field_paket_data", "PAKET_DATA".equals(Json.str(pr, "group")) ? "true" : "false"));
                }
                return kp(Json.obj("operator", operator, "product_list", list));
            }
            case "inquiryMobilePostpaid":
            case "inquiryElectricity":
            case "inquiryElectricityPostPaid":
            case "inquiryBpjs": {
                if (customer.isEmpty()) return kpFail("14", "Customer number is required.");
                JsonObject pr = product(r.p("product_id"));
                // The bill is made up from the customer number's hash: 50000 plus a multiple of
                // 500 below 200000, so the same number always gets the same bill. Prepaid
                // electricity inquiries get 0. A real biller returns the customer's actual
                // outstanding bill instead.
                long bill = op.equals("inquiryElectricity") ? 0 : 50000 + Math.abs(customer.hashCode()) % 200000 / 500 * 500;
                long fee = Json.num(pr, "fee");
                JsonArray bills = new JsonArray();
                bills.add(Json.obj("produk", Json.str(pr, "label"), "periode", SyncApi.now().substring(0, 7), "bill_period", SyncApi.now().substring(0, 7),
                        "total_electricity_bill", String.valueOf(bill), "penalty_fee", "0", "due_date", SyncApi.now().substring(0, 8) + "20"));
                // The subscriber name, segmentation and power here are fixed values: "Customer"
                // plus the number's last four digits, R1 and 1300. A real inquiry reports the
                // subscriber's registered data instead.
                JsonObject inq = Json.obj("status", true, "response_code", "00", "code", "00", "message", "Success.",
                        "inquiry_id", "PINQ-" + store.nextId("wallet_ops", "seq"), "customer_number", customer, "customer_no", customer,
                        "customer_name", "Customer " + customer.substring(Math.max(0, customer.length() - 4)), "subscriber_id", customer,
                        "subscriber_name", "Customer " + customer.substring(Math.max(0, customer.length() - 4)), "meter_number", customer,
                        "subscriber_segmentation", "R1", "power", "1300", "power_purchase_unsold", "0", "product_id", Json.str(pr, "product_id"), "amount", String.valueOf(bill),
                        "admin_charge", String.valueOf(fee), "fee", String.valueOf(fee), "total_amount", String.valueOf(bill + fee),
                        "bill_periode", SyncApi.now().substring(0, 7), "bills", bills, "blth_summary", SyncApi.now().substring(0, 7));
                if (op.equals("inquiryBpjs")) {
                    // the BPJS confirmation reads the participant, virtual account, count and months flat
                    inq.addProperty("name", "Customer " + tail(customer));
                    inq.addProperty("no_va", customer);
                    inq.addProperty("va_count", "1");
                    inq.addProperty("periode", "1");
                }
                inq.add("data", inq.deepCopy());
                return Resp.json(inq);
            }
            case "koltipay": {
                JsonObject a = byToken(r);
                if (a == null) return kpFail("401", "Session expired, please log in again.");
                if (!Json.str(a, "pin").equals(r.p("pin"))) return kpFail("08", "Wrong PIN.");
                long amount = Json.num(r.json(), "amount"), fee = Json.num(r.json(), "fee");
                if (Json.num(a, "balance") < amount + fee) return kpFail("03", "Insufficient balance.");
                String order = r.p("order_id").isEmpty() ? "ORD-" + store.nextId("wallet_ops", "seq") : r.p("order_id");
                JsonObject pr = product(r.p("product_id"));
                String typePpob = !r.p("type_ppob").isEmpty() ? r.p("type_ppob") : !r.p("payment_type").isEmpty() ? r.p("payment_type") : Json.str(pr, "group");
                JsonObject o = Json.obj("id", order, "order_id", order, "transaction_id", order, "status", "PENDING", "from", Json.str(a, "key"),
                        "amount", amount, "charge", fee, "name", Json.str(pr, "label"), "related", customer, "type_ppob", typePpob,
                        "product_id", r.p("product_id"), "customer_number", customer, "created_at", SyncApi.now(),
                        "account_number", Json.str(a, "account_number"), "account_name", Json.str(a, "name"), "period", r.p("period"));
                store.upsert("wallet_ops", "id", o);
                JsonArray data = new JsonArray();
                data.add(Json.obj("response_code", "TO", "status_trx", "PENDING", "order_id", order, "transaction_id", order,
                        "inquiry_id", order, "commit_id", order, "inquired_at", SyncApi.now(), "created", SyncApi.now(),
                        "label", Json.str(pr, "label"), "account_number_destination", Json.str(a, "account_number"),
                        "account_name_destination", Json.str(a, "name"),
                        "customer_number", customer, "product_id", r.p("product_id"), "amount", String.valueOf(amount), "fee", String.valueOf(fee),
                        "total_amount", String.valueOf(amount + fee), "message", "Transaction is being processed."));
                return Resp.json(Json.obj("status", true, "response_code", "TO", "code", "TO", "message", "Transaction is being processed.", "data", data));
            }
            case "getTransactionDetail":
            case "ppobElectricityDetail": {
                String id = r.p("order_id").isEmpty() ? r.p("transaction_id") : r.p("order_id");
                JsonObject o = store.find("wallet_ops", "id", id);
                if (o == null) return kpFail("25", "Transaction not found.");
                // flat, as the app's detail screen reads it (and under "data" as well)
                JsonObject detail = ppobDetail(o);
                JsonObject flat = kpOk(detail.deepCopy());
                for (Map.Entry<String, JsonElement> e : detail.entrySet()) if (!flat.has(e.getKey())) flat.add(e.getKey(), e.getValue());
                return Resp.json(flat);
            }
            case "historyTrxPpob": {
                JsonObject a = byToken(r);
                int offset = (int) Json.num(r.json(), "offset"), limit = r.p("limit").isEmpty() ? 20 : (int) Json.num(r.json(), "limit");
                List<JsonObject> ops = store.where("wallet_ops", o -> o.has("type_ppob") && (a == null || Json.str(a, "key").equals(Json.str(o, "from"))));
                JsonArray out = new JsonArray();
                for (int i = ops.size() - 1 - offset, n = 0; i >= 0 && n < limit; i--, n++) {
                    JsonObject o = ops.get(i);
                    out.add(Json.obj("transaction_id", Json.str(o, "id"), "order_id", Json.str(o, "id"), "type_ppob", Json.str(o, "type_ppob"),
                            "label", Json.str(o, "name"), "emoney_account", a == null ? "" : Json.str(a, "account_number"),
                            "total_amount", String.valueOf(Json.num(o, "amount") + Json.num(o, "charge")), "status_trx", Json.str(o, "status"),
                            "created_at", Json.str(o, "created_at")));
                }
                return kp(Json.obj("transaction", out));
            }
            default: return null;
        }
    }

    private JsonObject ppobDetail(JsonObject o) {
        return Json.obj("transaction_id", Json.str(o, "id"), "order_id", Json.str(o, "id"), "type_ppob", Json.str(o, "type_ppob"),
                "status_trx", Json.str(o, "status"), "status", Json.str(o, "status"), "product_id", Json.str(o, "product_id"),
                "product_label", Json.str(o, "name"), "label", Json.str(o, "name"), "customer_number", Json.str(o, "customer_number"),
                "meter_number", Json.str(o, "customer_number"), "amount", String.valueOf(Json.num(o, "amount")),
                "fee", String.valueOf(Json.num(o, "charge")), "total_amount", String.valueOf(Json.num(o, "amount") + Json.num(o, "charge")),
                "token", Json.str(o, "token"), "created_at", Json.str(o, "created_at"), "commited_at", Json.str(o, "committed_at"),
                // the names the app's detail screen reads
                "created_at_ppob", Json.str(o, "created_at"), "payment_method_ppob", "KoltiPay", "fee_ppob", String.valueOf(Json.num(o, "charge")),
                "amount_ppob", String.valueOf(Json.num(o, "amount")), "price", String.valueOf(Json.num(o, "amount")), "commit_id", Json.str(o, "id"),
                "account_number_destination", Json.str(o, "account_number"), "account_name_destination", Json.str(o, "account_name"),
                "customer_no", Json.str(o, "customer_number"), "customer_name", "Customer " + tail(Json.str(o, "customer_number")),
                "name", "Customer " + tail(Json.str(o, "customer_number")), "subscriber_name", "Customer " + tail(Json.str(o, "customer_number")),
                "subscriber_segmentation", "R1", "data_subscriber_segmentation", "R1", "power_pln", "1300", "data_power", "1300",
                "periode", Json.str(o, "period").isEmpty() ? "1" : Json.str(o, "period"), "bill_periode", Json.str(o, "created_at").length() >= 7 ? Json.str(o, "created_at").substring(0, 7) : "",
                "blth_summary", Json.str(o, "created_at").length() >= 7 ? Json.str(o, "created_at").substring(0, 7) : "", "bills", new JsonArray(),
                "va_count", "1", "no_va", Json.str(o, "customer_number"));
    }

    private static String tail(String number) {
        return number.substring(Math.max(0, number.length() - 4));
    }

    private JsonObject product(String id) {
        for (JsonElement e : store.seedObject("wallet").getAsJsonArray("products")) {
            if (Json.str(e.getAsJsonObject(), "product_id").equals(id)) return e.getAsJsonObject();
        }
        return Json.obj("product_id", id, "label", id, "group", "", "fee", "0");
    }

    // ---- farm-cloud (farm retail sales paid with e-money) ------------------------------------

    private Resp farmCloud(Req r, String op) {
        switch (op) {
            case "payment-method": {
                JsonArray out = new JsonArray();
                for (JsonElement e : store.seedObject("payment_reference").getAsJsonArray("PaymentMethod")) {
                    out.add(Json.obj("id", Json.str(e.getAsJsonObject(), "PaymentMethodID"), "name", Json.str(e.getAsJsonObject(), "PaymentMethod")));
                }
                return Resp.json(Json.obj("status", true, "message", "Success.", "data", out));
            }
            case "transaction-retail": {
                JsonArray sales = Json.arr(store.where("retail_sales", s -> !PAID.equals(Json.str(s, "PaymentStatusID"))));
                return Resp.json(Json.obj("status", true, "message", "Success.", "data", Json.obj("sales", sales)));
            }
            case "update-status-payment": {
                JsonObject s = store.find("retail_sales", "sales_id", r.p("sales_id"));
                if (s == null) return kpFail("25", "Sale not found.");
                store.update("retail_sales", "sales_id", r.p("sales_id"), Json.obj("PaymentStatusID", PENDING, "token_emoney", r.p("token_emoney")));
                return kpPending(Json.obj("sales_id", r.p("sales_id"), "PaymentStatusID", PENDING));
            }
            case "update-bank-account": {
                JsonObject a = byToken(r);
                if (a == null) return kpFail("401", "Session expired, please log in again.");
                a.add("settlement_bank", r.json());
                save(a);
                return kp(r.json());
            }
            default: return null;
        }
    }
}
