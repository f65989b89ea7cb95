/*
 * Holds direct references to the unbind popup's card root and its four child views, looked up once
 * by id. inflate builds the layout and passes it to bind, which checks each required id in turn
 * and fails on the first one absent.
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

public final class PopUnbondBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private PopUnbondBinding(@NonNull CardView rootView, @NonNull LinearLayout ll,
      @NonNull TextView title, @NonNull TextView tvDismiss, @NonNull TextView tvDo,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ll = ll;
    this.title = title;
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
  public static PopUnbondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attach set to false, which still lets parent supply layout params,
   * then added by hand; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PopUnbondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_unbond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assumes the root is a CardView, because the cast in the constructor call would fail otherwise.
   */
  @NonNull
  public static PopUnbondBinding bind(@NonNull View rootView) {
    int id;
    // Each missing lookup breaks out of this block with id still holding the id that failed, so
    // the error names exactly that view.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      return new PopUnbondBinding((CardView) rootView, ll, title, tvDismiss, tvDo, tvTips);
    }
    // The numeric id is turned into its resource name for the message, for example a missing tv_do
    // view reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
