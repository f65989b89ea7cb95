/*
 * Connects the activity_video layout to a VideoModel and a VideoActivity.ProxyClick. Eight
 * LiveData fields of the model drive the text, visibility and text colour of the buttons and of
 * the row view in slot 1, and the texts of btnBuy and btnGroupBuy also flow back into the model.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, re-reads only the model fields whose masks
 * match, and pushes the results into the views. Clicks go through six numbered OnClickListener
 * callbacks into _internalCallbackOnClick, which reads mClick only when the tap happens.
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.generated.callback.OnClickListener;
import pelvero.app.chen.ui.page.video.VideoActivity;
import pelvero.app.chen.ui.page.video.VideoModel;
import pelvero.app.chen.weights.PlayerVideoView;

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData;
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData;

/**
 * Implements OnClickListener.Listener so that each numbered click callback created in the
 * constructor arrives in _internalCallbackOnClick together with its source id.
 */
public class ActivityVideoBindingImpl extends ActivityVideoBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to slots 8 to 12 of the bindings
        // array. Slots 0 to 7 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vv, 8);
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.v, 10);
        sViewsWithIds.put(R.id.rv_detail, 11);
        sViewsWithIds.put(R.id.detail_player, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The view whose visibility follows data.allHide. It is taken from slot 1 of the bindings
     * array.
     */
    @NonNull
    private final LinearLayout mboundView1;
    // variables
    private InverseBindingListener btnBuyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when btnBuy's text changes and copies the current text into data.price. The edit is
        // dropped without error when either the model or its price LiveData is null, because both
        // checks below must pass before setValue is called.
        @Override
        public void onChange() {
            // Inverse of data.price
            //         is data.price.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(btnBuy);
            // localize variables for thread safety
            // data.price
            StringLiveData dataPrice = null;
            // data
            VideoModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.price != null
            boolean dataPriceJavaLangObjectAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringBtnBuy = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataPrice = data.getPrice();

                dataPriceJavaLangObjectAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringBtnBuy = (dataPrice) != (null);
                if (dataPriceJavaLangObjectAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringBtnBuy) {




                    dataPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path as the btnBuy listener, but it copies btnGroupBuy's text into
     * data.groupBuy. It is guarded by the same two null checks.
     */
    private InverseBindingListener btnGroupBuyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.groupBuy
            //         is data.groupBuy.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(btnGroupBuy);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            VideoModel data = mData;
            // data.groupBuy
            StringLiveData dataGroupBuy = null;
            // data.groupBuy != null
            boolean dataGroupBuyJavaLangObjectAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringBtnGroupBuy = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataGroupBuy = data.getGroupBuy();

                dataGroupBuyJavaLangObjectAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringBtnGroupBuy = (dataGroupBuy) != (null);
                if (dataGroupBuyJavaLangObjectAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringBtnGroupBuy) {




                    dataGroupBuy.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // OnClickListener
    private final View.OnClickListener mCallback196;
    /**
     * Each callback carries the source id given to its OnClickListener. In executeBindings, 1 is
     * attached to btnGroupBuy, 2 to btnGroupOrder, 3 to btnBuy, 4 to btnVip, 5 to btnPro and 6
     * (mCallback196) to btnComment.
     */
    private final View.OnClickListener mCallback192;
    private final View.OnClickListener mCallback193;
    private final View.OnClickListener mCallback194;
    private final View.OnClickListener mCallback195;
    private final View.OnClickListener mCallback191;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 13-slot array: slots 0 to 7 by tag and slots 8
     * to 12 by the ids in sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching ids 0 to 7 in onFieldChange. The
        // views that follow go to ActivityVideoBinding in the order of its constructor.
        super(bindingComponent, root, 8
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (PlayerVideoView) bindings[12]
            , (RecyclerView) bindings[11]
            , (TabLayout) bindings[9]
            , (View) bindings[10]
            , (View) bindings[8]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.btnBuy.setTag(null);
        this.btnComment.setTag(null);
        this.btnGroupBuy.setTag(null);
        this.btnGroupOrder.setTag(null);
        this.btnPro.setTag(null);
        this.btnVip.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so that looking up the binding for that view later
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback196 = new OnClickListener(this, 6);
        mCallback192 = new OnClickListener(this, 2);
        mCallback193 = new OnClickListener(this, 3);
        mCallback194 = new OnClickListener(this, 4);
        mCallback195 = new OnClickListener(this, 5);
        mCallback191 = new OnClickListener(this, 1);
        // Runs only after all callbacks exist, because the first pass sees bit 0x800 and attaches
        // those callbacks to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x800 is part of every mask tested in
                // executeBindings (0x9ff and each 0x9xx), so this single bit already forces a full
                // pass: listeners are attached and all eight fields are re-read. Any bits it
                // overwrites are therefore implied anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. executeBindings resets mDirtyFlags to zero at its start,
            // so this becomes false once a pass has begun.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 3 goes to setData, 5 to setView and 2 to setClick. Any other id
     * returns false, telling the caller that this layout has no such variable. A value of the
     * wrong type fails with ClassCastException at the cast, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((VideoModel) variable);
        }
        else if (5 == variableId) {
            setView((View) variable);
        }
        else if (2 == variableId) {
            setClick((VideoActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, which is in every per-field mask, so the next pass re-reads all eight
     * LiveData fields from the new model and re-points their observers. With a null model every
     * field reads as null: bound visibilities become GONE, both texts become null, and
     * btnGroupOrder turns gray_8c.
     */
    public void setData(@Nullable VideoModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the reference. It sets no dirty bit, sends no notification and requests no
     * rebind, and executeBindings never reads mView.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    /**
     * Sets 0x400, but none of the masks in executeBindings includes that bit. The click callbacks
     * read mClick only when a tap happens, so a new handler takes effect on the next tap without
     * touching any view.
     */
    public void setClick(@Nullable VideoActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called with the local field id (0 to 7) that updateLiveDataRegistration assigned in
     * executeBindings when that LiveData changes. Returning true asks the base class to schedule a
     * rebind, and an id outside 0 to 7 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsCollect((BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeDataGroupHide((BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeDataOrderHide((BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeDataCommentHide((BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeDataPrice((StringLiveData) object, fieldId);
            case 5 :
                return onChangeDataAllHide((BooleanLiveData) object, fieldId);
            case 6 :
                return onChangeDataBuyHide((BooleanLiveData) object, fieldId);
            case 7 :
                return onChangeDataGroupBuy((StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here sets its own low bit, from 0x1 for isCollect up to 0x80 for groupBuy,
     * in the order of onFieldChange. It does so only when fieldId is 0, the id for a change of the
     * whole value; any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeDataIsCollect(BooleanLiveData DataIsCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGroupHide(BooleanLiveData DataGroupHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOrderHide(BooleanLiveData DataOrderHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCommentHide(BooleanLiveData DataCommentHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPrice(StringLiveData DataPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAllHide(BooleanLiveData DataAllHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBuyHide(BooleanLiveData DataBuyHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGroupBuy(StringLiveData DataGroupBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass, instead of being wiped by a later
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.isCollect()
        BooleanLiveData dataIsCollect = null;
        // data.isCollect().getValue()
        java.lang.Boolean dataIsCollectGetValue = null;
        // data.price.getValue()
        java.lang.String dataPriceGetValue = null;
        // data.price
        StringLiveData dataPrice = null;
        // data.allHide.getValue()
        java.lang.Boolean dataAllHideGetValue = null;
        // safe unbox data.allHide.getValue()
        boolean dataAllHideGetValueBoolean = false;
        // data.allHide
        BooleanLiveData dataAllHide = null;
        // data.orderHide
        BooleanLiveData dataOrderHide = null;
        // data.buyHide.getValue()
        java.lang.Boolean dataBuyHideGetValue = null;
        // data.buyHide
        BooleanLiveData dataBuyHide = null;
        // data
        VideoModel data = mData;
        // data.groupHide.getValue()
        java.lang.Boolean dataGroupHideGetValue = null;
        // data.groupHide
        BooleanLiveData dataGroupHide = null;
        // safe unbox data.buyHide.getValue()
        boolean dataBuyHideGetValueBoolean = false;
        // data.commentHide.getValue()
        java.lang.Boolean dataCommentHideGetValue = null;
        // safe unbox data.orderHide.getValue()
        boolean dataOrderHideGetValueBoolean = false;
        // safe unbox data.isCollect().getValue()
        boolean dataIsCollectGetValueBoolean = false;
        // data.orderHide.getValue()
        java.lang.Boolean dataOrderHideGetValue = null;
        // safe unbox data.commentHide.getValue()
        boolean dataCommentHideGetValueBoolean = false;
        // data.groupBuy.getValue()
        java.lang.String dataGroupBuyGetValue = null;
        // safe unbox data.groupHide.getValue()
        boolean dataGroupHideGetValueBoolean = false;
        // data.groupBuy
        StringLiveData dataGroupBuy = null;
        // data.commentHide
        BooleanLiveData dataCommentHide = null;
        // data.isCollect().getValue() ? @color/white : @color/gray_8c
        int dataIsCollectGetValueColorWhiteColorGray8c = 0;

        // 0x9ff is 0x800 | 0x100 | 0xff. When only bits outside it are set, such as 0x400 from
        // setClick, every model read is skipped.
        if ((dirtyFlags & 0x9ffL) != 0) {


            // 0x901 is 0x800 (everything) | 0x100 (data replaced) | 0x1 (isCollect changed). A
            // change of isCollect alone therefore refreshes only btnGroupOrder's text colour: true
            // gives white, and false, null or a missing model gives gray_8c.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (data != null) {
                        // read data.isCollect()
                        dataIsCollect = data.isCollect();
                    }
                    // Points local field 0 at the current isCollect LiveData, so that after
                    // setData the observer follows the new object. Passing null leaves field 0
                    // unobserved.
                    updateLiveDataRegistration(0, dataIsCollect);


                    // read data.isCollect().getValue()
                    dataIsCollectGetValue = ((dataIsCollect != null) ? dataIsCollect.getValue() : null);


                    // read safe unbox data.isCollect().getValue()
                    dataIsCollectGetValueBoolean = ViewDataBinding.safeUnbox(dataIsCollectGetValue);
                if((dirtyFlags & 0x901L) != 0) {
                    if(dataIsCollectGetValueBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read data.isCollect().getValue() ? @color/white : @color/gray_8c
                    dataIsCollectGetValueColorWhiteColorGray8c = ((dataIsCollectGetValueBoolean) ? (getColorFromResource(btnGroupOrder, R.color.white)) : (getColorFromResource(btnGroupOrder, R.color.gray_8c)));
            }
            // Mask 0x902 adds the groupHide bit 0x2. A true value shows btnGroupBuy, while false,
            // null or a missing model yields GONE.
            if ((dirtyFlags & 0x902L) != 0) {

                    if (data != null) {
                        // read data.groupHide
                        dataGroupHide = data.getGroupHide();
                    }
                    updateLiveDataRegistration(1, dataGroupHide);


                    // read data.groupHide.getValue()
                    dataGroupHideGetValue = ((dataGroupHide != null) ? dataGroupHide.getValue() : null);


                    // read safe unbox data.groupHide.getValue()
                    dataGroupHideGetValueBoolean = ViewDataBinding.safeUnbox(dataGroupHideGetValue);
                if((dirtyFlags & 0x902L) != 0) {
                    if(dataGroupHideGetValueBoolean) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Mask 0x904 adds the orderHide bit 0x4, which drives btnGroupOrder's visibility in
            // the same true-means-visible way.
            if ((dirtyFlags & 0x904L) != 0) {

                    if (data != null) {
                        // read data.orderHide
                        dataOrderHide = data.getOrderHide();
                    }
                    updateLiveDataRegistration(2, dataOrderHide);


                    // read data.orderHide.getValue()
                    dataOrderHideGetValue = ((dataOrderHide != null) ? dataOrderHide.getValue() : null);


                    // read safe unbox data.orderHide.getValue()
                    dataOrderHideGetValueBoolean = ViewDataBinding.safeUnbox(dataOrderHideGetValue);
                if((dirtyFlags & 0x904L) != 0) {
                    if(dataOrderHideGetValueBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Mask 0x908 adds the commentHide bit 0x8, which drives btnComment's visibility. Only
            // a true value shows it.
            if ((dirtyFlags & 0x908L) != 0) {

                    if (data != null) {
                        // read data.commentHide
                        dataCommentHide = data.getCommentHide();
                    }
                    updateLiveDataRegistration(3, dataCommentHide);


                    // read data.commentHide.getValue()
                    dataCommentHideGetValue = ((dataCommentHide != null) ? dataCommentHide.getValue() : null);


                    // read safe unbox data.commentHide.getValue()
                    dataCommentHideGetValueBoolean = ViewDataBinding.safeUnbox(dataCommentHideGetValue);
                if((dirtyFlags & 0x908L) != 0) {
                    if(dataCommentHideGetValueBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Mask 0x910 adds the price bit 0x10. This value is text, so nothing is unboxed, and a
            // missing model or LiveData sets btnBuy's text to null.
            if ((dirtyFlags & 0x910L) != 0) {

                    if (data != null) {
                        // read data.price
                        dataPrice = data.getPrice();
                    }
                    updateLiveDataRegistration(4, dataPrice);


                    // read data.price.getValue()
                    dataPriceGetValue = ((dataPrice != null) ? dataPrice.getValue() : null);
            }
            // Mask 0x920 adds the allHide bit 0x20, which drives the visibility of the view in
            // slot 1.
            if ((dirtyFlags & 0x920L) != 0) {

                    if (data != null) {
                        // read data.allHide
                        dataAllHide = data.getAllHide();
                    }
                    updateLiveDataRegistration(5, dataAllHide);


                    // read data.allHide.getValue()
                    dataAllHideGetValue = ((dataAllHide != null) ? dataAllHide.getValue() : null);


                    // read safe unbox data.allHide.getValue()
                    dataAllHideGetValueBoolean = ViewDataBinding.safeUnbox(dataAllHideGetValue);
                if((dirtyFlags & 0x920L) != 0) {
                    if(dataAllHideGetValueBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Mask 0x940 adds the buyHide bit 0x40. A true value shows btnBuy; otherwise it is
            // GONE.
            if ((dirtyFlags & 0x940L) != 0) {

                    if (data != null) {
                        // read data.buyHide
                        dataBuyHide = data.getBuyHide();
                    }
                    updateLiveDataRegistration(6, dataBuyHide);


                    // read data.buyHide.getValue()
                    dataBuyHideGetValue = ((dataBuyHide != null) ? dataBuyHide.getValue() : null);


                    // read safe unbox data.buyHide.getValue()
                    dataBuyHideGetValueBoolean = ViewDataBinding.safeUnbox(dataBuyHideGetValue);
                if((dirtyFlags & 0x940L) != 0) {
                    if(dataBuyHideGetValueBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Mask 0x980 adds the groupBuy bit 0x80, the text of btnGroupBuy, which is null when
            // the model or the LiveData is missing.
            if ((dirtyFlags & 0x980L) != 0) {

                    if (data != null) {
                        // read data.groupBuy
                        dataGroupBuy = data.getGroupBuy();
                    }
                    updateLiveDataRegistration(7, dataGroupBuy);


                    // read data.groupBuy.getValue()
                    dataGroupBuyGetValue = ((dataGroupBuy != null) ? dataGroupBuy.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.btnBuy.setOnClickListener(mCallback193);
            // Installs the inverse listener as btnBuy's text watcher, with null before-change and
            // on-change hooks. This block runs only when 0x800 is set, so the watchers and click
            // callbacks are attached once and then stay in place across later data changes.
            TextViewBindingAdapter.setTextWatcher(this.btnBuy, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, btnBuyandroidTextAttrChanged);
            this.btnComment.setOnClickListener(mCallback196);
            this.btnGroupBuy.setOnClickListener(mCallback191);
            TextViewBindingAdapter.setTextWatcher(this.btnGroupBuy, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, btnGroupBuyandroidTextAttrChanged);
            this.btnGroupOrder.setOnClickListener(mCallback192);
            this.btnPro.setOnClickListener(mCallback195);
            this.btnVip.setOnClickListener(mCallback194);
        }
        // These view updates run only for matching masks, so a single changed field touches a
        // single view. For example, only bit 0x10 set updates btnBuy's text and nothing else.
        if ((dirtyFlags & 0x910L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.btnBuy, dataPriceGetValue);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            // api target 1

            this.btnBuy.setVisibility(((dataBuyHideGetValueBoolean) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x908L) != 0) {
            // api target 1

            this.btnComment.setVisibility(((dataCommentHideGetValueBoolean) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x980L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.btnGroupBuy, dataGroupBuyGetValue);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            // api target 1

            this.btnGroupBuy.setVisibility(((dataGroupHideGetValueBoolean) ? (View.VISIBLE) : (View.GONE)));
        }
        // Applies the colour chosen while the isCollect mask was being handled. It is read from
        // btnGroupOrder's own context.
        if ((dirtyFlags & 0x901L) != 0) {
            // api target 1

            this.btnGroupOrder.setTextColor(dataIsCollectGetValueColorWhiteColorGray8c);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            // api target 1

            this.btnGroupOrder.setVisibility(((dataOrderHideGetValueBoolean) ? (View.VISIBLE) : (View.GONE)));
        }
        // The only visibility in this method that applies to a view other than a button.
        if ((dirtyFlags & 0x920L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(((dataAllHideGetValueBoolean) ? (View.VISIBLE) : (View.GONE)));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click.groupOrder()
        boolean dataGroupOrderJavaLangObjectNull = false;
        // click
        VideoActivity.ProxyClick data = mClick;
        // click.buy()
        boolean dataBuyJavaLangObjectNull = false;
        // click.comment()
        boolean dataCommentJavaLangObjectNull = false;
        // click.vip()
        boolean dataVipJavaLangObjectNull = false;
        // click.buy() from the pro button
        boolean dataProJavaLangObjectNull = false;
        // click.groupBuy()
        boolean dataGroupBuyJavaLangObjectNull = false;



        // The sourceId comes from the callback that fired. Each case calls its ProxyClick method
        // only when mClick is non-null, so taps before setClick is called do nothing, and an id
        // outside 1 to 6 does nothing.
        switch(sourceId) {
            case 6: {
                // click.comment()
                dataCommentJavaLangObjectNull = (data) != (null);
                if (dataCommentJavaLangObjectNull) {




                    data.comment();
                }
                break;
            }
            case 2: {
                // click.groupOrder()
                dataGroupOrderJavaLangObjectNull = (data) != (null);
                if (dataGroupOrderJavaLangObjectNull) {




                    data.groupOrder();
                }
                break;
            }
            case 3: {
                // click.buy()
                dataBuyJavaLangObjectNull = (data) != (null);
                if (dataBuyJavaLangObjectNull) {




                    data.buy();
                }
                break;
            }
            case 4: {
                // click.vip()
                dataVipJavaLangObjectNull = (data) != (null);
                if (dataVipJavaLangObjectNull) {




                    data.vip();
                }
                break;
            }
            case 5: {
                // click.buy()
                dataProJavaLangObjectNull = (data) != (null);
                if (dataProJavaLangObjectNull) {




                    data.buy();
                }
                break;
            }
            case 1: {
                // click.groupBuy()
                dataGroupBuyJavaLangObjectNull = (data) != (null);
                if (dataGroupBuyJavaLangObjectNull) {




                    data.groupBuy();
                }
                break;
            }
        }
    }
}
