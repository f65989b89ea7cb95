/*
 * Binds layout_empty_combination, a NestedScrollView root holding two Buttons, an ImageView, a
 * RelativeLayout and a TextView. bind looks up btn_add_create, btn_add_hall, iv_state, ll_empty
 * and tv in order and takes nsv from the root itself. It builds the holder only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id. Both inflate
 * overloads end in bind.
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

public final class LayoutEmptyCombinationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAddCreate;

  @NonNull
  public final Button btnAddHall;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout llEmpty;

  /**
   * Always the same object as rootView, since bind fills it from the root.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tv;

  private LayoutEmptyCombinationBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAddCreate, @NonNull Button btnAddHall, @NonNull ImageView ivState,
      @NonNull RelativeLayout llEmpty, @NonNull NestedScrollView nsv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnAddCreate = btnAddCreate;
    this.btnAddHall = btnAddHall;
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
  public static LayoutEmptyCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The explicit addView below does that, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCombinationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Every break lands after the block with id naming the child that failed. For instance, a
    // layout lacking only btn_add_hall reports btn_add_hall, and iv_state, ll_empty and tv are
    // never looked up.
    missingId: {
      id = R.id.btn_add_create;
      Button btnAddCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCreate == null) {
        break missingId;
      }

      id = R.id.btn_add_hall;
      Button btnAddHall = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHall == null) {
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

      // The root is reused for nsv instead of being searched for, so this step cannot break out.
      // id stays at R.id.ll_empty here, which is harmless because the next step overwrites it.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new LayoutEmptyCombinationBinding((NestedScrollView) rootView, btnAddCreate, btnAddHall,
          ivState, llEmpty, nsv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
