/*
 * Holds typed, final references to the views of the fragment_coaching_task layout so a screen can
 * reach its controls without repeated lookups. Control runs from either inflate overload into
 * bind. bind walks the layout's ids in a fixed order and calls the private constructor only when
 * every lookup has succeeded; otherwise it throws on the first id it cannot find. A built instance
 * keeps only these references, and getRoot returns the scroll container that heads the layout.
 * Instances share no state with each other.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.coaching_task.view.DateViewCustom;
import com.quatalia.farmxtension.ui.coaching_task.view.EditTextViewCustom;
import com.quatalia.farmxtension.ui.coaching_task.view.FilterableViewCustom;
import com.quatalia.farmxtension.ui.coaching_task.view.ImageViewCustom;

public final class FragmentCoachingTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its declared type is what bind casts the
   * inflated root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field below, this is set once in the constructor and never reassigned. bind
   * checks each lookup for null before constructing, so none of these fields is null on a built
   * instance.
   */
  @NonNull
  public final FilterableViewCustom activityType;

  @NonNull
  public final FilterableViewCustom cargillCategory;

  @NonNull
  public final FilterableViewCustom categoryTask;

  @NonNull
  public final FilterableViewCustom coachingStatus;

  @NonNull
  public final LinearLayout coachingTaskRoot;

  @NonNull
  public final EditTextViewCustom coachingUid;

  /**
   * The only DateViewCustom reference here; the other controls are FilterableViewCustom,
   * EditTextViewCustom or ImageViewCustom, plus the LinearLayout and the plain View fields.
   */
  @NonNull
  public final DateViewCustom deadline;

  @NonNull
  public final FilterableViewCustom finding;

  @NonNull
  public final FilterableViewCustom findingCargill;

  @NonNull
  public final EditTextViewCustom findingDetails;

  @NonNull
  public final EditTextViewCustom findingDetailsCargill;

  @NonNull
  public final FilterableViewCustom fixingNcCategory;

  @NonNull
  public final FilterableViewCustom marsCategory;

  /**
   * This and the next field are the only ImageViewCustom references the binding holds.
   */
  @NonNull
  public final ImageViewCustom photoAfterCargill;

  @NonNull
  public final ImageViewCustom photoBeforeCargill;

  @NonNull
  public final FilterableViewCustom recommendation;

  @NonNull
  public final FilterableViewCustom recommendationCargill;

  @NonNull
  public final EditTextViewCustom recommendationDetails;

  @NonNull
  public final EditTextViewCustom recommendationDetailsCargill;

  @NonNull
  public final FilterableViewCustom recommendationMars;

  @NonNull
  public final FilterableViewCustom regularCategory;

  /**
   * This and the next five fields are typed as plain View, so callers get only base View methods,
   * such as visibility, unless they cast.
   */
  @NonNull
  public final View sepPhotoAfterCargill;

  @NonNull
  public final View sepPhotoBeforeCargill;

  @NonNull
  public final View sepfinding;

  @NonNull
  public final View sepfindingDeails;

  @NonNull
  public final View sepsubTopic;

  @NonNull
  public final View sepurgentlyStatus;

  @NonNull
  public final EditTextViewCustom staffName;

  @NonNull
  public final EditTextViewCustom statusNote;

  @NonNull
  public final FilterableViewCustom subTopicCargill;

  @NonNull
  public final EditTextViewCustom target;

  @NonNull
  public final FilterableViewCustom topic;

  @NonNull
  public final FilterableViewCustom topicCargill;

  @NonNull
  public final FilterableViewCustom topicMars;

  @NonNull
  public final FilterableViewCustom urgentlyStatus;

  @NonNull
  public final FilterableViewCustom urgentlyStatusCargill;

  /**
   * Private, so instances come only from bind. Many parameters share the type FilterableViewCustom
   * or EditTextViewCustom, so two swapped arguments would still compile. The argument order in
   * bind must match this parameter order exactly, or fields would point at the wrong views.
   */
  private FragmentCoachingTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull FilterableViewCustom activityType, @NonNull FilterableViewCustom cargillCategory,
      @NonNull FilterableViewCustom categoryTask, @NonNull FilterableViewCustom coachingStatus,
      @NonNull LinearLayout coachingTaskRoot, @NonNull EditTextViewCustom coachingUid,
      @NonNull DateViewCustom deadline, @NonNull FilterableViewCustom finding,
      @NonNull FilterableViewCustom findingCargill, @NonNull EditTextViewCustom findingDetails,
      @NonNull EditTextViewCustom findingDetailsCargill,
      @NonNull FilterableViewCustom fixingNcCategory, @NonNull FilterableViewCustom marsCategory,
      @NonNull ImageViewCustom photoAfterCargill, @NonNull ImageViewCustom photoBeforeCargill,
      @NonNull FilterableViewCustom recommendation,
      @NonNull FilterableViewCustom recommendationCargill,
      @NonNull EditTextViewCustom recommendationDetails,
      @NonNull EditTextViewCustom recommendationDetailsCargill,
      @NonNull FilterableViewCustom recommendationMars,
      @NonNull FilterableViewCustom regularCategory, @NonNull View sepPhotoAfterCargill,
      @NonNull View sepPhotoBeforeCargill, @NonNull View sepfinding, @NonNull View sepfindingDeails,
      @NonNull View sepsubTopic, @NonNull View sepurgentlyStatus,
      @NonNull EditTextViewCustom staffName, @NonNull EditTextViewCustom statusNote,
      @NonNull FilterableViewCustom subTopicCargill, @NonNull EditTextViewCustom target,
      @NonNull FilterableViewCustom topic, @NonNull FilterableViewCustom topicCargill,
      @NonNull FilterableViewCustom topicMars, @NonNull FilterableViewCustom urgentlyStatus,
      @NonNull FilterableViewCustom urgentlyStatusCargill) {
    // Plain reference copies with no checks of their own; non-null holds because bind, the sole
    // caller, has already verified each value.
    this.rootView = rootView;
    this.activityType = activityType;
    this.cargillCategory = cargillCategory;
    this.categoryTask = categoryTask;
    this.coachingStatus = coachingStatus;
    this.coachingTaskRoot = coachingTaskRoot;
    this.coachingUid = coachingUid;
    this.deadline = deadline;
    this.finding = finding;
    this.findingCargill = findingCargill;
    this.findingDetails = findingDetails;
    this.findingDetailsCargill = findingDetailsCargill;
    this.fixingNcCategory = fixingNcCategory;
    this.marsCategory = marsCategory;
    this.photoAfterCargill = photoAfterCargill;
    this.photoBeforeCargill = photoBeforeCargill;
    this.recommendation = recommendation;
    this.recommendationCargill = recommendationCargill;
    this.recommendationDetails = recommendationDetails;
    this.recommendationDetailsCargill = recommendationDetailsCargill;
    this.recommendationMars = recommendationMars;
    this.regularCategory = regularCategory;
    this.sepPhotoAfterCargill = sepPhotoAfterCargill;
    this.sepPhotoBeforeCargill = sepPhotoBeforeCargill;
    this.sepfinding = sepfinding;
    this.sepfindingDeails = sepfindingDeails;
    this.sepsubTopic = sepsubTopic;
    this.sepurgentlyStatus = sepurgentlyStatus;
    this.staffName = staffName;
    this.statusNote = statusNote;
    this.subTopicCargill = subTopicCargill;
    this.target = target;
    this.topic = topic;
    this.topicCargill = topicCargill;
    this.topicMars = topicMars;
    this.urgentlyStatus = urgentlyStatus;
    this.urgentlyStatusCargill = urgentlyStatusCargill;
  }

  /**
   * Returns the same NestedScrollView on every call; the narrowed return type lets callers treat
   * it as a scroll view without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attaching, so the inflater returns the
    // layout's own root rather than parent. When parent is given, it still supplies the layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.fragment_coaching_task, parent, false);
    // Attaching is done here with addView instead. With attachToParent true the caller must pass a
    // non-null parent, since a null one throws a NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required id fails here the same way a
    // direct bind call does.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, for example by a fragment, and resolves each child by id.
   * rootView must be the NestedScrollView root of this layout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentCoachingTaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Labeled block used as a forward jump. Every failed lookup breaks out to the error report
    // after the block, and the only normal exit is the return at its end, so the throw below runs
    // only when some view is missing.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed. A
      // lookup added without this step would report the previous id instead.
      id = R.id.activityType;
      // findViewById searches rootView and all its descendants and returns the first match, so
      // each id must be unique within the layout for the intended view to be bound.
      FilterableViewCustom activityType = rootView.findViewById(R.id.activityType);
      if (activityType == null) {
        break missingId;
      }

      id = R.id.cargillCategory;
      FilterableViewCustom cargillCategory = rootView.findViewById(R.id.cargillCategory);
      if (cargillCategory == null) {
        break missingId;
      }

      id = R.id.categoryTask;
      FilterableViewCustom categoryTask = rootView.findViewById(R.id.categoryTask);
      if (categoryTask == null) {
        break missingId;
      }

      id = R.id.coachingStatus;
      FilterableViewCustom coachingStatus = rootView.findViewById(R.id.coachingStatus);
      if (coachingStatus == null) {
        break missingId;
      }

      // The resource id is spelled coaching_task_root, unlike the field name, so a rename in the
      // layout must be matched here and not in the field.
      id = R.id.coaching_task_root;
      LinearLayout coachingTaskRoot = rootView.findViewById(R.id.coaching_task_root);
      if (coachingTaskRoot == null) {
        break missingId;
      }

      id = R.id.coachingUid;
      EditTextViewCustom coachingUid = rootView.findViewById(R.id.coachingUid);
      if (coachingUid == null) {
        break missingId;
      }

      id = R.id.deadline;
      DateViewCustom deadline = rootView.findViewById(R.id.deadline);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.finding;
      FilterableViewCustom finding = rootView.findViewById(R.id.finding);
      if (finding == null) {
        break missingId;
      }

      id = R.id.findingCargill;
      FilterableViewCustom findingCargill = rootView.findViewById(R.id.findingCargill);
      if (findingCargill == null) {
        break missingId;
      }

      id = R.id.findingDetails;
      EditTextViewCustom findingDetails = rootView.findViewById(R.id.findingDetails);
      if (findingDetails == null) {
        break missingId;
      }

      id = R.id.findingDetailsCargill;
      EditTextViewCustom findingDetailsCargill = rootView.findViewById(R.id.findingDetailsCargill);
      if (findingDetailsCargill == null) {
        break missingId;
      }

      id = R.id.fixingNcCategory;
      FilterableViewCustom fixingNcCategory = rootView.findViewById(R.id.fixingNcCategory);
      if (fixingNcCategory == null) {
        break missingId;
      }

      id = R.id.marsCategory;
      FilterableViewCustom marsCategory = rootView.findViewById(R.id.marsCategory);
      if (marsCategory == null) {
        break missingId;
      }

      id = R.id.photoAfterCargill;
      ImageViewCustom photoAfterCargill = rootView.findViewById(R.id.photoAfterCargill);
      if (photoAfterCargill == null) {
        break missingId;
      }

      id = R.id.photoBeforeCargill;
      ImageViewCustom photoBeforeCargill = rootView.findViewById(R.id.photoBeforeCargill);
      if (photoBeforeCargill == null) {
        break missingId;
      }

      id = R.id.recommendation;
      FilterableViewCustom recommendation = rootView.findViewById(R.id.recommendation);
      if (recommendation == null) {
        break missingId;
      }

      id = R.id.recommendationCargill;
      FilterableViewCustom recommendationCargill = rootView.findViewById(R.id.recommendationCargill);
      if (recommendationCargill == null) {
        break missingId;
      }

      id = R.id.recommendationDetails;
      EditTextViewCustom recommendationDetails = rootView.findViewById(R.id.recommendationDetails);
      if (recommendationDetails == null) {
        break missingId;
      }

      id = R.id.recommendationDetailsCargill;
      EditTextViewCustom recommendationDetailsCargill = rootView.findViewById(R.id.recommendationDetailsCargill);
      if (recommendationDetailsCargill == null) {
        break missingId;
      }

      id = R.id.recommendationMars;
      FilterableViewCustom recommendationMars = rootView.findViewById(R.id.recommendationMars);
      if (recommendationMars == null) {
        break missingId;
      }

      id = R.id.regularCategory;
      FilterableViewCustom regularCategory = rootView.findViewById(R.id.regularCategory);
      if (regularCategory == null) {
        break missingId;
      }

      // The lookups from here through sepurgentlyStatus assign to plain View, so any view class
      // carrying the id passes; only an absent id fails.
      id = R.id.sepPhotoAfterCargill;
      View sepPhotoAfterCargill = rootView.findViewById(R.id.sepPhotoAfterCargill);
      if (sepPhotoAfterCargill == null) {
        break missingId;
      }

      id = R.id.sepPhotoBeforeCargill;
      View sepPhotoBeforeCargill = rootView.findViewById(R.id.sepPhotoBeforeCargill);
      if (sepPhotoBeforeCargill == null) {
        break missingId;
      }

      id = R.id.sepfinding;
      View sepfinding = rootView.findViewById(R.id.sepfinding);
      if (sepfinding == null) {
        break missingId;
      }

      id = R.id.sepfindingDeails;
      View sepfindingDeails = rootView.findViewById(R.id.sepfindingDeails);
      if (sepfindingDeails == null) {
        break missingId;
      }

      id = R.id.sepsubTopic;
      View sepsubTopic = rootView.findViewById(R.id.sepsubTopic);
      if (sepsubTopic == null) {
        break missingId;
      }

      id = R.id.sepurgentlyStatus;
      View sepurgentlyStatus = rootView.findViewById(R.id.sepurgentlyStatus);
      if (sepurgentlyStatus == null) {
        break missingId;
      }

      id = R.id.staffName;
      EditTextViewCustom staffName = rootView.findViewById(R.id.staffName);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.statusNote;
      EditTextViewCustom statusNote = rootView.findViewById(R.id.statusNote);
      if (statusNote == null) {
        break missingId;
      }

      id = R.id.subTopicCargill;
      FilterableViewCustom subTopicCargill = rootView.findViewById(R.id.subTopicCargill);
      if (subTopicCargill == null) {
        break missingId;
      }

      id = R.id.target;
      EditTextViewCustom target = rootView.findViewById(R.id.target);
      if (target == null) {
        break missingId;
      }

      id = R.id.topic;
      FilterableViewCustom topic = rootView.findViewById(R.id.topic);
      if (topic == null) {
        break missingId;
      }

      id = R.id.topicCargill;
      FilterableViewCustom topicCargill = rootView.findViewById(R.id.topicCargill);
      if (topicCargill == null) {
        break missingId;
      }

      id = R.id.topicMars;
      FilterableViewCustom topicMars = rootView.findViewById(R.id.topicMars);
      if (topicMars == null) {
        break missingId;
      }

      id = R.id.urgentlyStatus;
      FilterableViewCustom urgentlyStatus = rootView.findViewById(R.id.urgentlyStatus);
      if (urgentlyStatus == null) {
        break missingId;
      }

      id = R.id.urgentlyStatusCargill;
      FilterableViewCustom urgentlyStatusCargill = rootView.findViewById(R.id.urgentlyStatusCargill);
      if (urgentlyStatusCargill == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so every argument is non-null. A root of
      // another class still fails here with ClassCastException rather than the missing-view error.
      return new FragmentCoachingTaskBinding((NestedScrollView) rootView, activityType,
          cargillCategory, categoryTask, coachingStatus, coachingTaskRoot, coachingUid, deadline,
          finding, findingCargill, findingDetails, findingDetailsCargill, fixingNcCategory,
          marsCategory, photoAfterCargill, photoBeforeCargill, recommendation,
          recommendationCargill, recommendationDetails, recommendationDetailsCargill,
          recommendationMars, regularCategory, sepPhotoAfterCargill, sepPhotoBeforeCargill,
          sepfinding, sepfindingDeails, sepsubTopic, sepurgentlyStatus, staffName, statusNote,
          subTopicCargill, target, topic, topicCargill, topicMars, urgentlyStatus,
          urgentlyStatusCargill);
    }
    // Turns the numeric id kept from the failed step into its resource name, of the form
    // package:id/entry. For example, a layout without the deadline view leaves id at R.id.deadline
    // and yields a name ending in id/deadline.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException and only for the first missing view; ids after it are never
    // checked in that call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
