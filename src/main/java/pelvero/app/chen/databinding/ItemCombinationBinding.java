/*
 * Binds the item_combination layout. inflate builds the view tree from the layout resource and
 * hands the root to bind, which looks up eight child views by id and stores them, with the root,
 * in the final public fields of one ItemCombinationBinding. bind is the only caller of the private
 * constructor, so every instance holds non-null references for all its fields. If an expected
 * child cannot be found, no binding is returned and a NullPointerException names the first missing
 * id. The same root object is held as both rootView and rl.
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
import pelvero.app.chen.weights.RiseNumberTextView;

public final class ItemCombinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivHead;

  /**
   * Holds the same object as rootView, because bind casts the root for this field instead of
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout rl;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RiseNumberTextView tvName1;

  @NonNull
  public final RiseNumberTextView tvName11;

  @NonNull
  public final RiseNumberTextView tvName2;

  @NonNull
  public final RiseNumberTextView tvName21;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances only come from bind, which has already checked each looked-up argument
   * for null.
   */
  private ItemCombinationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivHead, @NonNull ConstraintLayout rl, @NonNull TextView tvComName,
      @NonNull TextView tvName, @NonNull RiseNumberTextView tvName1,
      @NonNull RiseNumberTextView tvName11, @NonNull RiseNumberTextView tvName2,
      @NonNull RiseNumberTextView tvName21, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivHead = ivHead;
    this.rl = rl;
    this.tvComName = tvComName;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName11 = tvName11;
    this.tvName2 = tvName2;
    this.tvName21 = tvName21;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false is
    // always given for attaching; the addView below attaches the root when asked to.
    View root = inflater.inflate(R.layout.item_combination, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombinationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A break leaves this block with id set to the view that was not found. The only other exit is
    // the return, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // No lookup here: rl is the root itself, and the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout rl = (ConstraintLayout) rootView;

      id = R.id.tv_com_name;
      TextView tvComName = ViewBindings.findChildViewById(rootView, id);
      if (tvComName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      RiseNumberTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name1_1;
      RiseNumberTextView tvName11 = ViewBindings.findChildViewById(rootView, id);
      if (tvName11 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      RiseNumberTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name2_1;
      RiseNumberTextView tvName21 = ViewBindings.findChildViewById(rootView, id);
      if (tvName21 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemCombinationBinding((ConstraintLayout) rootView, cl, ivHead, rl, tvComName,
          tvName, tvName1, tvName11, tvName2, tvName21, tvState);
    }
    // For example, if tv_name and tv_state were both absent, id would hold R.id.tv_name, because
    // the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
