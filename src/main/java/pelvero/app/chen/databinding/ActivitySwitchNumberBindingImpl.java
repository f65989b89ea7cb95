/*
 * Concrete binding for activity_switch_number that wires four slots from mapBindings: the root
 * LinearLayout (0), a TextView (1), the included title binding (2) and rl_user (3). State lives in
 * mDirtyFlags, guarded by synchronized(this): bit 0x1 marks a change in title, 0x4 a new click
 * handler and 0x8 a full invalidation. executeBindings takes and clears the flags. It attaches the
 * shared mCallback1 to the TextView only when 0x8 is set, then rebinds title. Clicks come back
 * through _internalCallbackOnClick, which reads mClick at click time and calls add() on it.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

/**
 * Binds activity_switch_number: the account list, and a row that calls ProxyClick.add.
 */
public class ActivitySwitchNumberBindingImpl extends ActivitySwitchNumberBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 4 slots; slot 0 (the root) includes R.layout.title under the tag "title", and
        // that binding lands at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {2},
            new int[] {R.layout.title});
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_user has an id but no expression, so it only needs a slot (3) to become the rlUser
        // field.
        sViewsWithIds.put(R.id.rl_user, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySwitchNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 4 entries, indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local slot 0 is the title binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (pelvero.app.chen.databinding.TitleBinding) bindings[2]
            );
        // Makes this binding the container of title, so title's rebinds are driven through this
        // binding.
        setContainedBinding(this.title);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit executeBindings checks before setting the click listener, so each
                // full invalidation reattaches mCallback1.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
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
        // Pending work in title counts as pending for this binding too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setData and id 2 to setClick. Any other id returns false, so the caller
        // knows it was not consumed.
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.switchnumber.SwitchNumberViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.switchnumber.SwitchNumberActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.switchnumber.SwitchNumberViewModel Data) {
        // Only stores the model: no flag is set and no rebind is requested, because
        // executeBindings reads nothing from mData.
        this.mData = Data;
    }
    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.switchnumber.SwitchNumberActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x4, but executeBindings acts only on 0x8, so the listener is not set again.
            // The new handler still takes effect because the callback reads mClick on each click.
            mDirtyFlags |= 0x4L;
        }
        // 2 matches the click variable id handled in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title layout follows the same lifecycle.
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
        // Only a whole-object change of title (BR._all) sets bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == pelvero.app.chen.BR._all) {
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
            // Copying and clearing under the lock means changes that arrive during the rebind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x8, so the listener is set. After only
        // setClick they are 0x4, and this step is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Rebinds title within the same pass, after this layout's own views.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click
                pelvero.app.chen.ui.page.switchnumber.SwitchNumberActivity.ProxyClick click = mClick;
                if (click != null) {
                    // With a null handler the click is a no-op.
                    click.add();
                }
                break;
            }
        }
    }
}
