/*
 * Abstract binding for the activity_wxbound_error layout. It holds the two password EditTexts and
 * the included TitleBinding as final fields, and declares bindable data, click and view variables
 * whose setters are left to a subclass. The static inflate and bind overloads all resolve to that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorActivity;
import pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorViewModel;

public abstract class ActivityWxboundErrorBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPwd;
    @NonNull
    public final EditText etPwdConfirm;
    @NonNull
    public final TitleBinding title;

    /**
     * Getters return whatever the subclass setters last stored here, and null until a setter has
     * run.
     */
    @Bindable
    protected WXBoundErrorViewModel mData;

    @Bindable
    protected pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorActivity.ProxyClick mClick;

    @Bindable
    protected android.view.View mView;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ActivityWxboundErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etPwd, EditText etPwdConfirm, TitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd = etPwd;
        this.etPwdConfirm = etPwdConfirm;
        this.title = title;
    }

    /**
     * Implementations store the value in mData and schedule a rebind, which is how the getter
     * below sees it.
     */
    public abstract void setData(@Nullable WXBoundErrorViewModel Data);

    @Nullable
    public WXBoundErrorViewModel getData() {
        return mData;
    }

    public abstract void setClick(@Nullable WXBoundErrorActivity.ProxyClick Click);

    @Nullable
    public WXBoundErrorActivity.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setView(@Nullable android.view.View View);

    @Nullable
    public android.view.View getView() {
        return mView;
    }

    @NonNull
    public static ActivityWxboundErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWxboundErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWxboundErrorBinding>inflateInternal(inflater, R.layout.activity_wxbound_error, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWxboundErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWxboundErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWxboundErrorBinding>inflateInternal(inflater, R.layout.activity_wxbound_error, null, false, component);
    }
    /**
     * The view is expected to be the root of an activity_wxbound_error layout, and the result is
     * cast to this type.
     */
    public static ActivityWxboundErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWxboundErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWxboundErrorBinding)bind(component, view, R.layout.activity_wxbound_error);
    }
}
