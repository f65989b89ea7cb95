/*
 * Wires four clickable views of a layout to a click proxy, with no data-driven view updates. The
 * constructor takes the views from the mapped array, clears their binding tags and builds four
 * callbacks numbered 1 to 4. invalidateAll then sets bit 0x4, and the first executeBindings
 * attaches those callbacks. On a click, _internalCallbackOnClick reads mClick at that moment and
 * calls the proxy method that matches the number. No observable fields are registered, so
 * onFieldChange never asks for a rebind.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;
import pelvero.app.chen.generated.callback.OnClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives views without binding expressions slots 5 to 13; slots 0 to 4 come from views with
        // binding tags.
        sViewsWithIds.put(R.id.rl, 5);
        sViewsWithIds.put(R.id.gv, 6);
        sViewsWithIds.put(R.id.rl_gcv, 7);
        sViewsWithIds.put(R.id.gcv, 8);
        sViewsWithIds.put(R.id.rl_head, 9);
        sViewsWithIds.put(R.id.card, 10);
        sViewsWithIds.put(R.id.tab, 11);
        sViewsWithIds.put(R.id.vp, 12);
        sViewsWithIds.put(R.id.rv_kinds, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final OnClickListener mCallback113;
    /**
     * Number mapping: 110 is 1 (tvSearch, search), 111 is 2 (cmv, msg), 112 is 3 (fabAdd,
     * addPorts) and 113 is 4 (rlMore, translucent).
     */
    private final OnClickListener mCallback111;
    private final OnClickListener mCallback112;
    private final OnClickListener mCallback110;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.mxy.fpshadowlayout.FpShadowLayout) bindings[10]
            , (pelvero.app.chen.weights.bageview.BadgeImageView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (pelvero.app.chen.weights.GradientColorView) bindings[8]
            , (pelvero.app.chen.weights.GradientColorView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clears the binding tags used to find these views, now that each is held in a field.
        this.cmv.setTag(null);
        this.fabAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMore.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback111 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback112 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback110 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the only bit executeBindings tests, so this single bit drives the
                // whole bind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the click variable and id 3 the data variable; any other id returns false.
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.homepage.HomeFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.homepage.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.homepage.HomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0 is never tested by executeBindings; the click branches read mClick when a
            // click happens, so a new proxy takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable pelvero.app.chen.ui.fragment.homepage.HomeViewModel Data) {
        // Only stores the view model: no bit is set and no rebind is requested, and
        // executeBindings never reads mData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is ever registered here, so every call returns false and
        // triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        pelvero.app.chen.ui.fragment.homepage.HomeFragment.ProxyClick click = mClick;

        // Runs only after a full invalidation; the callbacks are fixed objects, so attaching them
        // once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            // batch finished
            this.cmv.setOnClickListener(mCallback111);
            this.fabAdd.setOnClickListener(mCallback112);
            this.rlMore.setOnClickListener(mCallback113);
            this.tvSearch.setOnClickListener(mCallback110);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; clicks before a
        // proxy is set do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.homepage.HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.search();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.homepage.HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.translucent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.homepage.HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.addPorts();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.homepage.HomeFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.msg();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
