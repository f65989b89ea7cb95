/*
 * Wires three views of the summary layout to a SummaryFragment.ProxyClick. There are no data
 * expressions, so binding means attaching click listeners. setClick only stores the handler and
 * marks a dirty bit. The first executeBindings after invalidateAll sets the three listeners. On
 * each click, _internalCallbackOnClick reads the current handler and calls the method that matches
 * the view's source id.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSummaryBindingImpl extends FragmentSummaryBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views found by id go to slots 4 to 11 of the 12-slot bindings array. Slots 0 to 3 hold
        // the root, the two unnamed text views and tvBookSummary.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_title, 4);
        sViewsWithIds.put(pelvero.app.chen.R.id.card, 5);
        sViewsWithIds.put(pelvero.app.chen.R.id.cl_bottom, 6);
        sViewsWithIds.put(pelvero.app.chen.R.id.tv_bottom_title, 7);
        sViewsWithIds.put(pelvero.app.chen.R.id.v, 8);
        sViewsWithIds.put(pelvero.app.chen.R.id.iv_book_select, 9);
        sViewsWithIds.put(pelvero.app.chen.R.id.card_s, 10);
        sViewsWithIds.put(pelvero.app.chen.R.id.rv_book, 11);
    }
    /**
     * Bits: 0x1 means the click handler was replaced, and 0x2 means invalidateAll asked for a full
     * rebind. Only 0x2 leads to any view work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final pelvero.app.chen.weights.DisallowInterceptView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;

    public FragmentSummaryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, indices 0 to 11, which the private constructor
        // casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (pelvero.app.chen.weights.DisallowInterceptView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBookSummary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback228 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback226 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this makes the next pass attach
                // all three listeners.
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

    /**
     * Only id 2, the click variable, is accepted; any other id returns false. A value of the wrong
     * type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.summary.SummaryFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1, which no branch of executeBindings tests. The handler is read when a click
     * happens, so swapping it needs no rebind.
     */
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.summary.SummaryFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so bits set while this pass runs trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.fragment.summary.SummaryFragment.ProxyClick click = mClick;
        // Example: after construction mDirtyFlags is 0x2, and 0x2 & 0x2 is non-zero, so the
        // listeners are attached. A later setClick leaves 0x1, and 0x1 & 0x2 = 0, so nothing is
        // redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback226);
            this.mboundView2.setOnClickListener(mCallback227);
            this.tvBookSummary.setOnClickListener(mCallback228);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.summary.SummaryFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.all();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.summary.SummaryFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.dis();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.summary.SummaryFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.submit();
                }
                break;
            }
        }
    }

}
