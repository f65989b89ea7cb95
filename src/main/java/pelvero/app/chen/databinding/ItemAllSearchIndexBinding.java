/*
 * Holds typed references to the views of the item_all_search_index layout. Either inflate path
 * inflates that layout and passes its root to bind. bind looks up eight required children by id in
 * a fixed order, then either builds the binding from them or throws, naming the first id it could
 * not find. The root stays private behind getRoot, and each public field points at a view inside
 * that same tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.RiseNumberTextView;

public final class ItemAllSearchIndexBinding implements ViewBinding {
  /**
   * The view given to bind, after the cast to ConstraintLayout. It is reachable only through
   * getRoot, and every other field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RiseNumberTextView tvRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  private ItemAllSearchIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHandle,
      @NonNull TextView tvCode, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull RiseNumberTextView tvRate, @NonNull TextView tvTime, @NonNull View v,
      @NonNull View v1) {
    this.rootView = rootView;
    this.ivHandle = ivHandle;
    this.tvCode = tvCode;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
    this.v = v;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSearchIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the attach is done by addView below. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_all_search_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block and skips the constructor, so the lines after the block run only
    // after a failed lookup, with id still holding that lookup's id.
    missingId: {
      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      // findChildViewById takes its return type from this declaration, so a view of another class
      // under tv_rate throws ClassCastException here instead of counting as missing.
      RiseNumberTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException even after all eight lookups succeed.
      return new ItemAllSearchIndexBinding((ConstraintLayout) rootView, ivHandle, tvCode, tvDesc,
          tvName, tvRate, tvTime, v, v1);
    }
    // getResourceName gives the package:type/entry form. If tv_code is absent, for example, id is
    // R.id.tv_code and the message ends in id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
