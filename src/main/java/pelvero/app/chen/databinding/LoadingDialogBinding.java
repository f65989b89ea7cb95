/*
 * Binds the loading-dialog layout to fields for its Lottie animation view and its RelativeLayout
 * root. inflate creates the tree and calls bind, which needs only load_gifv to be present and
 * otherwise throws a NullPointerException with that resource name.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pelvero.app.chen.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView loadGifv;

  @NonNull
  public final RelativeLayout rlBg;

  private LoadingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView loadGifv, @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.loadGifv = loadGifv;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.load_gifv;
      LottieAnimationView loadGifv = ViewBindings.findChildViewById(rootView, id);
      if (loadGifv == null) {
        break missingId;
      }

      // rlBg is the root view itself, cast rather than searched, because the child lookup does not
      // match the root. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      // rootView and rlBg are the same object, reachable through getRoot and through the public
      // field alike.
      return new LoadingDialogBinding((RelativeLayout) rootView, loadGifv, rlBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
