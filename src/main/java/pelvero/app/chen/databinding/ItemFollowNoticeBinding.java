/*
 * Binds the item_follow_notice layout, a LinearLayout root with two images, a LinearLayout, a
 * RelativeLayout, seven text views and two plain views. inflate builds the tree from the resource
 * and passes the root to bind, which looks up those thirteen children by id. If all of them exist,
 * bind hands them and the root to the private constructor. Because bind checks each child before
 * construction, every public field of an ItemFollowNoticeBinding is non-null and refers into the
 * same tree. The first child not found stops the lookups and makes bind throw a
 * NullPointerException naming that id.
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

public final class ItemFollowNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  /**
   * Looked up by id in bind, unlike rootView, which is the root itself even though it is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llLike;

  /**
   * Found by id here, whereas in ItemCombinationBinding rl is the root itself.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTime;

  @NonNull
  public final View v;

  @NonNull
  public final View vTop;

  private ItemFollowNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLike,
      @NonNull ImageView ivMore, @NonNull LinearLayout llLike, @NonNull RelativeLayout rl,
      @NonNull TextView tvHead, @NonNull TextView tvLike, @NonNull TextView tvMsg,
      @NonNull TextView tvNotice, @NonNull TextView tvShare, @NonNull TextView tvUserName,
      @NonNull TextView tvUserTime, @NonNull View v, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.llLike = llLike;
    this.rl = rl;
    this.tvHead = tvHead;
    this.tvLike = tvLike;
    this.tvMsg = tvMsg;
    this.tvNotice = tvNotice;
    this.tvShare = tvShare;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
    this.v = v;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the addView below does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_follow_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Thirteen lookups run in the order listed, and the first miss breaks out with id still set to
    // it. For example, if tv_msg and v_top are both missing, the message names tv_msg.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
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

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ItemFollowNoticeBinding((LinearLayout) rootView, ivLike, ivMore, llLike, rl,
          tvHead, tvLike, tvMsg, tvNotice, tvShare, tvUserName, tvUserTime, v, vTop);
    }
    // This line runs only after a break, so id always names a view that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
