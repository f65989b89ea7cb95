/*
 * Binds the item_search_topic layout: a ConstraintLayout root that holds two image views, a
 * RecyclerView and a text view. Both inflate overloads inflate the layout and pass it to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one it cannot
 * find. Once built, the binding's fields are final, and callers reach the children through them.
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

public final class ItemSearchTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final RecyclerView rlData;

  @NonNull
  public final TextView tvAll;

  private ItemSearchTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAll,
      @NonNull ImageView ivName, @NonNull RecyclerView rlData, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivName = ivName;
    this.rlData = rlData;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it without adding the view. The explicit addView then attaches the view only when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the first child that
    // was not found. For example, if iv_all is found but iv_name is not, the exception text ends
    // with the resource name of iv_name.
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RecyclerView rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout runs only after all four children have been
      // found, so a wrong root type throws ClassCastException rather than the missing-view
      // exception.
      return new ItemSearchTopicBinding((ConstraintLayout) rootView, ivAll, ivName, rlData, tvAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
