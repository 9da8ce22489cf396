/*
 * Holds typed references to the eighteen child views of the activity_coaching_fdp_add layout. The
 * two inflate methods inflate the layout and end in bind, and bind can also be called on a root
 * that was inflated elsewhere. bind finds each view by id in a fixed order and throws on the first
 * one missing; only if all are present does it call the private constructor, which just stores
 * them. The root is exposed as a LinearLayout through getRoot.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityCoachingFdpAddBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below are set once in the constructor and are never null, since
   * bind does not construct the object when any lookup fails.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etActivityType;

  @NonNull
  public final EditText etCategory;

  @NonNull
  public final EditText etDeadline;

  @NonNull
  public final EditText etExplanation;

  @NonNull
  public final EditText etFollowUp;

  @NonNull
  public final EditText etFollowUpCode;

  @NonNull
  public final EditText etQuestionId;

  @NonNull
  public final EditText etRecommendation;

  @NonNull
  public final EditText etTopic;

  @NonNull
  public final LinearLayout layDeadline;

  @NonNull
  public final LinearLayout layRecommendation;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RadioButton rbPractice;

  @NonNull
  public final RadioButton rbSuggestion;

  @NonNull
  public final RadioGroup rgActivityType;

  /**
   * A plain android.widget.ScrollView here, unlike the NestedScrollView in
   * ActivityCoachingAddBinding. The layout's view with this id must be a ScrollView or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTopic;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityCoachingFdpAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etActivityType, @NonNull EditText etCategory, @NonNull EditText etDeadline,
      @NonNull EditText etExplanation, @NonNull EditText etFollowUp,
      @NonNull EditText etFollowUpCode, @NonNull EditText etQuestionId,
      @NonNull EditText etRecommendation, @NonNull EditText etTopic,
      @NonNull LinearLayout layDeadline, @NonNull LinearLayout layRecommendation,
      @NonNull LinearLayout llFooter, @NonNull RadioButton rbPractice,
      @NonNull RadioButton rbSuggestion, @NonNull RadioGroup rgActivityType,
      @NonNull ScrollView scrollView, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etActivityType = etActivityType;
    this.etCategory = etCategory;
    this.etDeadline = etDeadline;
    this.etExplanation = etExplanation;
    this.etFollowUp = etFollowUp;
    this.etFollowUpCode = etFollowUpCode;
    this.etQuestionId = etQuestionId;
    this.etRecommendation = etRecommendation;
    this.etTopic = etTopic;
    this.layDeadline = layDeadline;
    this.layRecommendation = layRecommendation;
    this.llFooter = llFooter;
    this.rbPractice = rbPractice;
    this.rbSuggestion = rbSuggestion;
    this.rgActivityType = rgActivityType;
    this.scrollView = scrollView;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachingFdpAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivityCoachingFdpAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attachment is
    // done by hand in the next step.
    View root = inflater.inflate(R.layout.activity_coaching_fdp_add, parent, false);
    // The root is attached before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a LinearLayout, because the constructor call casts it; a root of
   * another type throws a ClassCastException after all the lookups.
   */
  @NonNull
  public static ActivityCoachingFdpAddBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block leaves id holding the id that was not found, and control
    // moves on to the error path.
    missingId: {
      // Lookups stop at the first miss. If etDeadline and tvTopic were both absent, only
      // etDeadline would be reported, because it is checked earlier.
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etActivityType;
      EditText etActivityType = rootView.findViewById(id);
      if (etActivityType == null) {
        break missingId;
      }

      id = R.id.etCategory;
      EditText etCategory = rootView.findViewById(id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.etDeadline;
      EditText etDeadline = rootView.findViewById(id);
      if (etDeadline == null) {
        break missingId;
      }

      id = R.id.etExplanation;
      EditText etExplanation = rootView.findViewById(id);
      if (etExplanation == null) {
        break missingId;
      }

      id = R.id.etFollowUp;
      EditText etFollowUp = rootView.findViewById(id);
      if (etFollowUp == null) {
        break missingId;
      }

      id = R.id.etFollowUpCode;
      EditText etFollowUpCode = rootView.findViewById(id);
      if (etFollowUpCode == null) {
        break missingId;
      }

      id = R.id.etQuestionId;
      EditText etQuestionId = rootView.findViewById(id);
      if (etQuestionId == null) {
        break missingId;
      }

      id = R.id.etRecommendation;
      EditText etRecommendation = rootView.findViewById(id);
      if (etRecommendation == null) {
        break missingId;
      }

      id = R.id.etTopic;
      EditText etTopic = rootView.findViewById(id);
      if (etTopic == null) {
        break missingId;
      }

      id = R.id.layDeadline;
      LinearLayout layDeadline = rootView.findViewById(id);
      if (layDeadline == null) {
        break missingId;
      }

      id = R.id.layRecommendation;
      LinearLayout layRecommendation = rootView.findViewById(id);
      if (layRecommendation == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rbPractice;
      RadioButton rbPractice = rootView.findViewById(id);
      if (rbPractice == null) {
        break missingId;
      }

      id = R.id.rbSuggestion;
      RadioButton rbSuggestion = rootView.findViewById(id);
      if (rbSuggestion == null) {
        break missingId;
      }

      id = R.id.rgActivityType;
      RadioGroup rgActivityType = rootView.findViewById(id);
      if (rgActivityType == null) {
        break missingId;
      }

      // The id comes from the com.hbb20 R class, so the lookup works only when that integer
      // matches the id on the scroll view in this layout.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      return new ActivityCoachingFdpAddBinding((LinearLayout) rootView, btnSave, etActivityType,
          etCategory, etDeadline, etExplanation, etFollowUp, etFollowUpCode, etQuestionId,
          etRecommendation, etTopic, layDeadline, layRecommendation, llFooter, rbPractice,
          rbSuggestion, rgActivityType, scrollView, tvTopic);
    }
    // getResourceName resolves the integer id to its full package:type/entry name, which is then
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
