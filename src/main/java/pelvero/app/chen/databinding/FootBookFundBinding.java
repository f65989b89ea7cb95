/*
 * Binds the foot_book_fund layout: a ConstraintLayout root and thirteen required child views,
 * namely three images, five text views, two LinearLayouts, two nested ConstraintLayouts and a
 * card. inflate builds the view tree and calls bind. bind resolves each id under the root in
 * declaration order and either passes all thirteen to the private constructor or throws before any
 * binding exists. The view fields are public and final, so callers use the views directly, while
 * the root is reached only through getRoot.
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

public final class FootBookFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * This view and llBookEdit share the ll prefix with ll1 and ll2 but are ConstraintLayouts. A
   * view of another class under ll_book_add makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBookAdd;

  @NonNull
  public final ConstraintLayout llBookEdit;

  @NonNull
  public final CardView qcjjCard;

  @NonNull
  public final ImageView qcjjImg;

  @NonNull
  public final TextView qcjjText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvTitle;

  private FootBookFundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull ConstraintLayout llBookAdd, @NonNull ConstraintLayout llBookEdit,
      @NonNull CardView qcjjCard, @NonNull ImageView qcjjImg, @NonNull TextView qcjjText,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvBug,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBookAdd = llBookAdd;
    this.llBookEdit = llBookEdit;
    this.qcjjCard = qcjjCard;
    this.qcjjImg = qcjjImg;
    this.qcjjText = qcjjText;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBug = tvBug;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootBookFundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootBookFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives params that fit the parent while
    // still returning the layout's own root. Passing true would return the parent itself, and bind
    // would then search the wrong view. The separate addView keeps attaching optional and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.foot_book_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootBookFundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The thirteen lookups run in field order, and the first null breaks out with id unchanged. So
    // only the first missing view is reported, even if several are absent. For example, a layout
    // lacking both ll2 and tv_bug stops at ll2, and the message names ll2.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_book_add;
      ConstraintLayout llBookAdd = ViewBindings.findChildViewById(rootView, id);
      if (llBookAdd == null) {
        break missingId;
      }

      id = R.id.ll_book_edit;
      ConstraintLayout llBookEdit = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_bug;
      TextView tvBug = ViewBindings.findChildViewById(rootView, id);
      if (tvBug == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FootBookFundBinding((ConstraintLayout) rootView, iv1, iv2, ll1, ll2, llBookAdd,
          llBookEdit, qcjjCard, qcjjImg, qcjjText, tv1, tv2, tvBug, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
