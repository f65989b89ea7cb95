/*
 * Binds the foot_book_fund_all layout's ConstraintLayout root and its five child views (a card, an
 * image and three text views) to final fields. Both inflate overloads create the layout and pass
 * its root to bind. bind looks up every child id in a fixed order and then either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class FootBookFundAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView qcjjCard;

  @NonNull
  public final ImageView qcjjImg;

  @NonNull
  public final TextView qcjjText;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvTitle;

  private FootBookFundAllBinding(@NonNull ConstraintLayout rootView, @NonNull CardView qcjjCard,
      @NonNull ImageView qcjjImg, @NonNull TextView qcjjText, @NonNull TextView tvBug,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.qcjjCard = qcjjCard;
    this.qcjjImg = qcjjImg;
    this.qcjjText = qcjjText;
    this.tvBug = tvBug;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootBookFundAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootBookFundAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params. Attaching here
    // would make inflate return the parent rather than the root. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.foot_book_fund_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootBookFundAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves the block with id still holding the failing id. For example, if
    // qcjj_text is missing, the card and image have already been found, id is R.id.qcjj_text, and
    // the message names it.
    missingId: {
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

      // The cast throws ClassCastException when the root passed in is not a ConstraintLayout.
      return new FootBookFundAllBinding((ConstraintLayout) rootView, qcjjCard, qcjjImg, qcjjText,
          tvBug, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
