/*
 * Exposes the views of the pop_book_equity_select_detail layout as typed fields: a LinearLayout
 * root holding three LinearLayout children. inflate creates the tree and hands its root to bind.
 * bind looks up abEquityGengxinjine, abEquityShanchu and abEquityTouruquchu in that order and
 * builds the binding once all three are found. The first missing child is reported by resource
 * name in a NullPointerException.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class PopBookEquitySelectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abEquityGengxinjine;

  @NonNull
  public final LinearLayout abEquityShanchu;

  @NonNull
  public final LinearLayout abEquityTouruquchu;

  private PopBookEquitySelectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout abEquityGengxinjine, @NonNull LinearLayout abEquityShanchu,
      @NonNull LinearLayout abEquityTouruquchu) {
    this.rootView = rootView;
    this.abEquityGengxinjine = abEquityGengxinjine;
    this.abEquityShanchu = abEquityShanchu;
    this.abEquityTouruquchu = abEquityTouruquchu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBookEquitySelectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters. The caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBookEquitySelectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. When attachToParent is true, addView below attaches
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_book_equity_select_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookEquitySelectDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup keeps the ID of the failing child available after the break.
      // The order determines which ID is reported when several are absent.
      id = R.id.ab_equity_gengxinjine;
      LinearLayout abEquityGengxinjine = ViewBindings.findChildViewById(rootView, id);
      if (abEquityGengxinjine == null) {
        break missingId;
      }

      id = R.id.ab_equity_shanchu;
      LinearLayout abEquityShanchu = ViewBindings.findChildViewById(rootView, id);
      if (abEquityShanchu == null) {
        break missingId;
      }

      id = R.id.ab_equity_touruquchu;
      LinearLayout abEquityTouruquchu = ViewBindings.findChildViewById(rootView, id);
      if (abEquityTouruquchu == null) {
        break missingId;
      }

      // All three children were found. The root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new PopBookEquitySelectDetailBinding((LinearLayout) rootView, abEquityGengxinjine,
          abEquityShanchu, abEquityTouruquchu);
    }
    // This line is reached only when a lookup returned null. Example: if ab_equity_shanchu is
    // missing, id holds R.id.ab_equity_shanchu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
