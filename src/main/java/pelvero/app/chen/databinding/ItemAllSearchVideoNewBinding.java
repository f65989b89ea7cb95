/*
 * Binds the item_all_search_video_new layout to typed view references. The inflate methods build
 * the view tree from that layout and pass its root to bind. bind looks up fifteen child views by
 * id and stores them, with the root LinearLayout, in final fields. Callers either inflate a fresh
 * tree or pass an already inflated root to bind, then reach each child through the public fields.
 * If any of the fifteen ids is absent under the root, bind throws instead of returning a partial
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pelvero.app.chen.R;

public final class ItemAllSearchVideoNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is not one of the fifteen
   * children looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Typed as a Lottie animation view, so the element with id lv must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lv;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoUser;

  /**
   * v and vT are held as plain View, so bind accepts any view type under those two ids.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View vT;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ItemAllSearchVideoNewBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAll, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llAll, @NonNull LottieAnimationView lv,
      @NonNull RelativeLayout rlState, @NonNull TextView tvAll, @NonNull TextView tvState,
      @NonNull TextView tvTitleName, @NonNull TextView tvVideoName, @NonNull TextView tvVideoTime,
      @NonNull TextView tvVideoUser, @NonNull View v, @NonNull View vT) {
    this.rootView = rootView;
    this.card = card;
    this.clTitle = clTitle;
    this.ivAll = ivAll;
    this.ivVideo = ivVideo;
    this.llAll = llAll;
    this.lv = lv;
    this.rlState = rlState;
    this.tvAll = tvAll;
    this.tvState = tvState;
    this.tvTitleName = tvTitleName;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoUser = tvVideoUser;
    this.v = v;
    this.vT = vT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSearchVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // that parent without adding it. Attaching is done separately below, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_search_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchVideoNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks past the return with id still set to the id that
    // failed. For example, if tv_state is absent, the nine earlier lookups succeed, id holds
    // R.id.tv_state, and the exception names it.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.lv;
      LottieAnimationView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_video_user;
      TextView tvVideoUser = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoUser == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_t;
      View vT = ViewBindings.findChildViewById(rootView, id);
      if (vT == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException here
      // even when all children were found.
      return new ItemAllSearchVideoNewBinding((LinearLayout) rootView, card, clTitle, ivAll,
          ivVideo, llAll, lv, rlState, tvAll, tvState, tvTitleName, tvVideoName, tvVideoTime,
          tvVideoUser, v, vT);
    }
    // Reached only through a break; getResourceName turns the numeric id into its qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
