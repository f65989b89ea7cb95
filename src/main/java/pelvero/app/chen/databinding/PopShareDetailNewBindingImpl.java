/*
 * Binds the share-detail popup layout to a PopShareDetail data object and its ProxyClick handler,
 * setting view visibility from two BooleanLiveData flags and routing four button clicks. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and touches only the views whose inputs changed. The bit
 * layout is 0x1 for isChang's value, 0x2 for isLong's value, 0x4 for a new data object, 0x10 for a
 * new click handler and 0x20 for a full refresh. The constructor calls invalidateAll, so the first
 * pass always sets the click listeners and both visibility groups.
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.generated.callback.OnClickListener;

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData;

public class PopShareDetailNewBindingImpl extends PopShareDetailNewBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings is passed null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding tag to their slot in the bindings array, slots 13 to
        // 59; tagged views fill slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 13);
        sViewsWithIds.put(R.id.cl_share, 14);
        sViewsWithIds.put(R.id.iv_header, 15);
        sViewsWithIds.put(R.id.cl2, 16);
        sViewsWithIds.put(R.id.cl4, 17);
        sViewsWithIds.put(R.id.iv_head, 18);
        sViewsWithIds.put(R.id.tv_head, 19);
        sViewsWithIds.put(R.id.tv_li, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
        sViewsWithIds.put(R.id.rl_content, 23);
        sViewsWithIds.put(R.id.text_content, 24);
        sViewsWithIds.put(R.id.tv_topic, 25);
        sViewsWithIds.put(R.id.tv_tool, 26);
        sViewsWithIds.put(R.id.rl_img, 27);
        sViewsWithIds.put(R.id.gv_nine, 28);
        sViewsWithIds.put(R.id.card_single, 29);
        sViewsWithIds.put(R.id.iv_single, 30);
        sViewsWithIds.put(R.id.card_forward, 31);
        sViewsWithIds.put(R.id.tv_forward_content, 32);
        sViewsWithIds.put(R.id.rl_forward, 33);
        sViewsWithIds.put(R.id.ng_forward, 34);
        sViewsWithIds.put(R.id.card_forward_c, 35);
        sViewsWithIds.put(R.id.iv_forward, 36);
        sViewsWithIds.put(R.id.card_forward_audio, 37);
        sViewsWithIds.put(R.id.tv_forward_audio_name, 38);
        sViewsWithIds.put(R.id.card_forward_file, 39);
        sViewsWithIds.put(R.id.tv_forward_file_name, 40);
        sViewsWithIds.put(R.id.tv_forward_file_more, 41);
        sViewsWithIds.put(R.id.ll_god_content, 42);
        sViewsWithIds.put(R.id.tv_god_content, 43);
        sViewsWithIds.put(R.id.card_god_single, 44);
        sViewsWithIds.put(R.id.iv_god_single, 45);
        sViewsWithIds.put(R.id.iv_top, 46);
        sViewsWithIds.put(R.id.iv_content, 47);
        sViewsWithIds.put(R.id.iv_bottom, 48);
        sViewsWithIds.put(R.id.ll_circle, 49);
        sViewsWithIds.put(R.id.tv_circle, 50);
        sViewsWithIds.put(R.id.tv_circle_t, 51);
        sViewsWithIds.put(R.id.rl_bottom, 52);
        sViewsWithIds.put(R.id.iv_code, 53);
        sViewsWithIds.put(R.id.ll, 54);
        sViewsWithIds.put(R.id.iv, 55);
        sViewsWithIds.put(R.id.iv2, 56);
        sViewsWithIds.put(R.id.iv3, 57);
        sViewsWithIds.put(R.id.rl_link, 58);
        sViewsWithIds.put(R.id.iv4, 59);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback338;
    @NonNull
    private final View.OnClickListener mCallback339;
    @NonNull
    private final View.OnClickListener mCallback336;
    @NonNull
    private final View.OnClickListener mCallback337;

    /**
     * Public entry point that collects the layout's 60 views into an array, indexed by tag or by
     * sViewsWithIds, before the private constructor hands them on.
     */
    public PopShareDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private PopShareDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields (isChang and isLong), matching the local
        // ids 0 and 1 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (pelvero.app.chen.weights.SuperGridView) bindings[28]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[47]
            , (pelvero.app.chen.weights.RoundImageView) bindings[36]
            , (pelvero.app.chen.weights.RoundImageView) bindings[45]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (pelvero.app.chen.weights.RoundImageView) bindings[30]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[42]
            , (pelvero.app.chen.weights.SuperGridView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (pelvero.app.chen.weights.SpannerTextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (pelvero.app.chen.weights.ShareWeb) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout; it has no field in the superclass, so it is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags on slots 0 to 12 frees each view's tag for other uses once the
        // view has been matched to its field.
        this.mboundView0.setTag(null);
        this.rlSave.setTag(null);
        this.rlWechat.setTag(null);
        this.rlWechatC.setTag(null);
        this.tvContent.setTag(null);
        this.tvDismiss.setTag(null);
        this.tvDown.setTag(null);
        this.tvTitle.setTag(null);
        this.v.setTag(null);
        this.v5.setTag(null);
        this.v6.setTag(null);
        this.vWeb.setTag(null);
        this.web.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback338 = new OnClickListener(this, 3);
        mCallback339 = new OnClickListener(this, 4);
        mCallback336 = new OnClickListener(this, 1);
        mCallback337 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings sets the listeners and computes both visibility groups.
        invalidateAll();
    }

    /**
     * Setting 0x20 alone is enough for a full refresh, because every mask tested in
     * executeBindings (0x27, 0x25, 0x26, 0x20) contains that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit, from a setter, a LiveData change or invalidateAll, counts as pending, until
     * executeBindings clears mDirtyFlags.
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
     * Variable ids 3, 5 and 2 select data, view and click; any other id is not stored and false
     * tells the caller this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((pelvero.app.chen.pop.PopShareDetail) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.pop.PopShareDetail.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read both isChang and isLong, because both masks 0x25 and
     * 0x26 include it.
     */
    @Override
    public void setData(@Nullable pelvero.app.chen.pop.PopShareDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores the view without marking anything dirty or requesting a rebind, as no binding
     * expression in executeBindings reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x10 is set and a rebind requested, yet no mask in executeBindings tests it; the click
     * callbacks read mClick when a click happens, so a new handler takes effect without rebinding.
     */
    @Override
    public void setClick(@Nullable pelvero.app.chen.pop.PopShareDetail.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes; local id 0 is isChang and 1 is isLong, as given
     * to updateLiveDataRegistration, and other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsChang((BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeDataIsLong((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks isChang's value dirty (0x1); other field ids return false and
     * trigger no rebind.
     */
    private boolean onChangeDataIsChang(BooleanLiveData DataIsChang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeDataIsChang but for isLong, marking bit 0x2.
     */
    private boolean onChangeDataIsLong(BooleanLiveData DataIsLong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes to the views; runs after setters or LiveData changes have
     * requested a rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared while holding the lock, so a change that arrives
            // during this pass sets new bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.pop.PopShareDetail data = mData;
        int dataIsChangViewVISIBLEViewGONE = 0;
        BooleanLiveData dataIsLong = null;
        java.lang.Boolean dataIsChangGetValue = null;
        int dataIsLongViewVISIBLEViewGONE = 0;
        BooleanLiveData dataIsChang = null;
        int dataIsChangViewGONEViewVISIBLE = 0;
        pelvero.app.chen.pop.PopShareDetail.ProxyClick click = mClick;
        java.lang.Boolean dataIsLongGetValue = null;

        // 0x27 is true if either visibility group needs updating: 0x25 (isChang, new data or full
        // refresh) or 0x26 (isLong, new data or full refresh).
        if ((dirtyFlags & 0x27L) != 0) {

                if ((dirtyFlags & 0x25L) != 0) {

                    if (data != null) {
                        // read data.isChang()
                        dataIsChang = data.isChang();
                    }
                    // Registering under local id 0 makes later value changes of isChang arrive in
                    // onFieldChange; passing null, when data is null, drops the previous
                    // registration.
                    updateLiveDataRegistration(0, dataIsChang);

                    if (dataIsChang != null) {
                        // read data.isChang().getValue()
                        dataIsChangGetValue = dataIsChang.getValue();
                    }

                    // read safeUnbox(data.isChang().getValue())
                    boolean dataIsChangSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataIsChangGetValue);
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataIsChangSafeUnbox) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read !safeUnbox(data.isChang().getValue())
                    boolean notDataIsChang = !dataIsChangSafeUnbox;
                    // read data.isChang().getValue() ? View.VISIBLE : View.GONE
                    dataIsChangViewVISIBLEViewGONE = (dataIsChangSafeUnbox) ? android.view.View.VISIBLE : android.view.View.GONE;
                    if((dirtyFlags & 0x25L) != 0) {
                        if(notDataIsChang) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read !data.isChang().getValue() ? View.VISIBLE : View.GONE
                    dataIsChangViewGONEViewVISIBLE = (notDataIsChang) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Recomputed when isLong's value changed (0x2), data was replaced (0x4) or on a
                // full refresh (0x20).
                if ((dirtyFlags & 0x26L) != 0) {

                    if (data != null) {
                        // read data.isLong()
                        dataIsLong = data.isLong();
                    }
                    // Local id 1 ties isLong's changes to onChangeDataIsLong through
                    // onFieldChange.
                    updateLiveDataRegistration(1, dataIsLong);

                    if (dataIsLong != null) {
                        // read data.isLong().getValue()
                        dataIsLongGetValue = dataIsLong.getValue();
                    }

                    // read safeUnbox(data.isLong().getValue())
                    boolean dataIsLongSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataIsLongGetValue);
                    if((dirtyFlags & 0x26L) != 0) {
                        if(dataIsLongSafeUnbox) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read data.isLong().getValue() ? View.VISIBLE : View.GONE
                    dataIsLongViewVISIBLEViewGONE = (dataIsLongSafeUnbox) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Listeners are attached only on a full refresh, which happens once from the constructor
        // unless invalidateAll is called again; they never need reattaching because the handler is
        // read at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rlSave.setOnClickListener(mCallback336);
            this.rlWechat.setOnClickListener(mCallback337);
            this.rlWechatC.setOnClickListener(mCallback338);
            this.tvDismiss.setOnClickListener(mCallback339);
        }
        // The isChang group swaps two states: for example, true gives tvTitle, vWeb and web
        // VISIBLE and tvContent GONE, while false reverses all four.
        if ((dirtyFlags & 0x25L) != 0) {

            this.tvContent.setVisibility(((int) dataIsChangViewGONEViewVISIBLE));
            this.tvTitle.setVisibility(((int) dataIsChangViewVISIBLEViewGONE));
            this.vWeb.setVisibility(((int) dataIsChangViewVISIBLEViewGONE));
            this.web.setVisibility(((int) dataIsChangViewVISIBLEViewGONE));
        }
        // isLong shows or hides tvDown, v, v5 and v6 together: true makes all four VISIBLE, false
        // or null makes all four GONE.
        if ((dirtyFlags & 0x26L) != 0) {

            this.tvDown.setVisibility(((int) dataIsLongViewVISIBLEViewGONE));
            this.v.setVisibility(((int) dataIsLongViewVISIBLEViewGONE));
            this.v5.setVisibility(((int) dataIsLongViewVISIBLEViewGONE));
            this.v6.setVisibility(((int) dataIsLongViewVISIBLEViewGONE));
        }
    }
    /**
     * Receives clicks from the four OnClickListener objects by their source id; an id outside 1 to
     * 4 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.pop.PopShareDetail.ProxyClick click = mClick;


                // mClick is copied into a local and null-checked, so a click before setClick, or
                // after it is set to null, is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.save()
                    click.save();
                }
                break;
            }
            // Source id 2 comes from rlWechat and calls shareWl.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.pop.PopShareDetail.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.shareWl()
                    click.shareWl();
                }
                break;
            }
            // Source id 3 comes from rlWechatC and calls shareWc.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.pop.PopShareDetail.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.shareWc()
                    click.shareWc();
                }
                break;
            }
            // Source id 4 comes from tvDismiss and calls dis.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.pop.PopShareDetail.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.dis()
                    click.dis();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
