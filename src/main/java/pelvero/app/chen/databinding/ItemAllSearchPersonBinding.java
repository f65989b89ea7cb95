/*
 * Holds typed references to the views of the item_all_search_person layout: fifteen required
 * children under a ConstraintLayout root, including a CardView and a RecyclerView. Both inflate
 * overloads inflate the layout and funnel into bind. bind resolves each child by id, stops at the
 * first one that is absent, and builds the binding only when every lookup succeeds. A caller that
 * already holds an inflated root of this layout can call bind directly.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.RiseNumberTextView;

public final class ItemAllSearchPersonBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout. getRoot returns it with that type, so
   * callers need no cast of their own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final CardView rlHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RiseNumberTextView tvRate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v;

  private ItemAllSearchPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull ImageView ivAll, @NonNull ImageView ivHead,
      @NonNull LinearLayout llAll, @NonNull CardView rlHead, @NonNull RecyclerView rv,
      @NonNull TextView tv, @NonNull TextView tvAll, @NonNull TextView tvDesc,
      @NonNull TextView tvFollow, @NonNull TextView tvName, @NonNull RiseNumberTextView tvRate,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull View v) {
    this.rootView = rootView;
    this.clList = clList;
    this.ivAll = ivAll;
    this.ivHead = ivHead;
    this.llAll = llAll;
    this.rlHead = rlHead;
    this.rv = rv;
    this.tv = tv;
    this.tvAll = tvAll;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSearchPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root get layout params sized
    // for that parent, yet still returns the root itself for bind. addView then attaches it when
    // asked, and fails if the parent is null.
    View root = inflater.inflate(R.layout.item_all_search_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the lines after this block, and those lines run only then,
    // because a successful pass returns from inside the block.
    missingId: {
      id = R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // rl_head is read as a CardView. The layout must use that class for this id, or the
      // assignment throws ClassCastException instead of the usual missing-view exception.
      CardView rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      // A plain TextView under tv_rate would fail here with ClassCastException, since the declared
      // RiseNumberTextView type is inserted as a cast on the lookup result.
      RiseNumberTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast happens only after all fifteen lookups pass,
      // so a wrong root type shows up as ClassCastException, not as a missing id.
      return new ItemAllSearchPersonBinding((ConstraintLayout) rootView, clList, ivAll, ivHead,
          llAll, rlHead, rv, tv, tvAll, tvDesc, tvFollow, tvName, tvRate, tvState, tvTime, v);
    }
    // The message names one id. If tv_follow alone is missing, id was last set to R.id.tv_follow,
    // so the text ends with id/tv_follow after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
