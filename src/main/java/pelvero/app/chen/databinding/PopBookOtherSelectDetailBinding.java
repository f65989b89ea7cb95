/*
 * Binds the pop_book_other_select_detail layout: a LinearLayout root holding eight LinearLayout
 * rows and one TextView, each exposed as a public final field. inflate builds the view tree and
 * passes its root to bind. bind resolves the nine children in declaration order and either returns
 * a fully populated binding or throws NullPointerException naming the first id it could not find.
 * The fields are set once in the private constructor, so a binding always refers to the views of
 * the single tree it was built from.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

@SuppressWarnings("unchecked")
public final class PopBookOtherSelectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abOtherFuzhidao;

  @NonNull
  public final LinearLayout abOtherMairumaichu;

  @NonNull
  public final LinearLayout abOtherShanchu;

  @NonNull
  public final LinearLayout abOtherShedingtou;

  @NonNull
  public final LinearLayout abOtherShefenhong;

  @NonNull
  public final LinearLayout abOtherShetixing;

  @NonNull
  public final LinearLayout abOtherXiugaichicang;

  @NonNull
  public final LinearLayout abOtherZhuanyidao;

  @NonNull
  public final TextView tvRemarksS;

  private PopBookOtherSelectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout abOtherFuzhidao, @NonNull LinearLayout abOtherMairumaichu,
      @NonNull LinearLayout abOtherShanchu, @NonNull LinearLayout abOtherShedingtou,
      @NonNull LinearLayout abOtherShefenhong, @NonNull LinearLayout abOtherShetixing,
      @NonNull LinearLayout abOtherXiugaichicang, @NonNull LinearLayout abOtherZhuanyidao,
      @NonNull TextView tvRemarksS) {
    this.rootView = rootView;
    this.abOtherFuzhidao = abOtherFuzhidao;
    this.abOtherMairumaichu = abOtherMairumaichu;
    this.abOtherShanchu = abOtherShanchu;
    this.abOtherShedingtou = abOtherShedingtou;
    this.abOtherShefenhong = abOtherShefenhong;
    this.abOtherShetixing = abOtherShetixing;
    this.abOtherXiugaichicang = abOtherXiugaichicang;
    this.abOtherZhuanyidao = abOtherZhuanyidao;
    this.tvRemarksS = tvRemarksS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy or a parent container.
    return rootView;
  }

  @NonNull
  public static PopBookOtherSelectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBookOtherSelectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself; attaching
    // is then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_book_other_select_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookOtherSelectDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so the code after
    // the block is the single failure path and id still holds the id that failed.
    missingId: {
      id = R.id.ab_other_fuzhidao;
      LinearLayout abOtherFuzhidao = ViewBindings.findChildViewById(rootView, id);
      if (abOtherFuzhidao == null) {
        break missingId;
      }

      id = R.id.ab_other_mairumaichu;
      LinearLayout abOtherMairumaichu = ViewBindings.findChildViewById(rootView, id);
      if (abOtherMairumaichu == null) {
        break missingId;
      }

      id = R.id.ab_other_shanchu;
      LinearLayout abOtherShanchu = ViewBindings.findChildViewById(rootView, id);
      if (abOtherShanchu == null) {
        break missingId;
      }

      id = R.id.ab_other_shedingtou;
      LinearLayout abOtherShedingtou = ViewBindings.findChildViewById(rootView, id);
      if (abOtherShedingtou == null) {
        break missingId;
      }

      id = R.id.ab_other_shefenhong;
      LinearLayout abOtherShefenhong = ViewBindings.findChildViewById(rootView, id);
      if (abOtherShefenhong == null) {
        break missingId;
      }

      id = R.id.ab_other_shetixing;
      LinearLayout abOtherShetixing = ViewBindings.findChildViewById(rootView, id);
      if (abOtherShetixing == null) {
        break missingId;
      }

      id = R.id.ab_other_xiugaichicang;
      LinearLayout abOtherXiugaichicang = ViewBindings.findChildViewById(rootView, id);
      if (abOtherXiugaichicang == null) {
        break missingId;
      }

      id = R.id.ab_other_zhuanyidao;
      LinearLayout abOtherZhuanyidao = ViewBindings.findChildViewById(rootView, id);
      if (abOtherZhuanyidao == null) {
        break missingId;
      }

      id = R.id.tv_remarks_s;
      TextView tvRemarksS = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksS == null) {
        break missingId;
      }

      // All nine views were found; the cast throws ClassCastException if the given root is not a
      // LinearLayout.
      return new PopBookOtherSelectDetailBinding((LinearLayout) rootView, abOtherFuzhidao,
          abOtherMairumaichu, abOtherShanchu, abOtherShedingtou, abOtherShefenhong, abOtherShetixing,
          abOtherXiugaichicang, abOtherZhuanyidao, tvRemarksS);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // ab_other_shanchu shows up as a name ending in id/ab_other_shanchu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
