/*
 * Exposes the views of the pop_book_more layout as typed fields: three SwitchCompat controls,
 * three TextViews and two plain Views under a ConstraintLayout root. inflate builds the view tree
 * and passes its root to bind. bind looks up the switches first, then the text views, then the
 * plain views. It returns a binding only when all eight are present; otherwise it throws a
 * NullPointerException naming the first missing ID. Every field is final, so the binding always
 * refers to the tree it was created from.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class PopBookMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat svBookAll;

  @NonNull
  public final SwitchCompat svBookNone;

  @NonNull
  public final SwitchCompat svBookUn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private PopBookMoreBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat svBookAll,
      @NonNull SwitchCompat svBookNone, @NonNull SwitchCompat svBookUn, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.svBookAll = svBookAll;
    this.svBookNone = svBookNone;
    this.svBookUn = svBookUn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The returned root has no parent layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_book_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that the throw after the block can name the child
      // whose lookup returned null.
      id = R.id.sv_book_all;
      // The result is assigned to a SwitchCompat, so a view of another class with this ID fails
      // with ClassCastException instead of the missing-view error.
      SwitchCompat svBookAll = ViewBindings.findChildViewById(rootView, id);
      if (svBookAll == null) {
        break missingId;
      }

      id = R.id.sv_book_none;
      SwitchCompat svBookNone = ViewBindings.findChildViewById(rootView, id);
      if (svBookNone == null) {
        break missingId;
      }

      id = R.id.sv_book_un;
      SwitchCompat svBookUn = ViewBindings.findChildViewById(rootView, id);
      if (svBookUn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // These two lookups accept any view class, since the targets are typed only as View.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // All eight children were found. The root is cast to ConstraintLayout here and throws
      // ClassCastException if the layout's top element has another class.
      return new PopBookMoreBinding((ConstraintLayout) rootView, svBookAll, svBookNone, svBookUn,
          tv1, tv2, tv3, v1, v2);
    }
    // This line is reached only via break. Example: if sv_book_un and tv2 are both missing, the
    // check on sv_book_un fails first, so the message names sv_book_un.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
