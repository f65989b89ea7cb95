/*
 * Binds the item_video_kinds layout: a LinearLayout root holding a NestedScrollableHost, a
 * RelativeLayout, a RecyclerView and two TextViews. inflate turns the layout into views,
 * optionally adds the root to a parent, and passes it to bind. bind resolves all five children by
 * ID into final fields or throws, naming the one that is missing.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.NestedScrollableHost;

public final class ItemVideoKindsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's NestedScrollableHost, so the nsh view in the layout must be that class or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final NestedScrollableHost nsh;

  @NonNull
  public final RelativeLayout rlMore;

  /**
   * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvKinds;

  @NonNull
  public final TextView tvKindsName;

  @NonNull
  public final TextView tvVideoMore;

  private ItemVideoKindsBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollableHost nsh,
      @NonNull RelativeLayout rlMore, @NonNull RecyclerView rvKinds, @NonNull TextView tvKindsName,
      @NonNull TextView tvVideoMore) {
    this.rootView = rootView;
    this.nsh = nsh;
    this.rlMore = rlMore;
    this.rvKinds = rvKinds;
    this.tvKindsName = tvKindsName;
    this.tvVideoMore = tvVideoMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoKindsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoKindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached inside inflate, so the call returns the new LinearLayout rather than parent;
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_video_kinds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoKindsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order nsh, rl_more, rv_kinds, tv_kinds_name, tv_video_more. id is
    // overwritten before each one, so the throw below reports the view that came back null.
    missingId: {
      id = R.id.nsh;
      NestedScrollableHost nsh = ViewBindings.findChildViewById(rootView, id);
      if (nsh == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rv_kinds;
      RecyclerView rvKinds = ViewBindings.findChildViewById(rootView, id);
      if (rvKinds == null) {
        break missingId;
      }

      id = R.id.tv_kinds_name;
      TextView tvKindsName = ViewBindings.findChildViewById(rootView, id);
      if (tvKindsName == null) {
        break missingId;
      }

      id = R.id.tv_video_more;
      TextView tvVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all children were found.
      return new ItemVideoKindsBinding((LinearLayout) rootView, nsh, rlMore, rvKinds, tvKindsName,
          tvVideoMore);
    }
    // Converts the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
