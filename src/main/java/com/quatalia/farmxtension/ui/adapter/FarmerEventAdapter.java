/*
 * Lists farmer event rows (ReportEntity) in a RecyclerView and can filter them by program uid.
 * mProducts holds every row and mProductsFiltered holds the rows on screen; setProducts and
 * addProducts change them without notifying the view, while the Filter notifies after it swaps
 * lists. Each bind queries the local database for linked events still waiting to sync and writes
 * the derived sync status back into the entity. It then fills the text slots and shows a picture
 * from the Downloads folder, downloading it through S3Util when it is missing, or else a detail
 * panel. Row taps and popup menu choices both go to one onPopUpclickListener.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.S3Util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

/**
 * Position always indexes mProductsFiltered. After setProducts, or after an empty filter query,
 * both fields refer to the same list object; a non-empty query gives mProductsFiltered its own new
 * list.
 */
public class FarmerEventAdapter extends RecyclerView.Adapter<FarmerEventAdapter.MyViewHolder> implements Filterable {

    private List<ReportEntity> mProducts = new ArrayList<>();
    private List<ReportEntity> mProductsFiltered = new ArrayList<>();

    /**
     * Assigned from the parent in onCreateViewHolder, so it is null until the first holder is
     * created. Binding uses it for icons, bitmap decoding and the popup theme.
     */
    private Context mContext;
    /**
     * May be null, and every use checks for that. Row taps pass -1 as the id and popup choices
     * pass the menu item id.
     */
    private onPopUpclickListener listener;

    /**
     * Takes no arguments so the injector can build the adapter; rows and the listener are supplied
     * later through the setters.
     */
    @Inject
    public FarmerEventAdapter() {

    }

    /**
     * ButterKnife binds all row_main_event views once, when the holder is created. Holders are
     * recycled, so onBindViewHolder must reset every visibility, tag and listener it changes.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_line_status_survey)
        TextView textview_line_status_survey;
        @BindView(R.id.detail_row1_col1_label)
        TextView detail_row1_col1_label;
        @BindView(R.id.detail_row1_col1_value)
        TextView detail_row1_col1_value;
        @BindView(R.id.detail_row1_col2_label)
        TextView detail_row1_col2_label;
        @BindView(R.id.detail_row1_col2_value)
        TextView detail_row1_col2_value;
        @BindView(R.id.detail_row2_col1_label)
        TextView detail_row2_col1_label;
        @BindView(R.id.detail_row2_col1_value)
        TextView detail_row2_col1_value;
        @BindView(R.id.detail_row2_col2_label)
        TextView detail_row2_col2_label;
        @BindView(R.id.detail_row2_col2_value)
        TextView detail_row2_col2_value;
        @BindView(R.id.detail_row2)
        LinearLayout detail_row2;
        @BindView(R.id.detail_row1)
        LinearLayout detail_row1;
        @BindView(R.id.detail)
        LinearLayout detail;
        @BindView(R.id.text_container)
        LinearLayout text_container;
        @BindView(R.id.textview_line_one)
        TextView textview_line_one;
        @BindView(R.id.imageview_line_two)
        ImageView imageview_line_two;
        @BindView(R.id.textview_line_two_label)
        TextView textview_line_two_label;
        @BindView(R.id.textview_line_two)
        TextView textview_line_two;
        @BindView(R.id.imageview_line_three)
        ImageView imageview_line_three;
        @BindView(R.id.textview_line_three_label)
        TextView textview_line_three_label;
        @BindView(R.id.textview_line_three)
        TextView textview_line_three;
        @BindView(R.id.textview_line_four)
        TextView textview_line_four;
        @BindView(R.id.image_data)
        ImageView image_data;
        @BindView(R.id.showhide_detail)
        TextView showhide_detail;
        @BindView(R.id.action_button)
        ImageButton action_button;
        @BindView(R.id.warning_button)
        ImageButton warning_button;
        @BindView(R.id.textview_line_status_sync)
        TextView textview_line_status_sync;
        @BindView(R.id.textview_line_one_label)
        TextView textview_line_one_label;
        @BindView(R.id.ll_status_file)
        RelativeLayout ll_status_file;
        @BindView(R.id.ll_status_res)
        LinearLayout ll_status_res;
        @BindView(R.id.ll_status_pol)
        LinearLayout ll_status_pol;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * When both fields refer to one list, the second addAll is skipped so rows are not added
     * twice. For example, after setProducts(a), adding 3 rows grows a by 3, not 6. The view is not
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
        // An empty query restores every row. Otherwise a row is kept only when its program uid
        // equals the query, ignoring case: "ABC" keeps uid "abc" and "ABC" but not "abcd".
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ReportEntity> result;
                // Returns mProducts itself rather than a copy, so the two fields become the same
                // object again, which addProducts relies on.
                if (charString.isEmpty()) {
                    result = mProducts;
                } else {
                    List<ReportEntity> filteredList = new ArrayList<>();
                    for (ReportEntity row : mProducts) {
                        if (row.getProgramUid().equalsIgnoreCase(charString)) {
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
                // Filter runs performFiltering on a worker thread and publishResults on the UI
                // thread. The cast needs an ArrayList: filtered results always are one, and the
                // unfiltered branch returns mProducts, so lists given to setProducts must be
                // ArrayLists as well.
                mProductsFiltered = (ArrayList<ReportEntity>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // The null check covers setProducts(null).
        return mProductsFiltered != null ? mProductsFiltered.size() : 0;
    }

    /**
     * Returns the full, unfiltered list by reference, not a copy.
     */
    public List<ReportEntity> getProducts() {
        return mProducts;
    }

