/*
 * Gives typed access to the views of the pop_new_msgs layout, whose root is a RelativeLayout. Both
 * inflate overloads finish in bind, which checks three child ids in order. It throws a
 * NullPointerException naming the first one that is missing. lvCard and the private rootView field
 * refer to the same object, because the layout's root is the view exposed as lvCard.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class PopNewMsgsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lvCard;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTop;

  private PopNewMsgsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout lvCard,
      @NonNull TextView tvCheck, @NonNull TextView tvMsg, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.lvCard = lvCard;
    this.tvCheck = tvCheck;
    this.tvMsg = tvMsg;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNewMsgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root instead of parent. Attaching happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_new_msgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNewMsgsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first lookup that fails exits this block with id still naming that view. For example, if
    // tv_check is found and tv_msg is not, id is R.id.tv_msg and tv_top is never searched.
    missingId: {
      // lvCard is rootView itself, taken by cast because findChildViewById only searches the
      // children of rootView. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout lvCard = (RelativeLayout) rootView;

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new PopNewMsgsBinding((RelativeLayout) rootView, lvCard, tvCheck, tvMsg, tvTop);
    }
    // The resource name turns the integer id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
