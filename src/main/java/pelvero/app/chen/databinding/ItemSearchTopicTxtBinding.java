/*
 * Binds the item_search_topic_txt layout: a ConstraintLayout root with an ImageView, two TextViews
 * and a plain View. The inflate overloads inflate the layout and pass it to bind. bind fills the
 * fields only when every child id resolves; otherwise it throws a NullPointerException that names
 * the first missing id.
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

public final class ItemSearchTopicTxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  /**
   * v is typed as a plain View, so the lookup of R.id.v accepts a view of any type under that id.
   */
  @NonNull
  public final View v;

  private ItemSearchTopicTxtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNum,
      @NonNull TextView tvHot, @NonNull TextView tvName, @NonNull View v) {
    this.rootView = rootView;
    this.ivNum = ivNum;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTopicTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTopicTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_topic_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTopicTxtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_num, tv_hot, tv_name, v. A break skips the return and leaves id
    // on the failing entry, which is then turned into its resource name for the exception message.
    missingId: {
      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new ItemSearchTopicTxtBinding((ConstraintLayout) rootView, ivNum, tvHot, tvName, v);
    }
    // getResourceName returns the full package:type/entry name of the id. If tv_hot is the first
    // absent child, the message ends with a name of the form package:id/tv_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
