/*
 * Connects the activity_tools views to a ToolsViewModel and a ToolsActivity.ProxyClick. Setting
 * data or click, or a change in either of the model's two LiveData fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under a lock
 * and updates only the views whose inputs changed: the title text, the visibility of rl1 and, on a
 * full invalidate only, the click listeners. Each listener carries a numeric id and sends clicks
 * to _internalCallbackOnClick, which reads the current ProxyClick and calls back, more or edit.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

public class ActivityToolsBindingImpl extends ActivityToolsBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 6 because slots 0 to 5 hold tagged views used by expressions: the root,
        // mboundView1, tvTitle, ivMore, rl1 and tvEdit.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.rv_tools, 8);
        sViewsWithIds.put(R.id.v, 9);
        sViewsWithIds.put(R.id.rl_kinds, 10);
        sViewsWithIds.put(R.id.ll_error, 11);
        sViewsWithIds.put(R.id.loading_errorimg, 12);
        sViewsWithIds.put(R.id.error_text, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views take part in expressions but have no public field; mboundView1 receives the back
     * click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;

    public ActivityToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: tagged views in 0 to 5 plus the id-mapped views in 6 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, the same indices onFieldChange and
        // updateLiveDataRegistration use for navigationText and hide.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.ivMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rl1.setTag(null);
        this.tvEdit.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback245 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback243 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback244 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and lies inside every mask in executeBindings, so
                // the first pass sets the text, the visibility and the listeners together.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 5 and 2 stand for data, view and click; setData and setClick pass the same 3 and
        // 2 to notifyPropertyChanged. Any other id returns false.
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.tools.ToolsViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.tools.ToolsActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable pelvero.app.chen.ui.page.tools.ToolsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 falls within both masks, 0x25 and 0x26, so a new model refreshes the title and
            // the visibility and re-registers both LiveData observers on the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // No expression reads view, so it is stored without setting a flag or requesting a rebind.
        this.mView = View;
    }
    public void setClick(@Nullable pelvero.app.chen.ui.page.tools.ToolsActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 is in no mask in executeBindings, because the listeners read mClick when
            // tapped; the rebind that follows only clears the flag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; a true result tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataNavigationText((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataHide((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataNavigationText(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataNavigationText, int fieldId) {
        // Field id 0 is the whole-object change id that a LiveData update reports; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHide(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter that runs during this pass
        // sets new bits that cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so every expression in this pass sees the same
        // model and handler.
        pelvero.app.chen.ui.page.tools.ToolsViewModel data = mData;
        pelvero.app.chen.ui.page.tools.ToolsActivity.ProxyClick click = mClick;
        java.lang.String dataNavigationTextGetValue = null;
        int dataHideViewVISIBLEViewGONE = 0;
        boolean dataHideGetValue = false;
        java.lang.Boolean dataHideGetValueJavaLangObjectNull = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataNavigationText = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataHide = null;

        // 0x27 combines the title mask 0x25 and the visibility mask 0x26; when none of those bits
        // is set, the model isn't read at all.
        if ((dirtyFlags & 0x27L) != 0) {


                if ((dirtyFlags & 0x25L) != 0) {

                        if (data != null) {
                            // read data.navigationText
                            dataNavigationText = data.getNavigationText();
                        }
                        // Registering on each pass moves the observer to the current LiveData;
                        // with a null model the slot gets null, so the old model's field no longer
                        // triggers rebinds.
                        updateLiveDataRegistration(0, dataNavigationText);


                        if (dataNavigationText != null) {
                            // read data.navigationText.getValue()
                            dataNavigationTextGetValue = dataNavigationText.getValue();
                        }
                }
                if ((dirtyFlags & 0x26L) != 0) {

                        if (data != null) {
                            // read data.hide
                            dataHide = data.getHide();
                        }
                        updateLiveDataRegistration(1, dataHide);


                        if (dataHide != null) {
                            // read data.hide.getValue()
                            dataHideGetValueJavaLangObjectNull = dataHide.getValue();
                        }


                        // read safeUnbox(data.hide.getValue())
                        dataHideGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataHideGetValueJavaLangObjectNull);
                    if((dirtyFlags & 0x26L) != 0) {
                        if(dataHideGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read data.hide.getValue() ? View.VISIBLE : View.GONE
                        dataHideViewVISIBLEViewGONE = ((dataHideGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Only a full invalidate sets 0x20, so the listeners are attached once and stay in place
        // through later changes to data or click.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivMore.setOnClickListener(mCallback244);
            this.mboundView1.setOnClickListener(mCallback243);
            this.tvEdit.setOnClickListener(mCallback245);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.rl1.setVisibility(dataHideViewVISIBLEViewGONE);
        }
        // Example: when navigationText posts a value, onChangeDataNavigationText sets 0x1. The
        // next pass matches 0x25 but not 0x26, so only tvTitle changes and rl1 keeps its
        // visibility.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataNavigationTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener: 1 is mboundView1, which calls
        // back; 2 is ivMore, which calls more; 3 is tvEdit, which calls edit.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                // mClick is copied to a local before the null test, so the same reference is
                // checked and called; a tap with no handler set does nothing.
                pelvero.app.chen.ui.page.tools.ToolsActivity.ProxyClick click = mClick;
                // click != null


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                pelvero.app.chen.ui.page.tools.ToolsActivity.ProxyClick click = mClick;
                // click != null


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.more();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                pelvero.app.chen.ui.page.tools.ToolsActivity.ProxyClick click = mClick;
                // click != null


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.edit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.navigationText
        flag 1 (0x2L): data.hide
        flag 2 (0x4L): data
        flag 3 (0x8L): view
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): data.hide ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.hide ? View.VISIBLE : View.GONE
    flag mapping end*/
}
