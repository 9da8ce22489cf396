/*
 * Shows a filterable list of report entries in a RecyclerView, one card per event with its program
 * name, one text row per data value and an optional photo. Callers fill the list with setProducts
 * or addProducts and register an onPopUpClickListener, and getFilter narrows the visible rows to
 * one program uid. mProducts holds every row given and mProductsFiltered the rows shown, and the
 * two may be the same list object. While binding, values are resolved through KtvDbHelper queries,
 * images come from local storage or an S3Util download, and the card's action button opens a popup
 * whose choices go back to the listener.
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
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class SyncFailedAdapter extends RecyclerView.Adapter<SyncFailedAdapter.MyViewHolder> implements Filterable
{
    /**
     * onClick receives the chosen menu item id, or -1 when the card's text area is tapped,
     * together with the event of that card.
     */
    public interface onPopUpClickListener {
        void onClick(int action, ReportEntity event);
        void onClickSelected(int action, ReportEntity event);
    }

    /**
     * Every row handed in; performFiltering reads from this list for each query.
     */
    private List<ReportEntity> mProducts = new ArrayList<>();
    private boolean mIsReadonly = false;
    /**
     * Rows on screen; getItemCount and onBindViewHolder read only this list, and it becomes the
     * same object as mProducts after setProducts or an empty filter query.
     */
    private List<ReportEntity> mProductsFiltered = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind, so row inflation,
     * image decoding and popups can use it.
     */
    private Context mContext;
    private onPopUpClickListener listener;
    String isFrom="";
    @Inject
    public SyncFailedAdapter() {}

    /**
     * Turns a value into a quoted SQL string literal with embedded quotes doubled, e.g. it's
     * becomes 'it''s'; a null becomes the literal 'null' through String.valueOf. The queries in
     * this class build their literals with this helper.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Returns the comma-separated values of one data element across the child events that point
     * back to the given event. The inner subquery picks the program's first data element shown in
     * reports, by sortOrder; the outer query takes that element's values from every event that
     * holds a value equal to the event uid and whose state is not TO_DELETE. Each option code
     * becomes its translation in the language stored under setting 'lang', else the option name in
     * braces; values with neither become NULL and GROUP_CONCAT leaves them out.
     */
    private String getSubEventValues (String ProgramUid, String event)
    {
        String query = "SELECT GROUP_CONCAT(\n" +
                "IFNULL(tr.value, '{' || o.name || '}'), ', '\n" +
                ") value\n" +
                "FROM TrackedEntityDataValueFlow t1\n" +
                "JOIN (\n" +
                "\tSELECT psde.dataElement, de.optionset\n" +
                "\tFROM DataElementFlow de\n" +
                "\tJOIN ProgramStageDataElementFlow psde ON psde.dataElement = de.uId\n" +
                "\tJOIN ProgramStageFlow ps ON ps.uId = psde.programStage\n" +
                "\tJOIN ProgramFlow p ON p.uId = ps.program \n" +
                "\tWHERE p.uId = "+sqlLiteral(ProgramUid)+" AND psde.displayInReports = 1\n" +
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
                "\tWHERE value = "+sqlLiteral(event)+" AND s.`action` != 'TO_DELETE'\t\n"+
                ") ";

        return KtvDbHelper.getInstance().getValue(query);
    }

    /**
     * Appends to both lists; when they are the same object, as after setProducts or an empty
     * filter query, the second addAll is skipped so rows are not added twice. No change is
     * notified here.
     */
    public void addProducts(List<ReportEntity> products) {
        mProducts.addAll(products);
        if (mProductsFiltered != mProducts) {
            mProductsFiltered.addAll(products);
        }
    }

    @Override
    public Filter getFilter() {
        // performFiltering runs off the main thread and only builds the result; publishResults
        // then applies it on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query shows every row. Any other query keeps only rows whose program
                // uid exactly equals the query.
                String charString = charSequence.toString();
                List<ReportEntity> result;
                if (charString.isEmpty()) {
                    // Hands back the full list itself, not a copy, so after publishing both fields
                    // refer to one list.
                    result = mProducts;
                } else {
                    List<ReportEntity> filteredList = new ArrayList<>();
                    for (ReportEntity row : mProducts) {
                        // keep only rows of the requested program
                        if (row.getProgramUid().equals(charString)) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the new visible list and redraws every row.
                mProductsFiltered = (ArrayList<ReportEntity>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds one card's views plus the text rows added to text_container; rows are inflated once
     * and kept, so a recycled holder reuses them for later events.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.action_button)
        ImageButton action_button;
        @BindView(R.id.warning_button)
        ImageButton warning_button;
        @BindView(R.id.img_row)
        ImageView img_row;
        @BindView(R.id.img_card)
        CardView img_card;
        @BindView(R.id.textview_line_status_sync)
        TextView textview_line_status_sync;
        @BindView(R.id.text_container)
        LinearLayout text_container;
        @BindView(R.id.textview_line_one)
        TextView textview_line_one;


        /**
         * Inflated rows in the order they were added to text_container; entry i is the card's i-th
         * text row.
         */
        private ArrayList<LinearLayout> textviewrow = new ArrayList<LinearLayout>();
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        /**
         * Returns the row at position, inflating and appending a new one when the list is too
         * short. onBindViewHolder asks for 0, 1, 2 and so on in order, so a missing index equals
         * the current size and the new row lands at that index.
         */
        public LinearLayout getTextViewRow(int position) {
            if(textviewrow.size()<=position) {
                LinearLayout linearLayout =(LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.row_main_event_line, null, false);

                textviewrow.add(linearLayout);
                text_container.addView(linearLayout);
                itemView.invalidate();
                return linearLayout;
            } else {
                return textviewrow.get(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null visible list counts as empty.
        return mProductsFiltered!=null?mProductsFiltered.size():0;
    }

    public List<ReportEntity> getProducts() {
        return mProducts;
    }

    public void setClickListener(onPopUpClickListener clickListener) {
        listener = clickListener;
    }

    public void setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        notifyDataSetChanged();
    }

    /**
     * Both fields take the caller's list object itself, so addProducts later adds to it just once;
     * observers are not notified here.
     */
    public void setProducts(List<ReportEntity> products) {
        mProducts = products;
        mProductsFiltered = products;
    }
    public void setReadonly(boolean isReadOnly){
        this.mIsReadonly = isReadOnly;
    }



    /**
     * RestrictedApi is suppressed because the popup uses the library-restricted MenuBuilder and
     * MenuPopupHelper.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ReportEntity event = mProductsFiltered.get(position);
        String parentEvent = event.getEventUid();
        // edge_list gets the text between the first and second dash, e.g. 'abc-def' gives 'def';
        // with no dash, or a dash at index 0, it stays empty.
        String edge_list="";
        if(parentEvent.indexOf("-")>0){
            String[] temp = parentEvent.split("-");
            if(temp.length>1){
                edge_list= temp[1];
            }
        }
        String subcount = event.getSubCount();
        String subaction = event.getSubAction();
        String substagus = event.getSubStatus();

        // The row body reports action -1, which is not a menu item id, so the listener can tell a
        // row tap from a popup choice.
        holder.text_container.setOnClickListener(v -> {
            if(listener!=null)
                listener.onClick(-1,event);
        });

        holder.textview_line_one.setText(KtvDbHelper.getUidtoName(event.getProgramUid()));
        // The tag records which event the holder shows now; the download callback compares it so a
        // holder recycled to another event ignores the finished download.
        holder.img_row.setTag(event);
        // rowvisible counts text rows filled for this event; image values take no text row.
        int rowvisible=0;
        boolean isImage = false;
        for(int i=0;i<event.getDataSize();i++) {
            String value = KtvDbHelper.getOptCodetoDesc(event.getDataelementUid(i),event.getDataValue(i));

            if(value.length()==0)
                value=event.getDataValue(i);

            // The data element's form name may carry a program uid before '#', e.g. 'abc#Name'
            // gives 'abc', used below for SEARCH_EVENT values; with no '#', or one at index 0, the
            // name is kept whole.
            String team_uid = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow def where def.uid = "+sqlLiteral(event.getDataelementUid(i)));
            if(team_uid.indexOf("#")>0){
                String[] temp = team_uid.split("#");
                if(temp.length>0){
                    team_uid = temp[0];
                }
            }

            String dataType = event.getDataType(i);
            String valuex = "";
            // A SEARCH_EVENT value is another event's uid, shown as that event's value for the
            // first report data element of the team_uid program; an empty value shows as empty
            // text.
            if(dataType.equals("SEARCH_EVENT")) {
                valuex = "";
                if(!TextUtils.isEmpty(event.getDataValue(i))){
                    valuex = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow" +
                            " tedvf where\n" +
                            "tedvf.event = "+sqlLiteral(event.getDataValue(i))+" and dataElement =\n" +
                            "(select psdef.dataElement from ProgramFlow pf \n" +
                            "left join ProgramStageFlow psf on pf.uid = psf.program \n" +
                            "left join ProgramStageDataElementFlow psdef on psdef.programStage" +
                            " =psf.uid" +
                            "\n" +
                            "where pf.uid = "+sqlLiteral(team_uid)+" and psdef.displayInReports" +
                            "  = 1\n" +
                            "order by psdef.sortOrder  asc limit 1)");
                }
                value = valuex;
            } else if(dataType.equals("BOOLEAN") || dataType.equals("TRUE_ONLY")) {
                // Only a case-insensitive 'false' maps to False; any other value, including null
                // or empty, maps to True, and that key is then turned into a display name.
                valuex = "false".equalsIgnoreCase(event.getDataValue(i)) ? "False" : "True";
                value = KtvDbHelper.getKeyNametoName(valuex);
            } else {
                valuex = KtvDbHelper.getOptCodetoDesc(event.getDataelementUid(i), event.getDataValue(i));
                if(valuex.length() == 0) {
                    valuex = event.getDataValue(i);
                }
                value = valuex;
                // Coordinates stored as 'POINT(106.8 -6.2)' are shown as '106.8, -6.2'.
                if(value != null && value.startsWith("POINT(")) {
                    value = value.replace("POINT(","")
                            .replace(" ",", ")
                            .replace(")","");
                }
            }

            if(dataType.equals("IMAGE")) {
                isImage = true;
                try {
                    String fileInput = event.getDataValue(i);
                    // The last '/' splits the stored path into folder and file name, e.g.
                    // 'photos/farm/a.jpg' gives 'photos/farm/' and 'a.jpg'; the file is looked for
                    // under the app directory on Android 11 and later, else under the download
                    // directory.
                    String filename = fileInput.substring(fileInput.lastIndexOf("/") + 1);
                    String path = fileInput.substring(0, fileInput.lastIndexOf("/") + 1);

                    String root = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R?FileUtils.getAppDir():FileUtils.getDirDownload()) + "/" + path;
                    File file =
                            new File((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R?FileUtils.getAppDir():FileUtils.getDirDownload()) + "/" + path, filename);
                    if (file.exists()) {
                        Bitmap b = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.fromFile(file));
                        BitmapDrawable icon = new BitmapDrawable(mContext.getResources(), b);
                        holder.img_row.setImageDrawable(icon);
                        holder.img_row.setVisibility(View.VISIBLE);
                    } else {
                        // A file not yet on the device is downloaded to that same path, and the
                        // bitmap is set only if the holder still shows this event when the
                        // transfer completes.
                        S3Util.getInstance().download(fileInput, file).setTransferListener(new TransferListener() {
                            @Override
                            public void onStateChanged(int id, TransferState state) {
                                if (TransferState.COMPLETED == state && holder.img_row.getTag() == event) {
                                    try {
                                        Bitmap b = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.fromFile(file));
                                        BitmapDrawable icon = new BitmapDrawable(mContext.getResources(), b);
                                        holder.img_row.setImageDrawable(icon);
                                        holder.img_row.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (TransferState.FAILED == state) {
                                }
                            }

                            @Override
                            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                                // Percent done, e.g. 512 of 2048 bytes gives 25.
                                int percentage = (int) ((float) bytesCurrent / bytesTotal * 100.0f);
                                Log.e("DOWNLOADNEWS", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + percentage + "%");

                            }

                            @Override
                            public void onError(int id, Exception ex) {
                                ex.printStackTrace();
                                // A download error hides the image view.
                                holder.img_row.setBackground(null);
                                holder.img_row.setVisibility(View.GONE);
                            }
                        });
                    }

                } catch (Exception e) {
                    // A failure while finding or decoding the file hides the image view and lets
                    // the bind continue.
                    holder.img_row.setBackground(null);
                    holder.img_row.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            } else {
                // Text rows are taken in order, so the n-th non-image value of the event fills the
                // n-th row.
                LinearLayout linearLayout = holder.getTextViewRow(rowvisible);
                linearLayout.setVisibility(View.VISIBLE);
                FontTextView textView_line_item = (FontTextView) linearLayout.findViewById(R.id.textview_line);
                TextView textview_line_footer_item = (TextView) linearLayout.findViewById(R.id.textview_line_label);
                textView_line_item.setText(value);
                textview_line_footer_item.setText(event.getDataLabel(i));
                ImageView imageView = linearLayout.findViewById(R.id.imageview_line);
                int resID = event.getDataResourceIcon(mContext,i);
                // The icon is set only when the event supplies a resource id of zero or more.
                if (resID >= 0) {
                    imageView.setImageResource(resID);
                    imageView.setVisibility(View.VISIBLE);
                }
                rowvisible++;
            }
        }
        // Rows left over from an earlier event with more values are hidden, since a recycled
        // holder keeps every row it ever inflated.
        for (int r = rowvisible; r < holder.textviewrow.size(); r++) {
            holder.textviewrow.get(r).setVisibility(View.GONE);
        }
        // The photo card shows once any data value is an image, even if loading that image failed.
        if(!isImage){
            holder.img_card.setVisibility(View.GONE);
        } else {
            holder.img_card.setVisibility(View.VISIBLE);
        }

        holder.action_button.setOnClickListener((v) -> {
            // The popup is built on each tap, so the menu reflects the program's database entries
            // at that moment.
            Context wrapper = new ContextThemeWrapper(mContext, R.style.MyPopupTheme);
            final PopupMenu popup = new PopupMenu(wrapper, v);
            popup.inflate(R.menu.menu_popup_event_failed);

            popup.setOnMenuItemClickListener((item) -> {
                if(listener!=null)
                    listener.onClick(item.getItemId(),event);
                return true;
            });
            // Shown through MenuPopupHelper with setForceShowIcon so the menu items display their
            // icons.
            MenuPopupHelper menuHelper = new MenuPopupHelper(wrapper, (MenuBuilder) popup.getMenu(), v);
            String code = KtvDbHelper.getInstance().getValue("SELECT IFNULL(name, '') FROM ProgramFlow WHERE uId = "+sqlLiteral(event.getProgramUid()));
            // Edit is hidden for programs whose name contains '_HIDE'; IFNULL turns a null name
            // into '', which keeps the item visible.
            popup.getMenu().findItem(R.id.action_edit_event).setVisible(!code.contains("_HIDE"));
            code = KtvDbHelper.getInstance().getValue("SELECT parent_uid FROM ktv_programs WHERE programuid = "+sqlLiteral(event.getProgramUid()));
            // When the program has a parent, the view-parent item is titled with the dashboard
            // string followed by the parent program's name.
            if(!TextUtils.isEmpty(code)) {
                String nav = mContext.getString(R.string.drawer_item_dashboard) + " " + KtvDbHelper.getUidtoName(code);
                popup.getMenu().findItem(R.id.action_view_parent).setTitle(nav);
            }

            menuHelper.setForceShowIcon(true);
            menuHelper.show();
        });

        // Read-only mode hides the warning button on each bound row.
        if(mIsReadonly){
            holder.warning_button.setVisibility(View.GONE);
        }
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent's context for row inflation, image decoding and popups later on.
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View contactView = inflater.inflate(R.layout.row_failed_event, parent, false);
        return new MyViewHolder(contactView);
    }



}
