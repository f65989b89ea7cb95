/*
 * Connects the book-password settings layout to a click handler. mapBindings fills a six-slot
 * array from the include table and id map, and the constructor passes those slots to the parent
 * and wires three listener objects. Each listener carries a source id (1 for cardTouch, 2 for
 * cardChangePw, 3 for cardCancelPw) and forwards taps to _internalCallbackOnClick, which calls the
 * matching method on the current mClick. A long of dirty bits, guarded by synchronized(this),
 * records pending work. Setters and title changes set bits, and executeBindings clears them, wires
 * listeners and then runs the included title binding.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBookSetpasswordBindingImpl extends ActivityBookSetpasswordBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 to 3 are the three cards found by tag, the title include
        // takes slot 4, and sv_touch takes slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {4},
            new int[] {pelvero.app.chen.R.layout.title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelvero.app.chen.R.id.sv_touch, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback301;
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback299;

    public ActivityBookSetpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBookSetpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: cardCancelPw comes from slot 3,
        // cardChangePw from slot 2 and cardTouch from slot 1. The 1 is the single observed field,
        // the included title.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (pelvero.app.chen.weights.DSSwitchView) bindings[5]
            , (pelvero.app.chen.databinding.TitleBinding) bindings[4]
            );
        this.cardCancelPw.setTag(null);
        this.cardChangePw.setTag(null);
        // The cards were located by their layout tags, which are cleared once mapping is done.
        this.cardTouch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback301 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback300 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // Source ids 3, 2 and 1 here match the cases in _internalCallbackOnClick.
        mCallback299 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 rather than ORing it in; 0x8 is the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x8L;
        }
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
        // Reports pending work when either this binding or the included title has dirty state.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: click, 3: data
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordActivity.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordViewModel) variable);
        }
        else {
            // An unknown id is rejected with false rather than an exception.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 requests a rebind, but the listeners, set only under 0x8, stay as they are.
            // They read mClick at tap time, so the new handler applies from the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordViewModel Data) {
        // Only stores the reference; no dirty bit is set, and executeBindings never reads mData.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((pelvero.app.chen.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(pelvero.app.chen.databinding.TitleBinding Title, int fieldId) {
        // 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the included title as changed. fieldId 0 means the whole
                    // binding changed; any other id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so bits set during this pass
            // survive to the next one.
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordActivity.ProxyClick click = mClick;
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardCancelPw.setOnClickListener(mCallback301);
            this.cardChangePw.setOnClickListener(mCallback300);
            // Runs only on passes that carry 0x8, such as the first pass after construction or any
            // pass after invalidateAll.
            this.cardTouch.setOnClickListener(mCallback299);
        }
        executeBindingsOn(title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on cardChangePw arrives with sourceId 2 and calls changepw. An id outside
        // 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // A null handler makes the tap a no-op instead of throwing.
                if (clickJavaLangObjectNull) {


                    click.cancelpw();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull_1 = false;
                pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull_1 = (click) != (null);
                if (clickJavaLangObjectNull_1) {


                    click.changepw();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull_2 = false;



                clickJavaLangObjectNull_2 = (click) != (null);
                if (clickJavaLangObjectNull_2) {


                    click.touchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
