/*
 * Declares the binding for the fragment_newvalue layout. It holds public final fields for its
 * sixteen named views and three bindable variables, a View, a click proxy and a view model, whose
 * setters a concrete subclass supplies. Static inflate and bind helpers each end in the library's
 * inflateInternal or bind with the same layout id. The overloads without a component fill in the
 * default one.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.homepage.newvalue.NewValueFragment;
import pelvero.app.chen.ui.fragment.homepage.newvalue.NewValueViewModel;
import pelvero.app.chen.weights.mention.edit.MentionEditText;

public abstract class FragmentNewvalueBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbForward;

  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final RelativeLayout clAll;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final MentionEditText etComment;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rcPic;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rlBottom;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View v;

  @NonNull
  public final View vBg;

  @NonNull
  public final RelativeLayout web;

  /**
   * The three bindable fields are protected so the concrete subclass's setters can write them; the
   * getters below only read them back.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected NewValueFragment.ProxyClick mClick;

  @Bindable
  protected NewValueViewModel mData;

  /**
   * Views are matched by position, so swapping two arguments of the same type, such as v and vBg
   * or two of the RelativeLayouts, would compile and assign the wrong view to a field.
   */
  protected FragmentNewvalueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbForward, LinearLayout cl, RelativeLayout clAll, ConstraintLayout clComment,
      MentionEditText etComment, LinearLayout ll, RelativeLayout llComment, NestedScrollView nsv,
      ProgressBar pb, RecyclerView rcPic, RelativeLayout rl, RecyclerView rlBottom,
      TextView tvSubmit, View v, View vBg, RelativeLayout web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbForward = cbForward;
    this.cl = cl;
    this.clAll = clAll;
    this.clComment = clComment;
    this.etComment = etComment;
    this.ll = ll;
    this.llComment = llComment;
    this.nsv = nsv;
    this.pb = pb;
    this.rcPic = rcPic;
    this.rl = rl;
    this.rlBottom = rlBottom;
    this.tvSubmit = tvSubmit;
    this.v = v;
    this.vBg = vBg;
    this.web = web;
  }

  /**
   * Abstract, so each concrete binding decides what storing the variable does to its rebinding;
   * getView only returns whatever is in mView.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable NewValueFragment.ProxyClick click);

  @Nullable
  public NewValueFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable NewValueViewModel data);

  @Nullable
  public NewValueViewModel getData() {
    return mData;
  }

  /**
   * Inflates fragment_newvalue under the given parent using the default component; when
   * attachToRoot is true, the new view is also added to root.
   */
  @NonNull
  public static FragmentNewvalueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewvalueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewvalueBinding>inflateInternal(inflater, R.layout.fragment_newvalue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewvalueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewvalueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned binding's root view to a view
    // group itself.
    return ViewDataBinding.<FragmentNewvalueBinding>inflateInternal(inflater, R.layout.fragment_newvalue, null, false, component);
  }

  public static FragmentNewvalueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewvalueBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by naming this layout's id, so the library builds the
    // fragment_newvalue binding around it and the cast matches.
    return (FragmentNewvalueBinding)bind(component, view, R.layout.fragment_newvalue);
  }
}
