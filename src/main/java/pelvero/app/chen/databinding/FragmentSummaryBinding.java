/*
 * Base binding for the fragment_summary layout. It holds the layout's views as public final fields
 * plus a bindable SummaryFragment.ProxyClick, and offers static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_summary.
 * The overloads without a component pass DataBindingUtil's default component.
 * FragmentSummaryBindingImpl supplies setClick and the view wiring.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.summary.SummaryFragment;

public abstract class FragmentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardS;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBookSelect;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final TextView tvBookSummary;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  @Bindable
  protected SummaryFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * FragmentSummaryBindingImpl passes 0 because it observes none.
   */
  protected FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardView cardS, ConstraintLayout clBottom, ImageView ivBookSelect,
      RecyclerView rvBook, TextView tvBookSummary, TextView tvBottomTitle, TextView tvTitle,
      View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardS = cardS;
    this.clBottom = clBottom;
    this.ivBookSelect = ivBookSelect;
    this.rvBook = rvBook;
    this.tvBookSummary = tvBookSummary;
    this.tvBottomTitle = tvBottomTitle;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  public abstract void setClick(@Nullable SummaryFragment.ProxyClick click);

  @Nullable
  public SummaryFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout is not attached anywhere, and its root's layout params
    // are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, null, false, component);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // R.layout.fragment_summary.
    return (FragmentSummaryBinding)bind(component, view, R.layout.fragment_summary);
  }
}
