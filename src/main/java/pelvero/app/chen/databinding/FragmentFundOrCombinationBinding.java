/*
 * Declares the typed view handles and the three bindable variables (data, click and view) for the
 * fragment_fund_or_combination layout. It also provides static factories that inflate or bind that
 * layout. Every factory ends in ViewDataBinding's inflateInternal or bind with that layout id. The
 * object returned is the concrete subclass, which supplies the views and implements the abstract
 * setters. View fields are final and assigned once in the constructor, while the protected
 * bindable fields are written by the subclass setters and read back by the getters here.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFundOrCombinationBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout abLeft;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl5;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;

    @NonNull
    public final pelvero.app.chen.weights.CustomHorizontalScrollView hsl;

    @NonNull
    public final android.widget.ImageView ivPk;

    /**
     * An included layout is exposed as its own binding object, so the views inside it are reached
     * through this field.
     */
    @NonNull
    public final pelvero.app.chen.databinding.LayoutEmptyFundBinding layoutEmptyFund;

    @NonNull
    public final pelvero.app.chen.databinding.LayoutUnloginBinding layoutUnlogin;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcName;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

    @NonNull
    public final android.widget.RelativeLayout rl;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTop;

    @NonNull
    public final android.widget.TextView tvEdit;

    @NonNull
    public final android.view.View v1;

    /**
     * The subclass setData stores here whatever it was last given, which may be null. getData
     * returns that value unchanged.
     */
    @Bindable
    protected pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationViewModel mData;
    /**
     * The subclass setClick stores the handler here, and the subclass's click callbacks read this
     * field at tap time.
     */
    @Bindable
    protected pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment.ProxyClick mClick;
    @Bindable
    protected View mView;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
     * tracks. The view arguments follow the fields' alphabetical order.
     */
    protected FragmentFundOrCombinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout abLeft, androidx.constraintlayout.widget.ConstraintLayout cl5,
        androidx.constraintlayout.widget.ConstraintLayout clTop,
        pelvero.app.chen.weights.CustomHorizontalScrollView hsl, android.widget.ImageView ivPk,
        pelvero.app.chen.databinding.LayoutEmptyFundBinding layoutEmptyFund,
        pelvero.app.chen.databinding.LayoutUnloginBinding layoutUnlogin,
        androidx.recyclerview.widget.RecyclerView rcName,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, android.widget.RelativeLayout rl,
        androidx.recyclerview.widget.RecyclerView rvTop, android.widget.TextView tvEdit, android.view.View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abLeft = abLeft;
        this.cl5 = cl5;
        this.clTop = clTop;
        this.hsl = hsl;
        this.ivPk = ivPk;
        this.layoutEmptyFund = layoutEmptyFund;
        this.layoutUnlogin = layoutUnlogin;
        this.rcName = rcName;
        this.refresh = refresh;
        this.rl = rl;
        this.rvTop = rvTop;
        this.tvEdit = tvEdit;
        this.v1 = v1;
    }

    /**
     * Abstract: the subclass decides whether storing the value also schedules a rebind.
     */
    public abstract void setData(@Nullable pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationViewModel Data);
    @Nullable
    public pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationViewModel getData() {
        return mData;
    }

    public abstract void setClick(@Nullable pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment.ProxyClick Click);
    @Nullable
    public pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setView(@Nullable View View);
    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static FragmentFundOrCombinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. The overloads that take an explicit
        // component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFundOrCombinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the view is not
        // added to it.
        return ViewDataBinding.<FragmentFundOrCombinationBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.fragment_fund_or_combination, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFundOrCombinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFundOrCombinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentFundOrCombinationBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.fragment_fund_or_combination, null, false, component);
    }
    @NonNull
    public static FragmentFundOrCombinationBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_fund_or_combination layout for the
        // library to bind it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFundOrCombinationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding type.
        return (FragmentFundOrCombinationBinding)bind(component, view, pelvero.app.chen.R.layout.fragment_fund_or_combination);
    }
}
