/*
 * Binds the item_search_history layout, whose root is a ConstraintLayout, to a delete ImageView, a
 * RecyclerView, a TextView and a ZFlowLayout. inflate creates the tree and calls bind on its root.
 * bind finds the four children by id in a fixed order and builds the instance only when all are
 * present; otherwise it throws, naming the first absent id.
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
import pelvero.app.chen.weights.ZFlowLayout;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Declared as a RecyclerView, whereas zfData is a ZFlowLayout. Both must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final RecyclerView rlData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZFlowLayout zfData;

  private ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rlData, @NonNull TextView tvName,
      @NonNull ZFlowLayout zfData) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rlData = rlData;
    this.tvName = tvName;
    this.zfData = zfData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is unattached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflated root is what gets bound; if attachToParent is true,
    // the root is added to the parent, which must not be null.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Order is iv_delete, rl_data, tv_name, zf_data. For example, with rl_data absent, the search
    // stops there and zf_data is never looked up.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RecyclerView rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.zf_data;
      ZFlowLayout zfData = ViewBindings.findChildViewById(rootView, id);
      if (zfData == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new ItemSearchHistoryBinding((ConstraintLayout) rootView, ivDelete, rlData, tvName,
          zfData);
    }
    // id still holds the id of the failed lookup, which getResourceName renders as a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
