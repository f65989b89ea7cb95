/*
 * Declares the typed view handles and the two bindable variables, data and click, for the
 * fragment_fund_or_combination_second layout. It also provides static factories that inflate or
 * bind that layout. Every factory ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. The object returned is the subclass that supplies the view instances and the abstract
 * setters. View fields are final and assigned once in the constructor, so the same objects serve
 * for the binding's whole life. The bindable fields are protected so subclass setters can write
 * them while the getters here read them back.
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

import pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondFragment;
import pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondViewModel;

public abstract class FragmentFundOrCombinationSecondBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout abLeft;

    @NonNull
    public final android.widget.Button btnAddCreate;

    @NonNull
    public final android.widget.Button btnAddHall;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl;

    @NonNull
    public final android.widget.ImageView iv1;

    @NonNull
    public final android.widget.ImageView iv2;

    @NonNull
    public final android.widget.ImageView iv3;

    @NonNull
    public final android.widget.ImageView iv4;

    /**
     * The included empty-state layout is exposed as its own binding object, so its inner views are
     * reached through this field.
     */
    @NonNull
    public final pelvero.app.chen.databinding.LayoutEmptyCombinationBinding layoutEmptyCombination;

    /**
     * This is also an included layout held as a nested binding object, so its views are reached
     * through it.
     */
    @NonNull
    public final pelvero.app.chen.databinding.LayoutUnloginBinding layoutUnlogin;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcName;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

    @NonNull
    public final android.widget.RelativeLayout rl;

    @NonNull
    public final android.widget.RelativeLayout rl1;

    @NonNull
    public final android.widget.LinearLayout rl2;

    @NonNull
    public final android.widget.TextView tv;

    @NonNull
    public final android.widget.TextView tv1;

    @NonNull
    public final android.widget.TextView tv11;

    @NonNull
    public final android.widget.TextView tv2;

    @NonNull
    public final android.widget.TextView tv21;

    @NonNull
    public final android.widget.TextView tvEdit;

    @NonNull
    public final android.view.View v;

    @NonNull
    public final android.view.View v2;

    /**
     * Holds whatever the subclass setData last stored. getData returns it unchanged, and it may be
     * null.
     */
    @Bindable
    protected FundOrCombinationSecondViewModel mData;
    /**
     * Holds whatever the subclass setClick last stored, and getClick returns it as is.
     */
    @Bindable
    protected FundOrCombinationSecondFragment.ProxyClick mClick;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked. The
     * view arguments follow the fields' alphabetical order, so each one lands in the field of the
     * same name.
     */
    protected FragmentFundOrCombinationSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout abLeft, android.widget.Button btnAddCreate,
        android.widget.Button btnAddHall, androidx.constraintlayout.widget.ConstraintLayout cl,
        android.widget.ImageView iv1, android.widget.ImageView iv2, android.widget.ImageView iv3,
        android.widget.ImageView iv4,
        pelvero.app.chen.databinding.LayoutEmptyCombinationBinding layoutEmptyCombination,
        pelvero.app.chen.databinding.LayoutUnloginBinding layoutUnlogin,
        androidx.recyclerview.widget.RecyclerView rcName,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, android.widget.RelativeLayout rl,
        android.widget.RelativeLayout rl1, android.widget.LinearLayout rl2, android.widget.TextView tv,
        android.widget.TextView tv1, android.widget.TextView tv11, android.widget.TextView tv2,
        android.widget.TextView tv21, android.widget.TextView tvEdit, android.view.View v, android.view.View v2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abLeft = abLeft;
        this.btnAddCreate = btnAddCreate;
        this.btnAddHall = btnAddHall;
        this.cl = cl;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.layoutEmptyCombination = layoutEmptyCombination;
        this.layoutUnlogin = layoutUnlogin;
        this.rcName = rcName;
        this.refresh = refresh;
        this.rl = rl;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.tv = tv;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv2 = tv2;
        this.tv21 = tv21;
        this.tvEdit = tvEdit;
        this.v = v;
        this.v2 = v2;
    }

    /**
     * Abstract: the subclass decides whether storing a value also flags a change and schedules a
     * rebind.
     */
    public abstract void setData(@Nullable FundOrCombinationSecondViewModel Data);
    @Nullable
    public FundOrCombinationSecondViewModel getData() {
        return mData;
    }

    /**
     * Abstract as well, so the effect of changing the click handler depends entirely on the
     * subclass.
     */
    public abstract void setClick(@Nullable FundOrCombinationSecondFragment.ProxyClick Click);
    @Nullable
    public FundOrCombinationSecondFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentFundOrCombinationSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. The overloads that take an explicit
        // component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFundOrCombinationSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the inflated view is
        // not added to it.
        return ViewDataBinding.<FragmentFundOrCombinationSecondBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.fragment_fund_or_combination_second, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFundOrCombinationSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFundOrCombinationSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mean no container layout params are applied to the
        // root.
        return ViewDataBinding.<FragmentFundOrCombinationSecondBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.fragment_fund_or_combination_second, null, false, component);
    }
    @NonNull
    public static FragmentFundOrCombinationSecondBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_fund_or_combination_second layout for
        // the library to bind it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFundOrCombinationSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding type.
        return (FragmentFundOrCombinationSecondBinding)bind(component, view, pelvero.app.chen.R.layout.fragment_fund_or_combination_second);
    }
}
