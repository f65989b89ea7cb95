/*
 * Binds the item_book_fund_all_child layout. inflate builds the tree, and bind collects twelve
 * child views by id plus the root, which it also exposes as cl. Lookups run in a fixed order and
 * stop at the first missing id, which is then named in a NullPointerException, so a binding is
 * returned only when all twelve exist. Several fields use the app's CustomHorizontalScrollView,
 * GradualChangeView and RiseNumberTextView classes, and the layout must declare those types or
 * subclasses for their ids.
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
import pelvero.app.chen.weights.CustomHorizontalScrollView;
import pelvero.app.chen.weights.GradualChangeView;
import pelvero.app.chen.weights.RiseNumberTextView;

public final class ItemBookFundAllChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cl is the root itself, not a looked-up child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout cll;

  @NonNull
  public final CustomHorizontalScrollView hsl;

  @NonNull
  public final GradualChangeView iv1a;

  @NonNull
  public final ImageView ivBookInvest;

  @NonNull
  public final RecyclerView rvFund;

  @NonNull
  public final RecyclerView rvFundTags;

  /**
   * tvFundCode and tvFundName are RiseNumberTextView, while tvFundStatus and tvFundTag are plain
   * TextView; the layout elements must match these types.
   */
  @NonNull
  public final RiseNumberTextView tvFundCode;

  @NonNull
  public final RiseNumberTextView tvFundName;

  @NonNull
  public final TextView tvFundStatus;

  @NonNull
  public final TextView tvFundTag;

  @NonNull
  public final View v;

  @NonNull
  public final View v2;

  private ItemBookFundAllChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout cll,
      @NonNull CustomHorizontalScrollView hsl, @NonNull GradualChangeView iv1a,
      @NonNull ImageView ivBookInvest, @NonNull RecyclerView rvFund,
      @NonNull RecyclerView rvFundTags, @NonNull RiseNumberTextView tvFundCode,
      @NonNull RiseNumberTextView tvFundName, @NonNull TextView tvFundStatus,
      @NonNull TextView tvFundTag, @NonNull View v, @NonNull View v2) {
    this.rootView = rootView;
    this.cl = cl;
    this.cll = cll;
    this.hsl = hsl;
    this.iv1a = iv1a;
    this.ivBookInvest = ivBookInvest;
    this.rvFund = rvFund;
    this.rvFundTags = rvFundTags;
    this.tvFundCode = tvFundCode;
    this.tvFundName = tvFundName;
    this.tvFundStatus = tvFundStatus;
    this.tvFundTag = tvFundTag;
    this.v = v;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFundAllChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFundAllChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's LayoutParams; attaching follows when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_book_fund_all_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFundAllChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If, say, rv_fund_tags is absent, the lookups for cll through rv_fund succeed, id then holds
    // R.id.rv_fund_tags, the break skips the return, and the exception names that id.
    missingId: {
      // No lookup for cl: it is the root cast directly, so a root that is not a ConstraintLayout
      // throws ClassCastException before any id is checked.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cll;
      ConstraintLayout cll = ViewBindings.findChildViewById(rootView, id);
      if (cll == null) {
        break missingId;
      }

      id = R.id.hsl;
      CustomHorizontalScrollView hsl = ViewBindings.findChildViewById(rootView, id);
      if (hsl == null) {
        break missingId;
      }

      id = R.id.iv_1a;
      GradualChangeView iv1a = ViewBindings.findChildViewById(rootView, id);
      if (iv1a == null) {
        break missingId;
      }

      id = R.id.iv_book_invest;
      ImageView ivBookInvest = ViewBindings.findChildViewById(rootView, id);
      if (ivBookInvest == null) {
        break missingId;
      }

      id = R.id.rv_fund;
      RecyclerView rvFund = ViewBindings.findChildViewById(rootView, id);
      if (rvFund == null) {
        break missingId;
      }

      id = R.id.rv_fund_tags;
      RecyclerView rvFundTags = ViewBindings.findChildViewById(rootView, id);
      if (rvFundTags == null) {
        break missingId;
      }

      id = R.id.tv_fund_code;
      RiseNumberTextView tvFundCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCode == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      RiseNumberTextView tvFundName = ViewBindings.findChildViewById(rootView, id);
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

      // R.id.v is also looked up in ItemAllSearchVideoNewBinding, but each lookup searches only
      // under its own root, so sharing the id does not mix views across layouts.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cl, so both fields hold the same
      // view.
      return new ItemBookFundAllChildBinding((ConstraintLayout) rootView, cl, cll, hsl, iv1a,
          ivBookInvest, rvFund, rvFundTags, tvFundCode, tvFundName, tvFundStatus, tvFundTag, v, v2);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
