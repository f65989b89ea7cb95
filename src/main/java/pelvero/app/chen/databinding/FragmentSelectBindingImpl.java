/*
 * Binds the select-page layout to a SelectViewModel, an AllSelectViewModel and a
 * SelectFragment.ProxyClick. Five BooleanLiveData values from the two models set the visibility of
 * clStates, rlBottom, tvSite, tvState and vMsg, and seventeen views forward taps to the click
 * handler. Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose bits are set. Taps go through OnClickListener instances that carry a source
 * number back into _internalCallbackOnClick, which picks the ProxyClick method.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.generated.callback.OnClickListener;
import pelvero.app.chen.ui.fragment.selectpage.SelectFragment;
import pelvero.app.chen.ui.fragment.selectpage.SelectViewModel;
import pelvero.app.chen.viewmodel.AllSelectViewModel;

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData;

public class FragmentSelectBindingImpl extends FragmentSelectBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts carry their own bindings, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array; slots 21 to 35 are filled by id, so the 36 passed to mapBindings covers every
        // slot from 0 to 35.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelvero.app.chen.R.id.nv_top, 21);
        sViewsWithIds.put(pelvero.app.chen.R.id.cl_all, 22);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_money, 23);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_rate, 24);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_name, 25);
        sViewsWithIds.put(pelvero.app.chen.R.id.iv_state, 26);
        sViewsWithIds.put(pelvero.app.chen.R.id.v_site, 27);
        sViewsWithIds.put(pelvero.app.chen.R.id.iv_tips, 28);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_tips, 29);
        sViewsWithIds.put(pelvero.app.chen.R.id.nav_host_fragment, 30);
        sViewsWithIds.put(pelvero.app.chen.R.id.v5, 31);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_time, 32);
        sViewsWithIds.put(pelvero.app.chen.R.id.rc_states, 33);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_content, 34);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_check, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views have no id, so they are reached only through these fields: mboundView13
     * sends taps to close() and mboundView4 sends them to stateHide().
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback205;
    /**
     * Each callback wraps this binding with a fixed source number from 1 to 17, set in the
     * constructor; the number in the field name is not the source number (mCallback205 carries 1,
     * mCallback221 carries 17).
     */
    private final android.view.View.OnClickListener mCallback217;
    private final android.view.View.OnClickListener mCallback213;
    private final android.view.View.OnClickListener mCallback221;
    private final android.view.View.OnClickListener mCallback209;
    private final android.view.View.OnClickListener mCallback206;
    private final android.view.View.OnClickListener mCallback214;
    private final android.view.View.OnClickListener mCallback210;
    private final android.view.View.OnClickListener mCallback218;
    private final android.view.View.OnClickListener mCallback215;
    private final android.view.View.OnClickListener mCallback211;
    private final android.view.View.OnClickListener mCallback207;
    private final android.view.View.OnClickListener mCallback219;
    private final android.view.View.OnClickListener mCallback216;
    private final android.view.View.OnClickListener mCallback212;
    private final android.view.View.OnClickListener mCallback220;
    private final android.view.View.OnClickListener mCallback208;
    // General
    private long mDirtyFlags = -1L;

    /**
     * Finds every view under root into a 36-slot array with mapBindings, then hands that array to
     * the private constructor.
     */
    public FragmentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding can observe (local field ids 0 to 4),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (pelvero.app.chen.weights.bageview.BadgeImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (androidx.fragment.app.FragmentContainerView) bindings[30]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (pelvero.app.chen.weights.RiseNumberTextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (pelvero.app.chen.weights.RiseNumberTextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[27]
            );
        // Clears the tag that data binding put on each bound view to find it during mapBindings,
        // now that the view is held in a field.
        this.bottomPop.setTag(null);
        this.cardBook.setTag(null);
        this.clStates.setTag(null);
        this.cmv.setTag(null);
        this.ivDismiss.setTag(null);
        this.ivMore.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlBottom.setTag(null);
        this.tvDiscuss.setTag(null);
        this.tvDismiss.setTag(null);
        this.tvDo.setTag(null);
        this.tvNotice.setTag(null);
        this.tvPk.setTag(null);
        this.tvRanking.setTag(null);
        this.tvRemind.setTag(null);
        this.tvSite.setTag(null);
        this.tvState.setTag(null);
        this.vMsg.setTag(null);
        // Stores this binding as the root view's tag so the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback205 = new OnClickListener(this, 1);
        // These source numbers decide which ProxyClick method a tap reaches in
        // _internalCallbackOnClick; the callbacks must exist before the first executeBindings pass
        // attaches them to views.
        mCallback217 = new OnClickListener(this, 13);
        mCallback213 = new OnClickListener(this, 9);
        mCallback221 = new OnClickListener(this, 17);
        mCallback209 = new OnClickListener(this, 5);
        mCallback206 = new OnClickListener(this, 2);
        mCallback214 = new OnClickListener(this, 10);
        mCallback210 = new OnClickListener(this, 6);
        mCallback218 = new OnClickListener(this, 14);
        mCallback215 = new OnClickListener(this, 11);
        mCallback211 = new OnClickListener(this, 7);
        mCallback207 = new OnClickListener(this, 3);
        mCallback219 = new OnClickListener(this, 15);
        mCallback216 = new OnClickListener(this, 12);
        mCallback212 = new OnClickListener(this, 8);
        mCallback220 = new OnClickListener(this, 16);
        mCallback208 = new OnClickListener(this, 4);
        // Requests the first full pass, which recomputes every visibility and attaches the
        // listeners created just above.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200, the full-rebind bit, which every mask in
     * executeBindings includes. Bits 0x1 to 0x10 stand for the five LiveData slots, 0x20 for data,
     * 0x80 for alldata and 0x100 for click.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones starting value that is present before
     * invalidateAll runs.
     */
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
     * Routes a variable by its generated id: 3 is data, 5 is view, 1 is alldata and 2 is click.
     * Any other id is ignored and false is returned so the caller knows this layout has no such
     * variable. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((SelectViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setAlldata((AllSelectViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((SelectFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in the masks of all four data-driven blocks, so a new model re-reads showRed,
     * hideState, hide and isShowSite and moves the observers onto its LiveData. Example: flags
     * 0x20 make 0x20 & 0x23b nonzero, while 0x20 & 0x284 and 0x20 & 0x200 are zero, so rlBottom
     * and the listeners stay as they are.
     */
    @Override
    public void setData(@Nullable SelectViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit, property notification or rebind request follows, and
     * executeBindings never reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x80 appears only in mask 0x284, so a new alldata re-reads its hide LiveData and updates
     * rlBottom alone.
     */
    @Override
    public void setAlldata(@Nullable AllSelectViewModel Alldata) {
        this.mAlldata = Alldata;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears in no mask of executeBindings; a new handler still takes effect because
     * every tap reads mClick at the moment of the click.
     */
    @Override
    public void setClick(@Nullable SelectFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes; ids 0 to 4 match the
     * updateLiveDataRegistration calls in executeBindings. A true result makes the binding
     * schedule a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataShowRed((BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeDataHideState((BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeAlldataHide((BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeDataHide((BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeDataIsShowSite((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that LiveData updates report; it sets bit 0x1, which
     * mask 0x221 reads to refresh vMsg. Any other fieldId is ignored.
     */
    private boolean onChangeDataShowRed(BooleanLiveData DataShowRed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern: bit 0x2 feeds mask 0x222 and tvState.
     */
    private boolean onChangeDataHideState(BooleanLiveData DataHideState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x284 and rlBottom.
     */
    private boolean onChangeAlldataHide(BooleanLiveData AlldataHide, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x228 and clStates.
     */
    private boolean onChangeDataHide(BooleanLiveData DataHide, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x230 and tvSite.
     */
    private boolean onChangeDataIsShowSite(BooleanLiveData DataIsShowSite, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Turns dirty bits into view updates during the rebind pass. Each mask combines one LiveData
     * bit with 0x20 (data) or 0x80 (alldata) and the full-rebind bit 0x200, so a block runs when
     * its value changes, when the model that owns it changes, or when everything is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a change that arrives during this
        // pass sets fresh bits and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works with one consistent set,
        // even if a setter runs meanwhile.
        pelvero.app.chen.ui.fragment.selectpage.SelectViewModel data = mData;
        pelvero.app.chen.viewmodel.AllSelectViewModel alldata = mAlldata;
        BooleanLiveData dataShowRed = null;
        int dataHideViewGONEViewVISIBLE = 0;
        int dataHideStateViewVISIBLE = 0;
        BooleanLiveData dataIsShowSite = null;
        boolean dataIsShowSiteGetValue = false;
        boolean dataShowRedGetValue = false;
        BooleanLiveData dataHide = null;
        BooleanLiveData alldataHide = null;
        boolean alldataHideGetValue = false;
        int alldataHideViewGONEViewVISIBLE = 0;
        int dataIsShowSiteViewVISIBLEViewGONE = 0;
        BooleanLiveData dataHideState = null;
        int dataShowRedViewVISIBLEViewGONE = 0;
        boolean dataHideGetValue = false;
        pelvero.app.chen.ui.fragment.selectpage.SelectFragment.ProxyClick click = mClick;
        boolean dataHideStateGetValue = false;

        // 0x23b is the union of the four data masks below, so this outer check skips all of them
        // when only alldata, click or nothing relevant changed.
        if ((dirtyFlags & 0x23bL) != 0) {


            if ((dirtyFlags & 0x221L) != 0) {

                    // With no model the LiveData stays null, the registration below drops any
                    // earlier observer for the slot, and the value falls back to false.
                    if (data != null) {
                        // read data.getShowRed()
                        dataShowRed = data.getShowRed();
                    }
                    // Watches this LiveData under slot 0 so its changes come back through
                    // onFieldChange; passing a different object or null replaces the previous
                    // registration for that slot.
                    updateLiveDataRegistration(0, dataShowRed);


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // hides vMsg with GONE.
                    if (dataShowRed != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.getShowRed().getValue())
                        dataShowRedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataShowRed.getValue());
                    }
                // The branch bits from 0x400 upward are set only on the local copy; they record
                // which side of the condition was taken.
                if((dirtyFlags & 0x221L) != 0) {
                    if(dataShowRedGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.getShowRed().getValue()) ? View.VISIBLE : View.GONE
                dataShowRedViewVISIBLEViewGONE = ((dataShowRedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: hideState true gives VISIBLE for tvState, while false or unset gives GONE.
            if ((dirtyFlags & 0x222L) != 0) {

                    if (data != null) {
                        // read data.getHideState()
                        dataHideState = data.getHideState();
                    }
                    updateLiveDataRegistration(1, dataHideState);


                    if (dataHideState != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.getHideState().getValue())
                        dataHideStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataHideState.getValue());
                    }
                if((dirtyFlags & 0x222L) != 0) {
                    if(dataHideStateGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.getHideState().getValue()) ? View.VISIBLE : View.GONE
                dataHideStateViewVISIBLE = ((dataHideStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // hide is negated before the visibility is chosen: hide true makes dataHideGetValue
            // false and clStates GONE, while hide false or missing gives VISIBLE.
            if ((dirtyFlags & 0x228L) != 0) {

                    if (data != null) {
                        // read data.getHide()
                        dataHide = data.getHide();
                    }
                    // Slot 3 belongs to data's hide; slot 2 is taken by alldata's hide further
                    // down.
                    updateLiveDataRegistration(3, dataHide);


                    if (dataHide != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.getHide().getValue())
                        dataHideGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataHide.getValue());
                    }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.getHide().getValue())
                dataHideGetValue = !dataHideGetValue;
                if((dirtyFlags & 0x228L) != 0) {
                    if(dataHideGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.getHide().getValue()) ? View.VISIBLE : View.GONE
                dataHideViewGONEViewVISIBLE = ((dataHideGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isShowSite true shows tvSite, while false or unset removes it with GONE.
            if ((dirtyFlags & 0x230L) != 0) {

                    if (data != null) {
                        // read data.isShowSite()
                        dataIsShowSite = data.isShowSite();
                    }
                    updateLiveDataRegistration(4, dataIsShowSite);


                    if (dataIsShowSite != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowSite().getValue())
                        dataIsShowSiteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowSite.getValue());
                    }
                if((dirtyFlags & 0x230L) != 0) {
                    if(dataIsShowSiteGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowSite().getValue()) ? View.VISIBLE : View.GONE
                dataIsShowSiteViewVISIBLEViewGONE = ((dataIsShowSiteGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This block sits outside the data check because it depends on alldata, not data; mask
        // 0x284 joins alldata's hide bit, the alldata bit and the full-rebind bit.
        if ((dirtyFlags & 0x284L) != 0) {


                if (alldata != null) {
                    // read alldata.getHide()
                    alldataHide = alldata.getHide();
                }
                // Slot 2 matches case 2 of onFieldChange, which marks bit 0x4 for this block.
                updateLiveDataRegistration(2, alldataHide);


            if (alldataHide != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(alldata.getHide().getValue())
                alldataHideGetValue = androidx.databinding.ViewDataBinding.safeUnbox(alldataHide.getValue());
            }
            // This mapping runs the other way from data's flags: alldata hide true makes rlBottom
            // GONE, while false or unset keeps it VISIBLE.
            if((dirtyFlags & 0x284L) != 0) {
                if(alldataHideGetValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(alldata.getHide().getValue()) ? View.GONE : View.VISIBLE
            alldataHideViewGONEViewVISIBLE = ((alldataHideGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each view is written only when its own mask matches, so a single LiveData change touches
        // one view; for example, a showRed change sets 0x1 and only the vMsg write below runs.
        if ((dirtyFlags & 0x228L) != 0) {

            this.clStates.setVisibility(dataHideViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.rlBottom.setVisibility(alldataHideViewGONEViewVISIBLE);
        }
        // Listeners are attached only on the full pass, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x200L) != 0) {

            this.bottomPop.setOnClickListener(mCallback220);
            this.cardBook.setOnClickListener(mCallback214);
            // clStates and mboundView4 both lead to stateHide(), through sources 15 and 4.
            this.clStates.setOnClickListener(mCallback219);
            this.cmv.setOnClickListener(mCallback206);
            this.ivDismiss.setOnClickListener(mCallback221);
            this.ivMore.setOnClickListener(mCallback205);
            this.ivSearch.setOnClickListener(mCallback207);
            this.mboundView13.setOnClickListener(mCallback215);
            this.mboundView4.setOnClickListener(mCallback208);
            this.tvDiscuss.setOnClickListener(mCallback212);
            this.tvDismiss.setOnClickListener(mCallback216);
            this.tvDo.setOnClickListener(mCallback217);
            this.tvNotice.setOnClickListener(mCallback210);
            this.tvPk.setOnClickListener(mCallback218);
            this.tvRanking.setOnClickListener(mCallback209);
            this.tvRemind.setOnClickListener(mCallback211);
            this.tvSite.setOnClickListener(mCallback213);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            this.tvSite.setVisibility(dataIsShowSiteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.tvState.setVisibility(dataHideStateViewVISIBLE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.vMsg.setVisibility(dataShowRedViewVISIBLEViewGONE);
        }
    }
    /**
     * Entry point for every callback: sourceId is the number given to OnClickListener in the
     * constructor, and the tapped view in callbackArg_0 is not passed on. mClick is read on each
     * tap, so taps made before setClick, or after it is set to null, do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.more();
                }
                break;
            }
            case 2: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.msg();
                }
                break;
            }
            case 3: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.search();
                }
                break;
            }
            // Sources 4 and 15 run the same handler method.
            case 4: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.stateHide();
                }
                break;
            }
            case 5: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.ranking();
                }
                break;
            }
            case 6: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.notice();
                }
                break;
            }
            case 7: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.remind();
                }
                break;
            }
            case 8: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.discuss();
                }
                break;
            }
            case 9: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.site();
                }
                break;
            }
            case 10: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.book();
                }
                break;
            }
            case 11: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.close();
                }
                break;
            }
            case 12: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.dismiss();
                }
                break;
            }
            case 13: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.createGroup();
                }
                break;
            }
            case 14: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.submit();
                }
                break;
            }
            case 15: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.stateHide();
                }
                break;
            }
            case 16: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.fundDetail();
                }
                break;
            }
            case 17: {
                SelectFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.bottomDismiss();
                }
                break;
            }
        }
    }
}
