/*
 * Fills in the fragment_unknown binding. It locates the views, wires four tap listeners once, and
 * keeps a ProgressBar's visibility in step with a LiveData flag on the view model. Setters record
 * which inputs changed as bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under a lock and updates only the affected views. Taps go through
 * _internalCallbackOnClick, which reads the current click proxy at tap time, so replacing the
 * proxy needs no rewiring.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.generated.callback.OnClickListener;

public class FragmentUnknownBindingImpl extends FragmentUnknownBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that only need lookup to their slot in the bindings array; slots
     * 0 to 5 are left for views the layout binds directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.cl_all, 8);
        sViewsWithIds.put(R.id.nsv, 9);
        sViewsWithIds.put(R.id.rl, 10);
        sViewsWithIds.put(R.id.ll_comment, 11);
        sViewsWithIds.put(R.id.et_comment, 12);
        sViewsWithIds.put(R.id.rc_pic, 13);
        sViewsWithIds.put(R.id.v, 14);
        sViewsWithIds.put(R.id.cb_forward, 15);
        sViewsWithIds.put(R.id.rl_bottom, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback348;
    private final android.view.View.OnClickListener mCallback350;
    private final android.view.View.OnClickListener mCallback349;
    private final android.view.View.OnClickListener mCallback351;
    // dirty flags: 0x1 data.pbShow, 0x2 data, 0x8 click, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUnknownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 17-slot array: slots 6 to 16 come from
        // sViewsWithIds, and the lower slots come from the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUnknownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, because exactly one observable, data.pbShow, is
        // tracked, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (pelvero.app.chen.weights.mention.edit.MentionEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tags mapBindings used to locate the bound views, so they no longer carry
        // binding markers.
        this.cl.setTag(null);
        this.clComment.setTag(null);
        // Slot 5 has no public field; it is kept privately only to attach the fourth click
        // listener.
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pb.setTag(null);
        this.tvSubmit.setTag(null);
        this.vBg.setTag(null);
        // Tags the root so a later bind call on this view tree can find this binding.
        setRootTag(root);
        // listeners
        mCallback348 = new OnClickListener(this, 1);
        // The numbers given to each OnClickListener are the source ids that
        // _internalCallbackOnClick switches on: 1 dismiss, 2 all, 3 submit, 4 check.
        mCallback350 = new OnClickListener(this, 3);
        mCallback349 = new OnClickListener(this, 2);
        mCallback351 = new OnClickListener(this, 4);
        // Runs after the listeners exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit 0x10 remains; the field's
                // all-ones starting value is replaced here in the constructor.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by numeric id: 3 goes to setData, 5 to setView and 2 to setClick; any
        // other id returns false, meaning this layout has no such variable.
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.unknown.UnknownViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.unknown.UnknownFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which is part of mask 0x13, so the next pass re-reads pbShow from the new
     * model and moves the LiveData observation to it.
     */
    public void setData(@Nullable pelvero.app.chen.ui.fragment.unknown.UnknownViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses id 3, the same id setVariable maps to data, so observers of the data property are
        // told it changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, and
     * executeBindings never reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Sets bit 0x8, which executeBindings does not test; taps pick up the new proxy anyway,
     * because the listeners read mClick when they fire.
     */
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.unknown.UnknownFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered for data.pbShow in executeBindings; other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPbShow((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPbShow(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataPbShow, int fieldId) {
        // Only fieldId 0 sets the pbShow bit and returns true, which lets the base class schedule
        // a rebind; any other id is ignored.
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
            // Copies and zeroes the flags in one locked step, so a change that arrives during the
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.fragment.unknown.UnknownViewModel data = mData;
        pelvero.app.chen.ui.fragment.unknown.UnknownFragment.ProxyClick click = mClick;
        java.lang.Boolean dataPbShowGetValue = null;
        int dataPbShowViewVISIBLEViewGONE = 0;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataPbShow = null;

        // Mask 0x13 covers the pbShow value (0x1), a new model (0x2) and a full rebind (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                // With data null, dataPbShow stays null and the registration below drops any
                // LiveData observed before.
                if (data != null) {
                    // read data.pbShow
                    dataPbShow = data.getPbShow();
                }
                // Rebinds local slot 0 to the current LiveData so later value changes come back
                // through onFieldChange.
                updateLiveDataRegistration(0, dataPbShow);


                if (dataPbShow != null) {
                    // read data.pbShow.getValue()
                    dataPbShowGetValue = dataPbShow.getValue();
                }


                // read ViewDataBinding.safeUnbox(data.pbShow.getValue())
                dataPbShowGetValue = ViewDataBinding.safeUnbox(dataPbShowGetValue);
            // Marks 0x40 when the flag is true and 0x20 when false, in the local copy only;
            // nothing later reads these bits.
            if((dirtyFlags & 0x13L) != 0) {
                if(dataPbShowGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(data.pbShow.getValue()) ? View.VISIBLE : View.GONE
                dataPbShowViewVISIBLEViewGONE = ((dataPbShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind attaches listeners; with the constructor's 0x10 that happens on the
        // first pass, and later passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clComment.setOnClickListener(mCallback349);
            this.mboundView5.setOnClickListener(mCallback351);
            this.tvSubmit.setOnClickListener(mCallback350);
            this.vBg.setOnClickListener(mCallback348);
        }
        // Example: data null, or a pbShow value of null, unboxes to false, so pb is set to GONE; a
        // true value gives VISIBLE.
        if ((dirtyFlags & 0x13L) != 0) {

            this.pb.setVisibility(dataPbShowViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each OnClickListener in the constructor; an id
        // outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.unknown.UnknownFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 1 is the vBg listener.
                    click.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.unknown.UnknownFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 2 is the clComment listener.
                    click.all();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.unknown.UnknownFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 3 is the tvSubmit listener.
                    click.submit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.unknown.UnknownFragment.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 4 is the listener on the slot-5 LinearLayout.
                    click.check();
                }
                break;
            }
        }
    }
}
