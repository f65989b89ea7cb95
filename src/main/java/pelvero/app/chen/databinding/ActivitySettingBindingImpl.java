/*
 * Keeps the settings screen in step with its view model and click handler: two text views follow
 * the view model's size and version LiveData, and fifteen views forward clicks to the matching
 * ProxyClick method. Setters and LiveData changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and updates just the views whose
 * inputs changed. An included title binding is carried along, so invalidation, pending checks, the
 * lifecycle owner and rebinding are all forwarded to it.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

/**
 * Binds activity_setting: each row calls its ProxyClick method; cache size and version come from
 * data.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Marks slot 18 as the included title layout inside the root (slot 0); the array is sized
        // 19 to hold slots 0 through 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {18},
            new int[] {R.layout.title});
        // No view is looked up by id; mapBindings finds every slot from the views' binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views sit in slots 1 to 12 and 16; slots 3 and 12 show size and version, and every
     * other one receives a click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps all 19 slots first, because the private constructor's super call needs the views
     * already found, and Java allows no statements before super.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 for data.size, 1 for data.version and 2
        // for the title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[17]
            , (pelvero.app.chen.databinding.TitleBinding) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Links title to this binding so that its rebind requests are routed through this one.
        setContainedBinding(this.title);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been found; only the root keeps a tag,
        // which setRootTag sets.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlUi.setTag(null);
        this.tvChange.setTag(null);
        this.tvDown.setTag(null);
        this.tvSelf.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Each listener keeps the fixed source id it is built with here, and that id alone decides
        // which ProxyClick method a click reaches.
        mCallback2 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback3 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback4 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback5 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        mCallback6 = new pelvero.app.chen.generated.callback.OnClickListener(this, 6);
        mCallback7 = new pelvero.app.chen.generated.callback.OnClickListener(this, 7);
        mCallback8 = new pelvero.app.chen.generated.callback.OnClickListener(this, 8);
        mCallback9 = new pelvero.app.chen.generated.callback.OnClickListener(this, 9);
        mCallback10 = new pelvero.app.chen.generated.callback.OnClickListener(this, 10);
        mCallback11 = new pelvero.app.chen.generated.callback.OnClickListener(this, 11);
        mCallback12 = new pelvero.app.chen.generated.callback.OnClickListener(this, 12);
        mCallback13 = new pelvero.app.chen.generated.callback.OnClickListener(this, 13);
        mCallback14 = new pelvero.app.chen.generated.callback.OnClickListener(this, 14);
        mCallback15 = new pelvero.app.chen.generated.callback.OnClickListener(this, 15);
        // Arms the first pass, which sets both texts and installs all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 size LiveData, 0x2 version LiveData, 0x4 title, 0x8 data, 0x10
                // click, 0x20 full refresh. Assigning 0x20 instead of OR-ing it in is enough,
                // because every mask in executeBindings includes that bit.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside title also counts, even when this binding's own flags are clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 2 match the values that setData and setClick pass to notifyPropertyChanged; a
        // value of the wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.setting.SettingViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick) variable);
        }
        else {
            // Unknown ids return false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.setting.SettingViewModel Data) {
        // Bit 0x8 makes the next pass re-read both LiveData fields of the new model and move their
        // observers; nothing is registered here.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick Click) {
        // Only the field and bit 0x10 change. No mask in executeBindings tests 0x10, so listeners
        // are not reinstalled, and clicks still pick up the new handler because they read mClick
        // when they fire.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe through the lifecycle owner, so title gets the same owner
        // and its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataSize((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataVersion((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeTitle((pelvero.app.chen.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSize(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataSize, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Returning true lets the base class
        // schedule a rebind, while any other fieldId returns false and leaves the views alone.
        if (fieldId == pelvero.app.chen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVersion(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataVersion, int fieldId) {
        // Same rule for the version LiveData, on bit 0x2.
        if (fieldId == pelvero.app.chen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(pelvero.app.chen.databinding.TitleBinding Title, int fieldId) {
        if (fieldId == pelvero.app.chen.BR._all) {
            synchronized(this) {
                    // Bit 0x4 is set, but no mask in executeBindings tests it; the title updates
                    // through executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.setting.SettingViewModel data = mData;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataSize = null;
        java.lang.String dataSizeGetValue = null;
        // 0x29 = 0x20 | 0x8 | 0x1, so the size text is redone on a full refresh, on a new view
        // model, or on a change in data.size itself. For example, a size LiveData update alone
        // sets 0x1, so only this block runs: 0x1 & 0x2a and 0x1 & 0x20 are both 0.
        if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.size
                    dataSize = data.getSize();
                }
                // Moves the slot-0 observer to the current LiveData; a null here, from no view
                // model or no size, drops the old registration.
                updateLiveDataRegistration(0, dataSize);
                if (dataSize != null) {
                    dataSizeGetValue = dataSize.getValue();
                }
            // With no model or no value, dataSizeGetValue stays null and is passed to the text
            // view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSizeGetValue);
        }
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataVersion = null;
        java.lang.String dataVersionGetValue = null;
        // 0x2a = 0x20 | 0x8 | 0x2: the same rule for the version text in mboundView12, observed in
        // slot 1.
        if ((dirtyFlags & 0x2aL) != 0) {
                if (data != null) {
                    // read data.version
                    dataVersion = data.getVersion();
                }
                updateLiveDataRegistration(1, dataVersion);
                if (dataVersion != null) {
                    dataVersionGetValue = dataVersion.getValue();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataVersionGetValue);
        }
        // Listeners are installed only during a full refresh, and they never need replacing
        // because each one defers to mClick when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            // Callback numbers do not follow view slots: slots 3 and 12 carry text, so callbacks 3
            // to 10 land on views 4 to 11, and callbacks 11 to 15 on tvSelf, tvDown, tvChange,
            // view 16 and rlUi.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
            this.mboundView10.setOnClickListener(mCallback9);
            this.mboundView11.setOnClickListener(mCallback10);
            this.tvSelf.setOnClickListener(mCallback11);
            this.tvDown.setOnClickListener(mCallback12);
            this.tvChange.setOnClickListener(mCallback13);
            this.mboundView16.setOnClickListener(mCallback14);
            this.rlUi.setOnClickListener(mCallback15);
        }
        // Runs the included title's pending bindings in the same pass, after this layout's own
        // views.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with; the clicked view argument is not
        // used.
        switch(sourceId) {
            case 1: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.accountnumber();
                }
                break;
            }
            case 2: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.clean();
                }
                break;
            }
            // From source 3 up to source 10, each id is one lower than its view's slot, because
            // slot 3 holds the size text and gets no listener.
            case 3: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.share();
                }
                break;
            }
            case 4: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.shield();
                }
                break;
            }
            case 5: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.standard();
                }
                break;
            }
            case 6: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.agreement();
                }
                break;
            }
            case 7: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.userPrivacy();
                }
                break;
            }
            case 8: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.feedback();
                }
                break;
            }
            case 9: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.add();
                }
                break;
            }
            case 10: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.update();
                }
                break;
            }
            // Sources 11, 12 and 13 come from tvSelf, tvDown and tvChange.
            case 11: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.self();
                }
                break;
            }
            case 12: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.down();
                }
                break;
            }
            case 13: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.change();
                }
                break;
            }
            // Source 14 belongs to mboundView16 and source 15 to rlUi, the last two listeners
            // installed.
            case 14: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.showNet();
                }
                break;
            }
            case 15: {
                // click
                pelvero.app.chen.ui.page.setting.SettingActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.showUI();
                }
                break;
            }
        }
    }
}
