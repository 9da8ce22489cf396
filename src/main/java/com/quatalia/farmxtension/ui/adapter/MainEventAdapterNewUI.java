/*
 * Fills a RecyclerView with event report rows and lets callers narrow the list to one program uid.
 * Callers supply rows through setProducts or addProducts, and getFilter switches the shown list
 * between the full list and a matching subset. For each row, onBindViewHolder reads the data
 * columns, turns codes into readable text with database lookups, sets a sync-status badge, loads
 * an optional image from local storage or S3, and builds an edit/delete popup. The context comes
 * from the parent in onCreateViewHolder, so no row can be bound before a holder has been created.
 * Taps go to a single onPopUpclickListener set through setClickListener.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.R.id;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;
import com.quatalia.farmxtension.util.ViewUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class MainEventAdapterNewUI extends RecyclerView.Adapter<MainEventAdapterNewUI.MyViewHolder> implements Filterable {

    private Context mContext;
    /**
     * Holds the full list. mProductsFiltered is the list that is shown and counted, and it may be
     * the same list object as this one.
     */
    private List<ReportEntity> mProducts = new ArrayList<>();
    private List<ReportEntity> mProductsFiltered = new ArrayList<>();
    private onPopUpclickListener listener;
    private boolean mIsReadonly = false;
    private boolean mIsTraining = false;

    /**
     * Records which screen the list belongs to. The values "trans", "sme", "collection" and
     * "farmer", in any case, make the select-farmer button visible.
     */
    String isFrom= "";
    @Inject
    public MainEventAdapterNewUI() {
    }

    /**
     * Wraps the value in single quotes and doubles any inner quote so uids can be placed into SQL
     * text. String.valueOf turns a null into the text null instead of failing.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }
    private String getSubEventValues(String programUid, String parentEventUid){
        String sqlChild = "SELECT GROUP_CONCAT(\n" +
                "IFNULL(tr.value, '{' || o.name || '}'), ', '\n" +
                ") value\n" +
                "FROM TrackedEntityDataValueFlow t1\n" +
                "JOIN (\n" +
                "\tSELECT psde.dataElement, de.optionset\n" +
                "\tFROM DataElementFlow de\n" +
                "\tJOIN ProgramStageDataElementFlow psde ON psde.dataElement = de.uId\n" +
                "\tJOIN ProgramStageFlow ps ON ps.uId = psde.programStage\n" +
                "\tJOIN ProgramFlow p ON p.uId = ps.program \n" +
                "\tWHERE p.uId = "+sqlLiteral(programUid)+" AND psde.displayInReports = 1\n" +
                "\tORDER BY psde.sortOrder\n" +
                "\tLIMIT 1\n" +
                ") de ON t1.dataElement = de.dataElement\n" +
                "LEFT JOIN OptionFlow o ON o.optionSet = de.optionset AND t1.value = o.code\n" +
                "LEFT JOIN ktv_translation tr ON tr.objectuid = o.uId AND tr.objectclass = 'Option' AND tr.objectproperty = 'name' \n" +
                "AND tr.language = (SELECT setting_value FROM ktv_setting WHERE setting_key = 'lang')\n" +
                "WHERE t1.event IN (\n" +
                "\t-- ambil smua event uid yg value nya = event uid parent\n" +
                "\tSELECT event \n" +
                "\tFROM TrackedEntityDataValueFlow t\n" +
                "\tJOIN EventFlow e ON t.event = e.uId\n" +
                "\tJOIN StateFlow s ON s.eventUid = e.uId\n" +
                "\tWHERE value = "+sqlLiteral(parentEventUid)+" AND s.`action` != 'TO_DELETE'\t\n" +
                ") ";

        return KtvDbHelper.getInstance().getValue(sqlChild);
    }

    /**
     * Appends to the full list, and also to the shown list unless both fields share one list. It
     * does not notify the adapter, so the caller must refresh.
     */
    public void addProducts(List<ReportEntity> products) {
        mProducts.addAll(products);
        // Both fields may point to the same list after setProducts or an empty filter
        if (mProductsFiltered != mProducts) {
            mProductsFiltered.addAll(products);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is an exact, case-insensitive comparison with the program uid, not a
                // substring search. An empty query shows every row.
                String charString = charSequence.toString();
                List<ReportEntity> filtered;
                if (charString.isEmpty()) {
                    // Returns the full list itself, not a copy, which is why addProducts checks
                    // for a shared list.
                    filtered = mProducts;
                } else {
                    List<ReportEntity> filteredList = new ArrayList<>();
                    for (ReportEntity row : mProducts) {
                        // match on program uid
                        if (row.getProgramUid().equalsIgnoreCase(charString)) {
                            filteredList.add(row);
                        }
                    }

                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after filtering has run on a worker thread. It replaces
                // the shown list and then redraws every row.
                mProductsFiltered = (ArrayList<ReportEntity>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return mProductsFiltered != null ? mProductsFiltered.size() : 0;
    }

    public List<ReportEntity> getProducts() {
        return mProducts;
    }

    public void setClickListener(onPopUpclickListener listener) {
        this.listener = listener;
    }
    /**
     * Unlike the readonly and training setters, this one redraws all rows immediately.
     */
    public void setIsFrom(String from) {
        this.isFrom = from;
        notifyDataSetChanged();
    }

    public void setIsTraining(boolean isTraining) {
        mIsTraining = isTraining;
    }

    /**
     * Both fields end up referencing the caller's list, and no redraw is triggered here.
     */
    public void setProducts(List<ReportEntity> products) {
        mProducts = products;
        mProductsFiltered = mProducts;
    }

    /**
     * Affects only rows bound after the call, since this setter requests no redraw.
     */
    public void setReadonly(boolean readonly) {
        mIsReadonly = readonly;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The position indexes the shown list, not the full list.
        final ReportEntity line = mProductsFiltered.get(position);
        String eventUid = line.getEventUid();
        String subEventUid = "";
        if((eventUid.indexOf("-") > 0)){
            String[] cols =  eventUid.split("-");
            if(cols.length > 1){
                subEventUid = cols[1];
            }
        }
        String subCount = line.getSubCount();
        String subAction = line.getSubAction();
        String subStatus = line.getSubStatus();
        // A non-empty count other than "0" means there are pending sub-events, and the warning
        // button signals them. The listener is reattached on every bind because holders are
        // recycled.
        if(!TextUtils.isEmpty(subCount) && !subCount.equals("0")){
            holder.warning_button.setVisibility(View.VISIBLE);
            holder.warning_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String title = mContext.getString(R.string.unclompleted_survey);
                    DialogFactory.createGenericWarningDialog(mContext, title, null).show();
                }
            });
        }else{
            holder.warning_button.setVisibility(View.GONE);
        }
        // For this one program the status comes from aggregated sub-event text instead of the
        // row's own status. The first matching substring wins in the order shown: for example,
        // subStatus "COMPLETED" with subAction "TO_POST,ERROR" gives TO_POST, and no match gives
        // SYNCED. The row object itself is changed, so the new status remains after later binds.
        if(line.getProgramUid().equals("Ak2kRtujkPg")){
            holder.warning_button.setVisibility(View.GONE);
            if(subStatus.indexOf("ACTIVE") >= 0){
                line.setEventStatus(Event.EventStatus.ACTIVE);
                line.setStatus(ReportEntity.Status.TO_UPDATE);
            }else if(subAction.indexOf("TO_UPDATE") >= 0){
                line.setStatus(ReportEntity.Status.TO_UPDATE);
            }else if(subAction.indexOf("TO_POST") >= 0){
                line.setStatus(ReportEntity.Status.TO_POST);
            }else if(subAction.indexOf("IN_PROCESS") >= 0){
                line.setStatus(ReportEntity.Status.IN_PROCESS);
            }else if(subAction.indexOf("IN_PROCESS") >= 0){
                line.setStatus(ReportEntity.Status.IN_PROCESS);
            }else if(subAction.indexOf("ERROR") >= 0){
                line.setStatus(ReportEntity.Status.ERROR);
            }else{
                line.setStatus(ReportEntity.Status.SYNCED);
            }
        }
        // A tap on the text area reports itemId -1, so the listener can tell it apart from a
        // popup-menu item id.
        holder.text_container.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(-1, line);
            }
        });

        holder.textview_line_status_sync.setOnClickListener(view -> {
            DialogFactory.showStateDetailsDiaLog(mContext, line.getProgramUid(), line.getEventUid());
        });

        // Badge colour and text follow the status. ERROR is red and IN_PROCESS is blue. TO_UPDATE
        // or TO_POST is yellow "unsynced" when the event is completed and grey "incompleted"
        // otherwise. Anything else is green "synced".
        if(line.getStatus() == ReportEntity.Status.ERROR){
            holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_red);
            holder.textview_line_status_sync.setText(mContext.getString(R.string.error));
        }else if(line.getStatus() == ReportEntity.Status.IN_PROCESS){
            holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_blue);
            holder.textview_line_status_sync.setText(R.string.in_process);
        }else if(line.getStatus() == ReportEntity.Status.TO_UPDATE ||line.getStatus() == ReportEntity.Status.TO_POST ){
            if(line.getEventStatus() == Event.EventStatus.COMPLETED){
                holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_yellow);
                holder.textview_line_status_sync.setText(R.string.unsynced);
            }else{
                holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_grey);
                holder.textview_line_status_sync.setText(R.string.incompleted);
            }
        }else{
            holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_green);
            holder.textview_line_status_sync.setText(R.string.synced);
        }
        if(isFrom.equalsIgnoreCase("trans") || isFrom.equalsIgnoreCase("sme") || isFrom.equalsIgnoreCase("collection") || isFrom.equalsIgnoreCase("farmer")){
            ViewUtil.showView(holder.btnSelectFarmer);
        }else{
            ViewUtil.hideView(holder.btnSelectFarmer);
        }

        // position is the adapter position captured when this row was bound.
        holder.btnSelectFarmer.setOnClickListener( v -> {
            listener.onClickSelected(position, line);
        });
        // isImageType records whether any column was an image. textviewindex counts text columns:
        // the first goes to textview_line_one and the rest go to extra rows.
        boolean isImageType = false;
        int i = 0;
        int textviewindex = 0;
        for (; i < line.getDataSize(); i++) {
            String optiondesc = KtvDbHelper.getOptCodetoDesc(line.getDataelementUid(i), line.getDataValue(i));
            if(optiondesc.length() == 0){
                optiondesc = line.getDataValue(i);
            }
            // The form name may carry a suffix after '#', and only the part before it is used as
            // the column name. For example, "abc#xyz" gives "abc", while a '#' at index 0 leaves
            // the whole name.
            String formName = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow def where def.uid = "+sqlLiteral(line.getDataelementUid(i)));
            String columnName = formName;
            if(formName.indexOf("#") > 0){
                String[] columnNameArrary = formName.split("#");
                if(columnNameArrary.length > 0) {
                    columnName = columnNameArrary[0];
                }
            }
            String data_value = "";
            // Here the value is another event's uid. The text shown is that event's value for the
            // first report-visible data element, by sort order, of the program whose uid equals
            // the column name. An empty value leaves the text blank.
            if(line.getDataType(i).equals("SEARCH_EVENT")){
                if(!TextUtils.isEmpty(line.getDataValue(i))) {
                    String evetsql = "select value from TrackedEntityDataValueFlow tedvf where\n" +
                            "tedvf.event = " + sqlLiteral(line.getDataValue(i)) + " and dataElement =\n" +
                            "(select psdef.dataElement from ProgramFlow pf \n" +
                            "left join ProgramStageFlow psf on pf.uid = psf.program \n" +
                            "left join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                            "where pf.uid = "+sqlLiteral(columnName)+" and psdef.displayInReports  = " + 1 + "\n" +
                            "order by psdef.sortOrder  asc limit " + 1 + ")";
                    data_value = KtvDbHelper.getInstance().getValue(evetsql);

                }
            }else if(line.getDataType(i).equals("BOOLEAN") ||  line.getDataType(i).equals("TRUE_ONLY")){
                String switchTxt;
                // Only "false", in any case, counts as false. Every other value, including an
                // empty one, shows as True, and the label is then looked up for translation.
                if ("false".equalsIgnoreCase(line.getDataValue(i)))
                    switchTxt = "False";
                else
                    switchTxt = "True";
                data_value = KtvDbHelper.getKeyNametoName(switchTxt);
            }
            else{
                // Falls back to the raw value when no option description is found. Values in
                // "POINT(x y)" form become "x, y"; for example, "POINT(106.8 -6.2)" gives "106.8,
                // -6.2".
                data_value = KtvDbHelper.getOptCodetoDesc(line.getDataelementUid(i), line.getDataValue(i));
                if(data_value.length() == 0){
                    data_value = line.getDataValue(i);
                }
                if(data_value != null && data_value.startsWith("POINT(")){
                    data_value = data_value.replace("POINT(", "");
                    data_value = data_value.replace(" ", ", ");
                    data_value = data_value.replace(")", "");
                }
            }

            Log.d("MainEventAdapter"+i, line.getDataValue(i));
            if(line.getDataType(i).equals("IMAGE")){
                // The placeholder is set first so a recycled row never shows the previous row's
                // picture while the new image loads.
                holder.img_row.setImageDrawable(mContext.getDrawable(R.drawable.default_image_farmer_photo));
                try{
                    String tmpData_value = line.getDataValue(i);
                    // The value is a relative path split at the last slash: "photos/a.jpg" gives
                    // folder "photos/" and name "a.jpg", and a value with no slash gives an empty
                    // folder. The base directory depends on whether the device runs Android 11
                    // (API R) or later.
                    int lastslash = tmpData_value.lastIndexOf("/") + 1;
                    String tmpfullImagename = tmpData_value.substring(lastslash);
                    String tmpfolinfo = tmpData_value.substring(0, lastslash);
                    String filefolderpath = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? FileUtils.getAppDir():FileUtils.getDirDownload()) + "/" + tmpfolinfo;
                    File fullImageNameFile = new File((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? FileUtils.getAppDir():FileUtils.getDirDownload()) + "/" +tmpfolinfo, tmpfullImagename);
                    // The tag marks which file this view currently expects. Download callbacks
                    // compare against it before drawing, so a holder recycled for another row is
                    // not overwritten.
                    holder.img_row.setTag(fullImageNameFile);
                    if(fullImageNameFile.isFile()){
                        if(fullImageNameFile.exists()){
                            Bitmap b = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.fromFile(fullImageNameFile));
                            BitmapDrawable ob = new BitmapDrawable(mContext.getResources(), b);
                            holder.img_row.setImageDrawable(ob);
                            holder.img_row.setVisibility(View.VISIBLE);
                        }else{
                            S3Util.getInstance().download(tmpData_value, fullImageNameFile).setTransferListener(new TransferListener() {
                                @Override
                                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                                    int percentage = (int) (bytesCurrent / (float) bytesTotal * 100);
                                    Log.e("DOWNLOADNEWS", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + percentage + "%");
                                }

                                @Override
                                public void onStateChanged(int id, TransferState state) {
                                    if(TransferState.COMPLETED == state && fullImageNameFile.equals(holder.img_row.getTag())){
                                        try{
                                            Bitmap b = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.fromFile(fullImageNameFile));
                                            BitmapDrawable ob = new BitmapDrawable(mContext.getResources(), b);
                                            holder.img_row.setImageDrawable(ob);
                                            holder.img_row.setVisibility(View.VISIBLE);
                                        }
                                        catch (Exception exx){
                                            exx.printStackTrace();
                                        }
                                    }
                                    else if(TransferState.FAILED == state){

                                    }
                                }

                                @Override
                                public void onError(int id, Exception ex) {
                                    ex.printStackTrace();
                                    holder.img_row.setBackground(null);
                                    holder.img_row.setVisibility(View.GONE);
                                }
                            });
                        }
                    }else{
                        // When the file is not on disk, it is fetched from S3 into the same path.
                        // It is drawn on completion only if the tag still matches, and an error
                        // restores the placeholder.
                        S3Util.getInstance().download(tmpData_value, fullImageNameFile).setTransferListener(new TransferListener() {
                            @Override
                            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                                int percentage = (int) (bytesCurrent / (float) bytesTotal * 100);
                                Log.e("DOWNLOADNEWS", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + percentage + "%");
                            }

                            @Override
                            public void onStateChanged(int id, TransferState state) {
                                if(TransferState.COMPLETED == state && fullImageNameFile.equals(holder.img_row.getTag())){
                                    try{
                                        Bitmap b = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.fromFile(fullImageNameFile));
                                        BitmapDrawable ob = new BitmapDrawable(mContext.getResources(), b);
                                        holder.img_row.setImageDrawable(ob);
                                        holder.img_row.setVisibility(View.VISIBLE);
                                    }
                                    catch (Exception exx){
                                        exx.printStackTrace();
                                    }
                                }
                                else if(TransferState.FAILED == state){

                                }
                            }

                            @Override
                            public void onError(int id, Exception ex) {
                                ex.printStackTrace();
                                holder.img_row.setBackground(null);
                                holder.img_row.setImageDrawable(mContext.getDrawable(R.drawable.default_image_farmer_photo));
                            }
                        });
                    }
                }catch(Exception exx){
                    // Any failure while building the path or decoding the image falls back to the
                    // placeholder.
                    holder.img_row.setBackground(null);
                    holder.img_row.setImageDrawable(mContext.getDrawable(R.drawable.default_image_farmer_photo));
                    exx.printStackTrace();
                }
                isImageType = true;
            }
            else{
                if (textviewindex == 0) {
                    holder.textview_line_one.setText(data_value);
                }else {
                    String dataValue = line.getDataValue(i);
                    String[] dataValueArr = dataValue.split(",");
                    // For these two data elements, a comma-separated list of option codes is
                    // translated one code at a time and rejoined, so "A,B" gives "descA,descB".
                    // The split uses the raw value, not the text resolved above.
                    if((line.getDataelementUid(i).equals("UlxLfAfgG8g") ||line.getDataelementUid(i).equals("e5t4T1VM7J7")) && dataValueArr.length > 1){
                        data_value = "";
                        for(int j = 0; j < dataValueArr.length; j++) {
                            String optiondec = KtvDbHelper.getOptCodetoDesc(line.getDataelementUid(i), dataValueArr[j]);
                            data_value += optiondec +( (dataValueArr.length-1) == j?"":",");
                        }
                    }
                    // Extra row n holds text column n+1, and getTextViewRow adds rows as they are
                    // needed.
                    LinearLayout linearLayout = holder.getTextViewRow(textviewindex-1);
                    linearLayout.setVisibility(View.VISIBLE);
                    FontTextView textview_line = linearLayout.findViewById(id.textview_line);
                    textview_line.setText(data_value);
                    TextView textview_line_label = linearLayout.findViewById(id.textview_line_label);
                    textview_line_label.setText(line.getDataLabel(i));
                    ImageView imageview_line = linearLayout.findViewById(id.imageview_line);
                    int resourceID = line.getDataResourceIcon(mContext, i);
                    // The icon is set only when the resource id is non-negative.
                    if (resourceID >= 0) {
                        imageview_line.setImageResource(resourceID);
                        imageview_line.setVisibility(View.VISIBLE);
                    }
                }
                textviewindex++;
            }
        }

        // Hides the extra rows this bind did not fill. With three text columns, rows 0 and 1 were
        // used, so hiding starts at 2. Math.max keeps the start at 0 when there were no text
        // columns.
        for (int r = Math.max(textviewindex - 1, 0); r < holder.textviewrow.size(); r++) {
            holder.textviewrow.get(r).setVisibility(View.GONE);
        }
        if(!isImageType){
            holder.img_card.setVisibility(View.GONE);
            // Clearing the tag stops a pending download from drawing into a row that no longer has
            // an image.
            holder.img_row.setTag(null);
        }else{
            holder.img_card.setVisibility(View.VISIBLE);
        }
        holder.action_button.setOnClickListener(v -> {
                    PopupMenu popup = new PopupMenu(new ContextThemeWrapper(mContext, R.style.MyPopupTheme), v);
                    popup.inflate(R.menu.menu_popup_event);
                    popup.setOnMenuItemClickListener(item -> {
                        if(listener != null)
                            listener.onClick(item.getItemId(), line);
                        return true;
                    });

                    // The helper shows the menu because it allows icons next to menu items. It is
                    // restricted API, which is why the method suppresses that lint check.
                    MenuPopupHelper menuHelper = new MenuPopupHelper(new ContextThemeWrapper(mContext, R.style.MyPopupTheme), (MenuBuilder) popup.getMenu(), v);
                    final boolean syncedAtLeastOnce = line.alreadySyncedAtLeastOnce();
                    final boolean isSynced = line.getStatus() == ReportEntity.Status.SYNCED || line.getEventStatus() == Event.EventStatus.COMPLETED;

                    String sql = "SELECT IFNULL(name, '') FROM ProgramFlow WHERE uId = "+sqlLiteral(line.getProgramUid());
                    String name = KtvDbHelper.getInstance().getValue(sql);
                    boolean isRO = false;
                    if(name != null) {
                        if (name.contains("_READONLY")) {
                            isRO = true;
                        }
                    }
                    // These visibility rules run in order, and later ones override earlier ones.
                    // Edit is hidden for programs whose name contains "_READONLY" but shown again
                    // for any status other than SYNCED. Delete is hidden once the row is synced,
                    // completed or was ever synced. Readonly mode hides both, and training mode
                    // shows delete again.
                    if(isRO) {
                        popup.getMenu().findItem(id.action_edit_event).setVisible(false);
                    }
                    else{
                        popup.getMenu().findItem(id.action_edit_event).setVisible(true);
                    }
                    if(line.getStatus() != ReportEntity.Status.SYNCED)
                        popup.getMenu().findItem(id.action_edit_event).setVisible(true);

                    if(isSynced || syncedAtLeastOnce) {
                        popup.getMenu().findItem(id.action_delete_event).setVisible(false);
                    }
                    else{
                        popup.getMenu().findItem(id.action_delete_event).setVisible(true);
                    }
                    if (mIsReadonly) {
                        popup.getMenu().findItem(id.action_edit_event).setVisible(false);
                        popup.getMenu().findItem(id.action_delete_event).setVisible(false);
                    }
                    if (mIsTraining) {
                        popup.getMenu().findItem(id.action_delete_event).setVisible(true);
                    }
                    // show icons on popup menu
                        menuHelper.setForceShowIcon(true);
                        menuHelper.show();

                }
        );
        // Readonly mode overrides any warning shown earlier in this bind.
        if (mIsReadonly) holder.warning_button.setVisibility(View.GONE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is kept for binding, dialogs and row inflation, so this call must set it
        // before any bind.
        mContext = parent.getContext();
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_main_event_new_ui, parent, false));
    }

    /**
     * onClick receives -1 for a tap on the text area, or else a popup menu item id.
     * onClickSelected receives the bound position from the select-farmer button.
     */
    public interface onPopUpclickListener {
        void onClick(int itemId, ReportEntity line);
        void onClickSelected(int position, ReportEntity line);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(id.action_button)
        ImageButton action_button;
        @BindView(id.warning_button)
        ImageButton warning_button;
        @BindView(id.img_row)
        ImageView img_row;
        @BindView(id.img_card)
        CardView img_card;
        @BindView(id.textview_line_status_sync)
        TextView textview_line_status_sync;
        @BindView(id.text_container)
        LinearLayout text_container;
        @BindView(id.textview_line_one)
        TextView textview_line_one;

        @BindView(id.btnSelectFarmer)
        Button btnSelectFarmer;

        /**
         * Holds the extra text rows inflated for this holder. They are kept across recycling,
         * reused, and only hidden when not needed.
         */
        private ArrayList<LinearLayout> textviewrow = new ArrayList<LinearLayout>();
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public LinearLayout getTextViewRow(int idx) {
            // Inflates exactly one row when the index is past the end, so callers must request
            // indexes in order 0, 1, 2. For example, with two rows, idx 2 creates and returns the
            // third. The new row is appended to text_container below the existing ones.
            if (textviewrow.size() <= idx) {

                // Inflate 1 row textview if not enough
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.row_main_event_line, null, false);
                this.textviewrow.add(linearLayout);

                // Add row view to main container
                text_container.addView(linearLayout);

                itemView.invalidate();

                return linearLayout;
            }

            // Reuse an already inflated row
            return this.textviewrow.get(idx);
        }
    }
}
