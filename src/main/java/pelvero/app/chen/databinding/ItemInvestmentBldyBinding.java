/*
 * Wraps an inflated item_investment_bldy layout whose ConstraintLayout root holds two parallel
 * groups of card, icon, head image, user name and content views, prefixed da and wen, plus a
 * bldy_more card and its text. The inflate overloads hand the root to bind, which resolves eleven
 * children by id in a fixed order and throws on the first one missing. The root is kept both as
 * rootView and as lcv, so the two fields hold the same object.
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

public final class ItemInvestmentBldyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bldyMoreCard;

  @NonNull
  public final TextView bldyMoreDesc;

  @NonNull
  public final CardView daCard;

  @NonNull
  public final TextView daContent;

  @NonNull
  public final ImageView daHeadImg;

  @NonNull
  public final ImageView daIcon;

  @NonNull
  public final TextView daUserName;

  /**
   * The same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout lcv;

  @NonNull
  public final TextView wenContent;

  @NonNull
  public final ImageView wenHeadImg;

  @NonNull
  public final ImageView wenIcon;

  @NonNull
  public final TextView wenUserName;

  /**
   * Private, so fields are set only through bind, which checks each looked-up view for null first.
   */
  private ItemInvestmentBldyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bldyMoreCard, @NonNull TextView bldyMoreDesc, @NonNull CardView daCard,
      @NonNull TextView daContent, @NonNull ImageView daHeadImg, @NonNull ImageView daIcon,
      @NonNull TextView daUserName, @NonNull ConstraintLayout lcv, @NonNull TextView wenContent,
      @NonNull ImageView wenHeadImg, @NonNull ImageView wenIcon, @NonNull TextView wenUserName) {
    this.rootView = rootView;
    this.bldyMoreCard = bldyMoreCard;
    this.bldyMoreDesc = bldyMoreDesc;
    this.daCard = daCard;
    this.daContent = daContent;
    this.daHeadImg = daHeadImg;
    this.daIcon = daIcon;
    this.daUserName = daUserName;
    this.lcv = lcv;
    this.wenContent = wenContent;
    this.wenHeadImg = wenHeadImg;
    this.wenIcon = wenIcon;
    this.wenUserName = wenUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentBldyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentBldyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout root itself; when
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_investment_bldy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentBldyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves it naming the missing view; with
      // the checks in this order, a layout missing both da_card and wen_icon reports da_card.
      id = R.id.bldy_more_card;
      CardView bldyMoreCard = ViewBindings.findChildViewById(rootView, R.id.bldy_more_card);
      if (bldyMoreCard == null) {
        break missingId;
      }

      id = R.id.bldy_more_desc;
      TextView bldyMoreDesc = ViewBindings.findChildViewById(rootView, R.id.bldy_more_desc);
      if (bldyMoreDesc == null) {
        break missingId;
      }

      id = R.id.da_card;
      CardView daCard = ViewBindings.findChildViewById(rootView, R.id.da_card);
      if (daCard == null) {
        break missingId;
      }

      id = R.id.da_content;
      TextView daContent = ViewBindings.findChildViewById(rootView, R.id.da_content);
      if (daContent == null) {
        break missingId;
      }

      id = R.id.da_head_img;
      ImageView daHeadImg = ViewBindings.findChildViewById(rootView, R.id.da_head_img);
      if (daHeadImg == null) {
        break missingId;
      }

      id = R.id.da_icon;
      ImageView daIcon = ViewBindings.findChildViewById(rootView, R.id.da_icon);
      if (daIcon == null) {
        break missingId;
      }

      id = R.id.da_user_name;
      TextView daUserName = ViewBindings.findChildViewById(rootView, R.id.da_user_name);
      if (daUserName == null) {
        break missingId;
      }

      // lcv takes the root directly and leaves id unchanged, so a wrong root class throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout lcv = (ConstraintLayout) rootView;

      id = R.id.wen_content;
      TextView wenContent = ViewBindings.findChildViewById(rootView, R.id.wen_content);
      if (wenContent == null) {
        break missingId;
      }

      id = R.id.wen_head_img;
      ImageView wenHeadImg = ViewBindings.findChildViewById(rootView, R.id.wen_head_img);
      if (wenHeadImg == null) {
        break missingId;
      }

      id = R.id.wen_icon;
      ImageView wenIcon = ViewBindings.findChildViewById(rootView, R.id.wen_icon);
      if (wenIcon == null) {
        break missingId;
      }

      id = R.id.wen_user_name;
      TextView wenUserName = ViewBindings.findChildViewById(rootView, R.id.wen_user_name);
      if (wenUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; lcv and the first argument are the same root.
      return new ItemInvestmentBldyBinding((ConstraintLayout) rootView, bldyMoreCard, bldyMoreDesc,
          daCard, daContent, daHeadImg, daIcon, daUserName, lcv, wenContent, wenHeadImg, wenIcon,
          wenUserName);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
