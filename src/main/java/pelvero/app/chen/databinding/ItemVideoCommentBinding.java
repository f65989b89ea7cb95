/*
 * Binds the item_video_comment layout: a ConstraintLayout root holding an ImageView, a
 * RelativeLayout, a RecyclerView, two TextViews and a plain View. inflate builds the tree and
 * always passes it through bind, which resolves all six children by id, in a fixed order, before
 * constructing the binding. If any child is absent, bind throws a NullPointerException that names
 * the first one missing.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemVideoCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from loading_emptyimg and typed as an ImageView, so the layout must declare that id
   * on an ImageView or subclass.
   */
  @NonNull
  public final ImageView loadingEmptyimg;

  /**
   * Looked up from rl_empty. The layout must give that id to a RelativeLayout or subclass.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View v;

  private ItemVideoCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingEmptyimg, @NonNull RelativeLayout rlEmpty,
      @NonNull RecyclerView rvComment, @NonNull TextView tv, @NonNull TextView tvMore,
      @NonNull View v) {
    this.rootView = rootView;
    this.loadingEmptyimg = loadingEmptyimg;
    this.rlEmpty = rlEmpty;
    this.rvComment = rvComment;
    this.tv = tv;
    this.tvMore = tvMore;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent without attaching lets parent resolve the root's layout params.
    // The next step attaches on request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    // Checks run in the order loading_emptyimg, rl_empty, rv_comment, tv, tv_more, v. If
    // rv_comment and tv_more are both absent, the exception names rv_comment.
    missingId: {
      id = R.id.loading_emptyimg;
      ImageView loadingEmptyimg = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyimg == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only after every lookup returns a view. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemVideoCommentBinding((ConstraintLayout) rootView, loadingEmptyimg, rlEmpty,
          rvComment, tv, tvMore, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
