/*
 * Shows loan history items in a RecyclerView, one row per item, and sends row taps to the right
 * screen. addList appends to the held list and setList replaces it, and both redraw every row.
 * Binding a row fills its texts, turns the status string into a translated label and tint, and
 * attaches a click listener. A tap on a non-draft item opens the detail screen for a result. A tap
 * on a draft rebuilds package, application and farmer objects from the item, the local package
 * store and stored data values, then opens the document screen.
 */
package com.quatalia.farmxtension.ui.loan.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.LoanDbHelper;
import com.quatalia.farmxtension.data.model.loan.Farmer;
import com.quatalia.farmxtension.data.model.loan.LoanApplication;
import com.quatalia.farmxtension.data.model.loan.LoanApplicationHistory;
import com.quatalia.farmxtension.data.model.loan.LoanList;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.ui.loan.submission.document.LoanDocumentActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LoanListAdapter extends RecyclerView.Adapter<LoanListAdapter.ViewHolder> {

    /**
     * Starts empty, so the adapter shows no rows until addList or setList supplies items.
     */
    private List<LoanApplicationHistory.DataItem> list = new ArrayList<>();
    /**
     * Appends items in their given order without checking for duplicates, so adding the same page
     * twice shows it twice; a null argument throws on data.size().
     */
    public void addList(List<LoanApplicationHistory.DataItem> data){
        for (int i =0 ; i<data.size(); i++){
            this.list.add(data.get(i));
        }
        // Redraws the whole list rather than only the inserted range.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the passed list object itself, so later addList calls append into that same list.
     */
    public void setList(List<LoanApplicationHistory.DataItem> list, int total) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        // Position indexes straight into the list, which must not change size between getItemCount
        // and binding.
        holder.bind(list.get(position));
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_item_list, parent, false));
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_no)
        AppCompatTextView txtNo;
        @BindView(R.id.txt_no_contract)
        AppCompatTextView txtNoContract;
        @BindView(R.id.txt_to_submission)
        AppCompatTextView txtSubmission;
        @BindView(R.id.txt_date_submission)
        AppCompatTextView txtDateSubmission;
        @BindView(R.id.txt_status_submission)
        AppCompatTextView txtStatusSubmission;
        @BindView(R.id.lbl_status_sync)
        AppCompatTextView lblStatusSync;


        @BindView(R.id.lbl_no_contract)
        AppCompatTextView lblNoContract;
        @BindView(R.id.lbl_to_submission)
        AppCompatTextView lblToSubmission;
        @BindView(R.id.lbl_date_submission)
        AppCompatTextView lblDateSubmission;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view; this is why those fields are
            // package-visible and not private.
            ButterKnife.bind(this, itemView);

        }

        /**
         * Sets the static captions from translated strings looked up through KtvDbHelper instead
         * of the fixed layout text.
         */
        private void setLabelUi() {
            Context context = itemView.getContext();
            lblNoContract.setText(KtvDbHelper.getTranslationLoan(context, R.string.contract_number));
            lblToSubmission.setText(KtvDbHelper.getTranslationLoan(context, R.string.submission_to));
            lblDateSubmission.setText(KtvDbHelper.getTranslationLoan(context, R.string.date_of_filing));
            lblStatusSync.setText(KtvDbHelper.getTranslationLoan(context, R.string.lbl_status_sync));
        }
        /**
         * Rows are reused, so every view state that differs between items (text, visibility,
         * selection, tint, listener) must be set again here.
         */
        public void bind(LoanApplicationHistory.DataItem loanList) {
            Context context = itemView.getContext();
            // Raw status text first; the switch below replaces it with a translated label for
            // known statuses, and any other status keeps this raw text.
            txtStatusSubmission.setText(loanList.getLoanStatus());
            // The sync label shows only when isSynchro is exactly 1; any other value hides it and
            // frees its space.
            lblStatusSync.setVisibility((loanList.getIsSynchro() == 1) ? View.VISIBLE : View.GONE);
            // An application id of "0" is shown as "-", e.g. "0" becomes "-" and "45" stays "45".
            txtNo.setText((loanList.getLoanApplicationId().equals("0")) ? "-" : loanList.getLoanApplicationId());
            txtSubmission.setText(loanList.getLoanInstitutionName());
            txtDateSubmission.setText(loanList.getLoanDate());
            // Null check guards equals; the row is selected only when the status equals the
            // SUBMISSION constant, and the switch may override this.
            if (loanList.getLoanStatus() != null){
                txtStatusSubmission.setSelected(loanList.getLoanStatus().equals(LoanList.LoanStatus.SUBMISSION));
            }
            // String.valueOf turns a null status into "null", which matches no case, so the switch
            // cannot throw on null. Matching is case-sensitive, so "Revised" and "Draft" must
            // arrive capitalised while the other statuses are lower case.
            switch (String.valueOf(loanList.getLoanStatus())){
                case "rejected":
                    txtStatusSubmission.setText(KtvDbHelper.getTranslationLoan(context, R.string.rejected));
                    txtStatusSubmission.getBackground().setTint(Color.parseColor("#CA5C54"));
                    txtStatusSubmission.setSelected(true);
                    break;
                case "Revised":
                    txtStatusSubmission.setText(KtvDbHelper.getTranslationLoan(context, R.string.revised));
                    txtStatusSubmission.getBackground().setTint(Color.parseColor("#546B7B"));
                    txtStatusSubmission.setSelected(true);
                    break;
                // This case passes an extra empty argument to the translation and never sets
                // selection, so the row keeps the selection from the SUBMISSION check above.
                case "new":
                    txtStatusSubmission.setText(KtvDbHelper.getTranslationLoan(context, R.string.loan_new, ""));
                    txtStatusSubmission.getBackground().setTint(Color.parseColor("#4a90e2"));
                    break;
                case "new contract":
                    txtStatusSubmission.setText(KtvDbHelper.getTranslationLoan(context, R.string.new_contract));
                    txtStatusSubmission.getBackground().setTint(Color.parseColor("#F5A623"));
                    txtStatusSubmission.setSelected(true);
                    break;
                case "verified":
                    txtStatusSubmission.setText(KtvDbHelper.getTranslationLoan(context, R.string.verified));
                    txtStatusSubmission.getBackground().setTint(Color.parseColor("#74BFDB"));
                    txtStatusSubmission.setSelected(true);
                    break;
                case "unverified":
                    txtStatusSubmission.setText(KtvDbHelper.getTranslationLoan(context, R.string.unverified));
                    txtStatusSubmission.getBackground().setTint(Color.parseColor("#61547B"));
                    txtStatusSubmission.setSelected(true);
                    break;
                case "approved":
                    txtStatusSubmission.setText(KtvDbHelper.getTranslationLoan(context, R.string.approved));
                    txtStatusSubmission.getBackground().setTint(Color.parseColor("#80BD53"));
                    txtStatusSubmission.setSelected(true);
                    break;
                case "received":
                    txtStatusSubmission.setText(KtvDbHelper.getTranslationLoan(context, R.string.received));
                    txtStatusSubmission.getBackground().setTint(Color.parseColor("#546B7B"));
                    txtStatusSubmission.setSelected(true);
                    break;
                case "disburse":
                    txtStatusSubmission.setText(KtvDbHelper.getTranslationLoan(context, R.string.disburse));
                    txtStatusSubmission.getBackground().setTint(Color.parseColor("#18A0FB"));
                    txtStatusSubmission.setSelected(true);
                    break;
                case "repayment":
                    txtStatusSubmission.setText(KtvDbHelper.getTranslationLoan(context, R.string.repayment));
                    txtStatusSubmission.getBackground().setTint(Color.parseColor("#292B2C"));
                    txtStatusSubmission.setSelected(true);
                    break;
                case "closed":
                    txtStatusSubmission.setText(KtvDbHelper.getTranslationLoan(context, R.string.closed));
                    txtStatusSubmission.getBackground().setTint(Color.parseColor("#73635E"));
                    txtStatusSubmission.setSelected(true);
                    break;
                // A draft gets no tint of its own and is always shown unselected.
                case "Draft":
                    txtStatusSubmission.setText(KtvDbHelper.getTranslationLoan(context, R.string.txt_status_draft));
                    txtStatusSubmission.setSelected(false);
                    break;
            }
            // A contract id given as the text "null" is shown as "-".
            if (loanList.getLoanContractId().equals("null")){
                txtNoContract.setText("-");
            }else{
                // The id "0" also becomes "-"; any other id is shown as it is, e.g. "C-17".
                txtNoContract.setText((loanList.getLoanContractId().equals("0")) ? "-" : loanList.getLoanContractId() +"" );
            }

            // The listener is replaced on each bind and captures the current item, so a reused row
            // opens the item it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the display code above, this calls equals on the status itself, so it
                    // expects a non-null status.
                    if (!loanList.getLoanStatus().equals(LoanList.LoanStatus.DRAFT)) {
                        // The row context is cast to Activity for startActivityForResult, so the
                        // list must sit in an Activity; request code 200 lets that screen react
                        // when the detail screen returns.
                        Intent intent = new Intent(context, LoanDetailActivity.class);
                        intent.putExtra("loanList", loanList);
                        ((Activity) context).startActivityForResult(intent, 200);
                    }else{
                        // A draft is reopened in the document step, rebuilt from the stored history item
                        String userId = BoilerplateApplication.get(context).getComponent().dataManager().getUserName();
                        // Stays a blank package if no stored package matches the id.
                        LoanPackage.DataItem loanPackage = new LoanPackage.DataItem();
                        LoanApplication loanApplication = new LoanApplication();
                        Farmer farmer = new Farmer();
                        List<LoanApplication.ProductItem> listProduct = new ArrayList<>();
                        List<LoanApplication.DocumentsItem> listDocument = new ArrayList<>();
                        // Returns an untyped list; each element is converted below.
                        ArrayList listPackage = LoanDbHelper.getLoanPackagesById(loanList.getLoanPackageId());
                        // Each element is round-tripped through JSON into LoanPackage.DataItem,
                        // and each pass overwrites loanPackage, so the last matching package is
                        // the one sent on.
                        for (int i = 0; i < listPackage.size(); i++){
                            Gson gson = new Gson();
                            loanPackage = gson.fromJson(gson.toJson(listPackage.get(i)), LoanPackage.DataItem.class);
                        }

                        // parseInt throws NumberFormatException on a non-numeric package id, as do
                        // the installment, overdue and entity id conversions below.
                        loanApplication.setLoanPackageId(Integer.parseInt(loanList.getLoanPackageId()));
                        loanApplication.setEntityIdLoanInstitution(String.valueOf(loanList.getLoanInstitutionId()));
                        loanApplication.setFieldAgentId(userId);
                        loanApplication.setTotalLoanAmount(loanList.getTotalAmount());
                        // Cash and product amounts arrive as text: "null" becomes 0, otherwise the
                        // text is parsed, e.g. "1500.5" gives 1500.5.
                        loanApplication.setTotalCashAmount((loanList.getCashAmount().equals("null")) ? 0 : Double.parseDouble(loanList.getCashAmount()));
                        loanApplication.setTotalProductAmount((loanList.getProductAmount().equals("null")) ? 0 : Double.parseDouble(loanList.getProductAmount()));
                        loanApplication.setTenor(loanList.getTenor());
                        loanApplication.setNumberOfInstallment(Integer.parseInt(loanList.getNumberOfInstallment()));
                        loanApplication.setPaymentOverdueDate(Integer.parseInt(loanList.getPaymentOverdueDate()));
                        loanApplication.setEntityFarmerUid(loanList.getDataEntityUid());
                        loanApplication.setEntityFarmerId(Integer.parseInt(loanList.getDataEntityId()));
                        loanApplication.setDeliveryType(loanList.getDeliveryTypeId());
                        loanApplication.setEntityIdLoanInstitution(String.valueOf(loanList.getLoanInstitutionId()));
                        // Overwrites the farmer uid set a few lines above, so the value from
                        // getEntityFarmerUid is the one that remains.
                        loanApplication.setEntityFarmerUid(loanList.getEntityFarmerUid());
                        loanApplication.setLoanDate(loanList.getLoanDate());
                        loanApplication.setLoanStatus(loanList.getLoanStatus());
                        // Only quantity and product id are copied for each package detail.
                        for (int i = 0; i < loanList.getPackagedetails().size(); i++){
                            LoanApplication.ProductItem productItem = new LoanApplication.ProductItem();
                            productItem.setQuantity(loanList.getPackagedetails().get(i).getQuantity());
                            productItem.setProductId(loanList.getPackagedetails().get(i).getProductId());
                            listProduct.add(productItem);
                        }
                        // Each document keeps its URL, type and object type; nothing else is
                        // copied.
                        for (int i = 0; i < loanList.getDocuments().size(); i++){
                            LoanApplication.DocumentsItem documentsItem = new LoanApplication.DocumentsItem();
                            documentsItem.setDocumentUrl(loanList.getDocuments().get(i).getDocumentUrl());
                            documentsItem.setDocumentType(loanList.getDocuments().get(i).getDocumentType());
                            documentsItem.setLoanDocumentObjectType(loanList.getDocuments().get(i).getLoanDocumentObjectType());
                            listDocument.add(documentsItem);
                        }
                        loanApplication.setProduct(listProduct);
                        loanApplication.setDocuments(listDocument);
                        // Quotes are doubled so the uid stays a literal inside the SQL string
                        String farmerUid = String.valueOf(loanList.getEntityFarmerUid()).replace("'", "''");
                        // Group and phone come from the local data-value table, found by the
                        // farmer uid as the event and fixed data element codes.
                        String group = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '"+farmerUid+"' and dataElement = 'WmrqUlAPNU9'");
                        String phone = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '"+farmerUid+"' and dataElement = 'HPWIySnKrLy'");
                        // The farmer object carries the id, contact and display data the document
                        // screen needs to show whose loan this is.
                        farmer.setEvent(loanList.getEntityFarmerUid());
                        farmer.setId(loanList.getDataEntityId());
                        farmer.setPhone(phone);
                        farmer.setPath("");
                        farmer.setPhoto(loanList.getPhoto());
                        farmer.setGroup(group);
                        farmer.setAddress(loanList.getDataAddress());
                        farmer.setName(loanList.getDataName());

                        // Opened without expecting a result; the document screen must read the
                        // extras under these same keys: package, loanApplication and farmer.
                        Intent intent = new Intent(context, LoanDocumentActivity.class);
                        intent.putExtra("package",loanPackage);
                        intent.putExtra("loanApplication",loanApplication);
                        intent.putExtra("farmer",farmer);
                        context.startActivity(intent);
                    }
                }
            });
            // Runs on every bind, after the listener, so the captions show the current translation
            // each time a row is reused.
            setLabelUi();
        }
    }
}