    public void setClickListener(FarmerEventAdapter.onPopUpclickListener listener) {
        this.listener = listener;
    }

    /**
     * Both fields share the given list, which clears any active filter; the caller must notify the
     * view.
     */
    public void setProducts(List<ReportEntity> products) {
        mProducts = products;
        mProductsFiltered = products;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ReportEntity entity = mProductsFiltered.get(position);

        String event_uid = entity.getEventUid();
        // quotes are doubled so the uid cannot break out of the SQL literal
        String safe_event_uid = String.valueOf(event_uid).replace("'", "''");
        // The inner select finds events with a data value equal to this uid, and the outer select
        // finds events whose values name one of those. The query keeps linked events whose
        // StateFlow action is neither SYNCED nor TO_DELETE, excluding this event itself. Without
        // GROUP BY it yields one row with a count and space-joined actions and statuses.
        String context_sql = "select count(*) cnt, group_concat(action, ' ') action, group_concat(status, ' ') status from (\n" +
                "\t\tselect tedvf.event from TrackedEntityDataValueFlow tedvf \t\n" +
                "\t\twhere tedvf.value in (\n" +
                "\t\t\tselect tedvf.event from TrackedEntityDataValueFlow tedvf \n" +
                "\t\t\twhere tedvf.value in ('" + safe_event_uid + "') \n" +
                "\t\t)) t\n" +
                "\tleft join EventFlow ef on ef.uid = t.event \n" +
                "\tleft join StateFlow sf on sf.eventUid = t.event \n" +
                "\twhere sf.\"action\" <> 'SYNCED' and sf.\"action\" <> 'TO_DELETE' and t.event <> '"+safe_event_uid+"'";
        // These stay empty when the query throws or returns no rows. A null column value becomes
        // the text "null" through concatenation, which matches none of the checks below.
        String count = "";
        String action = "";
        String status = "";
        try {

            ArrayList<HashMap<String, String>> dataarray = KtvDbHelper.getInstance().execSql2(context_sql);
            if (dataarray.size() > 0) {
                count = "" + dataarray.get(0).get("cnt");
                action = "" + dataarray.get(0).get("action");
                status = "" + dataarray.get(0).get("status");
            }

        } catch (Exception er) {
            System.out.println(er);
        }
        if(!count.equals("0")){
            holder.warning_button.setVisibility(View.VISIBLE);
        }else {
            holder.warning_button.setVisibility(View.GONE);
        }
        // Clearing the tag makes any download still running for this holder's previous row ignore
        // its result (see the tag check in onStateChanged).
        holder.image_data.setVisibility(View.GONE);
        holder.image_data.setTag(null);
        holder.detail.setVisibility(View.GONE);
        holder.showhide_detail.setVisibility(View.GONE);
        // -1 lets the listener tell a row tap apart from a popup menu id.
        holder.text_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FarmerEventAdapter.this.listener != null) {
                    FarmerEventAdapter.this.listener.onClick(-1, entity);
                }
            }
        });

        //Sync Status
        holder.textview_line_status_sync.setOnClickListener(null);
        holder.warning_button.setVisibility(View.GONE);
        // Checks are substring matches on the joined text. Any ACTIVE status forces ACTIVE and
        // TO_UPDATE whatever the actions are. Otherwise the first match wins in the order
        // TO_UPDATE, TO_POST, IN_PROCESS, ERROR, so "TO_POST ERROR" gives TO_POST. The entity
        // itself is changed, and the popup reads that status later.
        if (status.indexOf("ACTIVE") >= 0) {
            entity.setEventStatus(Event.EventStatus.ACTIVE);
            entity.setStatus(ReportEntity.Status.TO_UPDATE);
        } else { //going to sync
            if (action.indexOf("TO_UPDATE") >= 0) {
                entity.setStatus(ReportEntity.Status.TO_UPDATE);
            } else if (action.indexOf("TO_POST") >= 0) {
                entity.setStatus(ReportEntity.Status.TO_POST);
            } else if (action.indexOf("IN_PROCESS") >= 0) {
                entity.setStatus(ReportEntity.Status.IN_PROCESS);
            } else if (action.indexOf("IN_PROCESS") >= 0) {
                entity.setStatus(ReportEntity.Status.IN_PROCESS);
            } else if (action.indexOf("ERROR") >= 0) {
                entity.setStatus(ReportEntity.Status.ERROR);
            } else {
                entity.setStatus(ReportEntity.Status.SYNCED);
            }
        }

        // Only the ERROR badge gets a click handler; the listener cleared just before this block
        // keeps a recycled row from keeping an old one.
        if (entity.getStatus() == ReportEntity.Status.ERROR) {
            holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_red);
            holder.textview_line_status_sync.setText(R.string.error);
            holder.textview_line_status_sync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String event_uid = entity.getEventUid();
                    String context_desc = "select description from stateflow where eventuid = '" + String.valueOf(event_uid).replace("'", "''") + "'";
                    String description = KtvDbHelper.getInstance().getValue(context_desc);
                    // An empty description shows no dialog. Html.fromHtml turns the stored markup
                    // into styled text before it is shown.
                    if (description.length() > 0) {
                        DialogFactory.createGenericWarningDialog(holder.textview_line_status_sync.getContext(), "" + Html.fromHtml(description), null).show();
                    }
                }
            });
        } else if (entity.getStatus() == ReportEntity.Status.IN_PROCESS) {
            holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_blue);
            holder.textview_line_status_sync.setText(R.string.in_process);
        } else if (entity.getStatus() == ReportEntity.Status.TO_POST || entity.getStatus() == ReportEntity.Status.TO_UPDATE) {
            // Pending rows show yellow "unsynced" when the event is completed, otherwise grey
            // "incompleted".
            if (entity.getEventStatus() == Event.EventStatus.COMPLETED) {
                holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_yellow);
                holder.textview_line_status_sync.setText(R.string.unsynced);
            } else {
                holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_grey);
                holder.textview_line_status_sync.setText(R.string.incompleted);
            }
        } else {
            // Every other status, SYNCED included, shows green.
            holder.textview_line_status_sync.setBackgroundResource(R.drawable.bg_button_green);
            holder.textview_line_status_sync.setText(R.string.synced);
        }

        //Survey Status
        holder.textview_line_status_survey.setText(entity.getEventStatusString(BoilerplateApplication.mContext));
        if (entity.getEventStatus() == Event.EventStatus.COMPLETED) {
            holder.textview_line_status_survey.setEnabled(true);
        } else {
            holder.textview_line_status_survey.setEnabled(false);
        }
        holder.textview_line_status_survey.setVisibility(View.GONE);

        // Slot use: 0 is the title, 1 and 2 are labelled lines with optional icons, 3 is an
        // optional fourth line, 4 is a picture path or the first detail cell, and 5 to 7 fill the
        // rest of the detail panel.
        holder.textview_line_one.setText(entity.getDataValue(0));

        holder.textview_line_two_label.setText(entity.getDataLabel(1));

        holder.textview_line_two.setText(entity.getDataValue(1));
        int icon = entity.getDataResourceIcon(mContext, 1);
        // A negative resource id means there is no icon, so the image view is hidden.
        if (icon >= 0) {
            holder.imageview_line_two.setImageResource(icon);
            holder.imageview_line_two.setVisibility(View.VISIBLE);
        } else {
            holder.imageview_line_two.setVisibility(View.GONE);
        }

        holder.textview_line_three_label.setText(entity.getDataLabel(2));

        holder.textview_line_three.setText(entity.getDataValue(2));
        icon = entity.getDataResourceIcon(mContext, 2);
        if (icon >= 0) {
            holder.imageview_line_three.setImageResource(icon);
            holder.imageview_line_three.setVisibility(View.VISIBLE);
        } else {
            holder.imageview_line_three.setVisibility(View.GONE);
        }

        // An empty value hides the fourth line entirely instead of leaving a blank gap.
        if (entity.getDataValue(3).length() > 0) {
            holder.textview_line_four.setText(entity.getDataValue(3));
            holder.textview_line_four.setVisibility(View.VISIBLE);
        } else {
            holder.textview_line_four.setVisibility(View.GONE);
        }

        boolean isHavePict = false;
        if (entity.getDataValue(4).length() > 0) {
           try {
                entity.getEventUid();
                entity.getDataLabel(2);
                entity.getDataelementUid(2);
                String path_image = entity.getDataValue(4);
                // Splits at the last slash: "farm/img/a.jpg" gives index 9, name "a.jpg" and
                // folder "farm/img/". A path with no slash gives an empty folder and the whole
                // string as the name.
                int idx_slash = path_image.lastIndexOf("/") + 1;
                final String imagename = path_image.substring(idx_slash);
                final String folderimage = path_image.substring(0, idx_slash);
                // The same folder and name serve both as the S3 location and as a path under the
                // public Downloads directory, so a finished download is found by exists() on later
                // binds.
                final File localFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + folderimage, imagename);
                if (localFile.exists()) {
                    // The cached file is decoded on the calling thread and set as the view
                    // background, not its image source.
                    Bitmap bmp = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.fromFile(localFile));
                    BitmapDrawable bdrawable = new BitmapDrawable(mContext.getResources(), bmp);
                    holder.image_data.setBackground(bdrawable);
                    holder.image_data.setVisibility(View.VISIBLE);
                    isHavePict = true;
                } else {
                    // a picture is expected once the download starts, so the detail rows stay hidden
                    isHavePict = true;
                    // The tag records which file this holder currently expects.
                    holder.image_data.setTag(localFile);
                    S3Util.getInstance().download(folderimage, imagename, localFile).setTransferListener(new TransferListener() {
                        @Override
                        public void onError(int id, Exception ex) {
                            ex.printStackTrace();
                            // isHavePict was already set to true, so a failed download leaves the
                            // row with neither a picture nor a detail panel.
                            holder.image_data.setBackground(null);
                            holder.image_data.setVisibility(View.GONE);
                        }

                        @Override
                        public void onStateChanged(int id, TransferState state) {
                            if (TransferState.COMPLETED == state) {
                                try {
                                    // If the holder has been rebound since the download started
                                    // (tag reset to null or set to another file), the result is
                                    // dropped so the wrong picture never appears. The file stays
                                    // on disk for the next bind.
                                    if (!localFile.equals(holder.image_data.getTag())) {
                                        return;
                                    }
                                    Bitmap bmp = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), Uri.fromFile(localFile));
                                    BitmapDrawable bdrawable = new BitmapDrawable(mContext.getResources(), bmp);
                                    holder.image_data.setBackground(bdrawable);
                                    holder.image_data.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    System.out.println(e);
                                }
                            } else if (TransferState.FAILED == state) {
                            }
                        }

                        @Override
                        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                            // For example, 512 of 2048 bytes gives 25. The value is only logged.
                            int percentage = (int) ((float) bytesCurrent / bytesTotal * 100.0F);
                            Log.e("DOWNLOADNEWS", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + percentage + "%");
                        }
                    });
                }
            } catch (Exception e) {
                // If decoding throws before isHavePict is set, the flag stays false and the detail
                // panel below is built, with the path as its first value.
                holder.image_data.setBackground(null);
                holder.image_data.setVisibility(View.GONE);
                System.out.println(e);
            }
        } else {
            holder.image_data.setBackground(null);
            holder.image_data.setVisibility(View.GONE);
        }

        // The panel is built only when no picture is expected and there are more than four values.
        if (!isHavePict && entity.getDataSize() > 4) {
            String header = entity.getDataLabel(4);
            String force = entity.getDataValue(4);
            holder.detail_row1_col1_label.setText(header);
            holder.detail_row1_col1_value.setText(force);

            header = entity.getDataLabel(5);
            force = entity.getDataValue(5);
            holder.detail_row1_col2_label.setText(header);
            holder.detail_row1_col2_value.setText(force);

            header = entity.getDataLabel(6);
            force = entity.getDataValue(6);
            holder.detail_row2_col1_label.setText(header);
            holder.detail_row2_col1_value.setText(force);

            header = entity.getDataLabel(7);
            force = entity.getDataValue(7);
            holder.detail_row2_col2_label.setText(header);
            holder.detail_row2_col2_value.setText(force);

            // With fewer than six values only the first detail row is shown.
            if (entity.getDataSize() < 6) {
                holder.detail_row2.setVisibility(View.GONE);
            } else {
                holder.detail_row2.setVisibility(View.VISIBLE);
            }

            // The panel itself starts hidden on every bind, and this toggle opens and closes it.
            holder.showhide_detail.setVisibility(View.VISIBLE);

            holder.showhide_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isShown is also false when an ancestor is hidden, in which case a tap makes
                    // the panel visible.
                    if (holder.detail.isShown()) {
                        holder.detail.setVisibility(View.GONE);
                    } else {
                        holder.detail.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // INVISIBLE keeps the button's layout space, unlike GONE; its click handler is still
        // attached below.
        holder.action_button.setVisibility(View.INVISIBLE);

        holder.action_button.setOnClickListener(view -> {
            // The popup is built at tap time, so it reflects the status written into the entity
            // during the latest bind.
            Context wrapper = new ContextThemeWrapper(mContext, R.style.MyPopupTheme);
            PopupMenu popup = new PopupMenu(wrapper, view);

            MenuItem item;
            popup.inflate(R.menu.menu_popup_event);
            popup.setOnMenuItemClickListener(item1 -> {
                if (this.listener != null) {
                    this.listener.onClick(item1.getItemId(), entity);
                }
                return true;
            });

            // MenuPopupHelper with setForceShowIcon shows item icons, which PopupMenu hides by
            // default. It belongs to the restricted appcompat API covered by the SuppressLint
            // above.
            MenuPopupHelper menuHelper = new MenuPopupHelper(wrapper, (MenuBuilder) popup.getMenu(), view);

            // Delete is hidden for synced or completed events and shown for all others.
            if (entity.getStatus() == ReportEntity.Status.SYNCED || entity.getEventStatus() == Event.EventStatus.COMPLETED) {
                item = popup.getMenu().findItem(R.id.action_delete_event); item.setVisible(false);
            } else {
                item = popup.getMenu().findItem(R.id.action_delete_event); item.setVisible(true);
            }

            menuHelper.setForceShowIcon(true);
            menuHelper.show();
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The only place mContext is set. RecyclerView creates a holder before binding it, so
        // binding always sees a context.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_main_event, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * menuresid is -1 for a tap on the row body, or the chosen item id from menu_popup_event.
     */
    public interface onPopUpclickListener {
        void onClick(int menuresid, ReportEntity entity);
    }


}
