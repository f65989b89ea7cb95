/*
 * Binds the item_video_day layout, whose root is a CardView, to fields for its five child views: a
 * ConstraintLayout, an ImageView, a RecyclerView, a TextView and a plain View. The inflate methods
 * inflate the layout, optionally add it to a parent, and pass the root to bind. bind looks up each
 * id in turn and either builds the binding or throws a NullPointerException naming the first
 * absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemVideoDayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout ctMore;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rvVideoDay;

  @NonNull
  public final TextView tvVideoMore;

  @NonNull
  public final View v;

  private ItemVideoDayBinding(@NonNull CardView rootView, @NonNull ConstraintLayout ctMore,
      @NonNull ImageView iv, @NonNull RecyclerView rvVideoDay, @NonNull TextView tvVideoMore,
      @NonNull View v) {
    this.rootView = rootView;
    this.ctMore = ctMore;
    this.iv = iv;
    this.rvVideoDay = rvVideoDay;
    this.tvVideoMore = tvVideoMore;
    this.v = v;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML stay unapplied until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this item's root; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_video_day, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was absent.
      id = R.id.ct_more;
      ConstraintLayout ctMore = ViewBindings.findChildViewById(rootView, id);
      if (ctMore == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv_video_day;
      RecyclerView rvVideoDay = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoDay == null) {
        break missingId;
      }

      id = R.id.tv_video_more;
      TextView tvVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMore == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all five lookups
      // have passed.
      return new ItemVideoDayBinding((CardView) rootView, ctMore, iv, rvVideoDay, tvVideoMore, v);
    }
    // Turns the failed id into its resource name for the message; reached only when one of the
    // five lookups above returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
