/*
 * Binds the pop_fund_recommend layout, rooted in a CardView, to one ImageView and two TextViews
 * held in final fields. inflate builds the tree and calls bind. bind looks up the three children
 * in order and either constructs the instance or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class PopFundRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  private PopFundRecommendBinding(@NonNull CardView rootView, @NonNull ImageView ivDismiss,
      @NonNull TextView tvCheck, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFundRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFundRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView below only when
    // requested, and that call fails on a null parent.
    View root = inflater.inflate(R.layout.pop_fund_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFundRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run iv_dismiss, tv_check, tv_content; id tracks the current one so that a break
      // reports it.
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the root is a different type.
      return new PopFundRecommendBinding((CardView) rootView, ivDismiss, tvCheck, tvContent);
    }
    // Only the first missing view is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
