/*
 * Binds the item_all_dp_item layout to typed fields: a DpGradientView, an inner ConstraintLayout,
 * three RiseNumberTextViews and a TextView under a ConstraintLayout root. inflate creates the tree
 * without attaching it, adds it to a parent on request and hands it to bind. bind finds each
 * required id, and the first absent one stops binding with an exception that names it.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.DpGradientView;
import pelvero.app.chen.weights.RiseNumberTextView;

/**
 * Instances come only from bind, so every public field refers to a view that was present in the
 * bound tree.
 */
public final class ItemAllDpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DpGradientView gv;

  /**
   * Found by id under the root, so it is a separate ConstraintLayout from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rl;

  @NonNull
  public final RiseNumberTextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RiseNumberTextView tvRate;

  @NonNull
  public final RiseNumberTextView tvZf;

  private ItemAllDpItemBinding(@NonNull ConstraintLayout rootView, @NonNull DpGradientView gv,
      @NonNull ConstraintLayout rl, @NonNull RiseNumberTextView tvMoney, @NonNull TextView tvName,
      @NonNull RiseNumberTextView tvRate, @NonNull RiseNumberTextView tvZf) {
    this.rootView = rootView;
    this.gv = gv;
    this.rl = rl;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvZf = tvZf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllDpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllDpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_all_dp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllDpItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Ids are checked in the order gv, rl, tv_money, tv_name, tv_rate, tv_zf. For example, if
    // tv_money and tv_zf are both missing, the break at tv_money leaves id at R.id.tv_money, and
    // only that name is reported.
    missingId: {
      id = R.id.gv;
      DpGradientView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.rl;
      ConstraintLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_money;
      RiseNumberTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      RiseNumberTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_zf;
      RiseNumberTextView tvZf = ViewBindings.findChildViewById(rootView, id);
      if (tvZf == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here after all six lookups pass.
      return new ItemAllDpItemBinding((ConstraintLayout) rootView, gv, rl, tvMoney, tvName, tvRate,
          tvZf);
    }
    // Resolves the failing id to its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
