/*
 * Binds the tools layout to a NewToolsViewModel and a NewToolsFragment.ProxyClick. tvTitle shows
 * the value of the view model's navigationText LiveData, and two views forward their clicks to the
 * handler. Setters and the LiveData change callback mark bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits to refresh the title and, on a full rebind, attach the
 * listeners. Clicks reach _internalCallbackOnClick, which reads the handler at that moment.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentToolsBindingImpl extends FragmentToolsBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views found by id go to slots 4 to 8 of the 9-slot bindings array. Slots 0 to 3 are the
        // root, tvTitle, cardBook and the unnamed image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelvero.app.chen.R.id.title, 4);
        sViewsWithIds.put(pelvero.app.chen.R.id.iv_tips, 5);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_tips, 6);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_see, 7);
        sViewsWithIds.put(pelvero.app.chen.R.id.rl_kinds, 8);
    }
    /**
     * Bits: 0x1 means navigationText's value changed, 0x2 the click handler was replaced, 0x4 the
     * view model was replaced, and 0x8 a full rebind was requested. The all-ones start value is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;

    public FragmentToolsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: data.navigationText, as field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.cardBook.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback169 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 sets the click handler and id 3 the view model. Other ids return false, and a value of
     * the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.tool.NewToolsFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.tool.NewToolsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is outside both masks tested in executeBindings, so a new handler takes effect only
     * through the read at click time.
     */
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.tool.NewToolsFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in mask 0xd, so the next pass re-reads navigationText from the new view model
     * and moves the observation to it.
     */
    public void setData(@Nullable pelvero.app.chen.ui.fragment.tool.NewToolsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataNavigationText((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. Marking 0x1 makes the next pass re-read the value,
     * and returning true tells the base to request a rebind.
     */
    private boolean onChangeDataNavigationText(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataNavigationText, int fieldId) {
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
        // Bits are copied and reset under the lock, so changes that arrive meanwhile are kept for
        // a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.fragment.tool.NewToolsFragment.ProxyClick click = mClick;
        java.lang.String dataNavigationTextGetValue = null;
        pelvero.app.chen.ui.fragment.tool.NewToolsViewModel data = mData;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataNavigationText = null;

        // 0xd = 0x1 | 0x4 | 0x8. Example: a navigationText change gives 0x1, and 0x1 & 0xd = 0x1,
        // so the value is re-read. A setClick gives 0x2, and 0x2 & 0xd = 0, so this is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.navigationText
                    dataNavigationText = data.getNavigationText();
                }
                // Points field 0's observation at the current LiveData, or clears it when data or
                // navigationText is null. An old view model's LiveData then stops driving rebinds.
                updateLiveDataRegistration(0, dataNavigationText);


                if (dataNavigationText != null) {
                    // read data.navigationText.getValue()
                    dataNavigationTextGetValue = dataNavigationText.getValue();
                }
        }
        // Listeners are set only when 0x8 is present, that is after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardBook.setOnClickListener(mCallback168);
            this.mboundView3.setOnClickListener(mCallback169);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is null when data, navigationText or its value is missing. The adapter
            // leaves the view untouched if the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataNavigationTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.tool.NewToolsFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.book();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.tool.NewToolsFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.close();
                }
                break;
            }
        }
    }

}
