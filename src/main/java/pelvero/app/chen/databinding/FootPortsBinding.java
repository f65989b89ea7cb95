/*
 * Binds the foot_ports layout and exposes only its LinearLayout root. There are no child fields,
 * so bind just wraps the root.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pelvero.app.chen.R;

public final class FootPortsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FootPortsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootPortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootPortsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root. attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.foot_ports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootPortsBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView. A root that is not a LinearLayout fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FootPortsBinding((LinearLayout) rootView);
  }
}
