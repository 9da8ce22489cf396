/*
 * Keeps a local copy of loan data (applications, packages, their products, banks and lookup
 * values) in the ktv_loan_* tables. Every SQL statement is built as a string and run through
 * KtvDbHelper's shared instance: execSql for writes, execSql2 for lists of rows and getValue for a
 * single value. Refresh methods first delete a table's rows and then insert the new list as one
 * multi-row INSERT. insertLoanPackageFromApi chains into insertLoanProductFromApi, so packages and
 * products are rebuilt from the same list. Application rows come from local drafts (DRAFT,
 * isSynchro 0) and from server history (SUBMISSION, isSynchro 1), and clearListLoan removes
 * everything except drafts. Exceptions from the database calls are caught and printed, which
 * leaves reads with their empty or default result.
 */
package com.quatalia.farmxtension.data.local;

import com.google.gson.Gson;
import com.quatalia.farmxtension.data.model.loan.LoanApplicationHistory;
import com.quatalia.farmxtension.data.model.loan.LoanList;
import com.quatalia.farmxtension.data.model.loan.LoanListOfBank;
import com.quatalia.farmxtension.data.model.loan.LoanListOfValue;
import com.quatalia.farmxtension.data.model.loan.LoanListStatus;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.data.model.loan.LoanUpdate;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class LoanDbHelper {

    /**
     * Shared instance handed out by getInstance. Only the clear, delete, insert and update methods
     * are instance methods; the read queries are static and don't need it.
     */
    private static LoanDbHelper instance;

    public LoanDbHelper() {
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls. The
     * public constructor still lets other code create separate instances directly.
     */
    public static LoanDbHelper getInstance() {
        if (instance == null) {
            instance = new LoanDbHelper();
        }
        return instance;
    }

    /**
     * Makes a value fit inside a single-quoted SQL literal. String.valueOf turns it into text, so
     * null becomes the text null. Each single quote is then doubled, so farmer's becomes farmer''s
     * and the quote stays part of the value instead of ending the literal.
     */
    private static String esc(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Returns loan applications wrapped in an Observable. The query runs immediately when this
     * method is called, not on subscription; each subscriber's emitter then receives the
     * already-fetched rows through onNext. With at least one name the rows are filtered by
     * institution name and offset and limit are not used. Otherwise the rows are paged newest
     * first.
     */
    public static Observable<ArrayList> getListLoanApplication(ArrayList<String> list, int offset, int limit) {
        ArrayList rows = new ArrayList<>();
        String sqlQuery;
        // Builds a bracketed OR chain with one LIKE per name. The closing bracket is appended only
        // when the loop reaches the last name, which is why this branch needs at least one
        // element.
        if (list != null && list.size() >= 1) {
            sqlQuery = "select * from ktv_loan_application where (loanInstitutionName like '%" + esc(list) + "%' ";
            for (int i = 0; i < list.size(); i++) {
                // The % wildcards on both sides match the name as a substring, so Alpha also
                // matches North Alpha Coop.
                sqlQuery += "or loanInstitutionName like '%" + esc(list.get(i)) + "%' ";
                if (i == list.size() - 1) {
                    sqlQuery += ");";
                }
            }
        } else {
            // The two-argument LIMIT takes the offset first and the row count second. Offset 20
            // with limit 10 returns the 21st to 30th applications, counted down from the highest
            // loanApplicationId.
            sqlQuery = "select * from ktv_loan_application order by loanApplicationId Desc limit '" + offset + "' , '" + limit + "'";
        }

        try {
            // If execSql2 throws, rows keeps the empty list created above, so the caller sees no
            // applications rather than an error.
            rows = KtvDbHelper.getInstance().execSql2(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copied into a final local because the lambda below can only capture effectively final
        // variables, and rows is reassigned inside the try.
        ArrayList finalRows = rows;
        return Observable.create(emitter -> {
            emitter.onNext(finalRows);
        });
    }

    /**
     * Applies the same name filter as the paged version but returns the rows directly. Without
     * names it returns every application, ordered by descending loanApplicationId, with no limit.
     */
    public static ArrayList getListLoanApplication(ArrayList<String> list) {
        ArrayList rows = new ArrayList<>();
        String sqlQuery;
        if (list != null && list.size() >= 1) {
            sqlQuery = "select * from ktv_loan_application where (loanInstitutionName like '%" + esc(list) + "%' ";
            for (int i = 0; i < list.size(); i++) {
                sqlQuery += "or loanInstitutionName like '%" + esc(list.get(i)) + "%' ";
                if (i == list.size() - 1) {
                    sqlQuery += ");";
                }
            }
        } else {
            sqlQuery = "select * from ktv_loan_application order by loanApplicationId Desc";
        }

        try {
            rows = KtvDbHelper.getInstance().execSql2(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    /**
     * Matches loanApplicationId exactly but still returns a list, which is empty when nothing
     * matches or the query throws. Every draft is stored with loanApplicationId 0, so a uid of 0
     * returns all drafts at once.
     */
    public static ArrayList getListLoanApplication(String uid) {
        ArrayList rows = new ArrayList<>();
        String sqlQuery;
        sqlQuery = "select * from ktv_loan_application where loanApplicationId = '" + esc(uid) + "' ;";
        try {
            rows = KtvDbHelper.getInstance().execSql2(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    /**
     * GROUP BY collapses duplicates, so there is one row per distinct institution name among the
     * stored applications. For example, three applications to two institutions give two rows.
     */
    public static ArrayList getListInstitutionName() {
        ArrayList rows = new ArrayList<>();
        String sqlQuery;
        sqlQuery = "select loanInstitutionName from ktv_loan_application GROUP BY loanInstitutionName ;";
        try {
            rows = KtvDbHelper.getInstance().execSql2(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    /**
     * Returns the applications whose entityFarmerUid equals the given uid. The insert methods fill
     * that column from the item's dataEntityUid.
     */
    public static ArrayList getListLoanApplicationByFarmer(String entityFarmerUid) {
        ArrayList rows = new ArrayList<>();
        String sqlQuery;
        sqlQuery = "select * from ktv_loan_application where entityFarmerUid = '" + esc(entityFarmerUid) + "' ;";
        try {
            rows = KtvDbHelper.getInstance().execSql2(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    /**
     * Deletes every application except drafts, so applications created locally and not yet sent
     * survive a refresh of server history. insertToLoanApplicationHistory(List) calls this before
     * inserting.
     */
    public void clearListLoan() {
        String sqlQuery = "delete from ktv_loan_application where loanStatus != '" + LoanList.LoanStatus.DRAFT + "';";
        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the product table; insertLoanProductFromApi calls this before it writes new rows.
     */
    public void clearLoanProduct() {
        String sqlQuery = "delete from ktv_loan_product;";
        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the package table; insertLoanPackageFromApi calls this before it writes new rows.
     */
    public void clearLoanPackage() {
        String sqlQuery = "delete from ktv_loan_package;";
        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the bank table before insertLoanListBank writes the new list.
     */
    public void clearLoanListBank() {
        String sqlQuery = "delete from ktv_loan_bank;";
        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the lookup-value table before insertLoanListValue writes the new list.
     */
    public void clearLoanListValue() {
        String sqlQuery = "delete from ktv_loan_list_value;";
        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes applications whose loanDate text equals the argument. All drafts share
     * loanApplicationId 0, so loanDate is the key that tells them apart. The match is exact, so
     * the caller must pass loanDate in the same form it was stored in. The status is not checked,
     * so a non-draft row with the same loanDate is removed as well.
     */
    public void deleteLoanApplicationDraft(String loanDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String createDate = simpleDateFormat.format(new Date());
        String sqlQuery = "delete from ktv_loan_application where loanDate = '" + esc(loanDate) + "'";
        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces all packages with the given list, one value group per item, and then replaces all
     * products through insertLoanProductFromApi. Both tables are therefore rebuilt from the same
     * list in a single call.
     */
    public void insertLoanPackageFromApi(List<LoanPackage.DataItem> list) {
        // remove old data first
        clearLoanPackage();
        String sqlQuery = "insert into  ktv_loan_package " +
                "(loanPackageId, loanPackageName, loanInstitutionId, loanInstitutionName, " +
                "marginPercentage, provisionPercentage ,totalLoanAmount, totalCashAmount, totalProductAmount,stringLoanDocumentRequired ," +
                "loanPackageType, kioskName,kioskAddress, kioskPhoneNumber, latitude, longitude,loanInstitutionLogo) " +
                "values ";
        for (int i = 0; i < list.size(); i++) {
            int loanPackageId = list.get(i).getLoanPackageId();
            String loanPackageName = list.get(i).getLoanPackageName();
            String loanInstitutionId = String.valueOf(list.get(i).getLoanInstitutionId());
            String loanInstitutionName = list.get(i).getLoanInstitutionName();
            String marginPercentage = String.valueOf(list.get(i).getMarginPercentage());
            String provisionPercentage = String.valueOf(list.get(i).getProvisionPercentage());
            String totalLoanAmount = String.valueOf(list.get(i).getTotalLoanAmount());
            String totalCashAmount = String.valueOf(list.get(i).getTotalCashAmount());
            String totalProductAmount = String.valueOf(list.get(i).getTotalProductAmount());
            String loanPackageType = String.valueOf(list.get(i).getLoanPackageType());
            // A null logo is stored as an empty string instead of the text null that esc would
            // produce.
            String loanInstitutionLogo = "";
            if (list.get(i).getLoanInstitutionLogo() != null) {
                loanInstitutionLogo = list.get(i).getLoanInstitutionLogo();
            }
            String kioskName = "";
            String kioskAddress = "";
            String kioskPhoneNumber = "";
            String latitude = "";
            String longitude = "";
            // Without kiosk details the five kiosk columns stay empty strings. With details, the
            // address is joined from five comma-separated parts, e.g. Street 1,Village
            // A,Subdistrict B,District C,Province D. A null part appears as the text null.
            if (list.get(i).getKiosDetail() != null) {
                kioskName = list.get(i).getKiosDetail().getPersonName();
                kioskAddress = list.get(i).getKiosDetail().getAddress() + "," + list.get(i).getKiosDetail().getVillage() + "," + list.get(i).getKiosDetail().getSubDistrict() + "," + list.get(i).getKiosDetail().getDistrict() + "," + list.get(i).getKiosDetail().getProvince();
                kioskPhoneNumber = list.get(i).getKiosDetail().getPhoneNumber();
                latitude = list.get(i).getKiosDetail().getLatitude();
                longitude = list.get(i).getKiosDetail().getLongitude();
            }
            String stringLoanDocumentRequired = String.valueOf(list.get(i).getLoanDocumentRequired());
            // loanPackageId is an int, so it goes in without esc; every other value passes through
            // esc. The values are positional, so their order must match the column list above. For
            // example, stringLoanDocumentRequired sits between totalProductAmount and
            // loanPackageType in both.
            sqlQuery += "('" + loanPackageId + "', '" +
                    esc(loanPackageName) + "','" + esc(loanInstitutionId) + "' ,'" +
                    esc(loanInstitutionName) + "', '" +
                    esc(marginPercentage) + "', '" +
                    esc(provisionPercentage) + "', '" +
                    esc(totalLoanAmount) + "', '" +
                    esc(totalCashAmount) + "', '" +
                    esc(totalProductAmount) + "','" +
                    esc(stringLoanDocumentRequired) + "','" +
                    esc(loanPackageType) + "','" +
                    esc(kioskName) + "','" +
                    esc(kioskAddress) + "','" +
                    esc(kioskPhoneNumber) + "','" +
                    esc(latitude) + "','" +
                    esc(longitude) + "','" +
                    esc(loanInstitutionLogo) + "')\n";
            // Rows are separated by commas and the last row ends with a semicolon, so three
            // packages yield three value groups joined by two commas.
            if (i != list.size() - 1) {
                sqlQuery += ",\n";
            } else {
                sqlQuery += ";\n";
            }
        }
        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Products are rebuilt after the packages from the same list. The product table is cleared
        // and refilled even when the package insert threw.
        insertLoanProductFromApi(list);
    }

    /**
     * Writes one product row per product detail of every package. Each row is tagged with its
     * package's loanPackageId, which is how getLoanProduct finds a package's products.
     * clearLoanProduct runs first, so products from an earlier list don't linger.
     */
    public void insertLoanProductFromApi(List<LoanPackage.DataItem> list) {
        // remove old data first
        clearLoanProduct();
        String sqlQuery = "insert into  ktv_loan_product " +
                "(productId,loanPackageId,name,image,stock,salePrice,quantity,productUnitName,currency) " +
                "values ";
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getProductDetail().size(); j++) {
                String productId = String.valueOf(list.get(i).getProductDetail().get(j).getProductId());
                String loanPackageId = String.valueOf(list.get(i).getLoanPackageId());
                String name = list.get(i).getProductDetail().get(j).getName();
                String image = list.get(i).getProductDetail().get(j).getImage();
                String stock = list.get(i).getProductDetail().get(j).getStock();
                String salePrice = list.get(i).getProductDetail().get(j).getSalePrice();
                String quantity = String.valueOf(list.get(i).getProductDetail().get(j).getQuantity());
                String productUnitName = list.get(i).getProductDetail().get(j).getProductUnitName();
                String currency = list.get(i).getProductDetail().get(j).getCurrency();
                sqlQuery += "('" + esc(productId) + "','" + esc(loanPackageId) + "','" + esc(name) + "','" + esc(image) + "','" + esc(stock) + "', '"
                        + esc(salePrice) + "','" + esc(quantity) + "','" + esc(productUnitName) + "','" + esc(currency) + "')\n";
                // Any product in a package that isn't the last gets a trailing comma. Inside the
                // last package, every product gets a comma except the final one, which gets the
                // semicolon.
                if (i != list.size() - 1) {
                    sqlQuery += ",\n";
                } else {
                    if (j != list.get(i).getProductDetail().size() - 1) {
                        sqlQuery += ",\n";
                    } else {
                        sqlQuery += ";\n";
                    }
                }
            }
        }
        // If the last package has no products, the loop never writes the semicolon and the text
        // ends in a comma. For example, package A with two products and package B with none leaves
        // a comma after A2, and this step replaces it with the closing semicolon.
        if (sqlQuery.endsWith(",\n")) {
            sqlQuery = sqlQuery.substring(0, sqlQuery.length() - 2) + ";\n";
        }
        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores an application entered locally as a draft. loanApplicationId is fixed at 0,
     * loanStatus is DRAFT and isSynchro is 0, so clearListLoan keeps the row, and later update and
     * delete calls find it by loanDate. Documents and package details are stored as Gson JSON
     * text.
     */
    public void insertLoanApplicationDraft(LoanApplicationHistory.DataItem item) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String createDate = simpleDateFormat.format(new Date());
        String dataEntityUid = item.getDataEntityUid();
        String loanInstitutionId = String.valueOf(item.getLoanInstitutionId());
        String cashAmount = String.valueOf(item.getCashAmount());
        String productAmount = item.getProductAmount();
        String totalAmount = String.valueOf(item.getTotalAmount());
        String loanPackageId = item.getLoanPackageId();
        String loanContractId = String.valueOf(item.getLoanContractId());
        String loanDate = String.valueOf(item.getLoanDate());
        String loanInstitutionName = String.valueOf(item.getLoanInstitutionName());
        String loanStatus = String.valueOf(LoanList.LoanStatus.DRAFT);
        String dataEntityId = item.getDataEntityId();
        String dataName = item.getDataName();
        String dataGender = item.getDataGender();
        String dataBirthday = item.getDataBirthday();
        String accountBankName = item.getAccountBankName();
        String accountBankBranch = item.getAccountBankBranch();
        String accountBankCode = item.getAccountBankCode();
        String accountNumber = item.getAccountNumber();
        String tenor = String.valueOf(item.getTenor());
        String latePaymentDate = String.valueOf(item.getPaymentOverdueDate());
        String margin = String.valueOf(item.getMargin());
        String provision = String.valueOf(item.getProvision());
        String document = String.valueOf(item.getDeliveryTypeId());
        String stringDocuments = new Gson().toJson(item.getDocuments());
        String stringPackageDetails = new Gson().toJson(item.getPackagedetails());

        // These four locals feed, in order, the path, photo, dataAddress and loanInstitutionId
        // columns, with the item's path, photo, data address and institution id. The kiosk columns
        // are not written for drafts.
        String kioskName = item.getPath();
        String kioskAddress = item.getPhoto();
        String kioskPhoneNumber = item.getDataAddress();
        String latitude = String.valueOf(item.getLoanInstitutionId());
        String numberOfInstallment = String.valueOf(item.getNumberOfInstallment());
        // Values are positional. paymentOverdueDate receives latePaymentDate, document receives
        // the documents JSON and deliveryType receives the delivery type id. Adding a column means
        // adding its value at the same position in the values list.
        String sqlQuery = "insert into  ktv_loan_application " +
                "(loanApplicationId,entityFarmerUid,entityIdLoanInstitution,cashAmount,productAmount,totalAmount," +
                "loanPackageId,loanContractId,loanDate,loanInstitutionName,loanStatus,isSynchro, dataEntityId," +
                "dataName, dataGender,dataBirthday, accountBankName,accountBankBranch, accountBankCode," +
                "accountNumber,tenor,margin,provision,paymentOverdueDate,document,deliveryType,packageDetails,numberOfInstallment,path,photo,dataAddress,loanInstitutionId) " +
                "values ('0', '" + esc(dataEntityUid) + "','" + esc(loanInstitutionId) + "' ,'" + esc(cashAmount) + "', '"
                + esc(productAmount) + "','" + esc(totalAmount) + "','" + esc(loanPackageId) + "','"
                + esc(loanContractId) + "','" + esc(loanDate) + "','"
                + esc(loanInstitutionName) + "','" + esc(loanStatus) + "','" + "0" + "','"
                + esc(dataEntityId) + "', '" + esc(dataName) + "','" + esc(dataGender) + "','"
                + esc(dataBirthday) + "', '" + esc(accountBankName) + "','"
                + esc(accountBankBranch) + "', '" + esc(accountBankCode) + "','" + esc(accountNumber) + "','"
                + esc(tenor) + "','" + esc(margin) + "','" + esc(provision) + "','" + esc(latePaymentDate) + "','"
                + esc(stringDocuments) + "','" + esc(document) + "','" + esc(stringPackageDetails) + "','"
                + esc(numberOfInstallment) + "','" + esc(kioskName) + "','" + esc(kioskAddress) + "','"
                + esc(kioskPhoneNumber) + "','" + esc(latitude)
                + "')\n";

        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites only the document JSON of the draft; every other field of item is ignored. Rows are
     * matched by loanDate, the same key that deleteLoanApplicationDraft uses.
     */
    public void updateLoanApplicationDraft(LoanApplicationHistory.DataItem item, String loanDate) {
        String stringDocuments = new Gson().toJson(item.getDocuments());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String createDate = simpleDateFormat.format(new Date());
        String sqlQuery = "update ktv_loan_application set document = '" +
                esc(stringDocuments) + "' where loanDate = '" + esc(loanDate) + "'";
        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the server history. clearListLoan first removes every non-draft row, then all items
     * go in as one multi-row INSERT marked SUBMISSION with isSynchro 1, whatever status the server
     * held. updateStatusApplicationHistory can then overwrite loanStatus for each id.
     */
    public void insertToLoanApplicationHistory(List<LoanApplicationHistory.DataItem> list) {
        // remove old data first
        clearListLoan();
        String sqlQuery = "insert into  ktv_loan_application " +
                "(loanApplicationId,entityFarmerUid,entityIdLoanInstitution,cashAmount,productAmount,totalAmount," +
                "loanPackageId,loanContractId,loanDate,loanInstitutionName,loanStatus,isSynchro, dataEntityId," +
                "dataName, dataGender,dataBirthday, accountBankName,accountBankBranch, accountBankCode," +
                "accountNumber,tenor,margin,provision, kioskName,kioskAddress, kioskPhoneNumber, latitude, longitude,packageDetails,document,numberOfInstallment,deliveryType) " +
                "values ";
        for (int i = 0; i < list.size(); i++) {
            // Parsing happens outside any try. An id that isn't a number throws
            // NumberFormatException to the caller before the INSERT runs, and by then
            // clearListLoan has already removed the old rows.
            int loanApplicationId = Integer.parseInt(list.get(i).getLoanApplicationId());
            String dataEntityUid = list.get(i).getDataEntityUid();
            String loanInstitutionId = String.valueOf(list.get(i).getLoanInstitutionId());
            String cashAmount = String.valueOf(list.get(i).getCashAmount());
            String productAmount = list.get(i).getProductAmount();
            String totalAmount = String.valueOf(list.get(i).getTotalAmount());
            // The package id comes from the first package detail. An application with no package
            // details gets an empty loanPackageId.
            String loanPackageId = list.get(i).getPackagedetails().size() > 0 ? String.valueOf(list.get(i).getPackagedetails().get(0).getLoanPackageId()) : "";
            String loanContractId = String.valueOf(list.get(i).getLoanContractId());
            String loanDate = String.valueOf(list.get(i).getLoanDate());
            String loanInstitutionName = String.valueOf(list.get(i).getLoanInstitutionName());
            String loanStatus = String.valueOf(LoanList.LoanStatus.SUBMISSION);
            String dataEntityId = list.get(i).getDataEntityId();
            String dataName = list.get(i).getDataName();
            String dataGender = list.get(i).getDataGender();
            String dataBirthday = list.get(i).getDataBirthday();
            String accountBankName = list.get(i).getAccountBankName();
            String accountBankBranch = list.get(i).getAccountBankBranch();
            String accountBankCode = list.get(i).getAccountBankCode();
            String accountNumber = list.get(i).getAccountNumber();
            String tenor = String.valueOf(list.get(i).getTenor());
            String margin = String.valueOf(list.get(i).getMargin());
            String provision = String.valueOf(list.get(i).getProvision());
            String packageDetails = new Gson().toJson(list.get(i).getPackagedetails());
            String document = new Gson().toJson(list.get(i).getDocuments());
            String numberOfInstallment = String.valueOf(list.get(i).getNumberOfInstallment());
            String deliveryType = String.valueOf(list.get(i).getDeliveryType());
            String kioskName = "";
            String kioskAddress = "";
            String kioskPhoneNumber = "";
            String latitude = "";
            String longitude = "";
            // Handles kiosk details the same way as the package insert: empty strings without
            // details, otherwise an address joined from five comma-separated parts.
            if (list.get(i).getKiosDetail() != null) {
                kioskName = list.get(i).getKiosDetail().getPersonName();
                kioskAddress = list.get(i).getKiosDetail().getAddress() + "," + list.get(i).getKiosDetail().getVillage() + "," + list.get(i).getKiosDetail().getSubDistrict() + "," + list.get(i).getKiosDetail().getDistrict() + "," + list.get(i).getKiosDetail().getProvince();
                kioskPhoneNumber = list.get(i).getKiosDetail().getPhoneNumber();
                latitude = list.get(i).getKiosDetail().getLatitude();
                longitude = list.get(i).getKiosDetail().getLongitude();
            }
            sqlQuery += "('" + loanApplicationId + "', '" + esc(dataEntityUid) + "','" + esc(loanInstitutionId) + "' ,'" + esc(cashAmount) + "', '"
                    + esc(productAmount) + "','" + esc(totalAmount) + "','" + esc(loanPackageId) + "','"
                    + esc(loanContractId) + "','" + esc(loanDate) + "','"
                    + esc(loanInstitutionName) + "','" + esc(loanStatus) + "','" + "1" + "','"
                    + esc(dataEntityId) + "', '" + esc(dataName) + "','" + esc(dataGender) + "','"
                    + esc(dataBirthday) + "', '" + esc(accountBankName) + "','"
                    + esc(accountBankBranch) + "', '" + esc(accountBankCode) + "','" + esc(accountNumber) + "','"
                    + esc(tenor) + "','" + esc(margin) + "','" + esc(provision) + "' ,'"
                    + esc(kioskName) + "','" + esc(kioskAddress) + "','"
                    + esc(kioskPhoneNumber) + "','" + esc(latitude) + "','"
                    + esc(longitude) + "','" + esc(packageDetails) + "','" + esc(document) + "','" + esc(numberOfInstallment) + "','" + esc(deliveryType) + "')\n";
            // Puts a comma between rows and a semicolon after the last row, as the other bulk
            // inserts do.
            if (i != list.size() - 1) {
                sqlQuery += ",\n";
            } else {
                sqlQuery += ";\n";
            }
        }
        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts one server application with the same columns, SUBMISSION status and isSynchro 1 as
     * the list version, but does not clear existing rows first. Three values differ: loanPackageId
     * comes from the item itself, deliveryType from getDeliveryTypeId, and kioskAddress holds the
     * street address alone rather than the five-part join.
     */
    public void insertToLoanApplicationHistory(LoanApplicationHistory.DataItem item) {
        // As in the list version, a non-numeric id throws here before any SQL runs.
        int loanApplicationId = Integer.parseInt(item.getLoanApplicationId());
        String dataEntityUid = item.getDataEntityUid();
        String loanInstitutionId = String.valueOf(item.getLoanInstitutionId());
        String cashAmount = String.valueOf(item.getCashAmount());
        String productAmount = item.getProductAmount();
        String totalAmount = String.valueOf(item.getTotalAmount());
        String loanPackageId = item.getLoanPackageId();
        String loanContractId = String.valueOf(item.getLoanContractId());
        String loanDate = String.valueOf(item.getLoanDate());
        String loanInstitutionName = String.valueOf(item.getLoanInstitutionName());
        String loanStatus = String.valueOf(LoanList.LoanStatus.SUBMISSION);
        String dataEntityId = item.getDataEntityId();
        String dataName = item.getDataName();
        String dataGender = item.getDataGender();
        String dataBirthday = item.getDataBirthday();
        String accountBankName = item.getAccountBankName();
        String accountBankBranch = item.getAccountBankBranch();
        String accountBankCode = item.getAccountBankCode();
        String accountNumber = item.getAccountNumber();
        String tenor = String.valueOf(item.getTenor());
        String margin = String.valueOf(item.getMargin());
        String provision = String.valueOf(item.getProvision());
        String packageDetails = new Gson().toJson(item.getPackagedetails());
        String document = new Gson().toJson(item.getDocuments());
        String numberOfInstallment = String.valueOf(item.getNumberOfInstallment());
        String deliveryType = String.valueOf(item.getDeliveryTypeId());
        String kioskName = "";
        String kioskAddress = "";
        String kioskPhoneNumber = "";
        String latitude = "";
        String longitude = "";
        if (item.getKiosDetail() != null) {
            kioskName = item.getKiosDetail().getPersonName();
            kioskAddress = item.getKiosDetail().getAddress();
            kioskPhoneNumber = item.getKiosDetail().getPhoneNumber();
            latitude = item.getKiosDetail().getLatitude();
            longitude = item.getKiosDetail().getLongitude();
        }
        String sqlQuery = "insert into  ktv_loan_application " +
                "(loanApplicationId,entityFarmerUid,entityIdLoanInstitution,cashAmount,productAmount,totalAmount," +
                "loanPackageId,loanContractId,loanDate,loanInstitutionName,loanStatus,isSynchro, dataEntityId," +
                "dataName, dataGender,dataBirthday, accountBankName,accountBankBranch, accountBankCode," +
                "accountNumber,tenor,margin,provision, kioskName,kioskAddress, kioskPhoneNumber, latitude, longitude,packageDetails,document,numberOfInstallment,deliveryType) " +
                "values ('" + loanApplicationId + "', '" + esc(dataEntityUid) + "','" + esc(loanInstitutionId) + "' ,'" + esc(cashAmount) + "', '"
                + esc(productAmount) + "','" + esc(totalAmount) + "','" + esc(loanPackageId) + "','"
                + esc(loanContractId) + "','" + esc(loanDate) + "','"
                + esc(loanInstitutionName) + "','" + esc(loanStatus) + "','" + "1" + "','"
                + esc(dataEntityId) + "', '" + esc(dataName) + "','" + esc(dataGender) + "','"
                + esc(dataBirthday) + "', '" + esc(accountBankName) + "','"
                + esc(accountBankBranch) + "', '" + esc(accountBankCode) + "','" + esc(accountNumber) + "','"
                + esc(tenor) + "','" + esc(margin) + "','" + esc(provision) + "' ,'"
                + esc(kioskName) + "','" + esc(kioskAddress) + "','"
                + esc(kioskPhoneNumber) + "','" + esc(latitude) + "','"
                + esc(longitude) + "','" + esc(packageDetails) + "','" + esc(document) + "','" + esc(numberOfInstallment) + "','" + esc(deliveryType) + "');\n";

        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns every package row written by insertLoanPackageFromApi, or an empty list if the query
     * throws.
     */
    public static ArrayList getLoanPackages() {
        ArrayList rows = new ArrayList<>();
        String sqlQuery;
        sqlQuery = "select * from ktv_loan_package;";
        try {
            rows = KtvDbHelper.getInstance().execSql2(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    /**
     * Returns the package rows with the given loanPackageId. The list is empty when none match or
     * the query throws.
     */
    public static ArrayList getLoanPackagesById(String loanPackageId) {
        ArrayList rows = new ArrayList<>();
        String sqlQuery;
        sqlQuery = "select * from ktv_loan_package where loanPackageId = '" + esc(loanPackageId) + "';;";
        try {
            rows = KtvDbHelper.getInstance().execSql2(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    /**
     * Returns the products of one package, using the loanPackageId that insertLoanProductFromApi
     * tagged each product row with.
     */
    public static ArrayList getLoanProduct(String loanPackageId) {
        ArrayList rows = new ArrayList<>();
        String sqlQuery;
        sqlQuery = "select * from ktv_loan_product where loanPackageId = '" + esc(loanPackageId) + "';";
        try {
            rows = KtvDbHelper.getInstance().execSql2(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    /**
     * Looks up products by productId across all packages. A row is written per package detail, so
     * a product offered in two packages yields two rows.
     */
    public static ArrayList getLoanProductById(String productId) {
        ArrayList rows = new ArrayList<>();
        String sqlQuery;
        sqlQuery = "select * from ktv_loan_product where productId = '" + esc(productId) + "';";
        try {
            rows = KtvDbHelper.getInstance().execSql2(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    /**
     * Reads a single value through getValue. The result stays the empty string only when getValue
     * throws; for a package id with no match, the method returns whatever getValue yields.
     */
    public static String getInstitutionName(String loanPackageId) {
        String sqlQuery;
        sqlQuery = "select loanInstitutionName from ktv_loan_package where loanPackageId = '" + esc(loanPackageId) + "';";
        String result = "";
        try {
            result = KtvDbHelper.getInstance().getValue(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Performs the same single-value lookup as getInstitutionName but reads loanPackageName.
     */
    public static String getPackageName(String loanPackageId) {
        String sqlQuery;
        sqlQuery = "select loanPackageName from ktv_loan_package where loanPackageId = '" + esc(loanPackageId) + "';";
        String result = "";
        try {
            result = KtvDbHelper.getInstance().getValue(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Counts every stored application, drafts included, and returns the count as text. The result
     * stays "0" only when getValue throws.
     */
    public static String getTotalDataLoanApplication() {
        String total = "0";
        String sqlQuery;
        sqlQuery = "SELECT COUNT(*) FROM ktv_loan_application";
        try {
            total = String.valueOf(KtvDbHelper.getInstance().getValue(sqlQuery));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }

    /**
     * Replaces the lookup values with the given list as one multi-row INSERT. getValueListOfValue,
     * getLoanDocument and getEntityListOfValueId read this table.
     */
    public void insertLoanListValue(List<LoanListOfValue.DataItem> list) {
        // remove old data first
        clearLoanListValue();
        String sqlQuery = "insert into  ktv_loan_list_value " +
                "(entityListOfValueId, listOfValueType, value, parentId, code, active) " +
                "values ";
        for (int i = 0; i < list.size(); i++) {
            String entityListOfValueId = String.valueOf(list.get(i).getEntityListOfValueId());
            String listOfValueType = list.get(i).getListOfValueType();
            String value = list.get(i).getValue();
            String parentId = String.valueOf(list.get(i).getParentId());
            String code = list.get(i).getCode();
            String active = list.get(i).getActive();
            sqlQuery += "('" + esc(entityListOfValueId) + "', '"
                    + esc(listOfValueType) + "','" + esc(value) + "' ,'"
                    + esc(parentId) + "', '" + esc(code) + "', '"
                    + esc(active) + "')\n";
            if (i != list.size() - 1) {
                sqlQuery += ",\n";
            } else {
                sqlQuery += ";\n";
            }
        }
        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the bank list with one value group per bank; getLoanBank reads these rows back.
     */
    public void insertLoanListBank(List<LoanListOfBank.DataItem> list) {
        // remove old data first
        clearLoanListBank();
        String sqlQuery = "insert into  ktv_loan_bank " +
                "(bankId, bankName, bankCode, bankDesc) " +
                "values ";
        for (int i = 0; i < list.size(); i++) {
            String bankId = list.get(i).getBankId();
            String bankName = list.get(i).getBankName();
            String bankCode = list.get(i).getBankCode();
            String bankDesc = list.get(i).getBankDesc();
            sqlQuery += "('" + esc(bankId) + "', '"
                    + esc(bankName) + "','" + esc(bankCode) + "' ,'"
                    + esc(bankDesc) + "')\n";
            if (i != list.size() - 1) {
                sqlQuery += ",\n";
            } else {
                sqlQuery += ";\n";
            }
        }
        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a lookup id to its value text. Through String.valueOf, a null from getValue becomes the
     * text null, while an exception leaves the empty string.
     */
    public static String getValueListOfValue(String entityListOfValueId) {
        String sqlQuery;
        sqlQuery = "select value from ktv_loan_list_value where entityListOfValueId = '" + esc(entityListOfValueId) + "';";
        String result = "";
        try {
            result = String.valueOf(KtvDbHelper.getInstance().getValue(sqlQuery));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Fetches lookup rows for a set of ids with an IN clause. The ids are Integers, so they are
     * written unquoted; for example [3, 7] gives in (3,7);. The closing bracket is added only at
     * the last element.
     */
    public static ArrayList getLoanDocument(List<Integer> list) {
        ArrayList rows = new ArrayList<>();
        String sqlQuery;
        sqlQuery = "select * from ktv_loan_list_value where entityListOfValueId in (";
        for (int i = 0; i < list.size(); i++) {
            sqlQuery += list.get(i).toString();
            if (i != list.size() - 1) {
                sqlQuery += ",";
            } else {
                sqlQuery += ");";
            }
        }
        try {
            rows = KtvDbHelper.getInstance().execSql2(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    /**
     * Looks up the id for a given value text. Parsing is inside the try, so the method returns 0
     * when the query throws or its result isn't a number. When several rows share the value, the
     * id is whichever one getValue returns.
     */
    public static int getEntityListOfValueId(String value) {
        String sqlQuery;
        sqlQuery = "select entityListOfValueId from ktv_loan_list_value where value = '" + esc(value) + "';";
        int result = 0;
        try {
            result = Integer.parseInt(KtvDbHelper.getInstance().getValue(sqlQuery));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns every bank row stored by insertLoanListBank, or an empty list if the query throws.
     */
    public static ArrayList getLoanBank() {
        ArrayList rows = new ArrayList<>();
        String sqlQuery = "select * from ktv_loan_bank;";
        try {
            rows = KtvDbHelper.getInstance().execSql2(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    /**
     * Sets both the status and the document JSON of the application with the given
     * loanApplicationId. The status text is stored as passed. clearListLoan keeps only rows whose
     * status equals the DRAFT text, so any other value makes the row removable on the next history
     * refresh.
     */
    public void updateLoanApplication(LoanUpdate loanUpdate, String status) {
        String stringDocument = new Gson().toJson(loanUpdate.getDocuments());
        String sqlQuery = "update ktv_loan_application set loanStatus = '" + esc(status) + "'," +
                " document = '" + esc(stringDocument) + "' where  loanApplicationId = '" + esc(loanUpdate.getLoanApplicationId()) + "';\n";
        try {
            KtvDbHelper.getInstance().execSql(sqlQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies server status updates one application at a time. The contract status is used when it
     * is not null; otherwise the application status is used. For example, a null contract status
     * with application status Approved stores Approved. Each UPDATE has its own try, so one
     * failing row doesn't stop the rest.
     */
    public void updateStatusApplicationHistory(List<LoanListStatus.DataItem> list) {
        for (int i = 0; i < list.size(); i++) {
            String status = list.get(i).getLoanContractStatusDesc() == null ?
                    list.get(i).getLoanApplicationStatusDesc() : list.get(i).getLoanContractStatusDesc();
            // The status note goes into loanNote, a column that none of the insert statements here
            // set.
            String reason = list.get(i).getLoanApplicationStatusNote();
            String sqlQuery = "update ktv_loan_application set loanStatus = '" + esc(status) + "',loanNote = '" +
                    esc(reason) + "' where  loanApplicationId = '" + esc(list.get(i).getLoanApplicationId()) + "';\n";
            try {
                KtvDbHelper.getInstance().execSql(sqlQuery);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
