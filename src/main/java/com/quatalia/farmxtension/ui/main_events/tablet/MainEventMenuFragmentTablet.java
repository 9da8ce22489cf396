/*
 * Sub menu fragment of the tablet event screen. onCreateView inflates its layout and binds the
 * view fields. It then builds a MainEventMenuPresenter from the application component's data
 * manager and attaches itself as that presenter's MainEventMenuMvpView. getTextViewRow grows
 * text_container on demand, inflating one row layout at a time and caching it for reuse by index.
 * Row access and presenter callbacks depend on onCreateView having run first, because
 * text_container and the other views are bound there.
 */
package com.quatalia.farmxtension.ui.main_events.tablet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuMvpView;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuPresenter;

import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.models.program.Program;
import org.hisp.dhis.client.sdk.ui.fragments.BaseFragment;

import rx.subscriptions.CompositeSubscription;

public class MainEventMenuFragmentTablet extends BaseFragment implements MainEventMenuMvpView {

    /**
     * Key read by getArgMainEventUid, which falls back to an empty string when the argument bundle
     * lacks it.
     */
    private static final String ARG_MAIN_EVENT_UID = "arg:eventUid";
    private Unbinder mUnbinder;
    /**
     * Created only when arguments are present, so it stays null for an instance added without a
     * bundle.
     */
    private CompositeSubscription subscription;

    /**
     * These two keys are only written by newInstance; nothing in this class reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String programUid;


    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.layLoader)
    RelativeLayout layLoader;
    @BindView(R.id.editData)
    TextView editData;
    @BindView(R.id.text_container)
    LinearLayout text_container;
    @BindView(R.id.img_row)
    ImageView img_row;
    @BindView(R.id.btnUpload)
    Button btnUpload;
    @BindView(R.id.btnMap)
    ImageView btnMap;
    @BindView(R.id.lyProgressFarmer)
    LinearLayout lyProgressFarmer;
    @BindView(R.id.headerPb)
    TextView headerProgress;
    @BindView(R.id.progressTvPb)
    TextView progressTvPb;
    @BindView(R.id.percentPb)
    TextView percentPb;
    @BindView(R.id.pbFarmer)
    ProgressBar pbFarmer;
    @BindView(R.id.lyBasic)
    LinearLayout lyBasic;
    @BindView(R.id.lyDocument)
    LinearLayout lyDocument;

    @BindView(R.id.locHeader)
    TextView locHeader;
    @BindView(R.id.locDesc)
    TextView locDesc;
    @BindView(R.id.docHeader)
    TextView docHeader;
    @BindView(R.id.docDesc)
    TextView docDesc;
    @BindView(R.id.locIcon)
    ImageView locIcon;
    @BindView(R.id.docIcon)
    ImageView docIcon;

    /**
     * Cache of inflated row views, in the order they were added to text_container.
     */
    private
    ArrayList<LinearLayout> textviewrow = new ArrayList<LinearLayout>();
    /**
     * Assigned in onCreateView rather than injected, so it is null until the view has been
     * created.
     */
    MainEventMenuPresenter presenter;


    public MainEventMenuFragmentTablet() {
        // Required empty public constructor
    }


    public static MainEventMenuFragmentTablet newInstance(String param1, String param2) {
        MainEventMenuFragmentTablet fragment = new MainEventMenuFragmentTablet();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public String getArgMainEventUid() {
        return getArguments().getString(ARG_MAIN_EVENT_UID, "");
    }

    /**
     * A cached row is returned when row is below the cache size, and otherwise one new row is
     * inflated and appended. For example, with two rows cached, row 1 returns the second cached
     * view, while row 2 inflates a third row, stores it at index 2 and adds it to the container.
     */
    public LinearLayout getTextViewRow(int row) {
        LinearLayout out = null;
        if (textviewrow.size() <= row) {
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            // Inflated without a parent, so the row root's XML layout attributes are not applied,
            // and addView below gives it text_container's default params instead.
            out = (LinearLayout) inflater.inflate(R.layout.row_main_event_line, null, false);
            textviewrow.add(out);
            text_container.addView(out);
        } else
            out = textviewrow.get(row);
        return out;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_event_menu_tablet, container, false);
        // The Unbinder is kept so the bound views can be released later, and binding runs before
        // the presenter is attached so the view fields exist by the time callbacks arrive.
        mUnbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            subscription = new CompositeSubscription();
        }

        // A new presenter per view, as the activity component gives MainEventMenuActivity.
        presenter = new MainEventMenuPresenter(BoilerplateApplication.get(getContext()).getComponent().dataManager());
        // Registers this fragment to receive the presenter's success, empty, error, progress and
        // chat callbacks declared below.
        presenter.attachView(this);

        return view;
    }

    @Override
    public void onSuccess(List<Program> modelList) {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onTotalProgress(int percent) {

    }

    @Override
    public void onCurrentProgress(int currentProgress) {

    }

    @Override
    public void showChatRequestSuccess(String message) {

    }

    @Override
    public void showChatRequestNoUserName() {

    }
}
