/*
 * Binds the item_select_topic layout: a ConstraintLayout root holding three TextViews. Both
 * inflate overloads inflate the layout and pass it to bind, which looks up each TextView by id in
 * a fixed order. bind throws a NullPointerException naming the first id not found, so a binding is
 * built only when all three exist.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemSelectTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTl;

  @NonNull
  public final TextView tvTopic;

  private ItemSelectTopicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHot,
      @NonNull TextView tvTl, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvHot = tvHot;
    this.tvTl = tvTl;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTopicBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order tv_hot, tv_tl, tv_topic. If tv_hot is found but tv_tl is not,
    // the break leaves id at R.id.tv_tl, and the message ends with that resource's full name.
    missingId: {
      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_tl;
      TextView tvTl = ViewBindings.findChildViewById(rootView, id);
      if (tvTl == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed. A root of
      // another type throws ClassCastException here, not the missing-view exception.
      return new ItemSelectTopicBinding((ConstraintLayout) rootView, tvHot, tvTl, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
