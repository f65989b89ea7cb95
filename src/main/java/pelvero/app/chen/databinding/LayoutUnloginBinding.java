/*
 * Binds the not-logged-in layout to public fields: a NestedScrollView root holding a login button,
 * a state image, an empty-state RelativeLayout and a text view. bind looks these up in the order
 * btn_login, iv_state, ll_empty, tv and throws at the first one absent, naming its resource.
 * inflate only creates the tree and passes its root to bind.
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

public final class LayoutUnloginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tv;

  private LayoutUnloginBinding(@NonNull NestedScrollView rootView, @NonNull Button btnLogin,
      @NonNull ImageView ivState, @NonNull RelativeLayout llEmpty, @NonNull NestedScrollView nsv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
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
  public static LayoutUnloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_unlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnloginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if ll_empty is absent, id is left at R.id.ll_empty and tv is never searched.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      // nsv is the root itself, so it is cast rather than looked up, because
      // ViewBindings.findChildViewById searches only beneath the root. A root of another type
      // throws ClassCastException here, after the first three lookups have passed.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root returned by getRoot and once as the
      // public nsv field, so both refer to the same view.
      return new LayoutUnloginBinding((NestedScrollView) rootView, btnLogin, ivState, llEmpty, nsv,
          tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
