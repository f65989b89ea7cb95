/*
 * Concrete binding for the self-user layout. It binds no variables of its own and mainly forwards
 * work to the included title binding. Invalidation, the pending check, the lifecycle owner and
 * execution each pass through to title, so the header updates together with this layout. Dirty
 * state is a long of bits guarded by synchronized(this).
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pelvero.app.chen.R;

public class ActivitySelfUserBindingImpl extends ActivitySelfUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // included
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 holds one include, named title, stored in bindings slot 1 and inflated from
        // R.layout.title.
        sIncludes.setIncludes(0
            , new String[]{"title"}
            , new int[]{1}
            , new int[]{R.layout.title});
        // views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_sel, 2);
    }


    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivitySelfUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the title include and 2 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySelfUserBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (pelvero.app.chen.databinding.TitleBinding) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes title a child of this binding, so executeBindingsOn can run its pending work from
        // this class.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; title is invalidated too, so both bind on the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending when only the title binding has unapplied changes.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so live data inside the title layout follows the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((pelvero.app.chen.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(pelvero.app.chen.databinding.TitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bits are checked here; the only work is running the title binding's pending
            // updates.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
