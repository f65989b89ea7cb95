/*
 * Binds the search screen to a click handler and a search view model, and carries taps on the
 * clear icon and dismiss text back to that handler. The setters and the live-data callback only
 * set bits in mDirtyFlags under synchronized(this) and request a rebind. executeBindings later
 * takes and clears those bits, pushes the model's hint text into the search field, and attaches
 * both click listeners only after a full invalidation. Taps arrive in _internalCallbackOnClick by
 * source id, and the current handler is read at that moment.
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.generated.callback.OnClickListener;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each layout id is mapped to its slot in the bindings array, so slots 4 to 7 here must
        // match the indices cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.tab_search, 5);
        sViewsWithIds.put(R.id.vp_search, 6);
        sViewsWithIds.put(R.id.rl_search, 7);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener dismissClickListener;
    private final View.OnClickListener clearClickListener;
    /**
     * Starts with every bit set so nothing looks clean before the constructor's invalidateAll
     * narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-slot array: slot 0 is the root, slots 1 to
        // 3 are the tagged views, and slots 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 1
                , (pelvero.app.chen.weights.SearchEditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        // Tags are cleared once the views sit in their slots, since they are only needed to find
        // the views.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDismiss.setTag(null);
        setRootTag(root);
        // listeners
        dismissClickListener = new OnClickListener(this, 2);
        clearClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside both checks in executeBindings (0xd and 0x8), so a full
            // invalidation refreshes the hint and also attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2 and 3 go to setClick and setData; any other id returns false so the caller knows
        // it was not taken.
        switch (variableId) {
            case 2: {
                setClick((pelvero.app.chen.ui.page.search.SearchActivity.ProxyClick) variable);
                return true;
            }
            case 3: {
                setData((pelvero.app.chen.ui.page.search.SearchViewModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.search.SearchActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x2 is outside the 0xd and 0x8 masks, so a new handler causes no view update;
            // the handler is read only when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.search.SearchViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Example: setData gives 0x4, and 0x4 & 0xd = 0x4, so the hint is read again; 0x4 &
            // 0x8 = 0, so the listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the one that executeBindings registers for the hint live data, so only
                // changes to that value mark the hint dirty.
                return onChangeDataSearchHintTxt((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataSearchHintTxt(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataSearchHintTxt, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.search.SearchActivity.ProxyClick click = mClick;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataSearchHintTxt = null;
        pelvero.app.chen.ui.page.search.SearchViewModel data = mData;
        java.lang.String dataSearchHintTxtValue = null;

        if ((dirtyFlags & 0xdL) != 0) {


            if (data != null) {
                // read data.searchHintTxt
                dataSearchHintTxt = data.getSearchHintTxt();
            }
            // Registration moves slot 0 to the model's current live data; a null model passes
            // null, which leaves the slot observing nothing.
            updateLiveDataRegistration(0, dataSearchHintTxt);


            if (dataSearchHintTxt != null) {
                // read data.searchHintTxt.getValue()
                dataSearchHintTxtValue = dataSearchHintTxt.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no live data, the value stays null and the hint is set to null.
            this.etSearch.setHint(dataSearchHintTxtValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivClear.setOnClickListener(clearClickListener);
            this.tvDismiss.setOnClickListener(dismissClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.search.SearchActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clear();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.page.search.SearchActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.dismiss();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): data.searchHintTxt
        flag 1 (0x2L): click
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
