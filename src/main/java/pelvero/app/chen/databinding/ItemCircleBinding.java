/*
 * Binds the item_circle layout's eight children to typed fields: a CardView, a FrameLayout, an
 * image, a RelativeLayout, three TextViews and one plain View. Either inflate overload builds the
 * layout and passes its root to bind. bind resolves the children in a fixed order, casts the root
 * to ConstraintLayout and stores everything through the private constructor. A child that cannot
 * be found ends binding with a NullPointerException naming its resource.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v;

  private ItemCircleBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull FrameLayout flHead, @NonNull ImageView ivHead, @NonNull RelativeLayout rl,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvType,
      @NonNull View v) {
    this.rootView = rootView;
    this.card = card;
    this.flHead = flHead;
    this.ivHead = ivHead;
    this.rl = rl;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvType = tvType;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the inflated root instead of the parent. The explicit addView
    // attaches it when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is card, fl_head, iv_head, rl, tv_msg, tv_name, tv_type, v. Each id is assigned
    // before its lookup, so a break leaves id on the first absent child, and any later children
    // are not searched.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // This is the same R.id.rl constant that ItemBookFundParentRightBinding looks up. Each
      // lookup searches only under its own root, so the two layouts do not interfere.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The target type here is plain View, so this lookup accepts whatever widget carries that
      // id.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ItemCircleBinding((ConstraintLayout) rootView, card, flHead, ivHead, rl, tvMsg,
          tvName, tvType, v);
    }
    // getResourceName maps the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
