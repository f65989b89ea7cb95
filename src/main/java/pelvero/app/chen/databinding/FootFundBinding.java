/*
 * Binds the foot_fund layout, whose LinearLayout root holds two required buttons, btn_add_pic and
 * btn_add_search. Both inflate overloads end in bind, which finds the buttons in that order and
 * throws a NullPointerException naming the first absent one.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class FootFundBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPic;

  @NonNull
  public final Button btnAddSearch;

  private FootFundBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPic,
      @NonNull Button btnAddSearch) {
    this.rootView = rootView;
    this.btnAddPic = btnAddPic;
    this.btnAddSearch = btnAddSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by addView afterwards when
    // asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.foot_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootFundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If btn_add_pic is missing, id still equals R.id.btn_add_pic when the block is left.
    // btn_add_search is then never looked up, and the message names btn_add_pic.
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

      return new FootFundBinding((LinearLayout) rootView, btnAddPic, btnAddSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
