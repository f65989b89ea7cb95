/*
 * Wraps one inflated item_home_index layout and holds direct references to its child views, so
 * callers need no repeated findViewById calls. Both inflate overloads end in bind, which looks up
 * every required child under the root, fails fast with the id name of the first one it cannot
 * find, and otherwise passes all views to the private constructor. The root must be a CardView,
 * and it is held twice, as rootView and as cardEmo. Every field is final and set once.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.GradientView;
import pelvero.app.chen.weights.RiseNumberTextView;

public final class ItemHomeIndexBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as cardEmo, since bind passes the same root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GradientView bg;

  @NonNull
  public final CardView cardEmo;

  @NonNull
  public final ConstraintLayout clTem;

  @NonNull
  public final ImageView ivEmoBg;

  @NonNull
  public final ImageView ivEmoH;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivTemBg;

  @NonNull
  public final ImageView ivTemH;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivTemPro;

  @NonNull
  public final RelativeLayout rlTem;

  @NonNull
  public final RiseNumberTextView tvEmo;

  @NonNull
  public final TextView tvEmoType;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which passes each view only after its lookup
   * returned non-null.
   */
  private ItemHomeIndexBinding(@NonNull CardView rootView, @NonNull GradientView bg,
      @NonNull CardView cardEmo, @NonNull ConstraintLayout clTem, @NonNull ImageView ivEmoBg,
      @NonNull ImageView ivEmoH, @NonNull ImageView ivIndex, @NonNull ImageView ivMask,
      @NonNull ImageView ivTemBg, @NonNull ImageView ivTemH, @NonNull View ivTemPro,
      @NonNull RelativeLayout rlTem, @NonNull RiseNumberTextView tvEmo,
      @NonNull TextView tvEmoType, @NonNull TextView tvIndex, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardEmo = cardEmo;
    this.clTem = clTem;
    this.ivEmoBg = ivEmoBg;
    this.ivEmoH = ivEmoH;
    this.ivIndex = ivIndex;
    this.ivMask = ivMask;
    this.ivTemBg = ivTemBg;
    this.ivTemH = ivTemH;
    this.ivTemPro = ivTemPro;
    this.rlTem = rlTem;
    this.tvEmo = tvEmo;
    this.tvEmoType = tvEmoType;
    this.tvIndex = tvIndex;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params here, and attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.item_home_index, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so a parent is
      // required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIndexBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break it holds the first missing view.
      // Lookups run in this fixed order, so if iv_mask and tv_type are both absent, iv_mask is the
      // one reported.
      id = R.id.bg;
      // The lookup result is cast to the declared type on assignment, so a layout view of another
      // class throws ClassCastException instead of returning null.
      GradientView bg = ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      // cardEmo is the root itself, with no lookup and no id change, so a root that is not a
      // CardView throws ClassCastException here.
      CardView cardEmo = (CardView) rootView;

      id = R.id.cl_tem;
      ConstraintLayout clTem = ViewBindings.findChildViewById(rootView, R.id.cl_tem);
      if (clTem == null) {
        break missingId;
      }

      id = R.id.iv_emo_bg;
      ImageView ivEmoBg = ViewBindings.findChildViewById(rootView, R.id.iv_emo_bg);
      if (ivEmoBg == null) {
        break missingId;
      }

      id = R.id.iv_emo_h;
      ImageView ivEmoH = ViewBindings.findChildViewById(rootView, R.id.iv_emo_h);
      if (ivEmoH == null) {
        break missingId;
      }

      id = R.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, R.id.iv_index);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, R.id.iv_mask);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_tem_bg;
      ImageView ivTemBg = ViewBindings.findChildViewById(rootView, R.id.iv_tem_bg);
      if (ivTemBg == null) {
        break missingId;
      }

      id = R.id.iv_tem_h;
      ImageView ivTemH = ViewBindings.findChildViewById(rootView, R.id.iv_tem_h);
      if (ivTemH == null) {
        break missingId;
      }

      id = R.id.iv_tem_pro;
      View ivTemPro = ViewBindings.findChildViewById(rootView, R.id.iv_tem_pro);
      if (ivTemPro == null) {
        break missingId;
      }

      id = R.id.rl_tem;
      RelativeLayout rlTem = ViewBindings.findChildViewById(rootView, R.id.rl_tem);
      if (rlTem == null) {
        break missingId;
      }

      id = R.id.tv_emo;
      RiseNumberTextView tvEmo = ViewBindings.findChildViewById(rootView, R.id.tv_emo);
      if (tvEmo == null) {
        break missingId;
      }

      id = R.id.tv_emo_type;
      TextView tvEmoType = ViewBindings.findChildViewById(rootView, R.id.tv_emo_type);
      if (tvEmoType == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, R.id.tv_index);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded.
      return new ItemHomeIndexBinding((CardView) rootView, bg, cardEmo, clTem, ivEmoBg, ivEmoH,
          ivIndex, ivMask, ivTemBg, ivTemH, ivTemPro, rlTem, tvEmo, tvEmoType, tvIndex, tvType);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
