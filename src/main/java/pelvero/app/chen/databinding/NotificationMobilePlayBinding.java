/*
 * Binds the mobile play notification layout to public fields: five image views, a nested
 * LinearLayout, a progress bar, four text views and the RelativeLayout root. inflate builds the
 * tree from R.layout.notification_mobile_play and hands the root to bind. bind resolves eleven
 * child ids in a fixed order and throws a NullPointerException naming the first absent one. Only a
 * fully resolved tree produces a binding, and the root is reachable both through getRoot and
 * through llRoot.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class NotificationMobilePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCol;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final ProgressBar sbProgress;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stores references only. bind is the one caller shown, and it passes rootView as both rootView
   * and llRoot.
   */
  private NotificationMobilePlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCol,
      @NonNull ImageView ivNext, @NonNull ImageView ivPre, @NonNull ImageView ivStart,
      @NonNull ImageView ivTitle, @NonNull LinearLayout ll, @NonNull RelativeLayout llRoot,
      @NonNull ProgressBar sbProgress, @NonNull TextView tvArtist, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivCol = ivCol;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.ivStart = ivStart;
    this.ivTitle = ivTitle;
    this.ll = ll;
    this.llRoot = llRoot;
    this.sbProgress = sbProgress;
    this.tvArtist = tvArtist;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMobilePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMobilePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so that it returns the layout root rather than parent.
    // Attachment, when asked for, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_mobile_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMobilePlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: a layout lacking iv_pre breaks here with id equal to R.id.iv_pre after iv_col and
    // iv_next were found, and iv_start onward is never searched.
    missingId: {
      id = R.id.iv_col;
      ImageView ivCol = ViewBindings.findChildViewById(rootView, id);
      if (ivCol == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // ll is searched by id like the image views, so it must be a descendant of the root, not the
      // root itself.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // llRoot is the root, cast instead of searched because findChildViewById does not match the
      // view it starts from. A non-RelativeLayout root fails here with ClassCastException after
      // six successful lookups.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.sb_progress;
      ProgressBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new NotificationMobilePlayBinding((RelativeLayout) rootView, ivCol, ivNext, ivPre,
          ivStart, ivTitle, ll, llRoot, sbProgress, tvArtist, tvProgress, tvTitle, tvTotal);
    }
    // Only a break reaches this point, so id names a view for which findChildViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
