/*
 * Holds typed references to the four child views of the pop_register layout and to its CardView
 * root. Each inflate overload builds the layout and passes its root to bind. bind finds ll,
 * tv_dismiss, tv_do and tv_tips in that order and throws a NullPointerException naming the first
 * that is missing. A returned binding therefore has every field set.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class PopRegisterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; instances come only from bind, after each lookup has succeeded.
   */
  private PopRegisterBinding(@NonNull CardView rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvDismiss, @NonNull TextView tvDo, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvDismiss = tvDismiss;
    this.tvDo = tvDo;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root instead of parent, so bind gets the
    // layout root. Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRegisterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup leaves this block with id still set. For example, id is R.id.tv_do when ll
    // and tv_dismiss exist but tv_do does not, and tv_tips is then not looked up.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_do;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a CardView.
      return new PopRegisterBinding((CardView) rootView, ll, tvDismiss, tvDo, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
