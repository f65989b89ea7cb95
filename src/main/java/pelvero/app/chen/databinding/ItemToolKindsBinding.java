/*
 * Pairs the RecyclerView and TextView of the item_tool_kinds layout with their LinearLayout root
 * in one object. Inflation and binding are split so that bind also serves trees inflated
 * elsewhere. Both inflate overloads end in bind, which confirms both ids are present before
 * building the instance.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemToolKindsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlKinds;

  @NonNull
  public final TextView tvKinds;

  private ItemToolKindsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlKinds,
      @NonNull TextView tvKinds) {
    this.rootView = rootView;
    this.rlKinds = rlKinds;
    this.tvKinds = tvKinds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolKindsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolKindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tool_kinds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolKindsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rl_kinds is checked before tv_kinds, so with both absent only rl_kinds appears in the
      // exception message.
      id = R.id.rl_kinds;
      RecyclerView rlKinds = ViewBindings.findChildViewById(rootView, id);
      if (rlKinds == null) {
        break missingId;
      }

      id = R.id.tv_kinds;
      TextView tvKinds = ViewBindings.findChildViewById(rootView, id);
      if (tvKinds == null) {
        break missingId;
      }

      return new ItemToolKindsBinding((LinearLayout) rootView, rlKinds, tvKinds);
    }
    // This line is reached only after a break, so id holds the value assigned just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
