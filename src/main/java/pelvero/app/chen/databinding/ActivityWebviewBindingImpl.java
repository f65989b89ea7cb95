/*
 * Binds the webview activity layout to a WebviewViewmodel and a ProxyClick handler. The
 * constructor takes the layout's views from a 20-slot array, builds five click wrappers that all
 * route back into _internalCallbackOnClick by source id, and then calls invalidateAll. The setters
 * and the pbShow LiveData record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings takes a copy of those bits, clears them and applies only the updates they
 * select: it attaches listeners on a full invalidation and sets the progress bar's visibility when
 * data or pbShow changed. Every read and write of mDirtyFlags happens under synchronized(this).
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions, keyed by id to their slots 7 to 19 in the bindings
        // array; slots 0 to 6 hold the views found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.web, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.cl_all, 11);
        sViewsWithIds.put(R.id.nsv, 12);
        sViewsWithIds.put(R.id.rl, 13);
        sViewsWithIds.put(R.id.ll_comment, 14);
        sViewsWithIds.put(R.id.et_comment, 15);
        sViewsWithIds.put(R.id.rc_pic, 16);
        sViewsWithIds.put(R.id.v, 17);
        sViewsWithIds.put(R.id.cb_forward, 18);
        sViewsWithIds.put(R.id.rl_bottom, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, one slot per view from index 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only data.pbShow is observed, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (pelvero.app.chen.weights.mention.edit.MentionEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Views that were found through their layout tags have those tags cleared, and setRootTag
        // marks the root as belonging to this binding.
        this.back.setTag(null);
        this.cl.setTag(null);
        this.clComment.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.pb.setTag(null);
        this.tvSubmit.setTag(null);
        this.vBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        mCallback146 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback144 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback147 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback145 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // The flags start at 0x10, so the first executeBindings attaches every listener and,
        // because 0x10 lies inside the 0x13 mask, also works out pb's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x10 alone already passes both
                // checks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 3, 5 and 2 go to data, view and click; any other id leaves the state unchanged and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.web.WebviewViewmodel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.web.WebviewActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable pelvero.app.chen.ui.page.web.WebviewViewmodel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is inside the 0x13 mask, so the next pass reads pbShow from the new view model
            // and registers it in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only the field is stored, with no dirty bit and no rebind, because executeBindings never
        // reads view.
        this.mView = View;
    }
    public void setClick(@Nullable pelvero.app.chen.ui.page.web.WebviewActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is outside both masks checked in executeBindings, so this rebind changes
            // nothing; listeners read mClick when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the pbShow LiveData registered in executeBindings; changes from any
        // other field report false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPbShow((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPbShow(BooleanLiveData DataPbShow, int fieldId) {
        // A change reported with field id 0 sets bit 0x1, which falls inside the 0x13 mask, so
        // pb's visibility is worked out again; any other field id is ignored.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.web.WebviewViewmodel data = mData;
        pelvero.app.chen.ui.page.web.WebviewActivity.ProxyClick click = mClick;
        int dataPbShowViewVISIBLEViewGONE = 0;
        BooleanLiveData dataPbShow = null;

        if ((dirtyFlags & 0x13L) != 0) {



                // If data is null, dataPbShow stays null, and the registration below then tracks
                // no LiveData.
                if (data != null) {
                    // read data.pbShow
                    dataPbShow = data.getPbShow();
                }
                // The current pbShow is registered as local field 0, so its later changes come
                // back through onFieldChange.
                updateLiveDataRegistration(0, dataPbShow);


                // read androidxDatabindingViewDataBindingSafeUnboxDataPbShowGetValue
                boolean androidxDatabindingViewDataBindingSafeUnboxDataPbShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataPbShow != null ? dataPbShow.getValue() : null);
            if((dirtyFlags & 0x13L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataPbShowGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (androidxDatabindingViewDataBindingSafeUnboxDataPbShowGetValue) ? (View.VISIBLE) : (View.GONE)
                dataPbShowViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxDataPbShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x10 is set only by invalidateAll, so listeners are attached on the first pass and again
        // only after a later full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.back.setOnClickListener(mCallback144);
            this.clComment.setOnClickListener(mCallback146);
            this.mboundView6.setOnClickListener(mCallback148);
            this.tvSubmit.setOnClickListener(mCallback147);
            this.vBg.setOnClickListener(mCallback145);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // For example, pbShow holding true gives VISIBLE, while false or no data gives GONE.
            this.pb.setVisibility(dataPbShowViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        pelvero.app.chen.ui.page.web.WebviewActivity.ProxyClick click = mClick;



        // mClick is read once into click, so a setClick running at the same time cannot change the
        // handler between the null check and the call; with no handler, every case does nothing.
        switch(sourceId) {
            case 1: {
                // null allowed
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 2: {
                // null allowed
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.dismiss();
                }
                break;
            }
            case 3: {
                // null allowed
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.all();
                }
                break;
            }
            case 4: {
                // null allowed
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.submit();
                }
                break;
            }
            case 5: {
                // null allowed
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.check();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.pbShow
        flag 1 (0x2L): data
        flag 2 (0x4L): view
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(data.pbShow.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(data.pbShow.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
