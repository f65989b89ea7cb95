/*
 * Connects the PDF screen's views to a PDFViewModel and a ProxyClick handler. Seven LiveData
 * fields of the model are observed, and their values are pushed into text, visibility and progress
 * views. Edits to four text views are written back into the model. A change only sets a bit in
 * mDirtyFlags; executeBindings later reads and clears those bits under a lock and updates just the
 * views whose mask matches. Each click listener carries a numeric id that _internalCallbackOnClick
 * maps to a ProxyClick method, so a handler set after binding is still used.
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets every OnClickListener built as (this, id) route its
 * clicks back into _internalCallbackOnClick with that id.
 */
public class  ActivityPdfactivityBindingImpl extends ActivityPdfactivityBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no bound expression are found by id and stored at indices 16
        // to 20 of the bindings array. Indices 0 to 15 hold the views that take part in binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.v2, 18);
        sViewsWithIds.put(R.id.iv_share, 19);
        sViewsWithIds.put(R.id.iv_like, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback164;
    /**
     * Each of these listeners is built once in the constructor with a fixed id from 1 to 7. They
     * are attached only when the 0x400 bit is set in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback165;
    private final android.view.View.OnClickListener mCallback161;
    private final android.view.View.OnClickListener mCallback162;
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback163;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvLikeNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of tvLikeNum into data.ZanNum. If data or ZanNum is still null,
        // for example before setData, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of data.ZanNum.getValue()
            //         is data.getZanNum().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLikeNum);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.page.pdf.PDFViewModel data = mData;
            // data.ZanNum
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataZanNum = null;
            // data.ZanNum != null
            boolean dataZanNumJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataZanNum = data.getZanNum();

                dataZanNumJavaLangObjectNull = (dataZanNum) != (null);
                if (dataZanNumJavaLangObjectNull) {




                    // setValue fires this binding's LiveData observer and marks bit 0x10, which
                    // triggers another pass. TextViewBindingAdapter.setText leaves the view alone
                    // when the text is unchanged, so the two directions do not loop.
                    dataZanNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvMsgNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for tvLikeNum, but from tvMsgNum into data.MsgNum, and again skipped
        // while data or MsgNum is null.
        @Override
        public void onChange() {
            // Inverse of data.MsgNum.getValue()
            //         is data.getMsgNum().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMsgNum);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.page.pdf.PDFViewModel data = mData;
            // data.MsgNum
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataMsgNum = null;
            // data.MsgNum != null
            boolean dataMsgNumJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataMsgNum = data.getMsgNum();

                dataMsgNumJavaLangObjectNull = (dataMsgNum) != (null);
                if (dataMsgNumJavaLangObjectNull) {




                    dataMsgNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvShareNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes tvShareNum's text into data.ShareNum. Any edit made while data or ShareNum is
        // null is lost.
        @Override
        public void onChange() {
            // Inverse of data.ShareNum.getValue()
            //         is data.getShareNum().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvShareNum);
            // localize variables for thread safety
            // data
            pelvero.app.chen.ui.page.pdf.PDFViewModel data = mData;
            // data.ShareNum
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataShareNum = null;
            // data.ShareNum != null
            boolean dataShareNumJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataShareNum = data.getShareNum();

                dataShareNumJavaLangObjectNull = (dataShareNum) != (null);
                if (dataShareNumJavaLangObjectNull) {




                    dataShareNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvStatusandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes tvStatus's text into data.Status, with the same null guards as the other
        // write-back listeners.
        @Override
        public void onChange() {
            // Inverse of data.Status.getValue()
            //         is data.getStatus().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStatus);
            // localize variables for thread safety
            // data.Status
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataStatus = null;
            // data.Status != null
            boolean dataStatusJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.pdf.PDFViewModel data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataStatus = data.getStatus();

                dataStatusJavaLangObjectNull = (dataStatus) != (null);
                if (dataStatusJavaLangObjectNull) {




                    dataStatus.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40 stand for LiveData slots 0 to 6 (1 << slot), 0x80 for data, 0x200 for click
     * and 0x400 for a full rebind. The field starts as -1 (every bit set) until the constructor's
     * invalidateAll replaces it. All writes happen inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 21 entries, indices 0 to
     * 20, which the private constructor unpacks.
     */
    public ActivityPdfactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPdfactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 is the number of LiveData slots this binding can observe, matching
        // localFieldId values 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving each view's tag
        // free for other use.
        this.back.setTag(null);
        this.clMsg.setTag(null);
        this.iv.setTag(null);
        this.llLike.setTag(null);
        this.llMsg.setTag(null);
        this.llProgress.setTag(null);
        this.llShare.setTag(null);
        // The root ConstraintLayout at index 0 is kept only here. Only its tag is cleared, and no
        // value is ever bound to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdfView.setTag(null);
        this.progress.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvMsg.setTag(null);
        this.tvMsgNum.setTag(null);
        this.tvRight.setTag(null);
        this.tvShareNum.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback164 = new OnClickListener(this, 6);
        // The second argument is the sourceId that reaches _internalCallbackOnClick. For example,
        // mCallback159 gets id 1, is attached to back and ends in click.back(). Field names do not
        // follow the id order.
        mCallback160 = new OnClickListener(this, 2);
        mCallback165 = new OnClickListener(this, 7);
        mCallback161 = new OnClickListener(this, 3);
        mCallback162 = new OnClickListener(this, 4);
        mCallback159 = new OnClickListener(this, 1);
        mCallback163 = new OnClickListener(this, 5);
        // The first executeBindings pass after construction sees 0x400, so it attaches every click
        // listener and text watcher and reads all fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned rather than OR-ed: 0x400 alone is enough because every
                // mask in executeBindings includes it. This also drops the initial -1.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x200 from setClick, counts as pending even when no view will
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 5 and 2 select data, view and click. Any other id returns false, so the caller
        // learns this binding has no such variable.
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.pdf.PDFViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.pdf.PDFActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.pdf.PDFViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x80 is in every LiveData mask from 0x481 to 0x4c0. A new model therefore
            // re-reads all seven fields and moves each observer to the new LiveData objects.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding itself that the variable with id 3 changed, separately
        // from the view update.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.pdf.PDFActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x200 falls outside every mask in executeBindings, so the pass it triggers
            // updates no view. The listeners read mClick only at click time, so the new handler is
            // used on the next click anyway.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. A slot
        // outside 0 to 6 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMsgHide((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeDataShareNum((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2 :
                return onChangeDataMsgNum((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 3 :
                return onChangeDataHide((me.hgj.jetpackmvvm.callback.livedata.IntLiveData) object, fieldId);
            case 4 :
                return onChangeDataZanNum((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeDataStatus((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 6 :
                return onChangeDataProgress((me.hgj.jetpackmvvm.callback.livedata.IntLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these seven handlers sets its slot's bit and returns true only when fieldId is 0,
     * the id reported when the LiveData value as a whole changed. Any other fieldId returns false
     * and leaves the flags as they are.
     */
    private boolean onChangeDataMsgHide(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataMsgHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShareNum(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMsgNum(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataMsgNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHide(me.hgj.jetpackmvvm.callback.livedata.IntLiveData DataHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataZanNum(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataZanNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStatus(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProgress(me.hgj.jetpackmvvm.callback.livedata.IntLiveData DataProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving while this pass
            // runs sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mData and mClick once keeps the whole pass on the same objects, even if a setter
        // runs on another thread meanwhile.
        pelvero.app.chen.ui.page.pdf.PDFViewModel data = mData;
        pelvero.app.chen.ui.page.pdf.PDFActivity.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataMsgHide = null;
        java.lang.Boolean dataMsgHideGetValue = null;
        boolean dataMsgHideValue = false;
        int clMsgVisibility = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataShareNum = null;
        java.lang.String dataShareNumValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataMsgNum = null;
        java.lang.String dataMsgNumValue = null;
        me.hgj.jetpackmvvm.callback.livedata.IntLiveData dataHide = null;
        java.lang.Integer dataHideGetValue = null;
        int dataHideValue = 0;
        boolean dataHideIsOne = false;
        boolean dataHideIsZero = false;
        boolean dataHideIsTwo = false;
        int pdfViewVisibility = 0;
        int llProgressVisibility = 0;
        int ivVisibility = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataZanNum = null;
        java.lang.String dataZanNumValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataStatus = null;
        java.lang.String dataStatusValue = null;
        me.hgj.jetpackmvvm.callback.livedata.IntLiveData dataProgress = null;
        java.lang.Integer dataProgressGetValue = null;
        int dataProgressValue = 0;

        // 0x4ff covers the seven LiveData bits, data (0x80) and full rebind (0x400), but not click
        // (0x200). A click-only change therefore skips every read below.
        if ((dirtyFlags & 0x4ffL) != 0) {


            // 0x481 = 0x400 | 0x80 | 0x1, so MsgHide is re-read on a full rebind, a new model or a
            // MsgHide change.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (data != null) {
                        // read data.MsgHide
                        dataMsgHide = data.getMsgHide();
                    }
                    // Moves slot 0's observer to the current MsgHide LiveData. A null model passes
                    // null, which leaves slot 0 observing nothing.
                    updateLiveDataRegistration(0, dataMsgHide);


                    // A null LiveData or a null value unboxes to false, which makes clMsg GONE.
                    // Only a stored true shows it.
                    if (dataMsgHide != null) {
                        // read data.MsgHide.getValue()
                        dataMsgHideGetValue = dataMsgHide.getValue();
                    }


                    // read data.MsgHide.getValue()
                    dataMsgHideValue = androidx.databinding.ViewDataBinding.safeUnbox(dataMsgHideGetValue);
                    if((dirtyFlags & 0x481L) != 0) {
                        if(dataMsgHideValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read data.MsgHide.getValue() ? View.VISIBLE : View.GONE
                    clMsgVisibility = ((dataMsgHideValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    if (data != null) {
                        // read data.ShareNum
                        dataShareNum = data.getShareNum();
                    }
                    updateLiveDataRegistration(1, dataShareNum);


                    if (dataShareNum != null) {
                        // read data.ShareNum.getValue()
                        dataShareNumValue = dataShareNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x484L) != 0) {

                    if (data != null) {
                        // read data.MsgNum
                        dataMsgNum = data.getMsgNum();
                    }
                    updateLiveDataRegistration(2, dataMsgNum);


                    if (dataMsgNum != null) {
                        // read data.MsgNum.getValue()
                        dataMsgNumValue = dataMsgNum.getValue();
                    }
            }
            // 0x488 adds bit 0x8 for Hide. One integer drives three views: 0 shows llProgress, 1
            // shows pdfView and 2 shows iv. A null value unboxes to 0, so llProgress is shown and
            // the other two are GONE. A value such as 3 hides all three.
            if ((dirtyFlags & 0x488L) != 0) {

                    if (data != null) {
                        // read data.Hide
                        dataHide = data.getHide();
                    }
                    updateLiveDataRegistration(3, dataHide);


                    // Hide's value is read only when the Hide LiveData object itself is non-null.
                    if (dataHide != null) {
                        // read data.Hide.getValue()
                        dataHideGetValue = dataHide.getValue();
                    }


                    // read data.Hide.getValue()
                    dataHideValue = androidx.databinding.ViewDataBinding.safeUnbox(dataHideGetValue);
                    // read data.Hide.getValue() == 1
                    dataHideIsOne = (dataHideValue) == (1);
                    // read data.Hide.getValue() == 0
                    dataHideIsZero = (dataHideValue) == (0);
                    // read data.Hide.getValue() == 2
                    dataHideIsTwo = (dataHideValue) == (2);
                    if((dirtyFlags & 0x488L) != 0) {
                        if(dataHideIsOne) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x488L) != 0) {
                        if(dataHideIsZero) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x488L) != 0) {
                        if(dataHideIsTwo) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read data.Hide.getValue() == 1 ? View.VISIBLE : View.GONE
                    pdfViewVisibility = ((dataHideIsOne) ? (View.VISIBLE) : (View.GONE));
                    // read data.Hide.getValue() == 0 ? View.VISIBLE : View.GONE
                    llProgressVisibility = ((dataHideIsZero) ? (View.VISIBLE) : (View.GONE));
                    // read data.Hide.getValue() == 2 ? View.VISIBLE : View.GONE
                    ivVisibility = ((dataHideIsTwo) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x490L) != 0) {

                    if (data != null) {
                        // read data.ZanNum
                        dataZanNum = data.getZanNum();
                    }
                    updateLiveDataRegistration(4, dataZanNum);


                    if (dataZanNum != null) {
                        // read data.ZanNum.getValue()
                        dataZanNumValue = dataZanNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {

                    if (data != null) {
                        // read data.Status
                        dataStatus = data.getStatus();
                    }
                    updateLiveDataRegistration(5, dataStatus);


                    if (dataStatus != null) {
                        // read data.Status.getValue()
                        dataStatusValue = dataStatus.getValue();
                    }
            }
            // A null Progress LiveData or value unboxes to 0, so the progress bar is reset to 0.
            if ((dirtyFlags & 0x4c0L) != 0) {

                    if (data != null) {
                        // read data.Progress
                        dataProgress = data.getProgress();
                    }
                    updateLiveDataRegistration(6, dataProgress);


                    if (dataProgress != null) {
                        // read data.Progress.getValue()
                        dataProgressGetValue = dataProgress.getValue();
                    }


                    // read data.Progress.getValue()
                    dataProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(dataProgressGetValue);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x481L) != 0) {
            // api target 1

            this.clMsg.setVisibility(clMsgVisibility);
        }
        // All three views are updated together from the same Hide value, so at most one of them is
        // VISIBLE after a pass.
        if ((dirtyFlags & 0x488L) != 0) {
            // api target 1

            this.iv.setVisibility(ivVisibility);
            this.llProgress.setVisibility(llProgressVisibility);
            this.pdfView.setVisibility(pdfViewVisibility);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            // api target 1

            this.progress.setProgress(dataProgressValue);
        }
        // Bit 0x400 is set only by invalidateAll, so listeners and text watchers are attached on
        // the first pass and again only after another full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.back.setOnClickListener(mCallback159);
            this.llLike.setOnClickListener(mCallback163);
            this.llMsg.setOnClickListener(mCallback164);
            this.llShare.setOnClickListener(mCallback161);
                // Only the after-change inverse listener is installed; the three plain text
                // callbacks are null. Every edit of tvLikeNum therefore goes straight back into
                // data.ZanNum.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLikeNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLikeNumandroidTextAttrChanged);
            this.tvMsg.setOnClickListener(mCallback162);
            // tvMsgNum gets both a click listener (id 7) and a text watcher, so it both opens msg
            // and writes edits into MsgNum.
            this.tvMsgNum.setOnClickListener(mCallback165);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMsgNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMsgNumandroidTextAttrChanged);
            this.tvRight.setOnClickListener(mCallback160);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvShareNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvShareNumandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStatus, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStatusandroidTextAttrChanged);
        }
        // A null ZanNum value is passed on as is, and TextViewBindingAdapter.setText then shows an
        // empty text.
        if ((dirtyFlags & 0x490L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, dataZanNumValue);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgNum, dataMsgNumValue);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareNum, dataShareNumValue);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataStatusValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        pelvero.app.chen.ui.page.pdf.PDFActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Ids 4, 6 and 7 (tvMsg, llMsg and tvMsgNum) all call click.msg(). If click is null when
        // the view is tapped, nothing happens for any id.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            // Id 2 comes from mCallback160 on tvRight and calls click.down().
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.down();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.share();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.msg();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.like();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.msg();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.msg();
                }
                break;
            }
        }
    }
}
