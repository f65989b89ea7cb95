/*
 * Builds a typed holder for the item_recommend_course layout: inflate creates the view tree, and
 * bind fetches each child by id and stores it in a final field. A missing child makes bind throw
 * rather than return a partly filled holder.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemRecommendCourseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed LinearLayout because bind casts its argument to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseImgv;

  @NonNull
  public final CardView courseImgvCard;

  @NonNull
  public final RelativeLayout rlState;

  /**
   * Typed RecyclerView, so the view under R.id.rv_see must be that class, or bind fails with a
   * ClassCastException at the lookup.
   */
  @NonNull
  public final RecyclerView rvSee;

  @NonNull
  public final TextView tvCourseAuth;

  @NonNull
  public final TextView tvCourseSeeDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View v;

  @NonNull
  public final View vTop;

  /**
   * Private and reached only from bind, so all ten child fields are non-null for any instance.
   */
  private ItemRecommendCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseImgv, @NonNull CardView courseImgvCard,
      @NonNull RelativeLayout rlState, @NonNull RecyclerView rvSee, @NonNull TextView tvCourseAuth,
      @NonNull TextView tvCourseSeeDesc, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvState, @NonNull View v, @NonNull View vTop) {
    this.rootView = rootView;
    this.courseImgv = courseImgv;
    this.courseImgvCard = courseImgvCard;
    this.rlState = rlState;
    this.rvSee = rvSee;
    this.tvCourseAuth = tvCourseAuth;
    this.tvCourseSeeDesc = tvCourseSeeDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvState = tvState;
    this.v = v;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. The
   * parent otherwise only supplies LayoutParams for the inflated root.
   */
  @NonNull
  public static ItemRecommendCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout root, not the parent, which
    // bind needs. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_recommend_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first id not found. For
    // example, a layout without rv_see stops here after three successful lookups.
    missingId: {
      id = R.id.course_imgv;
      ImageView courseImgv = ViewBindings.findChildViewById(rootView, id);
      if (courseImgv == null) {
        break missingId;
      }

      id = R.id.course_imgv_card;
      CardView courseImgvCard = ViewBindings.findChildViewById(rootView, id);
      if (courseImgvCard == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.rv_see;
      RecyclerView rvSee = ViewBindings.findChildViewById(rootView, id);
      if (rvSee == null) {
        break missingId;
      }

      id = R.id.tv_course_auth;
      TextView tvCourseAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAuth == null) {
        break missingId;
      }

      id = R.id.tv_course_see_desc;
      TextView tvCourseSeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRecommendCourseBinding((LinearLayout) rootView, courseImgv, courseImgvCard,
          rlState, rvSee, tvCourseAuth, tvCourseSeeDesc, tvCourseTitle, tvState, v, vTop);
    }
    // Converts the failing id to its resource name for the exception message, so the report names
    // the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
