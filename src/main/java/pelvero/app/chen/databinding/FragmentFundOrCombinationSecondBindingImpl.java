/*
 * Binds a fragment layout to a view model that exposes four StringLiveData text values, and to a
 * click proxy. Setters and LiveData change callbacks set bits in the shared mDirtyFlags mask and
 * request a rebind. executeBindings then copies and clears the mask, re-reads only the LiveData
 * whose bits are set, re-registers observers on them and pushes their strings into four TextViews.
 * Edits typed into those TextViews flow back through inverse listeners into the same LiveData, so
 * the text is two-way. Four click callbacks, numbered 1 to 4, go through _internalCallbackOnClick
 * to proxy methods, and every access to the mask is guarded by synchronizing on this.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pelvero.app.chen.R;
import pelvero.app.chen.generated.callback.OnClickListener;

public class FragmentFundOrCombinationSecondBindingImpl extends FragmentFundOrCombinationSecondBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * Null because no layout is expanded through the include table; the two included layouts in
     * slots 9 and 10 are bound directly in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry no binding expression fixed slots 9 to 25 in the array that
        // mapBindings fills; slots 0 to 8 are the views located through binding tags in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_unlogin, 9);
        sViewsWithIds.put(R.id.layout_empty_combination, 10);
        sViewsWithIds.put(R.id.ab_left, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.rl, 13);
        sViewsWithIds.put(R.id.tv_edit, 14);
        sViewsWithIds.put(R.id.rl2, 15);
        sViewsWithIds.put(R.id.rl1, 16);
        sViewsWithIds.put(R.id.iv1, 17);
        sViewsWithIds.put(R.id.iv2, 18);
        sViewsWithIds.put(R.id.iv3, 19);
        sViewsWithIds.put(R.id.iv4, 20);
        sViewsWithIds.put(R.id.rc_name, 21);
        sViewsWithIds.put(R.id.cl, 22);
        sViewsWithIds.put(R.id.v, 23);
        sViewsWithIds.put(R.id.v2, 24);
        sViewsWithIds.put(R.id.tv, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound container with no public field; it exists only to receive click callback 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bound container with no public field; it receives click callback 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private final OnClickListener mCallback310;
    /**
     * The number passed to each listener, not the field name, picks the branch in
     * _internalCallbackOnClick: 310 is 1, 311 is 2, 312 is 3 and 313 is 4.
     */
    private final OnClickListener mCallback312;
    private final OnClickListener mCallback313;
    private final OnClickListener mCallback311;

    public FragmentFundOrCombinationSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: one more than the highest slot, 25, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentFundOrCombinationSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; each included layout is bound only when
        // its view was found, otherwise the field gets null.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (bindings[10] != null) ? pelvero.app.chen.databinding.LayoutEmptyCombinationBinding.bind((android.view.View) bindings[10]) : null
            , (bindings[9] != null) ? pelvero.app.chen.databinding.LayoutUnloginBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each one is
        // held in a field.
        this.btnAddCreate.setTag(null);
        this.btnAddHall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tv1.setTag(null);
        this.tv11.setTag(null);
        this.tv2.setTag(null);
        this.tv21.setTag(null);
        // Links the root view to this binding so a later lookup from the root returns it.
        setRootTag(root);
        // listeners
        mCallback310 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback312 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback313 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback311 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which installs listeners and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x40 alone reaches every branch of executeBindings,
                // because each mask it tests (0x5f, 0x51, 0x52, 0x54, 0x58, 0x40) includes that
                // bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read is locked like every
            // other access to the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the data variable and id 2 the click variable; any other id returns false so the
        // caller knows this layout does not declare it.
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 4 (0x10) is in all four text masks, so a new view model, or null, makes
            // executeBindings re-read and re-register all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells property observers of this binding that variable 3 changed, then schedules the
        // rebind that applies it.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 5 (0x20) is in no mask tested by executeBindings; the click branches read mClick
            // at click time, so a new proxy needs no view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is zxjzName, 1 gsjzName,
        // 2 gsjz and 3 zxjz. Returning true asks for a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataZxjzName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataGsjzName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeDataGsjz((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeDataZxjz((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataZxjzName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataZxjzName, int fieldId) {
        // Field id 0 is the whole-value change that a LiveData reports; setting bit 0 (0x1) makes
        // only zxjzName and tv2 refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataGsjzName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataGsjzName, int fieldId) {
        // Sets bit 1 (0x2), so only gsjzName is re-read and only tv1 is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataGsjz(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataGsjz, int fieldId) {
        // Sets bit 2 (0x4), so only gsjz is re-read and only tv11 is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataZxjz(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataZxjz, int fieldId) {
        // Sets bit 3 (0x8), so only zxjz is re-read and only tv21 is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change arriving while binding runs sets fresh
            // bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataZxjzNameGetValue = null;
        java.lang.String dataGsjzGetValue = null;
        java.lang.String dataGsjzNameGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataZxjzName = null;
        java.lang.String dataZxjzGetValue = null;
        pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondViewModel data = mData;
        pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondFragment.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataZxjz = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGsjzName = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGsjz = null;

        // 0x5f covers bits 0 to 4 and 6: a LiveData value changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is bits 0, 4 and 6. If data is null, dataZxjzName stays null, the registration
            // in slot 0 is dropped and tv2 gets null text.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (data != null) {
                        // read data.zxjzName
                        dataZxjzName = data.getZxjzName();
                    }
                    // Re-registering slot 0 swaps the observed LiveData, so after a view model
                    // change the old instance no longer sets bit 0.
                    updateLiveDataRegistration(0, dataZxjzName);


                    if (dataZxjzName != null) {
                        // read data.zxjzName.getValue()
                        dataZxjzNameGetValue = dataZxjzName.getValue();
                    }
            }
            // 0x52 is bits 1, 4 and 6, the bits that affect gsjzName; slot 1 is re-registered the
            // same way.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (data != null) {
                        // read data.gsjzName
                        dataGsjzName = data.getGsjzName();
                    }
                    updateLiveDataRegistration(1, dataGsjzName);


                    if (dataGsjzName != null) {
                        // read data.gsjzName.getValue()
                        dataGsjzNameGetValue = dataGsjzName.getValue();
                    }
            }
            // 0x54 is bits 2, 4 and 6, the bits that affect gsjz; slot 2 follows the same pattern.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (data != null) {
                        // read data.gsjz
                        dataGsjz = data.getGsjz();
                    }
                    updateLiveDataRegistration(2, dataGsjz);


                    if (dataGsjz != null) {
                        // read data.gsjz.getValue()
                        dataGsjzGetValue = dataGsjz.getValue();
                    }
            }
            // 0x58 is bits 3, 4 and 6, the bits that affect zxjz; slot 3 follows the same pattern.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (data != null) {
                        // read data.zxjz
                        dataZxjz = data.getZxjz();
                    }
                    updateLiveDataRegistration(3, dataZxjz);


                    if (dataZxjz != null) {
                        // read data.zxjz.getValue()
                        dataZxjzGetValue = dataZxjz.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only for a full invalidation, since the callback objects never change:
            // callbacks 3 and 4 go to the two buttons, 1 and 2 to the containers.
            this.btnAddCreate.setOnClickListener(mCallback312);
            this.btnAddHall.setOnClickListener(mCallback313);
            this.mboundView1.setOnClickListener(mCallback310);
            this.mboundView4.setOnClickListener(mCallback311);
            // Only the after-change hook is given; it fires the inverse listener, which copies the
            // edited text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tv1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tv1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tv11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tv11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tv2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tv2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tv21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tv21androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Each text uses the same mask as the read that filled its value, so the value is
            // never stale when used: tv1 shows gsjzName, tv11 gsjz, tv2 zxjzName and tv21 zxjz.
            // The adapter skips the set when the text is unchanged, so a value just written back
            // by a watcher does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, dataGsjzNameGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Paired with the 0x54 read of gsjz above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv11, dataGsjzGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Paired with the 0x51 read of zxjzName above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, dataZxjzNameGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Paired with the 0x58 read of zxjz above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv21, dataZxjzGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; when no proxy
        // has been set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 1, from the container in slot 1.
                    click.rightFirstClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 3, from btnAddCreate.
                    click.create();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 4, from btnAddHall.
                    click.hall();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Source 2, from the container in slot 4.
                    click.rightTwoClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener tv1androidTextAttrChanged = new InverseBindingListener() {
        // Copies tv1's current text into data.gsjzName, and does nothing if data or that LiveData
        // is null. The write sets bit 1 through onChangeDataGsjzName, and the rebind finds the
        // text already equal.
        @Override
        public void onChange() {
            // Inverse of data.gsjzName.getValue()
            //         is data.gsjzName.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tv1);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.gsjzName
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGsjzName = null;
            // data.gsjzName != null
            boolean dataGsjzNameJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGsjzName = data.getGsjzName();

                dataGsjzNameJavaLangObjectNull = (dataGsjzName) != (null);
                if (dataGsjzNameJavaLangObjectNull) {




                    dataGsjzName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip for tv11 and data.gsjz, which sets bit 2.
     */
    private InverseBindingListener tv11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.gsjz.getValue()
            //         is data.gsjz.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tv11);
            // localize variables for thread safety
            // data.gsjz != null
            boolean dataGsjzJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.gsjz
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGsjz = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGsjz = data.getGsjz();

                dataGsjzJavaLangObjectNull = (dataGsjz) != (null);
                if (dataGsjzJavaLangObjectNull) {




                    dataGsjz.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip for tv2 and data.zxjzName, which sets bit 0.
     */
    private InverseBindingListener tv2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.zxjzName.getValue()
            //         is data.zxjzName.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tv2);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondViewModel data = mData;
            // data.zxjzName
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataZxjzName = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.zxjzName != null
            boolean dataZxjzNameJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataZxjzName = data.getZxjzName();

                dataZxjzNameJavaLangObjectNull = (dataZxjzName) != (null);
                if (dataZxjzNameJavaLangObjectNull) {




                    dataZxjzName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip for tv21 and data.zxjz, which sets bit 3.
     */
    private InverseBindingListener tv21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.zxjz.getValue()
            //         is data.zxjz.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tv21);
            // localize variables for thread safety
            // data.zxjz
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataZxjz = null;
            // data.zxjz != null
            boolean dataZxjzJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataZxjz = data.getZxjz();

                dataZxjzJavaLangObjectNull = (dataZxjz) != (null);
                if (dataZxjzJavaLangObjectNull) {




                    dataZxjz.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.zxjzName
        flag 1 (0x2L): data.gsjzName
        flag 2 (0x4L): data.gsjz
        flag 3 (0x8L): data.zxjz
        flag 4 (0x10L): data
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
