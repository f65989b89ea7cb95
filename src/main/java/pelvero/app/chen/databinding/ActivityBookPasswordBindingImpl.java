/*
 * Binds the book-password screen layout to a click handler. mapBindings fills a six-slot array
 * from the static include table and id map, and the constructor hands those slots to the parent
 * binding. A long of dirty bits, guarded by synchronized(this), records pending work:
 * invalidateAll, setClick and onChangeTitle set bits and request a rebind, and executeBindings
 * later consumes them. Taps on tvForget go through one listener object that calls back into
 * _internalCallbackOnClick, which reads the current mClick at tap time.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBookPasswordBindingImpl extends ActivityBookPasswordBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The include entry puts the title layout's binding at slot 2, and the
        // id map places three more views at slots 3 to 5, so the array needs six entries.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {2},
            new int[] {pelvero.app.chen.R.layout.title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_title, 3);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_desc, 4);
        sViewsWithIds.put(pelvero.app.chen.R.id.v_pw, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public ActivityBookPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings fills the bindings array. The 1 passed to super counts the observed local
     * fields, and the only one here is the included title (local field id 0, handled in
     * onFieldChange).
     */
    private ActivityBookPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (pelvero.app.chen.databinding.TitleBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (pelvero.app.chen.weights.PasswordView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and tvForget were found through their layout tags rather than the id map, so
        // those tags are cleared once mapping is done.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        this.tvForget.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // The listener's source id 1 comes back to _internalCallbackOnClick, which ignores it
        // because there is only one listener. invalidateAll then sets 0x8, the only bit
        // executeBindings tests, so the listener is attached on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value becomes exactly 0x8.
                // The title binding is invalidated as well, so both rebind together.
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
        // Pending work counts even when only the included title has unbound changes.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 2 and 3 are accepted; any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 2: click, 3: data
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.bookpassword.BookPassWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 triggers a rebind, but executeBindings tests only 0x8, so the listener is
            // not reattached. It does not need to be, because the tap callback reads mClick each
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.bookpassword.BookPassWordViewModel Data) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings does not read mData.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title binding observes the same lifecycle.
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
    /**
     * Returning true tells the base class the change was recorded and a rebind is due. Any other
     * fieldId returns false and changes nothing.
     */
    private boolean onChangeTitle(pelvero.app.chen.databinding.TitleBinding Title, int fieldId) {
        // 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and zeroing under the lock keeps any flag set while bindings run for the
            // next pass. Example: with 0x8 set, the snapshot is 0x8, the field becomes 0, and the
            // listener is attached once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity.ProxyClick click = mClick;
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvForget.setOnClickListener(mCallback109);
        }
        // Runs any pending work of the included title binding after this layout's own work.
        executeBindingsOn(title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // While no click handler is set, a tap on tvForget does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.forgetPWClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
