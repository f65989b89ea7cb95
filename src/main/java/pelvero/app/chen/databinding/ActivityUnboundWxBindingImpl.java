/*
 * Binds an UnboundWXViewModel and a click proxy to the activity_unbound_wx views. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those flags and re-reads only the LiveData whose own bit or the data bit is
 * set, moving its observers onto them. It pushes text, visibility, focus, password mode and click
 * listeners to the views, then rebinds the included title. Edits in etPwd and tvId flow back
 * through two inverse listeners into data.pwd and data.user, and taps reach the proxy by id
 * through _internalCallbackOnClick.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

public class ActivityUnboundWxBindingImpl extends ActivityUnboundWxBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * The root (row 0) includes one layout, title, stored at slot 7 of a 10-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {7},
            new int[] {R.layout.title});
        // Views that have ids but no expressions are mapped to slots 8 and 9, so the private
        // constructor can pass them to the superclass as tv and v.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.v, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with no public field: mboundView5 only gets its visibility set, and mboundView6 is the
     * tap target for unbound.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPwd's text changes, through the watcher installed on full rebind, and copies
        // the text into data.pwd; if data or data.pwd is null the edit is dropped. Writing the
        // LiveData sets bit 0x10, which rebinds etPwd, and the text adapter leaves an identical
        // string alone, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of data.pwd.getValue()
            //         is data.pwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.page.unbound.wx.UnboundWXViewModel data = mData;
            // data.pwd != null
            boolean dataPwdJavaLangObjectNull = false;
            // data.pwd
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPwd = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataPwd = data.getPwd();

                dataPwdJavaLangObjectNull = (dataPwd) != (null);
                if (dataPwdJavaLangObjectNull) {




                    dataPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path for tvId into data.user; the resulting change sets bit 0x1, so only
        // tvId's text is rebound.
        @Override
        public void onChange() {
            // Inverse of data.user.getValue()
            //         is data.user.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvId);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.user != null
            boolean dataUserJavaLangObjectNull = false;
            // data.user
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUser = null;
            // data
            pelvero.app.chen.ui.page.unbound.wx.UnboundWXViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataUser = data.getUser();

                dataUserJavaLangObjectNull = (dataUser) != (null);
                if (dataUserJavaLangObjectNull) {




                    dataUser.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits are 0x1 user, 0x2 isshow, 0x4 hidepwd, 0x8 title, 0x10 pwd, 0x20 data, 0x100 click and
     * 0x200 full rebind. Starting at -1 marks everything pending until the constructor's
     * invalidateAll sets it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityUnboundWxBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 10-slot array using sIncludes and sViewsWithIds; the
        // casts in the private constructor depend on that fixed slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUnboundWxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 user, 1 isshow, 2 hidepwd, 3 title, 4 pwd, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (pelvero.app.chen.databinding.TitleBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears the tags the layout used to locate these views during mapping.
        this.etPwd.setTag(null);
        this.ivEye.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers title as a child binding, so it is tracked along with this one.
        setContainedBinding(this.title);
        this.tvForget.setTag(null);
        this.tvId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback58 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback56 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings pushes every value and
        // installs all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 is in every mask executeBindings tests,
                // so other bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // The included title is invalidated too, so a full rebind reaches its views as well.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the included title still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 5, 4 and 2 select data, view, type and click; any other id returns false, so the
        // caller learns the variable is not one of this layout's.
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.unbound.wx.UnboundWXViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (4 == variableId) {
            setType((android.text.InputType) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.unbound.wx.UnboundWXActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable pelvero.app.chen.ui.page.unbound.wx.UnboundWXViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is in all four LiveData masks, so a new view model makes executeBindings
            // re-read user, pwd, isshow and hidepwd and move its observers onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the value, without setting a dirty bit or requesting a rebind.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setType(@Nullable android.text.InputType Type) {
        this.mType = Type;
    }
    public void setClick(@Nullable pelvero.app.chen.ui.page.unbound.wx.UnboundWXActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Besides the rebind, the click handlers read mClick at tap time, so a new proxy
            // applies from the next tap.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title can observe its own LiveData as well.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives the slot id of an observed object that changed. Each helper reacts only to
        // fieldId 0, meaning the whole value changed, by OR-ing that slot's bit and returning true
        // so a rebind follows; other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataIsshow((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeDataHidepwd((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeTitle((pelvero.app.chen.databinding.TitleBinding) object, fieldId);
            case 4 :
                return onChangeDataPwd((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsshow(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsshow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHidepwd(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataHidepwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(pelvero.app.chen.databinding.TitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPwd(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during binding sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.user
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUser = null;
        // data
        pelvero.app.chen.ui.page.unbound.wx.UnboundWXViewModel data = mData;
        // data.pwd
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataPwd = null;
        // data.isshow.getValue()
        boolean dataIsshowGetValue = false;
        // data.user.getValue()
        java.lang.String dataUserGetValue = null;
        // data.pwd.getValue()
        java.lang.String dataPwdGetValue = null;
        // data.isshow
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsshow = null;
        // click
        pelvero.app.chen.ui.page.unbound.wx.UnboundWXActivity.ProxyClick click = mClick;
        // data.hidepwd.getValue()
        boolean dataHidepwdGetValue = false;
        // data.hidepwd
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataHidepwd = null;
        // data.isshow.getValue() ? View.VISIBLE : View.GONE
        int dataIsshowDataIsshowGetValueVISIBLEViewGONE = 0;
        // !data.isshow.getValue()
        boolean dataIsshowGetValue1 = false;
        // !data.hidepwd.getValue()
        boolean dataHidepwdGetValue1 = false;
        // !data.isshow.getValue() ? View.VISIBLE : View.GONE
        int dataIsshowGetValueDataIsshowGetValueVISIBLEViewGONE = 0;


        // 0x237 joins every bit that needs a LiveData read: full rebind, data, pwd, hidepwd,
        // isshow and user.
        if ((dirtyFlags & 0x237L) != 0) {


                if ((dirtyFlags & 0x221L) != 0) {
                    if (data != null) {
                        // read data.user
                        dataUser = data.getUser();
                    }
                    // Moves slot 0's observer onto the current data.user, or drops it when data or
                    // user is null, so changes on an old view model's LiveData stop triggering
                    // rebinds.
                    updateLiveDataRegistration(0, dataUser);

                    if (dataUser != null) {
                        // read data.user.getValue()
                        dataUserGetValue = dataUser.getValue();
                    }
                }
                if ((dirtyFlags & 0x230L) != 0) {
                    if (data != null) {
                        // read data.pwd
                        dataPwd = data.getPwd();
                    }
                    updateLiveDataRegistration(4, dataPwd);

                    if (dataPwd != null) {
                        // read data.pwd.getValue()
                        dataPwdGetValue = dataPwd.getValue();
                    }
                }
                if ((dirtyFlags & 0x222L) != 0) {
                    if (data != null) {
                        // read data.isshow
                        dataIsshow = data.getIsshow();
                    }
                    updateLiveDataRegistration(1, dataIsshow);

                    if (dataIsshow != null) {
                        // read data.isshow.getValue()
                        dataIsshowGetValue = ViewDataBinding.safeUnbox(dataIsshow.getValue());
                    }
                    if((dirtyFlags & 0x222L) != 0) {
                        if(dataIsshowGetValue) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read data.isshow.getValue() ? View.VISIBLE : View.GONE
                    dataIsshowDataIsshowGetValueVISIBLEViewGONE = ((dataIsshowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !data.isshow.getValue()
                    dataIsshowGetValue1 = !dataIsshowGetValue;
                    // read !data.isshow.getValue() ? View.VISIBLE : View.GONE
                    dataIsshowGetValueDataIsshowGetValueVISIBLEViewGONE = ((dataIsshowGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x224L) != 0) {
                    if (data != null) {
                        // read data.hidepwd
                        dataHidepwd = data.getHidepwd();
                    }
                    updateLiveDataRegistration(2, dataHidepwd);

                    if (dataHidepwd != null) {
                        // read data.hidepwd.getValue()
                        dataHidepwdGetValue = ViewDataBinding.safeUnbox(dataHidepwd.getValue());
                    }


                    // read !data.hidepwd.getValue()
                    dataHidepwdGetValue1 = !dataHidepwdGetValue;
                }
        }
        // batch finished

        if ((dirtyFlags & 0x222L) != 0) {

            this.ivEye.setVisibility(dataIsshowGetValueDataIsshowGetValueVISIBLEViewGONE);
            this.mboundView5.setVisibility(dataIsshowDataIsshowGetValueVISIBLEViewGONE);
            this.mboundView6.setFocusable(dataIsshowGetValue1);
            // Sets the unbound listener and clickable together, so mboundView6 ignores taps while
            // isshow is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView6, mCallback58, dataIsshowGetValue1);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setPassword(this.etPwd, dataHidepwdGetValue1);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            // Runs on full rebind, new data or a pwd change; the adapter skips text equal to what
            // etPwd already shows, which keeps the cursor in place during typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, dataPwdGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Installed only on full rebind, since these listeners and the watchers feeding the
            // two inverse listeners never change.
            this.ivEye.setOnClickListener(mCallback57);
            this.tvForget.setOnClickListener(mCallback56);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvIdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // A null user, or null data, leaves dataUserGetValue null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, dataUserGetValue);
        }
        // The included title is rebound last, after this layout's own views.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        pelvero.app.chen.ui.page.unbound.wx.UnboundWXActivity.ProxyClick click = mClick;



        // Each listener carries the id it was built with; the proxy is read once, and a null proxy
        // makes the tap do nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.eye();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.unbound();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.forget();
                }
                break;
            }
        }
    }
}
