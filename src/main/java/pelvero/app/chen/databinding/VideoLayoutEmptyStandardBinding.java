/*
 * Gives typed access to the views of the video_layout_empty_standard layout. It uses the same
 * control set and lookup order as the empty landscape binding, but inflates a different layout
 * resource. Callers either inflate the layout through one of the two inflate overloads or pass an
 * existing tree to bind. bind resolves each required child, wraps rc_more in a
 * PopDoubleSpeedBinding and throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.MarqueeTextView;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class VideoLayoutEmptyStandardBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so a layout whose root is of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  /**
   * Built in bind by PopDoubleSpeedBinding.bind on the view under rc_more, so the included layout
   * is reached through that binding.
   */
  @NonNull
  public final PopDoubleSpeedBinding rcMore;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ENPlayView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final TextView task;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final MarqueeTextView title;

  /**
   * Private, so bind is the sole caller, and it passes only references it has checked for null.
   */
  private VideoLayoutEmptyStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull ImageView fullscreen,
      @NonNull ImageView ivMore, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull PopDoubleSpeedBinding rcMore,
      @NonNull ImageView smallClose, @NonNull ENPlayView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull TextView task,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage,
      @NonNull MarqueeTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.fullscreen = fullscreen;
    this.ivMore = ivMore;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.rcMore = rcMore;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.task = task;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
  }

  /**
   * Returns the RelativeLayout cast in bind, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is not attached anywhere and gets no parent-derived layout params, so the caller
   * places getRoot() into a container itself.
   */
  @NonNull
  public static VideoLayoutEmptyStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutEmptyStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent serves only to produce suitable layout params. Attaching
    // happens through addView below, which throws NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.video_layout_empty_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves sixteen children one at a time in a fixed order and returns a binding only when all
   * are present. The first absent view ends the search, so only the earliest missing id is ever
   * reported.
   */
  @NonNull
  public static VideoLayoutEmptyStandardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking from this labeled block jumps past the constructor call to the throw, with id left
    // on the lookup that returned null.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.rc_more;
      View rcMore = ViewBindings.findChildViewById(rootView, id);
      if (rcMore == null) {
        break missingId;
      }
      // An exception from PopDoubleSpeedBinding.bind propagates directly and bypasses this block's
      // missing-id handling.
      PopDoubleSpeedBinding binding_rcMore = PopDoubleSpeedBinding.bind(rcMore);

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.task;
      TextView task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      MarqueeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share the ImageView type, so a
      // reordering here would still compile.
      return new VideoLayoutEmptyStandardBinding((RelativeLayout) rootView, back, backTiny,
          fullscreen, ivMore, layoutBottom, layoutTop, loading, lockScreen, binding_rcMore,
          smallClose, start, surfaceContainer, task, thumb, thumbImage, title);
    }
    // Example: if every lookup succeeds except thumb, id equals R.id.thumb here, and the thrown
    // message ends with its resource name in the package:id/thumb form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view therefore never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
