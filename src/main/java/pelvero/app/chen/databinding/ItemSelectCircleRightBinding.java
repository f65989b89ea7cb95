/*
 * Binds the item_select_circle_right layout: a ConstraintLayout root holding a Button, an
 * ImageView, two TextViews and a plain View. Both inflate overloads inflate the layout and pass it
 * to bind. bind looks up each child by id in the order of its fields and throws for the first one
 * absent. A binding is produced only when all five children exist.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemSelectCircleRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ImageView ivCircleImg;

  @NonNull
  public final TextView tvCircleDesc;

  @NonNull
  public final TextView tvCircleName;

  /**
   * v is declared as a plain View, so any view type with id v satisfies the lookup.
   */
  @NonNull
  public final View v;

  private ItemSelectCircleRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelect, @NonNull ImageView ivCircleImg, @NonNull TextView tvCircleDesc,
      @NonNull TextView tvCircleName, @NonNull View v) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivCircleImg = ivCircleImg;
    this.tvCircleDesc = tvCircleDesc;
    this.tvCircleName = tvCircleName;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCircleRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCircleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_circle_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCircleRightBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A break on, for example, a missing tv_circle_desc
    // leaves id at R.id.tv_circle_desc, and the message below names that resource. The later
    // children are not checked.
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.iv_circle_img;
      ImageView ivCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleImg == null) {
        break missingId;
      }

      id = R.id.tv_circle_desc;
      TextView tvCircleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDesc == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The constructor only stores what it is given, so the null checks above are what guarantee
      // every field is non-null.
      return new ItemSelectCircleRightBinding((ConstraintLayout) rootView, btnSelect, ivCircleImg,
          tvCircleDesc, tvCircleName, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins the fixed prefix with the full resource name of the first
    // missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
