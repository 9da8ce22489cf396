/*
 * Displays ReportEntity rows in a RecyclerView, each with sync and survey status, up to three data
 * values, an optional photo and selection controls. mProducts holds every row and
 * mProductsFiltered the shown ones; the Filter rebuilds the latter from the former, and every bind
 * reads it. Selected event uids live in mSelectedEvent and survive rebinding and filtering. Row
 * values come from SQL lookups in the local database, and photos come from local files or an S3
 * download. View and select clicks go to the onPopUpclickListener as an action id plus the event
 * uid.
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
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

public class SearchEventAdapter extends RecyclerView.Adapter<SearchEventAdapter.MyViewHolder> implements Filterable {

    /**
     * When true, rows show the select button instead of the checkbox.
     */
    private boolean singleSelection;
    /**
     * Full unfiltered list; the filter always searches this one.
     */
    private List<ReportEntity> mProducts = new ArrayList<>();
    /**
     * Rows currently displayed; the item count and binding both use this list.
     */
    private List<ReportEntity> mProductsFiltered = new ArrayList<>();
    /**
     * Set in onCreateViewHolder. Binding uses it for bitmaps and icons, relying on RecyclerView
     * creating a holder before it binds one.
     */
    private Context mContext;
    /**
     * Used as a set of selected event uids: key and value are both the uid, and a non-null get
     * means the row is selected.
     */
    private HashMap<String, String> mSelectedEvent = new HashMap<>();
    /**
     * May be null; every click handler checks it before calling.
     */
    private onPopUpclickListener listener;
    /**
     * When true, the checkbox and select button are made invisible after all other visibility
     * rules have run.
     */
    private boolean readOnly = false;

    @Inject
    public SearchEventAdapter() {
    }

    /**
     * Appends to both lists without refiltering and without notifying the RecyclerView, so the
     * caller must refresh the view.
     */
    public void addProducts(List<ReportEntity> list) {
        mProducts.addAll(list);
        mProductsFiltered.addAll(list);
    }

    /**
     * Selects by position in the shown subset. The break after the put stops the loop once index
     * 161 is stored, so at most the first 162 rows are selected; for example, 500 shown rows give
     * 162 uids. Existing selections are kept and no redraw is requested.
     */
    public void checkAll() {
        for (int i = 0; i < mProductsFiltered.size(); i++) {
            ReportEntity entity = mProductsFiltered.get(i);
            mSelectedEvent.put(entity.getEventUid(), entity.getEventUid());
            if (i > 160)
                break;
        }
    }

    /**
     * Does not redraw; checkboxes update on the next bind.
     */
    public void clearAll() {
        mSelectedEvent.clear();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // charSequence must be non-null, since toString is called on it directly.
                String charString = charSequence.toString();
                List<ReportEntity> result;
                if (charString.isEmpty()) {
                    result = mProducts;
                } else {
                    List<ReportEntity> filteredList = new ArrayList<>();
                    for (ReportEntity row : mProducts) {

                        // The query must equal the program uid, ignoring case, so a partial uid
                        // finds nothing. An empty query
                        // restores the full list.
                        if (row.getProgramUid().equalsIgnoreCase(charString)) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                // FilterResults.count is left unset; only values is read back.
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list on the UI thread and redraws every row.
                mProductsFiltered = (ArrayList<ReportEntity>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the shown list is null.
        return mProductsFiltered != null ? mProductsFiltered.size() : 0;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ReportEntity> getProducts() {
        return mProducts;
    }

    /**
     * Returns the live map, so callers read and change the selection directly.
     */
    public HashMap<String, String> getSelectedEvent() {
        return mSelectedEvent;
    }

    public void setClickListener(onPopUpclickListener listener) {
        this.listener = listener;
    }

    /**
     * Both fields refer to the same list afterwards, so no filter is in effect. No redraw is
     * requested.
     */
    public void setProducts(List<ReportEntity> mProducts) {
        this.mProducts = mProducts;
        this.mProductsFiltered = mProducts;
    }

    public void setReadonly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
    }

    /**
     * Quotes a value for embedding in SQL text. sqlEscapeString wraps it in single quotes and
     * doubles inner quotes, so ab'c becomes 'ab''c'. A null first becomes the text null, giving
     * 'null'.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Holders are reused, so every view state below is set on each bind, including listeners
        // that capture this row's entity.
        final ReportEntity entity = mProductsFiltered.get(position);

        // Restores the checkbox from the map, because a recycled holder still shows the previous
        // row's state.
        if (mSelectedEvent.get(entity.getEventUid()) != null) {
            holder.action_check.setChecked(true);
        } else {
            holder.action_check.setChecked(false);
        }

        // Tapping the text area reports the same id as the view button, so the listener receives
        // identical calls for both.
        holder.text_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(R.id.action_view, entity.getEventUid());
                }
            }
        });

        holder.action_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(R.id.action_view, entity.getEventUid());
                }
            }
        });

        // Reads the state after the box has toggled itself, so checked means add and unchecked
        // means remove.
        holder.action_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.action_check.isChecked()) {
                    mSelectedEvent.put(entity.getEventUid(), entity.getEventUid());
                } else {
                    mSelectedEvent.remove(entity.getEventUid());
                }

            }
        });

        // Reports R.id.action_select_event, an id distinct from the button's own id.
        holder.action_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(R.id.action_select_event, entity.getEventUid());
                }
            }
        });

        if (singleSelection) {
            holder.action_check.setVisibility(View.GONE);
            holder.action_select.setVisibility(View.VISIBLE);
        } else {
            holder.action_check.setVisibility(View.VISIBLE);
            holder.action_select.setVisibility(View.GONE);
        }

        // Delete is hidden for every row in this adapter.
        holder.action_delete.setVisibility(View.GONE);

        // ERROR is red, IN_PROCESS yellow, TO_UPDATE or TO_POST grey, and any other status green.
        if (entity.getStatus() == ReportEntity.Status.ERROR) {
            holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_red);
        } else if (entity.getStatus() == ReportEntity.Status.IN_PROCESS) {
            holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_yellow);
        } else if (entity.getStatus() == ReportEntity.Status.TO_UPDATE || entity.getStatus() == ReportEntity.Status.TO_POST) {
            holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_grey);
        } else {
            holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_green);
        }

        holder.textview_line_status_sync.setText(entity.getStatusString(BoilerplateApplication.mContext));
        holder.textview_line_status_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the stored description for this event each time the label is tapped. No
                // dialog appears when the query yields an empty string.
                String errorDecription = KtvDbHelper.getInstance().getValue("select description from stateflow where eventuid = " + sqlLiteral(entity.getEventUid()));
                if (errorDecription.length() > 0) {
                    // Html.fromHtml turns markup into styled text, and + "" makes it a plain
                    // String without the styling.
                    DialogFactory.createGenericWarningDialog(holder.textview_line_status_sync.getContext(),
                            Html.fromHtml(errorDecription) + "", null).show();
                }
            }
        });

        holder.textview_line_status_survey.setText(entity.getEventStatusString(BoilerplateApplication.mContext));
        // Only a COMPLETED event gets an enabled survey label.
        if (entity.getEventStatus() == Event.EventStatus.COMPLETED) {
            holder.textview_line_status_survey.setEnabled(true);
        } else {
            holder.textview_line_status_survey.setEnabled(false);
        }


        // region Row Data
        boolean isImage = false;
        // Reset before the loop because the holder may carry the previous row's image and tag.
        String data = "";
        holder.img_row.setTag(null);
        holder.img_row.setImageDrawable(null);

        // Slots 0 to 2 fill lines one to three; slot 3 is handled separately after the loop.
        for (int i = 0; i < 3; i++) {
            String dataType = entity.getDataType(i);
            if (KtvDbHelper.getOptCodetoDesc(entity.getDataelementUid(i), entity.getDataValue(i)).length() == 0) {
                String temp = entity.getDataValue(i);
            }
            // formName of the slot's data element. For a SEARCH_EVENT slot, its part before '#' is
            // used as a program uid in the query below.
            String program = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow def where def.uid = " + sqlLiteral(entity.getDataelementUid(i)));
            // Only a '#' after position 0 splits the text: "abc#def" becomes "abc", while "#abc"
            // is left unchanged.
            if (program.indexOf("#") > 0) {
                String temp[] = program.split("#");
                if (temp.length > 0)
                    program = temp[0];
            }


            // The slot's value is another event uid. The query returns that event's value for the
            // first data element, by sortOrder, marked displayInReports in the program named
            // above.
            if (dataType.equals("SEARCH_EVENT")) {
                if (!TextUtils.isEmpty(entity.getDataValue(i))) {
                    data = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow tedvf where\n" +
                            "tedvf.event = " + sqlLiteral(entity.getDataValue(i)) + " and dataElement =\n" +
                            "(select psdef.dataElement from ProgramFlow pf \n" +
                            "left join ProgramStageFlow psf on pf.uid = psf.program \n" +
                            "left join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                            "where pf.uid = " + sqlLiteral(program) + " and psdef.displayInReports  = 1\n" +
                            "order by psdef.sortOrder  asc limit 1)");
                } else {
                    data = "";
                }
            } else {
                // An option code is turned into its description; when none is found, the raw value
                // is used.
                data = KtvDbHelper.getOptCodetoDesc(entity.getDataelementUid(i), entity.getDataValue(i));
                if (data.length() == 0)
                    data = entity.getDataValue(i);

                // "POINT(10.5 -3.2)" becomes "10.5, -3.2": the prefix and ")" are removed and the
                // space becomes ", ".
                if (data != null && data.startsWith("POINT(")) { // GEO Data
                    data = data.replace("POINT(", "").replace(" ", ", ").replace(")", "");
                }
            }

            // An image slot writes no text line. Its value is a relative file path, used both
            // under the local folder and as the S3 key.
            if (dataType.equals("IMAGE")) // Pictures
            {
                isImage = true;
                try {
                    String file = entity.getDataValue(i);
                    // The tag records which image this holder is waiting for; the download
                    // callbacks compare against it.
                    holder.img_row.setTag(file);
                    // Splits at the last '/': "a/b/c.jpg" gives dir "a/b/" and name "c.jpg". A
                    // value without '/' gives an empty dir.
                    int idx = file.lastIndexOf("/") + 1;
                    String name = file.substring(idx);
                    String dir = file.substring(0, idx);
                    String fullPhotoPath = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ? FileUtils.getAppDir() : FileUtils.getDirDownload()) + "/" + dir;
                    // The base folder is the app directory on API 30 (Android 11) and later, and
                    // the download directory before that.
                    File savePath = new File((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ? FileUtils.getAppDir() : FileUtils.getDirDownload()) + "/" + dir, name);


                    // Use the local copy if present, otherwise download it from S3
                    if (savePath.exists()) {
                        Bitmap mBitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.fromFile(savePath));
                        BitmapDrawable d = new BitmapDrawable(mContext.getResources(), mBitmap);
                        holder.img_row.setImageDrawable(d);
                        holder.img_row.setVisibility(View.VISIBLE);
                    } else {
                        final File filePhoto = savePath;
                        final String imageKey = file;
                        // The download goes straight to the local path, so a later bind finds the
                        // file and skips S3.
                        S3Util.getInstance().download(entity.getDataValue(i), filePhoto).setTransferListener(new TransferListener() {
                            @Override
                            public void onStateChanged(int id, TransferState state) {
                                // The holder may have been rebound to another row by the time the
                                // transfer ends. The tag check stops the photo from landing in the
                                // wrong row.
                                if (TransferState.COMPLETED
                                        == state && imageKey.equals(holder.img_row.getTag())) {
                                    try {
                                        Bitmap mBitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.fromFile(filePhoto));
                                        BitmapDrawable d = new BitmapDrawable(mContext.getResources(), mBitmap);
                                        holder.img_row.setImageDrawable(d);
                                        holder.img_row.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else if (TransferState.FAILED
                                        == state) {
                                }
                            }


                            @Override
                            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                                // Percentage used only for the log; for example, 512 of 2048 bytes
                                // gives 25.
                                float percentDonef = ((float) bytesCurrent / (float) bytesTotal) * 100;
                                int percentDone = (int) percentDonef;
                                Log.e("DOWNLOADNEWS", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + percentDone + "%");
                            }


                            @Override
                            public void onError(int id, Exception ex) {
                                ex.printStackTrace();
                                // Handle errors
                                if (imageKey.equals(holder.img_row.getTag())) {
                                    holder.img_row.setBackground(null);
                                    holder.img_row.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } catch (Exception ex) {
                    // Any failure while splitting the path or decoding the bitmap hides the image
                    // view.
                    holder.img_row.setBackground(null);
                    holder.img_row.setVisibility(View.GONE);
                    ex.printStackTrace();
                }

            } else {
                if (i == 0) {
                    holder.textview_line_one.setText(data);
                } else if (i == 1) {
                    holder.textview_line_two.setText(data);
                } else if (i == 2) {
                    holder.textview_line_three.setText(data);
                }
            }
        }

        // The card is hidden for rows with no image slot and shown otherwise.
        if (!isImage) {
            holder.img_card.setVisibility(View.GONE);
        } else {
            holder.img_card.setVisibility(View.VISIBLE);
        }
        // endregion


        // Column 2
        holder.textview_line_two_label.setText(entity.getDataLabel(1));
        // A negative icon id means no icon and hides the image view.
        int icon = entity.getDataResourceIcon(mContext, 1);
        if (icon >= 0) {
            holder.imageview_line_two.setImageResource(icon);
            holder.imageview_line_two.setVisibility(View.VISIBLE);
        } else {
            holder.imageview_line_two.setVisibility(View.GONE);
        }

        // Column 3

        holder.textview_line_three_label.setText(entity.getDataLabel(2));
        icon = entity.getDataResourceIcon(mContext, 2);
        if (icon >= 0) {
            holder.imageview_line_three.setImageResource(icon);
            holder.imageview_line_three.setVisibility(View.VISIBLE);
        } else {
            holder.imageview_line_three.setVisibility(View.GONE);
        }

        // Slot 3 is shown as raw text with no option lookup, and the line is hidden when the value
        // is empty.
        if (entity.getDataValue(3).length() > 0) {
            holder.textview_line_four.setText((entity.getDataValue(3)));
            holder.textview_line_four.setVisibility(View.VISIBLE);
        } else {
            holder.textview_line_four.setVisibility(View.GONE);
        }


        // Set readonly :


        if (readOnly) {
            // Applied last so it overrides the visibility chosen from singleSelection. INVISIBLE
            // keeps the space the controls take.
            holder.action_check.setVisibility(View.INVISIBLE);
            holder.action_select.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for use in later binds.
        mContext = parent.getContext();

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params come from it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_search_event, parent, false);


        return new MyViewHolder(view);
    }

    /**
     * Receives the action id and the event uid of the row.
     */
    public interface onPopUpclickListener {
        void onClick(int viewId, String uid);
    }

    /**
     * Holds the row's views. Its fields are package-private so the binding class can assign them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_status_file)
        RelativeLayout ll_status_file;
        @BindView(R.id.textview_line_status_sync)
        TextView textview_line_status_sync;
        @BindView(R.id.textview_line_status_survey)
        TextView textview_line_status_survey;
        @BindView(R.id.ll_status_pol)
        LinearLayout ll_status_pol;
        @BindView(R.id.ll_status_res)
        LinearLayout ll_status_res;
        @BindView(R.id.text_container)
        LinearLayout text_container;

        @BindView(R.id.textview_line_one_label)
        TextView textview_line_one_label;
        @BindView(R.id.textview_line_one)
        TextView textview_line_one;
        @BindView(R.id.textview_line_two_label)
        TextView textview_line_two_label;
        @BindView(R.id.textview_line_two)
        TextView textview_line_two;
        @BindView(R.id.imageview_line_two)
        ImageView imageview_line_two;
        @BindView(R.id.textview_line_three_label)
        TextView textview_line_three_label;
        @BindView(R.id.textview_line_three)
        TextView textview_line_three;
        @BindView(R.id.imageview_line_three)
        ImageView imageview_line_three;
        @BindView(R.id.textview_line_four)
        TextView textview_line_four;

        @BindView(R.id.action_check)
        CheckBox action_check;
        @BindView(R.id.action_delete)
        ImageButton action_delete;
        @BindView(R.id.action_view)
        ImageButton action_view;
        @BindView(R.id.action_select)
        ImageButton action_select;
        @BindView(R.id.img_row)
        ImageView img_row;
        @BindView(R.id.img_card)
        CardView img_card;

        public MyViewHolder(View view) {
            super(view);
            // Fills every @BindView field; a view missing from row_search_event makes this throw.
            ButterKnife.bind(this, view);
        }
    }
}
