/*
 * Binds the item_recommend_liveoradv layout to thirteen required views under a LinearLayout root,
 * including a CardView, a LottieAnimationView and several image and text views. Either inflate
 * overload produces the root and hands it to bind. bind searches for each id in declaration order
 * and stops at the first one missing. The private constructor receives the root plus all thirteen
 * children, so a binding never holds a partial set. Callers reach the views through the public
 * final fields and the root through getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pelvero.app.chen.R;

public final class ItemRecommendLiveoradvBinding implements ViewBinding {
  /**
   * The root is stored separately from the thirteen children, which are found by id under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivAvg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoaHead;

  /**
   * Typed as LottieAnimationView, so the view found under R.id.lav must be that class or a
   * subclass.
   */
  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RelativeLayout rlAvg;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvLoaContent;

  @NonNull
  public final TextView tvLoaName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View v;

  @NonNull
  public final View vTop;

  private ItemRecommendLiveoradvBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivAvg, @NonNull ImageView ivClose, @NonNull ImageView ivLoaHead,
      @NonNull LottieAnimationView lav, @NonNull LinearLayout llState,
      @NonNull RelativeLayout rlAvg, @NonNull TextView tvLiveState, @NonNull TextView tvLoaContent,
      @NonNull TextView tvLoaName, @NonNull TextView tvState, @NonNull View v,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.card = card;
    this.ivAvg = ivAvg;
    this.ivClose = ivClose;
    this.ivLoaHead = ivLoaHead;
    this.lav = lav;
    this.llState = llState;
    this.rlAvg = rlAvg;
    this.tvLiveState = tvLiveState;
    this.tvLoaContent = tvLoaContent;
    this.tvLoaName = tvLoaName;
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
  public static ItemRecommendLiveoradvBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendLiveoradvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attach is false; the root is
    // added below if requested, so bind still sees the layout's own root.
    View root = inflater.inflate(R.layout.item_recommend_liveoradv, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendLiveoradvBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Thirteen lookups run in the order card, iv_avg, iv_close, iv_loa_head, lav, ll_state,
    // rl_avg, tv_live_state, tv_loa_content, tv_loa_name, tv_state, v, v_top. If ll_state and v
    // are both absent, only ll_state is reported, because the search stops at the first failure.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_avg;
      ImageView ivAvg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loa_head;
      ImageView ivLoaHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLoaHead == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rl_avg;
      RelativeLayout rlAvg = ViewBindings.findChildViewById(rootView, id);
      if (rlAvg == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tv_loa_content;
      TextView tvLoaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaContent == null) {
        break missingId;
      }

      id = R.id.tv_loa_name;
      TextView tvLoaName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaName == null) {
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

      // The LinearLayout cast of the root happens only here, so a wrong root type raises
      // ClassCastException rather than the missing-id exception.
      return new ItemRecommendLiveoradvBinding((LinearLayout) rootView, card, ivAvg, ivClose,
          ivLoaHead, lav, llState, rlAvg, tvLiveState, tvLoaContent, tvLoaName, tvState, v, vTop);
    }
    // id holds the failed lookup's id; getResourceName turns it into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
