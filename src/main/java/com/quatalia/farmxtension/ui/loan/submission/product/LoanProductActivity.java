/*
 * Runs the product step of a loan submission, shown as step 2 of 6, where the user picks products,
 * a cash amount, a tenor, an installment count and a due day for one loan package. Package data,
 * loan limits and a partly filled LoanApplication arrive as intent extras in getParsingData, which
 * must run before setUpProductLoanList because validationLoanType reads loanPackage and
 * totalCashAmount and sets packageType for later clicks. Checking products or editing cash both go
 * through onOnCheckProduct, which rebuilds the product list and rewrites the total loan label.
 * Both buttons run validationForm, copy the form into loanApplication, then either show the cost
 * summary sheet or pass the application on to LoanFarmerActivity.
 */
package com.quatalia.farmxtension.ui.loan.submission.product;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.LoanDbHelper;
import com.quatalia.farmxtension.data.model.loan.LoanApplication;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.loan.UtilLoan.MinMaxFilter;
import com.quatalia.farmxtension.ui.loan.submission.farmer.LoanFarmerActivity;
import com.quatalia.farmxtension.ui.loan.submission.summary.ProductSummaryAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class    LoanProductActivity extends BaseActivity implements ProductMvpView {
    @BindView(R.id.iv_up)
    AppCompatImageView ivUp;
    @BindView(R.id.txt_institution_name)
    AppCompatTextView txtInstitutionName;
    @BindView(R.id.txt_package_name)
    AppCompatTextView txtPackageName;

    @BindView(R.id.lst_loan_product)
    RecyclerView lstLoanProduct;

    @BindView(R.id.pb_loan_stages)
    ProgressBar pbLoanStage;
    @BindView(R.id.txt_loan_stage)
    AppCompatTextView txtLoanStage;
    @BindView(R.id.txt_loan_stage_title)
    AppCompatTextView txtLoanStageTitle;
    @BindView(R.id.txt_loan_next_stage)
    AppCompatTextView txtLoanNextStage;

    @BindView(R.id.sp_tenor)
    Spinner spTenor;
    @BindView(R.id.txt_warning_message)
    AppCompatTextView txtWarningMessage;
    @BindView(R.id.btn_select_farmer)
    AppCompatButton btnSelectFarmer;

    @BindView(R.id.inp_amount)
    AppCompatEditText inpCashAmount;
    @BindView(R.id.inp_installment)
    AppCompatEditText inpInstallment;

    // label ui
    @BindView(R.id.lbl_amount)
    AppCompatTextView lblAmount;
    @BindView(R.id.lbl_installment)
    AppCompatTextView lblInstallment;
    @BindView(R.id.lbl_period)
    AppCompatTextView lblPeriod;
    @BindView(R.id.lbl_due_date)
    AppCompatTextView lblDueDate;
    @BindView(R.id.lbl_loan_total)
    AppCompatTextView lblLoanTotal;
    @BindView(R.id.lbl_max_loan)
    AppCompatTextView lblMaxLoan;
    @BindView(R.id.txt_total_loan)
    AppCompatTextView txtTotalLoan;
    @BindView(R.id.ll_over_due_date)
    LinearLayout llOverDueDate;
    @BindView(R.id.ll_amount)
    LinearLayoutCompat  llAmount;
    @BindView(R.id.inp_over_due_date)
    AppCompatEditText inpOverDueDate;

    /**
     * Holds the spinner labels in listSpinner; position 0 is the placeholder that clears the
     * tenor.
     */
    private ArrayAdapter arrayAdapter;
    private ArrayList listSpinner;
    /**
     * Key passed to LoanDbHelper for the institution name, package name and product list.
     */
    private String packageId;
    /**
     * Loan ceiling from the intent; validationForm rejects any displayed total above it, and it is
     * shown as the maximum in the labels.
     */
    private double totalLoanAmount;
    /**
     * Starting cash amount from the intent; validationLoanType sets it to 0 for "Product Only"
     * packages.
     */
    private double totalCashAmount;

    private ProductListAdapter productListAdapter;
    private ProductSummaryAdapter productSummaryAdapter;

    private LoanPackage.DataItem loanPackage;
    private LoanApplication loanApplication;

    /**
     * Package type text resolved from the database; compared against "Cash Only", "Product Only"
     * and "Cash and Product" to pick UI and submission paths.
     */
    private String packageType;

    /**
     * Raw text of the selected spinner label, or empty while the placeholder is selected;
     * clearTenor turns it into a month count.
     */
    private String tenor = "";

    /**
     * Date shown when the due-date picker opens; set to today in onCreate.
     */
    int selectedYear;
    int selectedMonth; int selectedDay;

    /**
     * Derives the tenor in months from the spinner label by deleting every character that is not a
     * digit or dot, so a label such as "3 months" gives "3". Only when no digits remain does it
     * fall back to matching the whole label against the four resource-style keys. If neither case
     * applies, the empty string is returned, and the callers' Integer.parseInt then throws
     * NumberFormatException.
     */
    private String clearTenor() {
        String maxLoan = tenor.replaceAll("[^\\d.]", "");
        if(!maxLoan.isEmpty()) {
            return maxLoan;
        } else {
            switch (tenor.toString()) {
                case "loan_one_month":
                    maxLoan = "1";
                    break;
                case "loan_three_months":
                    maxLoan = "3";
                    break;
                case "loan_six_months":
                    maxLoan = "6";
                    break;
                case "loan_twelve_months":
                    maxLoan = "12";
                    break;
            }
            return maxLoan;
        }
    }

    /**
     * Last product list received by onOnCheckProduct, kept so the cash TextWatcher can recompute
     * the total with the current selection.
     */
    private ArrayList<LoanPackage.ProductDetailItem> tmpProduct = new ArrayList<LoanPackage.ProductDetailItem>();

    /**
     * Reads all extras the previous step must supply. A missing totalLoanAmount or totalCashAmount
     * extra makes Double.parseDouble throw, so this runs first in onCreate.
     */
    private void getParsingData() {
        loanApplication = new LoanApplication();
        loanPackage = new LoanPackage.DataItem();
        Intent intent = getIntent();
        packageId = intent.getStringExtra("packageId");
        totalLoanAmount = Double.parseDouble(intent.getStringExtra("totalLoanAmount"));
        totalCashAmount = Double.parseDouble(intent.getStringExtra("totalCashAmount"));
        // Replaces the fresh objects created above with the deserialized intent copies.
        loanApplication = (LoanApplication) intent.getSerializableExtra("loanApplication");
        loanPackage = (LoanPackage.DataItem) intent.getSerializableExtra("package");
        // The kiosk detail travels as its own extra and is attached to the package here.
        loanPackage.setKiosDetail((LoanPackage.KiosDetail) intent.getSerializableExtra("kiosk"));

        String loanPackageType  = LoanDbHelper.getValueListOfValue(String.valueOf(loanPackage.getLoanPackageType()));

        String valMaksimal = numberFormat(totalLoanAmount);
        String tmpMaksimal = KtvDbHelper.getTranslationLoan(this, R.string.maximal);
        lblMaxLoan.setText(tmpMaksimal  + " " + valMaksimal);

        // The maximum is wrapped in an HTML font tag so Html.fromHtml renders it in red inside the
        // warning.
        String tmpText = KtvDbHelper.getTranslationLoan(this, R.string.product_message) + " <font color=#d02630>"+tmpMaksimal + " " + valMaksimal+"</font>";
        if(loanPackageType.equals("Cash Only")) {
            tmpText = KtvDbHelper.getTranslationLoan(this, R.string.product_message_cash_only) + " <font color=#d02630>"+tmpMaksimal + " " + valMaksimal+"</font>";
        }

        txtWarningMessage.setText(Html.fromHtml(tmpText));
    }

    /**
     * Copies the validated form into loanApplication for packages that include products. The
     * totalProduct argument is not stored; the product amount stays as onOnCheckProduct last set
     * it. Parsing the due day, installments and tenor assumes validationForm has already passed.
     */
    private void setApplicationProductAndCash(double totalLoan, String totalCash,double totalProduct) {
        loanApplication.setTotalLoanAmount(totalLoan);
        // Cash arrives with formatting stripped; an empty string counts as zero.
        loanApplication.setTotalCashAmount(TextUtils.isEmpty(totalCash) ? 0 : Double.parseDouble(totalCash));
        loanApplication.setTenor(Integer.parseInt(clearTenor()));
        loanApplication.setPaymentOverdueDate(Integer.parseInt(inpOverDueDate.getText().toString()));
        loanApplication.setNumberOfInstallment(Integer.parseInt(inpInstallment.getText().toString()));
    }


    /**
     * Cash-only variant: also replaces the product list with an empty one and sets the product
     * amount to zero, so the summary and the next step see cash only.
     */
    private void setApplicationCashOnly(double totalLoan, String totalCash) {
        List<LoanApplication.ProductItem> productItems = new ArrayList<>();
        loanApplication.setTotalLoanAmount(totalLoan);
        loanApplication.setTotalCashAmount(TextUtils.isEmpty(totalCash) ? 0 : Double.parseDouble(totalCash));
        loanApplication.setTotalProductAmount(0.0);
        loanApplication.setTenor(Integer.parseInt(clearTenor()));
        loanApplication.setPaymentOverdueDate(Integer.parseInt(inpOverDueDate.getText().toString()));
        loanApplication.setProduct(productItems);
        loanApplication.setNumberOfInstallment(Integer.parseInt(inpInstallment.getText().toString()));

    }

    private void setUpLabelUI() {
        //define for label ui
        lblAmount.setText(KtvDbHelper.getTranslationLoan(this, R.string.cash_amount));
        lblInstallment.setText(KtvDbHelper.getTranslationLoan(this, R.string.installment_amount));
        lblPeriod.setText(KtvDbHelper.getTranslationLoan(this, R.string.period));
        lblDueDate.setText(KtvDbHelper.getTranslationLoan(this, R.string.due_date));
        lblLoanTotal.setText(KtvDbHelper.getTranslationLoan(this, R.string.total_loan));
        btnSelectFarmer.setText(KtvDbHelper.getTranslationLoan(this, R.string.choose_farmer));
    }

    /**
     * Fills a summary list from loanApplication's products; if none are set yet, the adapter is
     * attached with no list.
     */
    private void setUpListProduct(RecyclerView lstProduct) {
        List<LoanApplication.ProductItem> productItems = new ArrayList<>();
        productSummaryAdapter = new ProductSummaryAdapter();
        if(loanApplication.getProduct() != null) {
            productSummaryAdapter.setList(loanApplication.getProduct());
        }
        lstProduct.setHasFixedSize(true);
        lstProduct.setLayoutManager(new LinearLayoutManager(this));
        lstProduct.setAdapter(productSummaryAdapter);
    }

    private void setUpPackageInfo() {
        String inst = LoanDbHelper.getInstitutionName(packageId);
        String pack = LoanDbHelper.getPackageName(packageId);
        txtPackageName.setText(pack);
        txtInstitutionName.setText(inst);
    }

    /**
     * Loads the package's products from the database and feeds them to the checkable list adapter,
     * which reports selection changes back through this activity as ProductMvpView.
     */
    private void setUpProductLoanList() {
        ArrayList<LoanPackage.ProductDetailItem> listProducts = new ArrayList<>();
        ArrayList products = LoanDbHelper.getLoanProduct(packageId);
        for (int i=0; i< products.size(); i++) {
            Gson gson = new Gson();
            // Converts each raw database item to ProductDetailItem by serializing it to JSON and
            // parsing it back as that class.
            String jsn = gson.toJson(products.get(i));
            LoanPackage.ProductDetailItem productDetailItem = gson.fromJson(jsn, LoanPackage.ProductDetailItem.class);
            listProducts.add(productDetailItem);
        }
        lstLoanProduct.setHasFixedSize(true);
        lstLoanProduct.setLayoutManager(new LinearLayoutManager(this));
        productListAdapter = new ProductListAdapter();
        productListAdapter.setList(listProducts, this);
        lstLoanProduct.setAdapter(productListAdapter);

        // validation package type
       validationLoanType();
    }

    private void setUpProgressBar() {
        pbLoanStage.setMax(6);
        pbLoanStage.setProgress(2);
        txtLoanStage.setText(KtvDbHelper.getTranslationLoan(this, R.string.two_of_six));
        txtLoanStageTitle.setText(KtvDbHelper.getTranslationLoan(this, R.string.loan_product));
        txtLoanNextStage.setText(KtvDbHelper.getTranslationLoan(this, R.string.next_select_farmer));
    }

    /**
     * Builds the tenor spinner from translated labels; the listener stores the chosen label's text
     * in tenor, not its position.
     */
    private void setUpSpinnerTenor() {
        listSpinner = new ArrayList();
        listSpinner.add(KtvDbHelper.getTranslationLoan(this, R.string.select_period));
        listSpinner.add(KtvDbHelper.getTranslationLoan(this, R.string.one_month));
        listSpinner.add(KtvDbHelper.getTranslationLoan(this, R.string.three_months));
        listSpinner.add(KtvDbHelper.getTranslationLoan(this, R.string.six_months));
        listSpinner.add(KtvDbHelper.getTranslationLoan(this, R.string.twelve_months));
        arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item_loan, listSpinner);
        spTenor.setAdapter(arrayAdapter);
        spTenor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder at position 0 clears tenor, which validationForm then rejects
                // with the select-period warning.
                if(position == 0) {
                    tenor = "";
                } else
                    tenor = parent.getItemAtPosition(position).toString();
                Log.d("clearTenor onItemSelected", "= " + tenor);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Preselects the first real period, so a one-month tenor is in place unless the user
        // changes it.
        spTenor.setSelection(1);
    }

    /**
     * Builds the cost summary sheet from loanApplication, so one of the set-application methods
     * must have run first. Base is product plus cash; margin and provision are that base times
     * their package percentages over 100. Example: 1,000,000 products plus 500,000 cash gives
     * 1,500,000; at 2% margin and 1% provision that adds 30,000 and 15,000 for 1,545,000, and with
     * 3 installments each shows as 515,000 (x3).
     */
    private void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(R.layout.loan_total_bottom_sheet);

        ImageButton closeDialog  = (AppCompatImageButton) bottomSheet.findViewById(R.id.ib_close);
        AppCompatTextView txtTitle = (AppCompatTextView) bottomSheet.findViewById(R.id.txt_title_bottom_sheet);

        RecyclerView lstSummaryProduct = (RecyclerView) bottomSheet.findViewById(R.id.rv_product);

        AppCompatTextView tvPeriodTime = (AppCompatTextView) bottomSheet.findViewById(R.id.txt_period_of_time);
        AppCompatTextView tvCashTotal = (AppCompatTextView) bottomSheet.findViewById(R.id.txt_cash_total);
        AppCompatTextView tvProductTotal = (AppCompatTextView) bottomSheet.findViewById(R.id.txt_product_total);
        AppCompatTextView tvMarginValue = (AppCompatTextView) bottomSheet.findViewById(R.id.txt_margin_value);
        AppCompatTextView tvProvisionValue = (AppCompatTextView) bottomSheet.findViewById(R.id.txt_provision_value);
        AppCompatTextView tvost = (AppCompatTextView) bottomSheet.findViewById(R.id.txt_total);
        AppCompatTextView tvInstallment = (AppCompatTextView) bottomSheet.findViewById(R.id.txt_installment);

        AppCompatTextView tvProvisLabel = (AppCompatTextView) bottomSheet.findViewById(R.id.txt_provision_label);
        AppCompatTextView tvMarginLabel = (AppCompatTextView) bottomSheet.findViewById(R.id.txt_margin_label);
        AppCompatTextView tvInstallmentLabel = (AppCompatTextView) bottomSheet.findViewById(R.id.lbl_installment);
        tvMarginLabel.setText("Margin" + "("+ loanPackage.getMarginPercentage() +"%)");
        tvProvisLabel.setText(getString(R.string.provision_fee) + "(" + loanPackage.getProvisionPercentage() + "%)");



        double valTotalAmount = loanApplication.getTotalProductAmount() + loanApplication.getTotalCashAmount();
        double valMargin = (valTotalAmount* Double.parseDouble(String.valueOf(loanPackage.getMarginPercentage()))) / 100;
        double valProvision = (valTotalAmount*Double.parseDouble(String.valueOf(loanPackage.getProvisionPercentage()))) / 100;
        double valTotal = valTotalAmount + valMargin + valProvision;
        int valInstallment = loanApplication.getNumberOfInstallment();
        String cInstallment =  String.valueOf(loanApplication.getNumberOfInstallment());

        // Divides the double total by the int installment count, so the per-installment amount
        // keeps its fraction until numberFormat rounds it away.
        tvInstallment.setText(numberFormat(valTotal / valInstallment)+" (x"+cInstallment+")");



        tvMarginLabel.setText(getString(R.string.margin) +"("+ loanPackage.getMarginPercentage() +"%)");
        tvProvisLabel.setText(getString(R.string.provision_fee) + "(" + loanPackage.getProvisionPercentage() + "%)");
        tvCashTotal.setText(numberFormat(loanApplication.getTotalCashAmount()));
        tvProductTotal.setText(numberFormat(loanApplication.getTotalProductAmount()));
        tvMarginValue.setText(numberFormat(valMargin));
        tvProvisionValue.setText(numberFormat(valProvision));
        tvost.setText(numberFormat(valTotal));
        tvPeriodTime.setText(loanApplication.getTenor() + " bulan");
        // Reuses setUpListProduct to fill the sheet's own product list, which also replaces the
        // productSummaryAdapter field.
        setUpListProduct(lstSummaryProduct);

        txtTitle.setText(R.string.total_loan);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.dismiss();
            }
        });
        bottomSheet.show();
    }

    /**
     * Checks the form in a fixed order: tenor, due day, installment count, installments not above
     * the tenor months, at least one product unless the package is "Cash Only", then the displayed
     * total against the ceiling. The first failure shows its translated toast and returns false,
     * so only one message appears per tap.
     */
    private boolean validationForm() {
        boolean ret = true;
        // Reads the total back from its formatted label by stripping letters, dots and whitespace,
        // so "Rp 1.500.000" becomes 1500000.
        double tmpTotalLoan = Double.parseDouble(txtTotalLoan.getText().toString().replaceAll("[a-zA-Z.\\s]", ""));

        if(TextUtils.isEmpty(tenor)) {
            Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslationLoan(this, R.string.warning_select_period), Toast.LENGTH_LONG).show();
            ret = false;
            return ret;
        }

        if(TextUtils.isEmpty(inpOverDueDate.getText().toString())) {
            Toast.makeText(getApplicationContext(),  KtvDbHelper.getTranslationLoan(this, R.string.warning_select_date), Toast.LENGTH_LONG).show();
            ret = false;
            return ret;
        }
        if(TextUtils.isEmpty(inpInstallment.getText().toString())) {
            Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslationLoan(this, R.string.warning_total_instalment), Toast.LENGTH_LONG).show();
            ret = false;
            return ret;
        }
        if(!TextUtils.isEmpty(inpInstallment.getText().toString())) {
            // Example: a 3-month tenor with 4 installments fails here, while 3 or fewer pass.
            if(Integer.parseInt(inpInstallment.getText().toString()) > Integer.parseInt(clearTenor())) {
                Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslationLoan(this, R.string.warning_instalment_of_period), Toast.LENGTH_LONG).show();
                ret = false;
                return  ret;
            }
        }

        // A null product list skips this check; the button handlers catch that case before calling
        // here for non-cash packages.
        if(loanApplication.getProduct() != null) {
            if(loanApplication.getProduct().size() == 0) {
                if(!packageType.equals("Cash Only")) {
                    Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslationLoan(this, R.string.select_product), Toast.LENGTH_LONG).show();
                    ret = false;
                    return ret;
                }
            }
        }

        if(tmpTotalLoan > totalLoanAmount) {
            Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslationLoan(this, R.string.warning_total_loan), Toast.LENGTH_LONG).show();
            ret = false;
            return ret;
        }

        return ret;
    }

    /**
     * Stores the package type and adjusts the form: "Cash Only" hides the product list, "Product
     * Only" zeroes the cash and hides the cash field and its label, and "Cash and Product" shows
     * both. Any other value leaves the layout as inflated.
     */
    private void validationLoanType() {
        String loanPackageType  = LoanDbHelper.getValueListOfValue(String.valueOf(loanPackage.getLoanPackageType()));
        packageType = loanPackageType;
        // Written before the branches, so for "Product Only" the label shows totalCashAmount as it
        // was before being zeroed below.
        txtTotalLoan.setText(numberFormat(totalCashAmount));
        if(loanPackageType.equals("Cash Only") ) {
            lstLoanProduct.setVisibility(View.GONE);
            inpCashAmount.setEnabled(true);
        } else if(loanPackageType.equals("Product Only")) {
            totalCashAmount = 0;
            inpCashAmount.setEnabled(false);
            lstLoanProduct.setVisibility(View.VISIBLE);
            llAmount.setVisibility(View.GONE);
            lblAmount.setVisibility(View.GONE);
            inpCashAmount.setVisibility(View.GONE);
        } else if(loanPackageType.equals("Cash and Product")) {
            inpCashAmount.setEnabled(true);
            lstLoanProduct.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats an amount as currency for Locale("id") with the symbol replaced by "Rp " and no
     * fraction digits. The strip pattern used throughout removes the letters, space and dot
     * grouping separators this output contains, so formatted labels can be parsed back.
     */
    public String numberFormat(double amount) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("id"));
        DecimalFormat decimalFormat = ((DecimalFormat) formatter);
        DecimalFormatSymbols formatSymbols = decimalFormat.getDecimalFormatSymbols();
        formatSymbols.setCurrencySymbol("Rp ");
        decimalFormat.setDecimalFormatSymbols(formatSymbols);
        formatter.setMaximumFractionDigits(0);
        return formatter.format(amount);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_product);
        ButterKnife.bind(this);

        setupToolbar2(KtvDbHelper.getTranslationLoan(this, R.string.product));
        // Intent data must load before the product list, since that step reads loanPackage and
        // totalCashAmount.
        getParsingData();
        setUpProgressBar();
        setUpProductLoanList();
        setUpPackageInfo();
        setUpSpinnerTenor();
        setUpLabelUI();


        btnSelectFarmer.setOnClickListener(selectFarmer);
        // Set after the package type is known, so a "Product Only" package shows a zero cash
        // amount.
        inpCashAmount.setText(numberFormat(totalCashAmount));

        ivUp.setOnClickListener(onShowDetailSummary);

        inpCashAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // On focus the formatted text is reduced to digits for editing; on losing focus it
                // is parsed and shown as currency again, with an empty field becoming Rp 0.
                if (b) {
                    String tmp = inpCashAmount.getText().toString().replaceAll("[a-zA-Z.\\s]", "");
                    inpCashAmount.setText(tmp);

                } else {
                    if (!TextUtils.isEmpty(inpCashAmount.getText().toString())) {
                        double tmp = Double.parseDouble(inpCashAmount.getText().toString());
                        inpCashAmount.setText(numberFormat(tmp));
                    } else {
                        inpCashAmount.setText(numberFormat(0));
                    }
                }

            }
        });
        // Every change to the cash text, including those made by the focus listener, recomputes
        // the total loan using the last known product selection.
        inpCashAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Empty text is skipped so clearing the field does not recompute.
                if (!TextUtils.isEmpty(inpCashAmount.getText().toString())) {
                    double tmpVal = Double.parseDouble(inpCashAmount.getText().toString().replaceAll("[a-zA-Z.\\s]", ""));
                    onOnCheckProduct(tmpProduct);
                    double tmpPrd = totalCashAmount;
                }
            }
        });

        // The due-day field is given the bounds 1 and 31, matching days of a month.
        inpOverDueDate.setFilters(new InputFilter[]{ new MinMaxFilter("1", "31")});

        // Set Current Date
        final Calendar c = Calendar.getInstance();
        selectedYear = c.get(Calendar.YEAR);
        selectedMonth = c.get(Calendar.MONTH);
        selectedDay = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Summary button: validates, writes the form into loanApplication and opens the cost sheet.
     * For non-cash packages a null product list means no selection was ever reported, so the
     * select-product toast is shown instead.
     */
    private OnClickListener onShowDetailSummary = new OnClickListener() {
        @Override
        public void onClick(View view) {
             double tmpTotalLoan = Double.parseDouble(txtTotalLoan.getText().toString().replaceAll("[a-zA-Z.\\s]", ""));
             if(packageType.equals("Cash Only")) {
                 if(validationForm()) {
                     String cashAmount = inpCashAmount.getText().toString().replaceAll("[a-zA-Z.\\s]", "");

                     setApplicationCashOnly(tmpTotalLoan, cashAmount);

                     showBottomSheetDialog();
                 }
             } else {
                 if(loanApplication.getProduct() != null) {
                     if(validationForm()) {
                         String cashAmount = inpCashAmount.getText().toString().replaceAll("[a-zA-Z.\\s]", "");
                         String totalAmount = txtTotalLoan.getText().toString().replaceAll("[a-zA-Z.\\s]", "");

                         String tmpCashAmount = inpCashAmount.getText().toString().replaceAll("[a-zA-Z.\\s]", "");
                         // Product amount is the displayed total minus the cash; for example a
                         // total of 1,500,000 with 500,000 cash gives 1,000,000.
                         double productAmount  = Double.parseDouble(totalAmount) - (TextUtils.isEmpty(tmpCashAmount) ? 0 : Double.parseDouble(tmpCashAmount));
                         setApplicationProductAndCash(tmpTotalLoan, cashAmount, productAmount);
                         showBottomSheetDialog();
                     }
                 } else {
                     Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslationLoan(getApplicationContext(), R.string.select_product), Toast.LENGTH_LONG).show();
                 }

             }
        }
    };

    /**
     * Opens a date picker starting at the date captured in onCreate.
     */
    private OnClickListener onCLickOverDueDate = new OnClickListener() {
        @Override
        public void onClick(View view) {
            DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                }
            };
            DatePickerDialog dpd = new DatePickerDialog(LoanProductActivity.this, mDateSetListener, selectedYear, selectedMonth, selectedDay);
            dpd.show();
        }
    };
    /**
     * Next-step button: same validation and form copy as the summary button, then sends the
     * package and filled application to LoanFarmerActivity.
     */
    private OnClickListener selectFarmer = new OnClickListener() {
        @Override
        public void onClick(View view) {
            double tmpTotalLoan = Double.parseDouble(txtTotalLoan.getText().toString().replaceAll("[a-zA-Z.\\s]", ""));
            if(packageType.equals("Cash Only")) {
                if(validationForm()) {
                    String cashAmount = inpCashAmount.getText().toString().replaceAll("[a-zA-Z.\\s]", "");
                    setApplicationCashOnly(tmpTotalLoan, cashAmount);
                    Intent intent = new Intent(LoanProductActivity.this, LoanFarmerActivity.class);
                    intent.putExtra("package", loanPackage);
                    intent.putExtra("loanApplication", loanApplication);
                    startActivity(intent);
                }
            } else {
                if(loanApplication.getProduct() != null) {
                    if(validationForm()) {
                        String cashAmount = inpCashAmount.getText().toString().replaceAll("[a-zA-Z.\\s]", "");
                        String totalAmount = txtTotalLoan.getText().toString().replaceAll("[a-zA-Z.\\s]", "");

                        String tmpCashAmount = inpCashAmount.getText().toString().replaceAll("[a-zA-Z.\\s]", "");
                        double productAmount  = Double.parseDouble(totalAmount) - (TextUtils.isEmpty(tmpCashAmount) ? 0 : Double.parseDouble(tmpCashAmount));
                        setApplicationProductAndCash(tmpTotalLoan, cashAmount, productAmount);
                        Intent intent = new Intent(LoanProductActivity.this, LoanFarmerActivity.class);
                        intent.putExtra("package", loanPackage);
                        intent.putExtra("loanApplication", loanApplication);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), KtvDbHelper.getTranslationLoan(getApplicationContext(), R.string.select_product), Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    @Override
    public void onUnCheckProduct(ArrayList<LoanPackage.ProductDetailItem> item) {

    }

    /**
     * Called by the product list on each check change and by the cash watcher. It rebuilds
     * loanApplication's product items from the checked entries and sums sale price times quantity.
     * A checked item whose price is null or the text "null" is still listed but adds nothing.
     * Example: price "25000" with quantity 4 adds 100,000.
     */
    @Override
    public void onOnCheckProduct(ArrayList<LoanPackage.ProductDetailItem> item) {
        tmpProduct = item;
        List<LoanApplication.ProductItem> productItems = new ArrayList<>();
        double totalProduct = 0;
        for (int i=0; i< item.size(); i++) {
            if(item.get(i).isChecked()) {
                LoanApplication.ProductItem productItem = new LoanApplication.ProductItem();
                productItem.setProductId(item.get(i).getProductId());
                productItem.setQuantity(item.get(i).getQuantity());
                productItems.add(productItem);
                if(item.get(i).getSalePrice() != null) {
                    if(!item.get(i).getSalePrice().equals("null")) {
                        totalProduct = totalProduct + (Double.parseDouble(item.get(i).getSalePrice()) * item.get(i).getQuantity());
                    }
                }
            }
        }
        // Cash is taken from the field with formatting stripped so it can be added to the product
        // sum.
        String valCashText = inpCashAmount.getText().toString().replaceAll("[a-zA-Z.\\s]", "");
        double valCash = TextUtils.isEmpty(valCashText) ? 0 : Double.parseDouble(valCashText);
        loanApplication.setProduct(productItems);
        double totalMargin = Double.parseDouble(String.valueOf(loanPackage.getMarginPercentage()));
        double totalProvision = Double.parseDouble(String.valueOf(loanPackage.getProvisionPercentage()));

        loanApplication.setTotalProductAmount(totalProduct);
        // The label shows cash plus products only; margin and provision are added in the summary
        // sheet, and validationForm checks this label against the ceiling.
        txtTotalLoan.setText(numberFormat(valCash + totalProduct));
    }

    /**
     * The toolbar's home button acts as back; every item, including unhandled ones, is reported as
     * consumed.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return true;
        }
    }
}
