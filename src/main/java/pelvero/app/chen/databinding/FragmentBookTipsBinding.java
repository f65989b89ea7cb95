/*
 * Gives typed access to five views of fragment_book_tips and holds two binding variables, a
 * BookTipsViewModel and a BookTipsFragment.ProxyClick handler. inflate builds the tree from the
 * layout and bind wraps an existing one. Either way ViewDataBinding produces the instance, whose
 * constructor stores the views, and callers then set and read the variables.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.book.tips.BookTipsFragment;
import pelvero.app.chen.ui.fragment.book.tips.BookTipsViewModel;

/**
 * Abstract because setData and setClick have no body here, so instances always come from a
 * concrete subtype.
 */
public abstract class FragmentBookTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  @Bindable
  protected BookTipsViewModel mData;

  @Bindable
  protected BookTipsFragment.ProxyClick mClick;

  /**
   * Stores each located view in its same-named final field, after the superclass constructor has
   * received the component, root and field count.
   */
  protected FragmentBookTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss, RecyclerView rv, TextView tvGo, TextView tvTitle, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.rv = rv;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  /**
   * Implemented by the subtype. getData returns mData only as that body leaves it.
   */
  public abstract void setData(@Nullable BookTipsViewModel data);

  @Nullable
  public BookTipsViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable BookTipsFragment.ProxyClick click);

  @Nullable
  public BookTipsFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component, which may be null. When attachToRoot is false, the caller must add
   * getRoot() to a parent.
   */
  @NonNull
  public static FragmentBookTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookTipsBinding>inflateInternal(inflater, R.layout.fragment_book_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the tree is inflated detached, with no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentBookTipsBinding>inflateInternal(inflater, R.layout.fragment_book_tips, null, false, component);
  }

  public static FragmentBookTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of fragment_book_tips, and the cast narrows the base type that
   * ViewDataBinding.bind returns.
   */
  @Deprecated
  public static FragmentBookTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookTipsBinding)bind(component, view, R.layout.fragment_book_tips);
  }
}
