/*
 * Connects four clickable views of the circle page to a CircleFragment.ProxyClick. tvSearch, cmv,
 * tvMore and fabAdd each get a listener whose source id picks the proxy method search, msg,
 * allcircle or addPorts. No observable data is watched. The only dirty bits are one for the click
 * proxy and one for a full invalidation, and executeBindings acts only on the second, attaching
 * the listeners. The proxy is read from mClick on every click, so changing it needs no view
 * update.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

public class FragmentCircleBindingImpl extends FragmentCircleBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id and put in slots 5 to 13 of the
        // bindings array.
        sViewsWithIds.put(R.id.rl_head, 5);
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.cl, 8);
        sViewsWithIds.put(R.id.app, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.rv_circle, 11);
        sViewsWithIds.put(R.id.tab, 12);
        sViewsWithIds.put(R.id.vp, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots. Slot 0 is the root ConstraintLayout, slots 1 to 4 are the
        // tagged clickable views (tvSearch, cmv, tvMore, fabAdd), and slots 5 to 13 are the views
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observer slots, which fits the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.mxy.fpshadowlayout.FpShadowLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (pelvero.app.chen.weights.bageview.BadgeImageView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clears the mapping tags on the four clickable views and the root once they are stored.
        this.cmv.setTag(null);
        this.fabAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMore.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback4 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback1 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback2 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // The first full pass must come after all four listeners exist, because that pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the click proxy, is known here. Every other id returns false.
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.circlepage.CircleFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable pelvero.app.chen.ui.fragment.circlepage.CircleFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings report true, but executeBindings ignores it because
            // clicks read mClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.fragment.circlepage.CircleFragment.ProxyClick clickObject = mClick;
        // After construction the flags are 0x2, or 0x3 if setClick ran before the first pass, and
        // both pass this test. A later setClick alone leaves 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are not attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cmv.setOnClickListener(mCallback2);
            this.fabAdd.setOnClickListener(mCallback4);
            this.tvMore.setOnClickListener(mCallback3);
            this.tvSearch.setOnClickListener(mCallback1);
        }
    }
    // callback impls: 1 Click.search(), 2 Click.msg(), 3 Click.allcircle(), 4 Click.addPorts()
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Picks the proxy method from the listener's source id. A null mClick makes the click a
        // no-op.
        switch(sourceId) {
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.circlepage.CircleFragment.ProxyClick clickObject = mClick;



                clickJavaLangObjectNull = (clickObject) != (null);
                if (clickJavaLangObjectNull) {


                    clickObject.allcircle();
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.circlepage.CircleFragment.ProxyClick clickObject = mClick;



                clickJavaLangObjectNull = (clickObject) != (null);
                if (clickJavaLangObjectNull) {


                    clickObject.addPorts();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.circlepage.CircleFragment.ProxyClick clickObject = mClick;



                clickJavaLangObjectNull = (clickObject) != (null);
                if (clickJavaLangObjectNull) {


                    clickObject.search();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.circlepage.CircleFragment.ProxyClick clickObject = mClick;



                clickJavaLangObjectNull = (clickObject) != (null);
                if (clickJavaLangObjectNull) {


                    clickObject.msg();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
