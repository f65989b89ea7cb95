/*
 * Binds the item_video layout, whose root is an LCardView, to a LottieAnimationView, a
 * LinearLayout, one ImageView and four TextViews. inflate creates the view tree and hands it to
 * bind, which checks the required children in a fixed order and throws on the first one missing.
 * The lcv field and getRoot() return the same root object, so the root is reachable under both
 * names.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pelvero.app.chen.R;

import www.linwg.org.lib.LCardView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LottieAnimationView lav;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LCardView lcv;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvState;

  private ItemVideoBinding(@NonNull LCardView rootView, @NonNull ImageView ivVideo,
      @NonNull LottieAnimationView lav, @NonNull LCardView lcv, @NonNull LinearLayout llState,
      @NonNull TextView tvGo, @NonNull TextView tvName, @NonNull TextView tvOther,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.lav = lav;
    this.lcv = lcv;
    this.llState = llState;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false at the inflater lets parent resolve layout
    // params. The explicit addView then attaches only on request, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    // Lookups follow the order iv_video, lav, ll_state, tv_go, tv_name, tv_other, tv_state. The
    // first null leaves the block with id still set to that child.
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      // No lookup or null check is made here, because the root serves as lcv. id still holds the
      // id of lav at this point, and the next lookup overwrites it before it can be used in the
      // message.
      LCardView lcv = (LCardView) rootView;

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // rootView is cast to LCardView a second time, for the root field; both casts fail with
      // ClassCastException if the layout root is another type.
      return new ItemVideoBinding((LCardView) rootView, ivVideo, lav, lcv, llState, tvGo, tvName,
          tvOther, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
