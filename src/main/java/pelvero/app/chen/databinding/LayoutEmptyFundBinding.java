/*
 * Binds layout_empty_fund, whose NestedScrollView root holds two Buttons, an ImageView, a
 * RelativeLayout and a TextView. bind resolves btn_add_pic, btn_add_search, iv_state, ll_empty and
 * tv, stopping at the first child that is absent, and reads nsv directly from the root. Only a
 * complete set of views reaches the private constructor, so no public field is null.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class LayoutEmptyFundBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAddPic;

  @NonNull
  public final Button btnAddSearch;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout llEmpty;

  /**
   * nsv and getRoot() refer to one view, because bind takes both from rootView.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tv;

  private LayoutEmptyFundBinding(@NonNull NestedScrollView rootView, @NonNull Button btnAddPic,
      @NonNull Button btnAddSearch, @NonNull ImageView ivState, @NonNull RelativeLayout llEmpty,
      @NonNull NestedScrollView nsv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnAddPic = btnAddPic;
    this.btnAddSearch = btnAddSearch;
    this.ivState = ivState;
    this.llEmpty = llEmpty;
    this.nsv = nsv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params, while inflate still returns
    // the new root.
    View root = inflater.inflate(R.layout.layout_empty_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order of lookups decides which id is reported. With btn_add_pic and btn_add_search
    // present but iv_state missing, the break leaves id at R.id.iv_state and the message names it.
    missingId: {
      id = R.id.btn_add_pic;
      Button btnAddPic = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPic == null) {
        break missingId;
      }

      id = R.id.btn_add_search;
      Button btnAddSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSearch == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Taken from the root, so it needs no null check and cannot trigger the error path.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a NestedScrollView.
      return new LayoutEmptyFundBinding((NestedScrollView) rootView, btnAddPic, btnAddSearch, ivState,
          llEmpty, nsv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
