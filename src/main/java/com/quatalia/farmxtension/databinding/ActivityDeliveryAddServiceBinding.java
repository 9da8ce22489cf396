/*
 * Holds typed references to the views of the delivery add-service layout, so an activity can reach
 * its input fields, labels, containers and submit button without repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind. Both paths end in bind, which looks up every required view by id and calls the private
 * constructor only after all of them are found. A binding is therefore either complete, with every
 * field non-null, or never created: the first missing view stops bind with an exception that names
 * its id. getRoot returns the layout's outer RelativeLayout, and the same object is also exposed
 * as rootContent.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public final class ActivityDeliveryAddServiceBinding implements ViewBinding {
  /**
   * Outer view of the layout. It is kept private and handed out through getRoot, and bind stores
   * the same object again as rootContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrCategory;

  @NonNull
  public final ImageView arrDateDelivery;

  @NonNull
  public final ImageView arrDateEstimate;

  @NonNull
  public final ImageView arrDealer;

  @NonNull
  public final ImageView arrDestType;

  @NonNull
  public final ImageView arrSellType;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbOther;

  /**
   * The EditText fields are only references. This class never reads or writes their text, so any
   * reading or validation of input is up to the caller.
   */
  @NonNull
  public final EditText etValBrondolan;

  @NonNull
  public final EditText etValDriverName;

  @NonNull
  public final EditText etValNopol;

  @NonNull
  public final EditText etValOther;

  @NonNull
  public final EditText etValPoNumber;

  @NonNull
  public final EditText etValTbs;

  @NonNull
  public final TextView lblShippingDate;

  @NonNull
  public final LinearLayout llDealer;

  @NonNull
  public final LinearLayout llDeliveryDate;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final LinearLayout llDestinationOther;

  @NonNull
  public final LinearLayout llEstimatedDate;

  @NonNull
  public final LinearLayout llFieldBrondolan;

  @NonNull
  public final LinearLayout llFieldOther;

  @NonNull
  public final LinearLayout llFieldTbs;

  @NonNull
  public final LinearLayout llGroupDestination;

  @NonNull
  public final LinearLayout llItemType;

  @NonNull
  public final LinearLayout llSellingType;

  @NonNull
  public final LinearLayout llStorageSell;

  @NonNull
  public final LinearLayout llTransportType;

  /**
   * This field is not looked up by id. bind assigns the root view itself here, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootContent;

  /**
   * Its id comes from a different R class than the other fields, so the lookup succeeds only if
   * the inflated layout holds a view with that integer id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvLblBox6;

  /**
   * The cast in bind requires the layout's view to be a FontTextView or a subclass of it. A plain
   * TextView with this id would fail the cast rather than reach the null check.
   */
  @NonNull
  public final FontTextView tvValCategory;

  @NonNull
  public final FontTextView tvValDateDelivery;

  @NonNull
  public final FontTextView tvValDateEstimated;

  @NonNull
  public final FontTextView tvValDealer;

  @NonNull
  public final FontTextView tvValDestination;

  @NonNull
  public final FontTextView tvValSellType;

  /**
   * Unlike the other tvVal fields, this one is typed as a plain TextView. Only TextView methods
   * are available on it without a further cast.
   */
  @NonNull
  public final TextView tvValTransportType;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The constructor itself only stores the references.
   */
  private ActivityDeliveryAddServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrCategory, @NonNull ImageView arrDateDelivery,
      @NonNull ImageView arrDateEstimate, @NonNull ImageView arrDealer,
      @NonNull ImageView arrDestType, @NonNull ImageView arrSellType, @NonNull Button btnSubmit,
      @NonNull CheckBox cbOther, @NonNull EditText etValBrondolan, @NonNull EditText etValDriverName,
      @NonNull EditText etValNopol, @NonNull EditText etValOther, @NonNull EditText etValPoNumber,
      @NonNull EditText etValTbs, @NonNull TextView lblShippingDate, @NonNull LinearLayout llDealer,
      @NonNull LinearLayout llDeliveryDate, @NonNull LinearLayout llDestination,
      @NonNull LinearLayout llDestinationOther, @NonNull LinearLayout llEstimatedDate,
      @NonNull LinearLayout llFieldBrondolan, @NonNull LinearLayout llFieldOther,
      @NonNull LinearLayout llFieldTbs, @NonNull LinearLayout llGroupDestination,
      @NonNull LinearLayout llItemType, @NonNull LinearLayout llSellingType,
      @NonNull LinearLayout llStorageSell, @NonNull LinearLayout llTransportType,
      @NonNull RelativeLayout rootContent, @NonNull ScrollView scrollView,
      @NonNull TextView tvLblBox6, @NonNull FontTextView tvValCategory,
      @NonNull FontTextView tvValDateDelivery, @NonNull FontTextView tvValDateEstimated,
      @NonNull FontTextView tvValDealer, @NonNull FontTextView tvValDestination,
      @NonNull FontTextView tvValSellType, @NonNull TextView tvValTransportType) {
    this.rootView = rootView;
    this.arrCategory = arrCategory;
    this.arrDateDelivery = arrDateDelivery;
    this.arrDateEstimate = arrDateEstimate;
    this.arrDealer = arrDealer;
    this.arrDestType = arrDestType;
    this.arrSellType = arrSellType;
    this.btnSubmit = btnSubmit;
    this.cbOther = cbOther;
    this.etValBrondolan = etValBrondolan;
    this.etValDriverName = etValDriverName;
    this.etValNopol = etValNopol;
    this.etValOther = etValOther;
    this.etValPoNumber = etValPoNumber;
    this.etValTbs = etValTbs;
    this.lblShippingDate = lblShippingDate;
    this.llDealer = llDealer;
    this.llDeliveryDate = llDeliveryDate;
    this.llDestination = llDestination;
    this.llDestinationOther = llDestinationOther;
    this.llEstimatedDate = llEstimatedDate;
    this.llFieldBrondolan = llFieldBrondolan;
    this.llFieldOther = llFieldOther;
    this.llFieldTbs = llFieldTbs;
    this.llGroupDestination = llGroupDestination;
    this.llItemType = llItemType;
    this.llSellingType = llSellingType;
    this.llStorageSell = llStorageSell;
    this.llTransportType = llTransportType;
    this.rootContent = rootContent;
    this.scrollView = scrollView;
    this.tvLblBox6 = tvLblBox6;
    this.tvValCategory = tvValCategory;
    this.tvValDateDelivery = tvValDateDelivery;
    this.tvValDateEstimated = tvValDateEstimated;
    this.tvValDealer = tvValDealer;
    this.tvValDestination = tvValDestination;
    this.tvValSellType = tvValSellType;
    this.tvValTransportType = tvValTransportType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root element are not resolved
   * against any container. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityDeliveryAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards when asked. Otherwise
    // inflate would return the parent instead of the layout root, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_delivery_add_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a root passed to bind directly.
    return bind(root);
  }

  /**
   * Looks up the views in field order. The lookups do not depend on each other, so the order only
   * decides which missing id gets reported. For example, if both arr_category and btn_submit were
   * absent, the message would name arr_category, because that lookup breaks out first.
   */
  @NonNull
  public static ActivityDeliveryAddServiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Inside this labeled block, each successful lookup falls through to the next one, and only a
    // full pass reaches the return. Any break jumps past the block while id still holds the id
    // whose lookup failed.
    missingId: {
      id = R.id.arr_category;
      // findViewById searches rootView and its descendants. If a view with this id exists but has
      // another type, the cast throws ClassCastException instead of taking the null path.
      ImageView arrCategory = (ImageView) rootView.findViewById(id);
      if (arrCategory == null) {
        break missingId;
      }

      id = R.id.arr_date_delivery;
      ImageView arrDateDelivery = (ImageView) rootView.findViewById(id);
      if (arrDateDelivery == null) {
        break missingId;
      }

      id = R.id.arr_date_estimate;
      ImageView arrDateEstimate = (ImageView) rootView.findViewById(id);
      if (arrDateEstimate == null) {
        break missingId;
      }

      id = R.id.arr_dealer;
      ImageView arrDealer = (ImageView) rootView.findViewById(id);
      if (arrDealer == null) {
        break missingId;
      }

      id = R.id.arr_dest_type;
      ImageView arrDestType = (ImageView) rootView.findViewById(id);
      if (arrDestType == null) {
        break missingId;
      }

      id = R.id.arr_sell_type;
      ImageView arrSellType = (ImageView) rootView.findViewById(id);
      if (arrSellType == null) {
        break missingId;
      }

      // From here on, most ids come from the palmoiltraceabilityx R class, while a few still come
      // from this module's R. Each lookup only needs the inflated layout to contain a view with
      // that integer value.
      id = com.quatalia.palmoiltraceabilityx.R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.cb_other;
      CheckBox cbOther = (CheckBox) rootView.findViewById(id);
      if (cbOther == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.et_val_brondolan;
      EditText etValBrondolan = (EditText) rootView.findViewById(id);
      if (etValBrondolan == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.et_val_driver_name;
      EditText etValDriverName = (EditText) rootView.findViewById(id);
      if (etValDriverName == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.et_val_nopol;
      EditText etValNopol = (EditText) rootView.findViewById(id);
      if (etValNopol == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.et_val_other;
      EditText etValOther = (EditText) rootView.findViewById(id);
      if (etValOther == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.et_val_po_number;
      EditText etValPoNumber = (EditText) rootView.findViewById(id);
      if (etValPoNumber == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.et_val_tbs;
      EditText etValTbs = (EditText) rootView.findViewById(id);
      if (etValTbs == null) {
        break missingId;
      }

      id = R.id.lbl_shipping_date;
      TextView lblShippingDate = (TextView) rootView.findViewById(id);
      if (lblShippingDate == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_dealer;
      LinearLayout llDealer = (LinearLayout) rootView.findViewById(id);
      if (llDealer == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_delivery_date;
      LinearLayout llDeliveryDate = (LinearLayout) rootView.findViewById(id);
      if (llDeliveryDate == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_destination;
      LinearLayout llDestination = (LinearLayout) rootView.findViewById(id);
      if (llDestination == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_destination_other;
      LinearLayout llDestinationOther = (LinearLayout) rootView.findViewById(id);
      if (llDestinationOther == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_estimated_date;
      LinearLayout llEstimatedDate = (LinearLayout) rootView.findViewById(id);
      if (llEstimatedDate == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_field_brondolan;
      LinearLayout llFieldBrondolan = (LinearLayout) rootView.findViewById(id);
      if (llFieldBrondolan == null) {
        break missingId;
      }

      id = R.id.ll_field_other;
      LinearLayout llFieldOther = (LinearLayout) rootView.findViewById(id);
      if (llFieldOther == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_field_tbs;
      LinearLayout llFieldTbs = (LinearLayout) rootView.findViewById(id);
      if (llFieldTbs == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_group_destination;
      LinearLayout llGroupDestination = (LinearLayout) rootView.findViewById(id);
      if (llGroupDestination == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_item_type;
      LinearLayout llItemType = (LinearLayout) rootView.findViewById(id);
      if (llItemType == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_selling_type;
      LinearLayout llSellingType = (LinearLayout) rootView.findViewById(id);
      if (llSellingType == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_storage_sell;
      LinearLayout llStorageSell = (LinearLayout) rootView.findViewById(id);
      if (llStorageSell == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_transport_type;
      LinearLayout llTransportType = (LinearLayout) rootView.findViewById(id);
      if (llTransportType == null) {
        break missingId;
      }

      // The root is used directly, with no lookup and no null check. A root that is not a
      // RelativeLayout fails at this cast.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      // This id is read from the com.hbb20 R class, not from either of the app's R classes.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_lbl_box_6;
      TextView tvLblBox6 = (TextView) rootView.findViewById(id);
      if (tvLblBox6 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_category;
      FontTextView tvValCategory = (FontTextView) rootView.findViewById(id);
      if (tvValCategory == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_date_delivery;
      FontTextView tvValDateDelivery = (FontTextView) rootView.findViewById(id);
      if (tvValDateDelivery == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_date_estimated;
      FontTextView tvValDateEstimated = (FontTextView) rootView.findViewById(id);
      if (tvValDateEstimated == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_dealer;
      FontTextView tvValDealer = (FontTextView) rootView.findViewById(id);
      if (tvValDealer == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_destination;
      FontTextView tvValDestination = (FontTextView) rootView.findViewById(id);
      if (tvValDestination == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_sell_type;
      FontTextView tvValSellType = (FontTextView) rootView.findViewById(id);
      if (tvValSellType == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_transport_type;
      TextView tvValTransportType = (TextView) rootView.findViewById(id);
      if (tvValTransportType == null) {
        break missingId;
      }

      // This line is reached only after every lookup returned non-null, so the constructor never
      // receives null. The root is cast again here for the private rootView field.
      return new ActivityDeliveryAddServiceBinding((RelativeLayout) rootView, arrCategory,
          arrDateDelivery, arrDateEstimate, arrDealer, arrDestType, arrSellType, btnSubmit, cbOther,
          etValBrondolan, etValDriverName, etValNopol, etValOther, etValPoNumber, etValTbs,
          lblShippingDate, llDealer, llDeliveryDate, llDestination, llDestinationOther,
          llEstimatedDate, llFieldBrondolan, llFieldOther, llFieldTbs, llGroupDestination,
          llItemType, llSellingType, llStorageSell, llTransportType, rootContent, scrollView,
          tvLblBox6, tvValCategory, tvValDateDelivery, tvValDateEstimated, tvValDealer,
          tvValDestination, tvValSellType, tvValTransportType);
    }
    // getResourceName turns the saved integer id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is kept when a view is missing. The caller gets this exception instead of a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
