/*
 * Wraps the item_video_gfcp layout, whose root is a CardView, around five required child views.
 * inflate builds the tree and optionally attaches it; bind then finds each child by ID and either
 * returns a filled holder or throws, naming the first missing ID.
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

public final class ItemVideoGfcpBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting its argument, so the layout's top element must
   * be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemVideoGfcpBinding(@NonNull CardView rootView, @NonNull ImageView ivVideo,
      @NonNull TextView tvApp, @NonNull TextView tvNums, @NonNull TextView tvUser,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.tvApp = tvApp;
    this.tvNums = tvNums;
    this.tvUser = tvUser;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGfcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGfcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only to build LayoutParams, and attaching is done by hand below,
    // because attaching inside inflate would return the parent instead of the card.
    View root = inflater.inflate(R.layout.item_video_gfcp, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGfcpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks iv_video, tv_app, tv_nums, tv_user and tv_video_title in that order; the first null
    // breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all five children exist; the CardView cast comes last.
      return new ItemVideoGfcpBinding((CardView) rootView, ivVideo, tvApp, tvNums, tvUser,
          tvVideoTitle);
    }
    // Resolves the failing numeric ID to its resource name, so the exception message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
