/*
 * Binds an inflated item_investment_btbj layout, a ConstraintLayout root with matching left and
 * right cards, each holding a GradientView background and description and value texts, plus title,
 * description, time, two icon and text pairs, and a line view. Both inflate overloads end in bind,
 * which resolves sixteen children by id in a fixed order. bind returns a binding whose looked-up
 * fields are all non-null, or throws naming the first child it could not find.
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
import pelvero.app.chen.weights.FontTextView;
import pelvero.app.chen.weights.GradientView;

public final class ItemInvestmentBtbjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView leftCard;

  @NonNull
  public final GradientView leftCardBg;

  @NonNull
  public final TextView leftTvDesc;

  /**
   * Unlike rightTvValue, this value view is a FontTextView, so the layout must use that class here
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final FontTextView leftTvValue;

  @NonNull
  public final ImageView plImg;

  @NonNull
  public final CardView rightCard;

  @NonNull
  public final GradientView rightCardBg;

  @NonNull
  public final TextView rightTvDesc;

  @NonNull
  public final TextView rightTvValue;

  @NonNull
  public final ImageView seeImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances exist only through bind after all lookups passed.
   */
  private ItemInvestmentBtbjBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView leftCard, @NonNull GradientView leftCardBg, @NonNull TextView leftTvDesc,
      @NonNull FontTextView leftTvValue, @NonNull ImageView plImg, @NonNull CardView rightCard,
      @NonNull GradientView rightCardBg, @NonNull TextView rightTvDesc,
      @NonNull TextView rightTvValue, @NonNull ImageView seeImg, @NonNull TextView tvDesc,
      @NonNull TextView tvPl, @NonNull TextView tvSee, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.leftCard = leftCard;
    this.leftCardBg = leftCardBg;
    this.leftTvDesc = leftTvDesc;
    this.leftTvValue = leftTvValue;
    this.plImg = plImg;
    this.rightCard = rightCard;
    this.rightCardBg = rightCardBg;
    this.rightTvDesc = rightTvDesc;
    this.rightTvValue = rightTvValue;
    this.seeImg = seeImg;
    this.tvDesc = tvDesc;
    this.tvPl = tvPl;
    this.tvSee = tvSee;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentBtbjBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without a container for layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentBtbjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attaching is a separate step so that bind receives
    // the layout root whether or not it is attached.
    View root = inflater.inflate(R.layout.item_investment_btbj, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentBtbjBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run from left_card to v_line, so if left_tv_value and tv_time are both absent,
      // left_tv_value is reported.
      id = R.id.left_card;
      CardView leftCard = ViewBindings.findChildViewById(rootView, R.id.left_card);
      if (leftCard == null) {
        break missingId;
      }

      id = R.id.left_card_bg;
      GradientView leftCardBg = ViewBindings.findChildViewById(rootView, R.id.left_card_bg);
      if (leftCardBg == null) {
        break missingId;
      }

      id = R.id.left_tv_desc;
      TextView leftTvDesc = ViewBindings.findChildViewById(rootView, R.id.left_tv_desc);
      if (leftTvDesc == null) {
        break missingId;
      }

      id = R.id.left_tv_value;
      // The result is cast to FontTextView on assignment, so a plain TextView in the layout throws
      // ClassCastException instead of being treated as missing.
      FontTextView leftTvValue = ViewBindings.findChildViewById(rootView, R.id.left_tv_value);
      if (leftTvValue == null) {
        break missingId;
      }

      id = R.id.pl_img;
      ImageView plImg = ViewBindings.findChildViewById(rootView, R.id.pl_img);
      if (plImg == null) {
        break missingId;
      }

      id = R.id.right_card;
      CardView rightCard = ViewBindings.findChildViewById(rootView, R.id.right_card);
      if (rightCard == null) {
        break missingId;
      }

      id = R.id.right_card_bg;
      GradientView rightCardBg = ViewBindings.findChildViewById(rootView, R.id.right_card_bg);
      if (rightCardBg == null) {
        break missingId;
      }

      id = R.id.right_tv_desc;
      TextView rightTvDesc = ViewBindings.findChildViewById(rootView, R.id.right_tv_desc);
      if (rightTvDesc == null) {
        break missingId;
      }

      id = R.id.right_tv_value;
      TextView rightTvValue = ViewBindings.findChildViewById(rootView, R.id.right_tv_value);
      if (rightTvValue == null) {
        break missingId;
      }

      id = R.id.see_img;
      ImageView seeImg = ViewBindings.findChildViewById(rootView, R.id.see_img);
      if (seeImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, R.id.tv_pl);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, R.id.tv_see);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // The last lookup; passing it means every child was found.
      View vLine = ViewBindings.findChildViewById(rootView, R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemInvestmentBtbjBinding((ConstraintLayout) rootView, leftCard, leftCardBg,
          leftTvDesc, leftTvValue, plImg, rightCard, rightCardBg, rightTvDesc, rightTvValue, seeImg,
          tvDesc, tvPl, tvSee, tvTime, tvTitle, vLine);
    }
    // getResourceName turns the numeric id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
