/*
 * Binds the foot_book layout, rooted in a ConstraintLayout, to six typed children: two linear
 * layouts, a card with an image and text, and a plain view. inflate produces the views and passes
 * the root to bind. bind verifies each id before the private constructor runs. If any id is
 * absent, it throws NullPointerException naming the first one missing.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class FootBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBookAdd;

  @NonNull
  public final LinearLayout llBookEdit;

  @NonNull
  public final CardView qcjjCard;

  @NonNull
  public final ImageView qcjjImg;

  @NonNull
  public final TextView qcjjText;

  @NonNull
  public final View v;

  /**
   * Private, with bind as its only caller, which guarantees every argument was found before an
   * instance exists.
   */
  private FootBookBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBookAdd,
      @NonNull LinearLayout llBookEdit, @NonNull CardView qcjjCard, @NonNull ImageView qcjjImg,
      @NonNull TextView qcjjText, @NonNull View v) {
    this.rootView = rootView;
    this.llBookAdd = llBookAdd;
    this.llBookEdit = llBookEdit;
    this.qcjjCard = qcjjCard;
    this.qcjjImg = qcjjImg;
    this.qcjjText = qcjjText;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params until the caller adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only reads layout params from the parent.
    // Attachment happens below and throws NullPointerException if asked for with a null parent.
    View root = inflater.inflate(R.layout.foot_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order. If ll_book_edit and qcjj_text were both missing, the failure at
    // ll_book_edit ends the block, and qcjj_text is never checked.
    missingId: {
      id = R.id.ll_book_add;
      LinearLayout llBookAdd = ViewBindings.findChildViewById(rootView, id);
      if (llBookAdd == null) {
        break missingId;
      }

      id = R.id.ll_book_edit;
      LinearLayout llBookEdit = ViewBindings.findChildViewById(rootView, id);
      if (llBookEdit == null) {
        break missingId;
      }

      id = R.id.qcjj_card;
      CardView qcjjCard = ViewBindings.findChildViewById(rootView, id);
      if (qcjjCard == null) {
        break missingId;
      }

      id = R.id.qcjj_img;
      ImageView qcjjImg = ViewBindings.findChildViewById(rootView, id);
      if (qcjjImg == null) {
        break missingId;
      }

      id = R.id.qcjj_text;
      TextView qcjjText = ViewBindings.findChildViewById(rootView, id);
      if (qcjjText == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here after all children were found.
      return new FootBookBinding((ConstraintLayout) rootView, llBookAdd, llBookEdit, qcjjCard,
          qcjjImg, qcjjText, v);
    }
    // The id of the failed lookup is turned into its resource name so the message points to the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
