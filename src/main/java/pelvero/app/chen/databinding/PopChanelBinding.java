/*
 * Binds the pop_chanel layout's three views, two CardViews and one ImageView, plus the
 * ConstraintLayout root. inflate creates the views and passes the root to bind. bind either fills
 * every field or throws, naming the first missing ID.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class PopChanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardChanel;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private PopChanelBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull CardView cardChanel, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.card = card;
    this.cardChanel = cardChanel;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root. A true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.pop_chanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChanelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Checked in the order card, card_chanel, iv_close; the first one absent is the one
      // reported.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_chanel;
      CardView cardChanel = ViewBindings.findChildViewById(rootView, id);
      if (cardChanel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new PopChanelBinding((ConstraintLayout) rootView, card, cardChanel, ivClose);
    }
    // getResourceName yields the package:id/name form, so a missing iv_close gives a message
    // ending in :id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
