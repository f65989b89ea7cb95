/*
 * Binds a layout to a NewValueViewModel and a NewValueFragment.ProxyClick. The constructor locates
 * 17 views, the setters store variables and set dirty bits, and executeBindings applies the
 * pending bits to the views. The only observed value is the view model's pbShow BooleanLiveData,
 * which sets the progress bar's visibility through observer slot 0 and onFieldChange. Four click
 * listeners are created once and attached on the first full bind, and each forwards to the current
 * ProxyClick by a numeric source id. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so setters and a bind pass on different threads see one consistent set of
 * bits.
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.R;
import pelvero.app.chen.generated.callback.OnClickListener;
import pelvero.app.chen.ui.fragment.homepage.newvalue.NewValueFragment;
import pelvero.app.chen.ui.fragment.homepage.newvalue.NewValueViewModel;
import pelvero.app.chen.weights.mention.edit.MentionEditText;

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData;

public class FragmentNewvalueBindingImpl extends FragmentNewvalueBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 6 to 16 of the bindings array. For example, R.id.cb_forward
        // maps to 15, which the constructor casts to CheckBox. Slots 0 to 5 are not listed here;
        // they hold the views this class clears tags on, attaches listeners to or sets visibility
        // on.
        sViewsWithIds = new SparseIntArray();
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
    private final LinearLayout mboundView5;
    // listeners
    private final View.OnClickListener mCallback198;
    private final View.OnClickListener mCallback199;
    private final View.OnClickListener mCallback200;
    private final View.OnClickListener mCallback197;

    /**
     * mapBindings walks root and fills a 17-slot array, placing ids through sViewsWithIds, before
     * the private constructor casts the entries.
     */
    public FragmentNewvalueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNewvalueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields and matches the single slot (pbShow) used by
        // updateLiveDataRegistration and onFieldChange. The view arguments are positional, so each
        // bindings index must stay paired with the type it is cast to.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[15]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (MentionEditText) bindings[12]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[11]
            , (NestedScrollView) bindings[9]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[13]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[4]
            , (View) bindings[14]
            , (View) bindings[2]
            , (RelativeLayout) bindings[6]
            );
        // The views this class drives have their tags cleared. setRootTag then tags the root so
        // the binding can be recovered from that view.
        this.cl.setTag(null);
        this.clComment.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pb.setTag(null);
        this.tvSubmit.setTag(null);
        this.vBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback198 = new OnClickListener(this, 2);
        mCallback199 = new OnClickListener(this, 3);
        mCallback200 = new OnClickListener(this, 4);
        mCallback197 = new OnClickListener(this, 1);
        // Schedules the first bind with only bit 0x10 set, and that bit both attaches the
        // listeners and reads pbShow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits, including the all-ones initial
                // value, become just 0x10. 0x10 lies inside both the 0x13 mask and the listener
                // mask, so a full bind redoes every step.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts; bits are cleared only at the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes variable ids to the typed setters: 3 to setData, 5 to setView, 2 to setClick. Any
        // other id returns false, so the caller can tell that the variable does not belong to this
        // layout.
        if (3 == variableId) {
            setData((NewValueViewModel) variable);
        }
        else if (5 == variableId) {
            setView((View) variable);
        }
        else if (2 == variableId) {
            setClick((NewValueFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable NewValueViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is part of the 0x13 mask, so the next bind re-reads data.pbShow and
            // re-registers slot 0 on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable View View) {
        // The value is only stored: executeBindings never reads mView, so no dirty bit is set and
        // no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable NewValueFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No step in executeBindings tests bit 0x8. The click callbacks read mClick when a
            // click happens, so a new ProxyClick is used from the next click on.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered for pbShow; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPbShow((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPbShow(BooleanLiveData DataPbShow, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the binding that a rebind is
        // needed; other field ids change nothing.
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
        // Takes and clears the flags under the lock, so changes that arrive while this pass runs
        // set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewValueViewModel data = mData;
        NewValueFragment.ProxyClick click = mClick;

        int dataPbShowViewVISIBLEViewGONE = 0;
        boolean dataPbShowGetValue = false;
        BooleanLiveData dataPbShow = null;
        Boolean dataPbShowValue = null;

        // 0x13 combines a pbShow change (0x1), a new view model (0x2) and a full invalidation
        // (0x10). Example: after setData alone, dirtyFlags is 0x2, so this block runs and the
        // listener block below is skipped.
        if ((dirtyFlags & 0x13L) != 0) {

                if (data != null) {
                    // read data.pbShow
                    dataPbShow = data.getPbShow();
                }
                // Runs even when dataPbShow is null, so slot 0 always follows the current view
                // model's LiveData.
                updateLiveDataRegistration(0, dataPbShow);

                if (dataPbShow != null) {
                    // read data.pbShow.getValue()
                    dataPbShowValue = dataPbShow.getValue();
                }

                // A missing view model, a missing LiveData or a null value all unbox to false,
                // which hides the progress bar with GONE.
                dataPbShowGetValue = ViewDataBinding.safeUnbox(dataPbShowValue);
            if((dirtyFlags & 0x13L) != 0) {
                if(dataPbShowGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (data.pbShow.getValue()) ? View.VISIBLE : View.GONE
                dataPbShowViewVISIBLEViewGONE = ((dataPbShowGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full invalidation attaches the listeners. They are fixed objects that look up
        // mClick on each click, so later setClick calls need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clComment.setOnClickListener(mCallback198);
            this.mboundView5.setOnClickListener(mCallback200);
            this.tvSubmit.setOnClickListener(mCallback199);
            this.vBg.setOnClickListener(mCallback197);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Uses the same mask as the read above, so visibility is written only when the
            // computed value may have changed. Example: pbShow true gives VISIBLE, while false or
            // null gives GONE.
            this.pb.setVisibility(dataPbShowViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source ids match the wiring in executeBindings: 1 is vBg calling dismiss, 2 is
        // clComment calling all, 3 is tvSubmit calling submit, 4 is mboundView5 calling check.
        // Each case skips the call when mClick is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                NewValueFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                NewValueFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.all();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                NewValueFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.submit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                NewValueFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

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
}
