/*
 * Connects one layout to a BookEquityViewModel and a BookEquityFragment.ProxyClick handler through
 * the androidx data binding library. The constructor gathers 35 views into an array and passes
 * them to the base class. It then clears their lookup tags, builds three click forwarders and
 * marks the whole binding dirty. Setters and LiveData change callbacks OR bits into the shared
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and touches
 * only the views whose bits are set. Clicks reach the current ProxyClick through
 * _internalCallbackOnClick, and text edits in five TextViews flow back into the matching LiveData
 * through the inverse listeners at the end.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the Listener for the three click forwarders built in the constructor; each forwarder
 * carries an id that _internalCallbackOnClick switches on to pick the ProxyClick method to call.
 */
public class FragmentBookEquityBindingImpl extends FragmentBookEquityBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to their fixed slots 11 to 34
     * in the bindings array; slots 0 to 10 are filled by mapBindings from the views' binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelvero.app.chen.R.id.refresh, 11);
        sViewsWithIds.put(pelvero.app.chen.R.id.crl, 12);
        sViewsWithIds.put(pelvero.app.chen.R.id.appbar, 13);
        sViewsWithIds.put(pelvero.app.chen.R.id.cl_top, 14);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_book_title, 15);
        sViewsWithIds.put(pelvero.app.chen.R.id.v_first, 16);
        sViewsWithIds.put(pelvero.app.chen.R.id.ll_state_day, 17);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_state_day, 18);
        sViewsWithIds.put(pelvero.app.chen.R.id.v_second, 19);
        sViewsWithIds.put(pelvero.app.chen.R.id.ll_state_hold, 20);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_state_hold, 21);
        sViewsWithIds.put(pelvero.app.chen.R.id.v_third, 22);
        sViewsWithIds.put(pelvero.app.chen.R.id.ll_state_total, 23);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_state_total, 24);
        sViewsWithIds.put(pelvero.app.chen.R.id.ll_bottom, 25);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_book_syn, 26);
        sViewsWithIds.put(pelvero.app.chen.R.id.iv_1a, 27);
        sViewsWithIds.put(pelvero.app.chen.R.id.hsl, 28);
        sViewsWithIds.put(pelvero.app.chen.R.id.rv_book_fund_top, 29);
        sViewsWithIds.put(pelvero.app.chen.R.id.cl3, 30);
        sViewsWithIds.put(pelvero.app.chen.R.id.rv_book, 31);
        sViewsWithIds.put(pelvero.app.chen.R.id.iv_book_empty, 32);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_book_e1, 33);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_book_e2, 34);
    }
    /**
     * The three forwarders are final and built once in the constructor: mCallback9 (id 1) is
     * attached to ivBookEye and ends in eye(), mCallback10 (id 2) goes to tvDetail and
     * groupDetail(), and mCallback8 (id 3) goes to tvBookAdd and add().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;


    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns a 35-entry array, so every index the
     * private constructor reads, 0 through 34, lies inside it.
     */
    public FragmentBookEquityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentBookEquityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots this binding can observe, ids 0 to 6 in
        // onFieldChange. The casts must keep this order, because the base class takes its view
        // fields by position; a swapped pair fails with a ClassCastException or binds the wrong
        // view.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (pelvero.app.chen.weights.CustomHorizontalScrollView) bindings[28]
            , (pelvero.app.chen.weights.GradualChangeView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (pelvero.app.chen.weights.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (pelvero.app.chen.weights.FontTextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (pelvero.app.chen.weights.FontTextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (pelvero.app.chen.weights.FontTextView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        // Clears the tags that mapBindings used to find the bound views, so those views carry no
        // binding marker once the lookup is done.
        this.cl.setTag(null);
        this.clBookFund.setTag(null);
        this.ivBookEye.setTag(null);
        this.llEmtry.setTag(null);
        this.tvBookAdd.setTag(null);
        this.tvBookMoney.setTag(null);
        this.tvBookState.setTag(null);
        this.tvDetail.setTag(null);
        this.tvStateDayNum.setTag(null);
        this.tvStateHoldNum.setTag(null);
        this.tvStateTotalNum.setTag(null);
        // Links this binding to the root view so the library can find the binding again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback10 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback8 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings pass runs every block, including the
        // one-time click and text-watcher wiring that only the 0x400 bit enables.
        invalidateAll();
    }

    /**
     * Sets bit 0x400, which is part of every mask tested in executeBindings, so the next pass
     * re-reads all LiveData and re-attaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so it replaces the initial -1L and any pending
                // bits; nothing is lost, since 0x400 already forces every block.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings through the base class instead of running it here, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true from any setter or LiveData change until executeBindings clears the flags. For
     * example, after setData the value 0x80 is nonzero, so this returns true until the next pass.
     * The read shares the lock that the writers use.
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
     * Dispatches by variable id: 3 is the view model, 5 the view and 2 the click handler. An
     * unknown id returns false and stores nothing, so the caller can tell the layout has no such
     * variable. A value of the wrong type throws a ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.book.equity.BookEquityViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.book.equity.BookEquityFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is inside every LiveData mask from 0x481 to 0x4c0, so a new model makes the next
     * pass re-read and re-register all seven LiveData fields. Passing null clears them all,
     * leaving text null and visibilities GONE except clBookFund, which becomes VISIBLE.
     */
    @Override
    public void setData(@Nullable pelvero.app.chen.ui.fragment.book.equity.BookEquityViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells any observers of this binding that variable 3 changed before the rebind request is
        // made.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the view; it sets no dirty bit and requests no rebind, and executeBindings never
     * reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x200 is in no mask tested in executeBindings, so a new handler causes no view update.
     * The click forwarders read mClick at the moment of the click, so the new handler takes effect
     * at once.
     */
    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.book.equity.BookEquityFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 update,
     * 1 isUpdate, 2 totalMoneyZbf, 3 totalMoney, 4 allMoney, 5 totalMoneyAll, 6 showEmpty. An
     * unknown slot returns false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUpdate((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataIsUpdate((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeDataTotalMoneyZbf((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeDataTotalMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeDataAllMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeDataTotalMoneyAll((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 6 :
                return onChangeDataShowEmpty((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here. It ORs in the slot's own bit, and returning true
     * tells the base class to schedule a rebind. The six handlers below follow the same pattern
     * with bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
     */
    private boolean onChangeDataUpdate(me.hgj.jetpackmvvm.callback.livedata.StringLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsUpdate(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotalMoneyZbf(me.hgj.jetpackmvvm.callback.livedata.StringLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotalMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAllMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotalMoneyAll(me.hgj.jetpackmvvm.callback.livedata.StringLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives two views at once, clBookFund and llEmtry, through the 0x4c0 block in
     * executeBindings.
     */
    private boolean onChangeDataShowEmpty(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 update, 0x2 isUpdate, 0x4 totalMoneyZbf, 0x8 totalMoney, 0x10 allMoney, 0x20
     * totalMoneyAll, 0x40 showEmpty, 0x80 new model, 0x200 new click handler, 0x400 full rebind.
     * Each view mask is 0x400 | 0x80 | its LiveData bit. So a change to totalMoney alone, with
     * dirtyFlags 0x8, passes only the 0x488 test and resets only tvStateDayNum's text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUpdateGetValue = null;
        pelvero.app.chen.ui.fragment.book.equity.BookEquityViewModel data = mData;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsUpdate = null;
        java.lang.String dataTotalMoneyZbfGetValue = null;
        java.lang.String dataTotalMoneyGetValue = null;
        int viewVISIBLEViewGONE = 0;
        java.lang.String dataAllMoneyGetValue = null;
        pelvero.app.chen.ui.fragment.book.equity.BookEquityFragment.ProxyClick click = mClick;
        int dataShowEmptyImplViewGONEViewVISIBLE = 0;
        int dataShowEmptyImplViewVISIBLEViewGONE = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUpdate = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoneyZbf = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataShowEmpty1 = null;
        boolean dataShowEmptyImplGet = false;
        java.lang.String dataTotalMoneyAllGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAllMoney = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoneyAll = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoney = null;



        // 0x4ff covers the seven LiveData bits, 0x80 and 0x400 but not 0x200, so a pass caused
        // only by setClick reads nothing and updates no view.
        if ((dirtyFlags & 0x4ffL) != 0) {


            // When data is null, dataUpdate stays null; the registration below then drops the
            // observer on slot 0, and the text is later set to null.
            if ((dirtyFlags & 0x481L) != 0) {
                    if (data != null) {
                        // read data.update
                        dataUpdate = data.getUpdate();
                    }
                    // Points observer slot 0 at the current LiveData, replacing any older one. A
                    // later setValue on it reaches onChangeDataUpdate.
                    updateLiveDataRegistration(0, dataUpdate);


                    if (dataUpdate != null) {
                        // read data.update.getValue()
                        dataUpdateGetValue = dataUpdate.getValue();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                    if (data != null) {
                        // read data.isUpdate
                        dataIsUpdate = data.isUpdate();
                    }
                    // Slot 1 is re-registered before the value is read, so a later change to
                    // isUpdate marks bit 0x2 and brings the visibility back in line.
                    updateLiveDataRegistration(1, dataIsUpdate);


                    // read data.isUpdate.getValue(), null counts as false
                    boolean dataIsUpdateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsUpdate != null ? dataIsUpdate.getValue() : null);
                if((dirtyFlags & 0x482L) != 0) {
                    if(dataIsUpdateGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read data.isUpdate.getValue() ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((dataIsUpdateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same read-and-register steps for totalMoneyZbf on slot 2, whose text goes to
            // tvStateTotalNum.
            if ((dirtyFlags & 0x484L) != 0) {
                    if (data != null) {
                        // read data.totalMoneyZbf
                        dataTotalMoneyZbf = data.getTotalMoneyZbf();
                    }
                    updateLiveDataRegistration(2, dataTotalMoneyZbf);


                    if (dataTotalMoneyZbf != null) {
                        // read data.totalMoneyZbf.getValue()
                        dataTotalMoneyZbfGetValue = dataTotalMoneyZbf.getValue();
                    }
            }
            // totalMoney on slot 3 feeds tvStateDayNum.
            if ((dirtyFlags & 0x488L) != 0) {
                    if (data != null) {
                        // read data.totalMoney
                        dataTotalMoney = data.getTotalMoney();
                    }
                    updateLiveDataRegistration(3, dataTotalMoney);


                    if (dataTotalMoney != null) {
                        // read data.totalMoney.getValue()
                        dataTotalMoneyGetValue = dataTotalMoney.getValue();
                    }
            }
            // allMoney on slot 4 feeds tvBookMoney.
            if ((dirtyFlags & 0x490L) != 0) {
                    if (data != null) {
                        // read data.allMoney
                        dataAllMoney = data.getAllMoney();
                    }
                    updateLiveDataRegistration(4, dataAllMoney);


                    if (dataAllMoney != null) {
                        // read data.allMoney.getValue()
                        dataAllMoneyGetValue = dataAllMoney.getValue();
                    }
            }
            // totalMoneyAll on slot 5 feeds tvStateHoldNum.
            if ((dirtyFlags & 0x4a0L) != 0) {
                    if (data != null) {
                        // read data.totalMoneyAll
                        dataTotalMoneyAll = data.getTotalMoneyAll();
                    }
                    updateLiveDataRegistration(5, dataTotalMoneyAll);


                    if (dataTotalMoneyAll != null) {
                        // read data.totalMoneyAll.getValue()
                        dataTotalMoneyAllGetValue = dataTotalMoneyAll.getValue();
                    }
            }
            // showEmpty on slot 6 yields two opposite visibilities. A null model, a null LiveData
            // or a null value all unbox to false.
            if ((dirtyFlags & 0x4c0L) != 0) {
                    if (data != null) {
                        // read data.showEmpty
                        dataShowEmpty1 = data.getShowEmpty();
                    }
                    updateLiveDataRegistration(6, dataShowEmpty1);


                    // read data.showEmpty.getValue(), null counts as false
                    dataShowEmptyImplGet = androidx.databinding.ViewDataBinding.safeUnbox(dataShowEmpty1 != null ? dataShowEmpty1.getValue() : null);

                if((dirtyFlags & 0x4c0L) != 0) {
                    if(dataShowEmptyImplGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read data.showEmpty.getValue() ? View.VISIBLE : View.GONE
                    dataShowEmptyImplViewVISIBLEViewGONE = ((dataShowEmptyImplGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if((dirtyFlags & 0x4c0L) != 0) {
                    if(dataShowEmptyImplGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read data.showEmpty.getValue() ? View.GONE : View.VISIBLE
                    dataShowEmptyImplViewGONEViewVISIBLE = ((dataShowEmptyImplGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // The two views always get opposite visibilities from one flag. showEmpty true gives
        // clBookFund GONE and llEmtry VISIBLE; false or null gives clBookFund VISIBLE and llEmtry
        // GONE.
        if ((dirtyFlags & 0x4c0L) != 0) {

            this.clBookFund.setVisibility(dataShowEmptyImplViewGONEViewVISIBLE);
            this.llEmtry.setVisibility(dataShowEmptyImplViewVISIBLEViewGONE);
        }
        // Listener wiring runs only on a full pass (0x400), because the listeners are fixed
        // objects that never need to be re-attached after the first time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivBookEye.setOnClickListener(mCallback9);
            this.tvBookAdd.setOnClickListener(mCallback8);
            // Attaches only the inverse listener to tvBookMoney, with no before, on or after
            // callbacks, so each edit of its text is pushed back into allMoney.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookStateandroidTextAttrChanged);
            this.tvDetail.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateDayNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateDayNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateHoldNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateHoldNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateTotalNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateTotalNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown, so the round trip
            // from an edit through allMoney back to this line does not rewrite or re-trigger the
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookMoney, dataAllMoneyGetValue);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookState, dataUpdateGetValue);
        }
        // isUpdate true shows tvBookState; false or null hides it with GONE, so it takes no layout
        // space.
        if ((dirtyFlags & 0x482L) != 0) {

            this.tvBookState.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDayNum, dataTotalMoneyGetValue);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateHoldNum, dataTotalMoneyAllGetValue);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateTotalNum, dataTotalMoneyZbfGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each id matches one forwarder built in the constructor: 1 calls eye(), 2 groupDetail()
        // and 3 add(). An id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.book.equity.BookEquityFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // With no handler set, the click is silently ignored rather than throwing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.eye();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.book.equity.BookEquityFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.groupDetail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.book.equity.BookEquityFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.add();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvBookMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes an edit of tvBookMoney into data.allMoney. For example, a user changing the text
        // to 12 calls setValue with 12; the slot 4 observer sets bit 0x10, and the rebind finds
        // the text unchanged. A null model or null allMoney drops the edit.
        @Override
        public void onChange() {
            // Inverse of data.allMoney.getValue()
            //         is data.allMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBookMoney);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.allMoney != null
            boolean dataAllMoneyJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.book.equity.BookEquityViewModel data = mData;
            // data.allMoney
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAllMoney = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataAllMoney = data.getAllMoney();

                dataAllMoneyJavaLangObjectNull = (dataAllMoney) != (null);
                if (dataAllMoneyJavaLangObjectNull) {




                    dataAllMoney.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Pushes tvBookState's text into data.update; that write marks bit 0x1, which re-sets the same
     * text on the next pass.
     */
    private androidx.databinding.InverseBindingListener tvBookStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.update.getValue()
            //         is data.update.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBookState);
            // localize variables for thread safety
            // data.update
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUpdate = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.update != null
            boolean dataUpdateJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.book.equity.BookEquityViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataUpdate = data.getUpdate();

                dataUpdateJavaLangObjectNull = (dataUpdate) != (null);
                if (dataUpdateJavaLangObjectNull) {




                    dataUpdate.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Pushes tvStateDayNum's text into data.totalMoney, marking bit 0x8; the edit is dropped when
     * the model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener tvStateDayNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.totalMoney.getValue()
            //         is data.totalMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateDayNum);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.totalMoney != null
            boolean dataTotalMoneyJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.book.equity.BookEquityViewModel data = mData;
            // data.totalMoney
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoney = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTotalMoney = data.getTotalMoney();

                dataTotalMoneyJavaLangObjectNull = (dataTotalMoney) != (null);
                if (dataTotalMoneyJavaLangObjectNull) {




                    dataTotalMoney.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Pushes tvStateHoldNum's text into data.totalMoneyAll, marking bit 0x20; the edit is dropped
     * when the model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener tvStateHoldNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.totalMoneyAll.getValue()
            //         is data.totalMoneyAll.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateHoldNum);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.totalMoneyAll != null
            boolean dataTotalMoneyAllJavaLangObjectNull = false;
            // data.totalMoneyAll
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoneyAll = null;
            // data
            pelvero.app.chen.ui.fragment.book.equity.BookEquityViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTotalMoneyAll = data.getTotalMoneyAll();

                dataTotalMoneyAllJavaLangObjectNull = (dataTotalMoneyAll) != (null);
                if (dataTotalMoneyAllJavaLangObjectNull) {




                    dataTotalMoneyAll.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Pushes tvStateTotalNum's text into data.totalMoneyZbf, marking bit 0x4; the edit is dropped
     * when the model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener tvStateTotalNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.totalMoneyZbf.getValue()
            //         is data.totalMoneyZbf.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateTotalNum);
            // localize variables for thread safety
            // data.totalMoneyZbf
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoneyZbf = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.book.equity.BookEquityViewModel data = mData;
            // data.totalMoneyZbf != null
            boolean dataTotalMoneyZbfJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataTotalMoneyZbf = data.getTotalMoneyZbf();

                dataTotalMoneyZbfJavaLangObjectNull = (dataTotalMoneyZbf) != (null);
                if (dataTotalMoneyZbfJavaLangObjectNull) {




                    dataTotalMoneyZbf.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
}
