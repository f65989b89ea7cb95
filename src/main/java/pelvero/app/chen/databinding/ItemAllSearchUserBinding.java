/*
 * Binds the item_all_search_user layout, a ConstraintLayout root with ten required children
 * including a RecyclerView, to typed public fields. Inflation goes through one inflate overload
 * into bind, and bind is also usable on a view tree that already exists. Lookups run one after
 * another, and the private constructor is reached only when all of them succeed. That keeps every
 * field non-null, and the root cast decides the type getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemAllSearchUserBinding implements ViewBinding {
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
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View v;

  /**
   * All eleven arguments come from bind, which has already checked each one for null, so the
   * stored references are complete before any caller can see the object.
   */
  private ItemAllSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull ImageView ivAll, @NonNull ImageView ivHead,
      @NonNull LinearLayout llAll, @NonNull RecyclerView rv, @NonNull TextView tv,
      @NonNull TextView tvAll, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull View v) {
    this.rootView = rootView;
    this.clList = clList;
    this.ivAll = ivAll;
    this.ivHead = ivHead;
    this.llAll = llAll;
    this.rv = rv;
    this.tv = tv;
    this.tvAll = tvAll;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The returned root is detached and has no parent-derived
    // LayoutParams, so its XML layout_ attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because false is passed. attachToParent controls attaching
    // alone, through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchUserBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The failed lookup leaves its own id in id. For instance, if rv is missing, id equals R.id.rv
    // when the block is left, and tv, tv_all and later ids are not examined.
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

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The ConstraintLayout cast throws
      // ClassCastException if bind is handed a root of another type.
      return new ItemAllSearchUserBinding((ConstraintLayout) rootView, clList, ivAll, ivHead, llAll,
          rv, tv, tvAll, tvFollow, tvName, v);
    }
    // Converts the numeric id left by the failed step into its resource name for the message. The
    // NullPointerException stops the binding from ever being built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
