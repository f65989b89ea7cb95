/*
 * Locates the children of the view_value layout by id and bundles them with the root, with no
 * variables and no bind step. The inflate methods build the view tree and then defer to bind. bind
 * looks up each required id in turn and either builds the holder from all fifteen found views or
 * throws on the first one missing. getRoot returns the ConstraintLayout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.NestedScrollableHost;

public final class ViewValueBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. bind casts it, so the layout root must be a ConstraintLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final CardView cardPlus;

  @NonNull
  public final CardView cardWelfare;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivPlus1;

  @NonNull
  public final ImageView ivPlus2;

  @NonNull
  public final ImageView ivPlus3;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWelfare;

  @NonNull
  public final NestedScrollableHost nsh;

  @NonNull
  public final RecyclerView rvWelfare;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvWelfare;

  private ViewValueBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CardView cardBanner, @NonNull CardView cardPlus, @NonNull CardView cardWelfare,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivPlus1, @NonNull ImageView ivPlus2,
      @NonNull ImageView ivPlus3, @NonNull LinearLayout llContent, @NonNull LinearLayout llWelfare,
      @NonNull NestedScrollableHost nsh, @NonNull RecyclerView rvWelfare,
      @NonNull TextView tvContent, @NonNull TextView tvPlus, @NonNull TextView tvWelfare) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardBanner = cardBanner;
    this.cardPlus = cardPlus;
    this.cardWelfare = cardWelfare;
    this.clContent = clContent;
    this.ivPlus1 = ivPlus1;
    this.ivPlus2 = ivPlus2;
    this.ivPlus3 = ivPlus3;
    this.llContent = llContent;
    this.llWelfare = llWelfare;
    this.nsh = nsh;
    this.rvWelfare = rvWelfare;
    this.tvContent = tvContent;
    this.tvPlus = tvPlus;
    this.tvWelfare = tvWelfare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root itself;
    // parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_value, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from view_value, or any tree that has the same ids under a
   * ConstraintLayout root.
   */
  @NonNull
  public static ViewValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return below. For example,
    // if banner, card_banner and card_plus are found but card_welfare is not, id holds
    // R.id.card_welfare when control reaches the error.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView, and the result type is inferred
      // from the variable.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card_banner;
      CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.card_plus;
      CardView cardPlus = ViewBindings.findChildViewById(rootView, id);
      if (cardPlus == null) {
        break missingId;
      }

      id = R.id.card_welfare;
      CardView cardWelfare = ViewBindings.findChildViewById(rootView, id);
      if (cardWelfare == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_plus_1;
      ImageView ivPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus1 == null) {
        break missingId;
      }

      id = R.id.iv_plus_2;
      ImageView ivPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus2 == null) {
        break missingId;
      }

      id = R.id.iv_plus_3;
      ImageView ivPlus3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus3 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_welfare;
      LinearLayout llWelfare = ViewBindings.findChildViewById(rootView, id);
      if (llWelfare == null) {
        break missingId;
      }

      id = R.id.nsh;
      NestedScrollableHost nsh = ViewBindings.findChildViewById(rootView, id);
      if (nsh == null) {
        break missingId;
      }

      id = R.id.rv_welfare;
      RecyclerView rvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvWelfare == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast of rootView is the one place a
      // wrong root type fails.
      return new ViewValueBinding((ConstraintLayout) rootView, banner, cardBanner, cardPlus,
          cardWelfare, clContent, ivPlus1, ivPlus2, ivPlus3, llContent, llWelfare, nsh, rvWelfare,
          tvContent, tvPlus, tvWelfare);
    }
    // Resources.getResourceName turns the numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws here rather than yielding a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
