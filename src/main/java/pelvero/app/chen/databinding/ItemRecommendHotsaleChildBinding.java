/*
 * Binds the item_recommend_hotsale_child layout, whose root is a CardView, to an ImageView, a
 * FontTextView and a TextView. inflate builds the tree and calls bind on its root. bind resolves
 * the three children by id and only then casts the root and constructs the instance.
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
import pelvero.app.chen.weights.FontTextView;

public final class ItemRecommendHotsaleChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHotSaleHead;

  /**
   * Declared as FontTextView, so the view with id tv_hotSale_desc must be that class or a
   * subclass.
   */
  @NonNull
  public final FontTextView tvHotSaleDesc;

  @NonNull
  public final TextView tvHotSaleTitle;

  private ItemRecommendHotsaleChildBinding(@NonNull CardView rootView,
      @NonNull ImageView ivHotSaleHead, @NonNull FontTextView tvHotSaleDesc,
      @NonNull TextView tvHotSaleTitle) {
    this.rootView = rootView;
    this.ivHotSaleHead = ivHotSaleHead;
    this.tvHotSaleDesc = tvHotSaleDesc;
    this.tvHotSaleTitle = tvHotSaleTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendHotsaleChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendHotsaleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the CardView root, not the parent, is the returned view; layout
    // params still come from the parent when one is given.
    View root = inflater.inflate(R.layout.item_recommend_hotsale_child, parent, false);
    // A null parent together with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendHotsaleChildBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Order is iv_hotSale_head, tv_hotSale_desc, tv_hotSale_title. The first id not found is the
    // one reported.
    missingId: {
      id = R.id.iv_hotSale_head;
      ImageView ivHotSaleHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHotSaleHead == null) {
        break missingId;
      }

      id = R.id.tv_hotSale_desc;
      FontTextView tvHotSaleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSaleDesc == null) {
        break missingId;
      }

      id = R.id.tv_hotSale_title;
      TextView tvHotSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSaleTitle == null) {
        break missingId;
      }

      // The CardView cast runs last, so a root of another type only fails after all three children
      // were found.
      return new ItemRecommendHotsaleChildBinding((CardView) rootView, ivHotSaleHead, tvHotSaleDesc,
          tvHotSaleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
