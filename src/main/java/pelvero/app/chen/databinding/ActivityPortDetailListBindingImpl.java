/*
 * Connects a layout's views to a PortDetailListViewModel and a ProxyClick handler. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings later clears
 * those bits under a lock and applies only the parts they cover: the text of tvPut from
 * data.hintName and, on a full invalidate, the click listeners and text watcher. Edits typed into
 * tvPut flow back into hintName through tvPutandroidTextAttrChanged, and clicks on five views each
 * reach _internalCallbackOnClick with their own id, where mClick is read at click time. The
 * included title binding is run on every pass.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so each of the five OnClickListener instances made in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityPortDetailListBindingImpl extends ActivityPortDetailListBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the number of view slots that mapBindings fills. Slot 0 is the root, and its
        // include "title" lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {6},
            new int[] {pelvero.app.chen.R.layout.title});
        // Views that have an id but no binding expression, each with its slot (7 to 20). The
        // constructor reads bindings[] at these same indexes, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelvero.app.chen.R.id.refresh, 7);
        sViewsWithIds.put(pelvero.app.chen.R.id.rl_all, 8);
        sViewsWithIds.put(pelvero.app.chen.R.id.v3, 9);
        sViewsWithIds.put(pelvero.app.chen.R.id.cl_all, 10);
        sViewsWithIds.put(pelvero.app.chen.R.id.nsv_content, 11);
        sViewsWithIds.put(pelvero.app.chen.R.id.rl, 12);
        sViewsWithIds.put(pelvero.app.chen.R.id.ll_comment, 13);
        sViewsWithIds.put(pelvero.app.chen.R.id.et_comment, 14);
        sViewsWithIds.put(pelvero.app.chen.R.id.rc_pic, 15);
        sViewsWithIds.put(pelvero.app.chen.R.id.v4, 16);
        sViewsWithIds.put(pelvero.app.chen.R.id.cb_forward, 17);
        sViewsWithIds.put(pelvero.app.chen.R.id.rl_bottom, 18);
        sViewsWithIds.put(pelvero.app.chen.R.id.rl_send, 19);
        sViewsWithIds.put(pelvero.app.chen.R.id.rl_smile, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view in slot 5, kept here because the constructor passes no slot 5 to the base class,
     * yet executeBindings attaches a click listener to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback332;
    /**
     * Each callback field wraps this binding with one source id, from mCallback330 with 1 up to
     * mCallback334 with 5. The id, not the field name, picks the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback334;
    @Nullable
    private final android.view.View.OnClickListener mCallback330;
    @Nullable
    private final android.view.View.OnClickListener mCallback331;
    @Nullable
    private final android.view.View.OnClickListener mCallback333;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvPutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvPut's text changes, once executeBindings has installed the watcher, and
        // writes the new text into data.hintName. If mData or its hintName is null, the edit is
        // dropped and the model stays as it was.
        @Override
        public void onChange() {
            // Inverse of data.hintName.getValue()
            //         is data.hintName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPut);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            pelvero.app.chen.ui.page.portdetaillist.PortDetailListViewModel data = mData;
            // data.hintName
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHintName = null;
            // data.hintName != null
            boolean dataHintNameJavaLangObjectNull_1 = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                dataHintName = data.getHintName();

                dataHintNameJavaLangObjectNull_1 = (dataHintName) != (null);
                if (dataHintNameJavaLangObjectNull_1) {




                    // If a lifecycle owner is set, this setValue reaches the slot 0 observer,
                    // which sets flag 0x1 and schedules a pass that writes the same text back into
                    // tvPut.
                    dataHintName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bits are 0x1 for a hintName LiveData change, 0x2 for a title binding change, 0x4 for data
     * set, 0x8 for click set and 0x10 for a full invalidate. Starting at -1 sets every bit until
     * the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityPortDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 21 slot array using sIncludes and sViewsWithIds.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPortDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for data.hintName and 1 for the title
        // binding, matching the cases in onFieldChange. Slots 1 to 5 hold the views this class
        // binds, which is why sViewsWithIds starts at 7.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (pelvero.app.chen.weights.mention.edit.MentionEditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (pelvero.app.chen.databinding.TitleBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[2]
            );
        // Each bound view, slots 0 to 5, has the tag it carried in the layout cleared once the
        // binding has found it.
        this.clComment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Makes title a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.title);
        this.tvPut.setTag(null);
        this.tvSubmit.setTag(null);
        this.vBg.setTag(null);
        // Lets the root view be mapped back to this binding, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback332 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback334 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        mCallback330 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback331 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback333 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass with flag 0x10, which wires the listeners and sets tvPut's
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone reaches both branches of
                // executeBindings (0x15 includes 0x10).
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included title so it updates in the same pass through
        // executeBindingsOn.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or if the included title still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 3 is the id of the data variable, 2 the id of the click variable
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.portdetaillist.PortDetailListViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.portdetaillist.PortDetailListViewModel Data) {
        // Only flag 0x4 is set. executeBindings reads mData once into a local, so a null Data
        // leaves tvPut with null text and stops observing the old hintName.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity.ProxyClick Click) {
        // Flag 0x8 matches no branch in executeBindings. Clicks read mClick when they happen, so a
        // new handler takes effect without a pass.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the title binding observes the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow registration: 0 is data.hintName, registered through
        // updateLiveDataRegistration(0, ...), and 1 is title. Returning true marks the binding
        // dirty so a rebind follows, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHintName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeTitle((pelvero.app.chen.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHintName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataHintName, int fieldId) {
        // Only whole-object notices (BR._all) count. Property-level ids are ignored.
        if (fieldId != pelvero.app.chen.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeTitle(pelvero.app.chen.databinding.TitleBinding Title, int fieldId) {
        if (fieldId != pelvero.app.chen.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHintNameGetValue = null;
        pelvero.app.chen.ui.page.portdetaillist.PortDetailListViewModel data = mData;
        pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity.ProxyClick click = mClick;
        // 0x15 is 0x1, 0x4 and 0x10 combined: hintName changed, data replaced, or a full
        // invalidate. Example: setData(vm) sets 0x4, and 0x4 & 0x15 gives 0x4, so this block
        // re-reads vm.getHintName().
        if ((0x15L & dirtyFlags) != 0) {
            // read data.hintName
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHintName = null;
            // read data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataHintName = data.getHintName();
            }

            // Moves the slot 0 observer to the current hintName. With null data this passes null
            // and drops the old registration.
            updateLiveDataRegistration(0, dataHintName);


            if (dataHintName != null) {
                // read data.hintName.getValue()
                dataHintNameGetValue = dataHintName.getValue();
            }
        }
        // Only a full invalidate wires listeners, so this runs on the first pass and after any
        // later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clComment.setOnClickListener(mCallback332);
            this.mboundView5.setOnClickListener(mCallback334);
            this.tvPut.setOnClickListener(mCallback330);
            // Only the after-change hook is given: the inverse listener that copies the text back
            // into hintName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPut, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPutandroidTextAttrChanged);
            this.tvSubmit.setOnClickListener(mCallback333);
            this.vBg.setOnClickListener(mCallback331);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // dataHintNameGetValue stays null when data or hintName is null, and that null is what
            // tvPut then receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPut, dataHintNameGetValue);
        }
        // The included title's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is the number each OnClickListener got in the constructor: 1 is tvPut calling
        // comment(), 2 is vBg calling dismiss(), 3 is clComment calling all(), 4 is tvSubmit
        // calling submit(), and 5 is the slot 5 layout calling check(). A null mClick turns every
        // click into a no-op, and an unknown id does nothing.
        switch(sourceId) {
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.check()
                    click.check();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.submit()
                    click.submit();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.comment()
                    click.comment();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.dismiss()
                    click.dismiss();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // click.all()
                    click.all();
                }
                break;
            }
        }
    }
}
