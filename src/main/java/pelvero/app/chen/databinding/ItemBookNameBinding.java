/*
 * Binds the item_book_name layout's six children, an image, a RecyclerView and four TextViews, to
 * typed fields. Either inflate overload builds the layout and passes its root to bind. bind
 * resolves the children in a fixed order, casts the root to ConstraintLayout and stores everything
 * through the private constructor. The first child not found stops the binding with a
 * NullPointerException naming its resource.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemBookNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookInvest;

  @NonNull
  public final RecyclerView rvFundTags;

  @NonNull
  public final TextView tvFundCode;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvFundStatus;

  @NonNull
  public final TextView tvFundTag;

  private ItemBookNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBookInvest,
      @NonNull RecyclerView rvFundTags, @NonNull TextView tvFundCode, @NonNull TextView tvFundName,
      @NonNull TextView tvFundStatus, @NonNull TextView tvFundTag) {
    this.rootView = rootView;
    this.ivBookInvest = ivBookInvest;
    this.rvFundTags = rvFundTags;
    this.tvFundCode = tvFundCode;
    this.tvFundName = tvFundName;
    this.tvFundStatus = tvFundStatus;
    this.tvFundTag = tvFundTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new root instead of the parent. The parent only informs
    // layout params, and addView below attaches the root when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_book_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_book_invest, rv_fund_tags, tv_fund_code, tv_fund_name, tv_fund_status,
    // tv_fund_tag. The id is stored before each lookup, so a null result breaks out with id naming
    // that child; later children are not searched.
    missingId: {
      id = R.id.iv_book_invest;
      ImageView ivBookInvest = ViewBindings.findChildViewById(rootView, id);
      if (ivBookInvest == null) {
        break missingId;
      }

      id = R.id.rv_fund_tags;
      RecyclerView rvFundTags = ViewBindings.findChildViewById(rootView, id);
      if (rvFundTags == null) {
        break missingId;
      }

      id = R.id.tv_fund_code;
      TextView tvFundCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCode == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_status;
      TextView tvFundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFundStatus == null) {
        break missingId;
      }

      id = R.id.tv_fund_tag;
      TextView tvFundTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTag == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a missing child is reported ahead
      // of any ClassCastException.
      return new ItemBookNameBinding((ConstraintLayout) rootView, ivBookInvest, rvFundTags,
          tvFundCode, tvFundName, tvFundStatus, tvFundTag);
    }
    // Turns the missing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
