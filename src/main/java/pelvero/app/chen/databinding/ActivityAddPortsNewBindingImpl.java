/*
 * Binds the activity_add_ports_new layout to an AddPortsNewViewModel and a ProxyClick handler. The
 * view model's circletagname LiveData drives the text of tvCircleName, and a two-way text listener
 * writes edits of that view back into the same LiveData. Seven views get OnClickListener wrappers
 * with source ids 1 to 7. These route through _internalCallbackOnClick to the handler's back,
 * submit, selectCircle, selectPublic, selectTopic, check and select methods. Setters and LiveData
 * notices set bits in mDirtyFlags and request a rebind, and executeBindings later uses those bits
 * to choose which views to update.
 */
package pelvero.app.chen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import pelvero.app.chen.R;

public class ActivityAddPortsNewBindingImpl extends ActivityAddPortsNewBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 0 to 8 hold the nine views that carry binding expressions or listeners. The 25
        // id-only views listed here fill slots 9 to 33 of the 34-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.v1, 10);
        sViewsWithIds.put(R.id.ll_circle, 11);
        sViewsWithIds.put(R.id.tv_select_hint, 12);
        sViewsWithIds.put(R.id.iv_select_right, 13);
        sViewsWithIds.put(R.id.ll_circle_reslut, 14);
        sViewsWithIds.put(R.id.iv_tag, 15);
        sViewsWithIds.put(R.id.tv_circle_select, 16);
        sViewsWithIds.put(R.id.iv_right, 17);
        sViewsWithIds.put(R.id.v_circle, 18);
        sViewsWithIds.put(R.id.hsl_circle, 19);
        sViewsWithIds.put(R.id.rv_circle, 20);
        sViewsWithIds.put(R.id.v2, 21);
        sViewsWithIds.put(R.id.nsv, 22);
        sViewsWithIds.put(R.id.ll_list, 23);
        sViewsWithIds.put(R.id.tv_list, 24);
        sViewsWithIds.put(R.id.rl, 25);
        sViewsWithIds.put(R.id.et_add_ports, 26);
        sViewsWithIds.put(R.id.rv_add_pic, 27);
        sViewsWithIds.put(R.id.rv_files, 28);
        sViewsWithIds.put(R.id.iv_state, 29);
        sViewsWithIds.put(R.id.tv_state, 30);
        sViewsWithIds.put(R.id.tv_topic_state, 31);
        sViewsWithIds.put(R.id.rl_question, 32);
        sViewsWithIds.put(R.id.rv_bottom, 33);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvCircleNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of tvCircleName and stores the text in data.getCircletagname().
        // If the view model or its LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of data.circletagname.value
            //         is data.circletagname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCircleName);
            // localize variables for thread safety
            // data.circletagname != null
            boolean dataCircletagnameJavaLangObjectNull = false;
            // data.circletagname
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataCircletagname = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.addpostsnew.AddPortsNewViewModel data = mData;



            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // data.circletagname != null
                dataCircletagnameJavaLangObjectNull = false;

                dataCircletagname = data.getCircletagname();

                dataCircletagnameJavaLangObjectNull = (dataCircletagname) != (null);
                if (dataCircletagnameJavaLangObjectNull) {



                    // While the binding observes this LiveData, the change returns through
                    // onChangeDataCircletagname as a rebind that passes the same string to
                    // setText. setText leaves the view alone when the contents match, so the loop
                    // ends there.
                    dataCircletagname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback346;
    /**
     * The suffixes 340 to 346 line up with source ids 1 to 7. Only the id passed to each wrapper
     * matters to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback342;
    private final android.view.View.OnClickListener mCallback344;
    private final android.view.View.OnClickListener mCallback340;
    private final android.view.View.OnClickListener mCallback343;
    private final android.view.View.OnClickListener mCallback345;
    private final android.view.View.OnClickListener mCallback341;

    /**
     * mapBindings fills the 34 slots from the layout's tags and from sViewsWithIds before the
     * private constructor casts each slot to its view type.
     */
    public ActivityAddPortsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityAddPortsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There is one observable field, circletagname, at local id 0. Each index must match the
        // layout, or the casts fail: for example, slot 26 is the MentionEditText and slot 0 is the
        // root ConstraintLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (pelvero.app.chen.weights.mention.edit.MentionEditText) bindings[26]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            );
        // Only the nine views in slots 0 to 8 carry binding tags, so only their tags are cleared.
        this.back.setTag(null);
        this.cardTopic.setTag(null);
        this.cl.setTag(null);
        this.ivQuestion.setTag(null);
        this.rlState.setTag(null);
        this.rlTop.setTag(null);
        this.tvCircleName.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback346 = new pelvero.app.chen.generated.callback.OnClickListener(this, 7);
        mCallback342 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback344 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        mCallback340 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback343 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback345 = new pelvero.app.chen.generated.callback.OnClickListener(this, 6);
        mCallback341 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // Sets the full-setup state and schedules the first pass. No listener is attached until
        // that pass runs.
        invalidateAll();
    }

    /**
     * The dirty bits are 0x1 for a circletagname value change, 0x2 for a new view model, 0x4 for a
     * new click handler and 0x8 for full setup. The 0x2 and 0x4 meanings are the reverse of those
     * in ActivityAdBindingImpl, so masks cannot be copied between the two classes. Assigning 0x8
     * replaces the all-ones start value.
     */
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
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 sets the view model and id 2 the click handler. Any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.addpostsnew.AddPortsNewViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.addpostsnew.AddPortsNewViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is inside the 0xb mask, so the next pass reads circletagname from the new view
            // model again and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 lies outside both masks, so a new handler triggers no view updates.
            // _internalCallbackOnClick reads mClick at each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCircletagname((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the LiveData value, counts here. It sets 0x1 and returns true, so a rebind
     * is requested.
     */
    private boolean onChangeDataCircletagname(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataCircletagname, int fieldId) {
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
            // The flags are copied and cleared under the lock, so changes made while this pass
            // runs leave their own bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.addpostsnew.AddPortsNewViewModel data = mData;
        pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataCircletagname = null;
        java.lang.String dataCircletagnameValue = null;

        // 0xb is 0x1|0x2|0x8. For example, after only setClick dirtyFlags is 0x4, and 0x4 & 0xb is
        // 0, so neither the LiveData read nor the setText below runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (data != null) {
                    // read data.circletagname
                    dataCircletagname = data.getCircletagname();
                }
                // Moves observed slot 0 to the current LiveData. When there is no view model it
                // receives null, and the previous LiveData is no longer observed.
                updateLiveDataRegistration(0, dataCircletagname);


                if (dataCircletagname != null) {
                    // read data.circletagname.value
                    dataCircletagnameValue = dataCircletagname.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs once after invalidateAll. The seven click wrappers and the text watcher stay
            // attached from then on, because they look up mClick and mData when they fire.
            this.back.setOnClickListener(mCallback340);
            this.cardTopic.setOnClickListener(mCallback344);
            this.ivQuestion.setOnClickListener(mCallback345);
            this.rlState.setOnClickListener(mCallback343);
            this.rlTop.setOnClickListener(mCallback342);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCircleName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCircleNameandroidTextAttrChanged);
            this.tvQuestion.setOnClickListener(mCallback346);
            this.tvSubmit.setOnClickListener(mCallback341);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Null text, from a missing view model or LiveData, is passed on and empties the view.
            // Matching contents are left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleName, dataCircletagnameValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity.ProxyClick click = mClick;
        // A null handler makes the click a no-op. Each case calls one ProxyClick method: for
        // example, id 2, set on tvSubmit, calls submit().
        switch(sourceId) {
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.select();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.selectCircle();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.selectTopic();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.selectPublic();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.check();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.submit();
                }
                break;
            }
        }
    }
}
