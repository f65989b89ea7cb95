/*
 * Binds the share-detail popup layout by finding its 78 views in one pass, setting the visibility
 * of some of them from two BooleanLiveData values on the PopShareDetail data object, and sending
 * clicks on four views to the ProxyClick handler. Setters and LiveData change callbacks record
 * pending work as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. The constructor must end with
 * invalidateAll so that the first pass attaches the listeners and reads both LiveData values.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

/**
 * Also receives the four click wrappers' calls: each wrapper calls back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class PopShareDetailBindingImpl extends PopShareDetailBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id values to slots 13 to 77 of the bindings array, for views that have an id but
        // no binding expression; slots 0 to 12 are the root and the views whose tags the
        // constructor clears. For example, R.id.nsv fills slot 13, which the private constructor
        // casts to NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_topic, 24);
        sViewsWithIds.put(R.id.tv_tool, 25);
        sViewsWithIds.put(R.id.card, 26);
        sViewsWithIds.put(R.id.iv_video, 27);
        sViewsWithIds.put(R.id.rl_state, 28);
        sViewsWithIds.put(R.id.tv_state, 29);
        sViewsWithIds.put(R.id.lv, 30);
        sViewsWithIds.put(R.id.tv_video_name, 31);
        sViewsWithIds.put(R.id.tv_col_title, 32);
        sViewsWithIds.put(R.id.tv_video_user, 33);
        sViewsWithIds.put(R.id.tv_video_from, 34);
        sViewsWithIds.put(R.id.tv_video_time, 35);
        sViewsWithIds.put(R.id.tv_col, 36);
        sViewsWithIds.put(R.id.rl_img, 37);
        sViewsWithIds.put(R.id.gv_nine, 38);
        sViewsWithIds.put(R.id.card_single, 39);
        sViewsWithIds.put(R.id.iv_single, 40);
        sViewsWithIds.put(R.id.player, 41);
        sViewsWithIds.put(R.id.vv, 42);
        sViewsWithIds.put(R.id.card_file, 43);
        sViewsWithIds.put(R.id.tv_file_name, 44);
        sViewsWithIds.put(R.id.tv_file_more, 45);
        sViewsWithIds.put(R.id.card_forward, 46);
        sViewsWithIds.put(R.id.tv_forward_content, 47);
        sViewsWithIds.put(R.id.rl_forward, 48);
        sViewsWithIds.put(R.id.ng_forward, 49);
        sViewsWithIds.put(R.id.card_forward_c, 50);
        sViewsWithIds.put(R.id.iv_forward, 51);
        sViewsWithIds.put(R.id.card_forward_audio, 52);
        sViewsWithIds.put(R.id.tv_forward_audio_name, 53);
        sViewsWithIds.put(R.id.card_forward_file, 54);
        sViewsWithIds.put(R.id.tv_forward_file_name, 55);
        sViewsWithIds.put(R.id.tv_forward_file_more, 56);
        sViewsWithIds.put(R.id.ll_god_content, 57);
        sViewsWithIds.put(R.id.tv_god_content, 58);
        sViewsWithIds.put(R.id.card_god_single, 59);
        sViewsWithIds.put(R.id.iv_god_single, 60);
        sViewsWithIds.put(R.id.iv_top, 61);
        sViewsWithIds.put(R.id.iv_content, 62);
        sViewsWithIds.put(R.id.iv_bottom, 63);
        sViewsWithIds.put(R.id.rl_god, 64);
        sViewsWithIds.put(R.id.ng_god, 65);
        sViewsWithIds.put(R.id.iv_god_s, 66);
        sViewsWithIds.put(R.id.ll_circle, 67);
        sViewsWithIds.put(R.id.tv_circle, 68);
        sViewsWithIds.put(R.id.tv_circle_t, 69);
        sViewsWithIds.put(R.id.rl_bottom, 70);
        sViewsWithIds.put(R.id.iv_code, 71);
        sViewsWithIds.put(R.id.ll, 72);
        sViewsWithIds.put(R.id.iv, 73);
        sViewsWithIds.put(R.id.iv2, 74);
        sViewsWithIds.put(R.id.iv3, 75);
        sViewsWithIds.put(R.id.rl_link, 76);
        sViewsWithIds.put(R.id.iv4, 77);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback279;
    /**
     * The number in each name differs from the source id the wrapper carries: 278 carries 1, 279
     * carries 2, 280 carries 3 and 281 carries 4.
     */
    private final android.view.View.OnClickListener mCallback281;
    private final android.view.View.OnClickListener mCallback278;
    private final android.view.View.OnClickListener mCallback280;

    public PopShareDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 78-slot array, using layout tags
        // for slots 0 to 12 and sViewsWithIds for the rest; a slot for a view it does not find
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    private PopShareDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which matches the two LiveData
        // registrations under local ids 0 and 1. Each cast assumes the view in that slot has the
        // expected class, so a layout change to a view's type makes this throw ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (pelvero.app.chen.weights.SuperGridView) bindings[38]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[62]
            , (pelvero.app.chen.weights.RoundImageView) bindings[51]
            , (pelvero.app.chen.weights.RoundImageView) bindings[66]
            , (pelvero.app.chen.weights.RoundImageView) bindings[60]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (pelvero.app.chen.weights.RoundImageView) bindings[40]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[57]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (pelvero.app.chen.weights.SuperGridView) bindings[49]
            , (pelvero.app.chen.weights.SuperGridView) bindings[65]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (pelvero.app.chen.weights.MusicCustomPlayer) bindings[41]
            , (android.widget.RelativeLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (pelvero.app.chen.weights.SpannerTextView) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[42]
            , (pelvero.app.chen.weights.ShareWeb) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings used these tags to locate the views; clearing them frees each view's tag for
        // other code once binding is set up.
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
        // Stores this binding on the root view so that a binding lookup from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback279 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback281 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback278 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback280 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because 0x20 lies inside every mask that executeBindings
                // tests; for example, 0x20 & 0x31 = 0x20, which is non-zero, so the isChang branch
                // runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock the setters use, so a flag set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 5 = view, 2 = click, 3 = data
        if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.pop.PopShareDetail.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.pop.PopShareDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mView.
        this.mView = View;
    }

    @Override
    public void setClick(@Nullable pelvero.app.chen.pop.PopShareDetail.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in none of the masks that executeBindings tests, so a new handler does
            // not update any views. It takes effect because each click reads mClick again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable pelvero.app.chen.pop.PopShareDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 lies in both 0x31 and 0x32, so the next pass reads isChang and isLong again
            // from the new object and moves both LiveData registrations to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateLiveDataRegistration in executeBindings: 0
        // for isChang and 1 for isLong. Returning true reports a change so that a rebind is
        // scheduled; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsChang((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeDataIsLong((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsChang(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsChang, int fieldId) {
        // Only property id 0 counts as a change; any other id returns false and leaves the flags
        // as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsLong(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsLong, int fieldId) {
        // Same rule as onChangeDataIsChang, but it marks bit 0x2, which only the isLong branch and
        // its views depend on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives while views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.pop.PopShareDetail.ProxyClick click = mClick;
        pelvero.app.chen.pop.PopShareDetail data = mData;
        java.lang.Boolean dataIsLongGetValue = null;
        boolean dataIsLongGetValueBoolean = false;
        int androidViewViewTvContentAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean dataIsChangGetValueBoolean = false;
        java.lang.Boolean dataIsChangGetValue = null;
        int dataIsLongAndroidViewViewTvDownAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsChang1 = null;
        int androidViewViewTvTitleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsLong1 = null;

        // Mask 0x33 covers isChang (0x1), isLong (0x2), data (0x10) and full invalidation (0x20);
        // a pass started only by setClick's 0x8 skips this block.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.isChang()
                    dataIsChang1 = data.isChang();
                }
                // Runs even when dataIsChang1 is null, so observation follows whatever LiveData
                // the current data returns; later changes to that value reach onChangeDataIsChang
                // through local id 0.
                updateLiveDataRegistration(0, dataIsChang1);

                if (dataIsChang1 != null) {
                    // read data.isChang().getValue()
                    dataIsChangGetValue = dataIsChang1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isChang().getValue())
                dataIsChangGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsChangGetValue);
                if(dataIsChangGetValueBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read data.isChang().getValue() ? View.VISIBLE : View.GONE
                androidViewViewTvTitleAndroidViewViewVISIBLEAndroidViewViewGONE = ((dataIsChangGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if(!dataIsChangGetValueBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read data.isChang().getValue() ? View.GONE : View.VISIBLE
                androidViewViewTvContentAndroidViewViewVISIBLEAndroidViewViewGONE = ((dataIsChangGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (data != null) {
                    // read data.isLong()
                    dataIsLong1 = data.isLong();
                }
                // Registers under local id 1, so changes to this value arrive through
                // onChangeDataIsLong and set bit 0x2.
                updateLiveDataRegistration(1, dataIsLong1);

                if (dataIsLong1 != null) {
                    // read data.isLong().getValue()
                    dataIsLongGetValue = dataIsLong1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isLong().getValue())
                dataIsLongGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsLongGetValue);
                if(dataIsLongGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read data.isLong().getValue() ? View.VISIBLE : View.GONE
                dataIsLongAndroidViewViewTvDownAndroidViewViewVISIBLEAndroidViewViewGONE = ((dataIsLongGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // If isChang is true, tvTitle, vWeb and web become VISIBLE and tvContent GONE. If it
            // is false, or the data or value is null (safeUnbox gives false), the reverse applies,
            // so only one of tvTitle and tvContent shows.
            this.tvContent.setVisibility(androidViewViewTvContentAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.tvTitle.setVisibility(androidViewViewTvTitleAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.vWeb.setVisibility(androidViewViewTvTitleAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.web.setVisibility(androidViewViewTvTitleAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // If isLong is true, tvDown, v, v5 and v6 become VISIBLE; if it is false, or data is
            // null, all four become GONE.
            this.tvDown.setVisibility(dataIsLongAndroidViewViewTvDownAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.v.setVisibility(dataIsLongAndroidViewViewTvDownAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.v5.setVisibility(dataIsLongAndroidViewViewTvDownAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.v6.setVisibility(dataIsLongAndroidViewViewTvDownAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Listeners are attached only when bit 0x20 is set, meaning after invalidateAll, because
        // the wrapper objects are final and never need replacing.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rlSave.setOnClickListener(mCallback278);
            this.rlWechat.setOnClickListener(mCallback279);
            this.rlWechatC.setOnClickListener(mCallback280);
            this.tvDismiss.setOnClickListener(mCallback281);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        pelvero.app.chen.pop.PopShareDetail.ProxyClick click = mClick;



        // rlSave uses id 1 to call save, rlWechat uses id 2 to call shareWl, rlWechatC uses id 3
        // to call shareWc, and tvDismiss uses id 4 to call dis. While no handler is set, a click
        // does nothing, and any other id matches no case.
        switch(sourceId) {
            case 2: {
                // click == null
                clickJavaLangObjectNull = (click) == (null);
                // click != null
                clickJavaLangObjectNull = !clickJavaLangObjectNull;
                if (clickJavaLangObjectNull) {


                    click.shareWl();
                }
                break;
            }
            case 4: {
                // click == null
                clickJavaLangObjectNull = (click) == (null);
                // click != null
                clickJavaLangObjectNull = !clickJavaLangObjectNull;
                if (clickJavaLangObjectNull) {


                    click.dis();
                }
                break;
            }
            case 1: {
                // click == null
                clickJavaLangObjectNull = (click) == (null);
                // click != null
                clickJavaLangObjectNull = !clickJavaLangObjectNull;
                if (clickJavaLangObjectNull) {


                    click.save();
                }
                break;
            }
            case 3: {
                // click == null
                clickJavaLangObjectNull = (click) == (null);
                // click != null
                clickJavaLangObjectNull = !clickJavaLangObjectNull;
                if (clickJavaLangObjectNull) {


                    click.shareWc();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isChang()
        flag 1 (0x2L): data.isLong()
        flag 3 (0x8L): click
        flag 4 (0x10L): data
        flag 5 (0x20L): all bindings (listeners)
    flag mapping end*/
}
