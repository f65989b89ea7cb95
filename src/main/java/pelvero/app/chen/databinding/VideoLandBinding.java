/*
 * Gives typed access to the views of the video_land layout, which adds seek and progress widgets
 * and text fields (bottom_progressbar, current, progress, rote, total) to the control set also
 * found in the empty variants. The inflate overloads create the tree and pass its root to bind.
 * bind resolves every required child by id, wraps rc_more in a PopDoubleSpeedBinding and hands
 * everything to the private constructor. A single absent child aborts the whole binding with an
 * exception naming that child's id.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.MarqueeTextView;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class VideoLandBinding implements ViewBinding {
  /**
   * bind casts the incoming root to RelativeLayout, so inflating a layout with a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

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

  @NonNull
  public final SeekBar progress;

  /**
   * The included rc_more view is stored as its own PopDoubleSpeedBinding, built inside bind right
   * after the view is found.
   */
  @NonNull
  public final PopDoubleSpeedBinding rcMore;

  @NonNull
  public final TextView rote;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ENPlayView start;

  /**
   * Declared as FrameLayout here, while the empty bindings declare RelativeLayout. The generic
   * lookup result is cast when it is assigned in bind, so video_land must provide a FrameLayout
   * (or subclass) under surface_container or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView task;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final MarqueeTextView title;

  @NonNull
  public final TextView total;

  /**
   * Private, so bind is the only route to an instance, and every argument reaching it has already
   * passed a null check.
   */
  private VideoLandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull ImageView ivMore,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull PopDoubleSpeedBinding rcMore, @NonNull TextView rote, @NonNull ImageView smallClose,
      @NonNull ENPlayView start, @NonNull FrameLayout surfaceContainer, @NonNull TextView task,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage,
      @NonNull MarqueeTextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivMore = ivMore;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.rcMore = rcMore;
    this.rote = rote;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.task = task;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
  }

  /**
   * Returns the same RelativeLayout that bind cast from its argument, narrowing ViewBinding's View
   * return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The result is detached, so the caller must add getRoot() to a container before it can be
   * shown.
   */
  @NonNull
  public static VideoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still not attaching lets the inflater build the root's layout params
    // from parent. The separate addView below does the attaching, and it throws
    // NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.video_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs twenty-one lookups in a fixed order and constructs the binding only when none returns
   * null. The first missing view ends the search, so a layout lacking several views reports only
   * the earliest one in this order.
   */
  @NonNull
  public static VideoLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block bypasses the constructor and reaches the throw after the
    // block, where id names the view that was not found.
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

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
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

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rc_more;
      View rcMore = ViewBindings.findChildViewById(rootView, id);
      if (rcMore == null) {
        break missingId;
      }
      // If PopDoubleSpeedBinding.bind throws, its exception propagates unchanged and is not
      // reported as a missing id of this layout.
      PopDoubleSpeedBinding binding_rcMore = PopDoubleSpeedBinding.bind(rcMore);

      id = R.id.rote;
      TextView rote = ViewBindings.findChildViewById(rootView, id);
      if (rote == null) {
        break missingId;
      }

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
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. Several parameters share a
      // type (for example TextView for current, rote, task and total), so a swap here would still
      // compile.
      return new VideoLandBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar,
          current, fullscreen, ivMore, layoutBottom, layoutTop, loading, lockScreen, progress,
          binding_rcMore, rote, smallClose, start, surfaceContainer, task, thumb, thumbImage, title,
          total);
    }
    // Example: with every view present except total, id is still R.id.total at this point, and the
    // message ends with the name getResourceName returns, in the package:id/total form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view thus surfaces as an exception instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
