/*
 * Binds the password-entry screen, keeping two EditText fields, two clear icons, a clickable card
 * and one plain view in step with LiveData fields of a PassWordViewModel. Setters and LiveData
 * change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected LiveData,
 * re-registers their observers and pushes text, visibility and listeners onto the views. Text
 * typed by the user flows the other way through the two InverseBindingListener fields into the pwd
 * and pwdconfirm LiveData. Clicks arrive in _internalCallbackOnClick with source ids 1 to 3 and go
 * to the ProxyClick given to setClick.
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import pelvero.app.chen.BR;
import pelvero.app.chen.R;
import pelvero.app.chen.generated.callback.OnClickListener;
import pelvero.app.chen.ui.page.login.password.PassWordActivity;
import pelvero.app.chen.ui.page.login.password.PassWordViewModel;

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData;
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData;

public class ActivityPassWordBindingImpl extends ActivityPassWordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total; the root at index 0 includes the "title" layout, whose
        // binding is stored in slot 7. With sViewsWithIds null, every view is found through
        // binding tags rather than by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {7},
            new int[] {R.layout.title});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView6;
    // click listeners
    private final View.OnClickListener mCallback174;
    private final View.OnClickListener mCallback172;
    private final View.OnClickListener mCallback173;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // TextViewBindingAdapter.getTextString(etPwd)
            java.lang.String dataPwdJavaLangObjectTextViewBindingAdapterGetTextStringEtPwd = TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            PassWordViewModel data = mData;

            if (data != null) {
                StringLiveData dataPwd = data.getPwd();
                if (dataPwd != null) {
                    dataPwd.setValue(dataPwdJavaLangObjectTextViewBindingAdapterGetTextStringEtPwd);
                }
            }
        }
    };
    /**
     * Same flow as etPwdandroidTextAttrChanged, but copies the text of etPwdConfirm into
     * data.pwdconfirm.
     */
    private InverseBindingListener etPwdConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // TextViewBindingAdapter.getTextString(etPwdConfirm)
            java.lang.String dataPwdconfirmJavaLangObjectTextViewBindingAdapterGetTextStringEtPwdConfirm = TextViewBindingAdapter.getTextString(etPwdConfirm);
            // localize variables for thread safety
            PassWordViewModel data = mData;

            if (data != null) {
                StringLiveData dataPwdconfirm = data.getPwdconfirm();
                if (dataPwdconfirm != null) {
                    dataPwdconfirm.setValue(dataPwdconfirmJavaLangObjectTextViewBindingAdapterGetTextStringEtPwdConfirm);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the bit meanings are listed in the flag mapping at the end of the
     * class. Every read and write is guarded by synchronized(this), because change callbacks and
     * rebinds may run on different threads.
     */
    private long mDirtyFlags = -1L;

    public ActivityPassWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 views or included bindings, using
        // sIncludes to place the title binding at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPassWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching localFieldId 0 to 5 in
        // onFieldChange. Slot 5 becomes btnBound, slots 1 and 3 the two EditTexts, slots 2 and 4
        // the clear icons.
        super(bindingComponent, root, 6
            , (CardView) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TitleBinding) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the views.
        this.btnBound.setTag(null);
        this.etPwd.setTag(null);
        this.etPwdConfirm.setTag(null);
        this.ivClearPwd.setTag(null);
        this.ivClearPwdConfirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        // Registers title as a contained binding, so its changes reach onFieldChange as
        // localFieldId 3.
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback174 = new OnClickListener(this, 3);
        mCallback172 = new OnClickListener(this, 1);
        mCallback173 = new OnClickListener(this, 2);
        // Marks everything dirty before any variable is set, so the first executeBindings attaches
        // the listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only flag 9 (0x200). Every mask tested in executeBindings
                // contains 0x200, so a full invalidation re-runs every block; for example, 0x200 &
                // 0x241 is nonzero.
                mDirtyFlags = 0x200L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included title binding
            // still has pending bindings.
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
        // variable ids: data = 3, view = 5, click = 2
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not applied.
        if (3 == variableId) {
            setData((PassWordViewModel) variable);
        }
        else if (5 == variableId) {
            // Only stores the view: no dirty flag and no rebind, since no expression here reads
            // it.
            setView((View) variable);
        }
        else if (2 == variableId) {
            setClick((PassWordActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable PassWordViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x40 is part of every LiveData mask (0x241, 0x242, 0x244, 0x250, 0x260), so
            // replacing the model re-reads all five LiveData and moves the observers to the new
            // model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    public void setClick(@Nullable PassWordActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x100 is in none of the masks tested by executeBindings. The click handlers read
            // mClick at click time instead, so a new ProxyClick takes effect without any view
            // update.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to title, so LiveData observers in the included layout
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 1, 2, 4, 5), or 3 for
        // the contained title binding. A true result means a dirty bit was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsshow((BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeDataPwdconfirm((StringLiveData) object, fieldId);
            case 2 :
                return onChangeDataIspwdconfirm((BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeTitle((TitleBinding) object, fieldId);
            case 4 :
                return onChangeDataPwd((StringLiveData) object, fieldId);
            case 5 :
                return onChangeDataIspwd((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsshow(BooleanLiveData DataIsshow, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPwdconfirm(StringLiveData DataPwdconfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIspwdconfirm(BooleanLiveData DataIspwdconfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which no mask in executeBindings tests. The title's own updates run through
     * executeBindingsOn(title) at the end of each pass.
     */
    private boolean onChangeTitle(TitleBinding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPwd(StringLiveData DataPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIspwd(BooleanLiveData DataIspwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsshowVisibility = 0;
        java.lang.String dataPwdconfirmValue = null;
        int dataIspwdconfirmVisibility = 0;
        java.lang.String dataPwdValue = null;
        int dataIspwdVisibility = 0;
        PassWordViewModel data = mData;
        BooleanLiveData dataIsshow = null;
        StringLiveData dataPwdconfirm = null;
        BooleanLiveData dataIspwdconfirm = null;
        StringLiveData dataPwd = null;
        BooleanLiveData dataIspwd = null;

        // 0x277 combines flags 0, 1, 2, 4, 5, 6 and 9, which covers every change that can alter a
        // value read from the view model.
        if ((dirtyFlags & 0x277L) != 0) {
            // 0x241 covers an isshow change (0x1), a new model (0x40) or a full invalidation
            // (0x200).
            if ((dirtyFlags & 0x241L) != 0) {
                if (data != null) {
                    // read data.isshow
                    dataIsshow = data.getIsshow();
                }
                // Moves the slot 0 observer to the current isshow LiveData, or drops it when that
                // is null, so later changes call onChangeDataIsshow.
                updateLiveDataRegistration(0, dataIsshow);

                // read safeUnbox(data.isshow.value)
                boolean safeUnboxDataIsshow = ViewDataBinding.safeUnbox(dataIsshow != null ? dataIsshow.getValue() : null);
                if ((dirtyFlags & 0x241L) != 0) {
                    // Records the chosen branch as flag 0x800 (true) or 0x400 (false). No later
                    // test in this method reads these bits.
                    dirtyFlags |= safeUnboxDataIsshow ? 0x800L : 0x400L;
                }
                dataIsshowVisibility = safeUnboxDataIsshow ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x242L) != 0) {
                if (data != null) {
                    // read data.pwdconfirm
                    dataPwdconfirm = data.getPwdconfirm();
                }
                // Slot 1 observes pwdconfirm; a change there sets 0x2, which sends control back
                // into this block.
                updateLiveDataRegistration(1, dataPwdconfirm);

                // A null LiveData leaves the value null, and setText then gives etPwdConfirm empty
                // content.
                if (dataPwdconfirm != null) {
                    // read data.pwdconfirm.value
                    dataPwdconfirmValue = dataPwdconfirm.getValue();
                }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                if (data != null) {
                    // read data.ispwdconfirm
                    dataIspwdconfirm = data.getIspwdconfirm();
                }
                // Slot 2 observes ispwdconfirm, which drives the visibility of ivClearPwdConfirm.
                updateLiveDataRegistration(2, dataIspwdconfirm);

                // read safeUnbox(data.ispwdconfirm.value)
                boolean safeUnboxDataIspwdconfirm = ViewDataBinding.safeUnbox(dataIspwdconfirm != null ? dataIspwdconfirm.getValue() : null);
                if ((dirtyFlags & 0x244L) != 0) {
                    dirtyFlags |= safeUnboxDataIspwdconfirm ? 0x8000L : 0x4000L;
                }
                dataIspwdconfirmVisibility = safeUnboxDataIspwdconfirm ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x250L) != 0) {
                if (data != null) {
                    // read data.pwd
                    dataPwd = data.getPwd();
                }
                // Slot 4 observes pwd; slot 3 is taken by the title binding.
                updateLiveDataRegistration(4, dataPwd);

                if (dataPwd != null) {
                    // read data.pwd.value
                    dataPwdValue = dataPwd.getValue();
                }
            }
            if ((dirtyFlags & 0x260L) != 0) {
                if (data != null) {
                    // read data.ispwd
                    dataIspwd = data.getIspwd();
                }
                updateLiveDataRegistration(5, dataIspwd);

                // read safeUnbox(data.ispwd.value)
                boolean safeUnboxDataIspwd = ViewDataBinding.safeUnbox(dataIspwd != null ? dataIspwd.getValue() : null);
                if ((dirtyFlags & 0x260L) != 0) {
                    // Example: ispwd true adds 0x2000 and makes ivClearPwd VISIBLE; false or null
                    // adds 0x1000 and makes it GONE.
                    dirtyFlags |= safeUnboxDataIspwd ? 0x2000L : 0x1000L;
                }
                dataIspwdVisibility = safeUnboxDataIspwd ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners and watchers are attached only on full invalidation (0x200), so calling
            // setData alone does not attach them again.
            this.btnBound.setOnClickListener(mCallback174);
            // The watcher carries only the inverse listener, so every text change in etPwd calls
            // etPwdandroidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwdConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdConfirmandroidTextAttrChanged);
            this.ivClearPwd.setOnClickListener(mCallback172);
            this.ivClearPwdConfirm.setOnClickListener(mCallback173);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            // 0x250 means the pwd LiveData changed, the model was replaced, or everything was
            // invalidated.
            TextViewBindingAdapter.setText(this.etPwd, dataPwdValue);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.etPwdConfirm, dataPwdconfirmValue);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            this.ivClearPwd.setVisibility(dataIspwdVisibility);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            this.ivClearPwdConfirm.setVisibility(dataIspwdconfirmVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The view at slot 6 follows data.isshow through the visibility computed from mask
            // 0x241.
            this.mboundView6.setVisibility(dataIsshowVisibility);
        }
        // Runs the included title binding's pending work within the same pass, after this layout's
        // views are updated.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click
        PassWordActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A sourceId outside 1 to 3 does nothing, and every case is skipped while no ProxyClick
        // has been set.
        switch(sourceId) {
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.submit();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clear();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clearConfirm();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.isshow
        flag 1 (0x2L): data.pwdconfirm
        flag 2 (0x4L): data.ispwdconfirm
        flag 3 (0x8L): title
        flag 4 (0x10L): data.pwd
        flag 5 (0x20L): data.ispwd
        flag 6 (0x40L): data
        flag 7 (0x80L): view
        flag 8 (0x100L): click
        flag 9 (0x200L): null
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(data.isshow.value)
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(data.isshow.value)
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(data.ispwd.value)
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(data.ispwd.value)
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(data.ispwdconfirm.value)
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(data.ispwdconfirm.value)
    flag mapping end*/
}
