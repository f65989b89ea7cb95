/*
 * Binds the activity_book layout's views to a BookViewModel and a BookActivity.ProxyClick. It
 * routes nine view clicks and one LiveData-driven visibility toggle. Setters and LiveData changes
 * OR bits into mDirtyFlags under a lock and request a rebind; executeBindings later takes and
 * clears those bits and does only the matching work. Bit 0x1 marks an emrty change, 0x2 a new
 * data, 0x8 a new click handler and 0x10 a full invalidate. Each click reaches
 * _internalCallbackOnClick through a shared OnClickListener carrying a numeric id, which picks the
 * ProxyClick method to run.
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

/**
 * Implements the Listener so all nine OnClickListener instances call back into one dispatch
 * method.
 */
public class ActivityBookBindingImpl extends ActivityBookBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps IDs of views without binding expressions to slots 12–19 of the bindings array; slots
     * 0–11 are found through the tags those views carry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tab, 14);
        sViewsWithIds.put(R.id.iv_shape, 15);
        sViewsWithIds.put(R.id.vp, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.tv_check, 18);
        sViewsWithIds.put(R.id.banner, 19);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView8;
    /**
     * Keeping the listeners in fields lets executeBindings attach the same instances on each full
     * rebind.
     */
    private final View.OnClickListener mCallback289;
    private final View.OnClickListener mCallback295;
    private final View.OnClickListener mCallback293;
    private final View.OnClickListener mCallback291;
    private final View.OnClickListener mCallback288;
    private final View.OnClickListener mCallback296;
    private final View.OnClickListener mCallback294;
    private final View.OnClickListener mCallback292;
    private final View.OnClickListener mCallback290;

    public ActivityBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index 0–19 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which holds the emrty LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.youth.banner.Banner) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Clears the tags mapBindings used to locate these views, so the views' tags are free
        // again.
        this.back.setTag(null);
        this.bottomPop.setTag(null);
        this.btnBookSee.setTag(null);
        this.btnBookTry.setTag(null);
        this.cmv.setTag(null);
        this.iv.setTag(null);
        this.ivBack.setTag(null);
        this.ivDismiss.setTag(null);
        this.ivNotice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view's tag so a lookup from the root finds it.
        setRootTag(root);
        // Callback ids 1–9 match the cases in _internalCallbackOnClick; for example mCallback294
        // carries 7, so a tap on ivBack calls click.back(), the same method as back with id 1.
        mCallback289 = new OnClickListener(this, 2);
        mCallback295 = new OnClickListener(this, 8);
        mCallback293 = new OnClickListener(this, 6);
        mCallback291 = new OnClickListener(this, 4);
        mCallback288 = new OnClickListener(this, 1);
        mCallback296 = new OnClickListener(this, 9);
        mCallback294 = new OnClickListener(this, 7);
        mCallback292 = new OnClickListener(this, 5);
        mCallback290 = new OnClickListener(this, 3);
        // Schedules the first bind, which attaches every listener and computes both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone is enough because executeBindings treats it
                // as covering both the listener and the visibility work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 5 and 2 select data, view and click; any other id changes nothing and returns
        // false so the caller knows it was not handled.
        boolean variableSet = true;
        if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.book.BookViewModel) variable);
        }
        else if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.book.BookActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.book.BookViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers that property 3 (data) changed, then asks for a rebind that will read
        // the new model's emrty.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stored: no dirty bit is set, no rebind is requested and executeBindings never reads
        // mView.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.book.BookActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 has no branch in executeBindings; the new handler takes effect because each
            // click reads mClick at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field and is registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataEmrty((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataEmrty(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataEmrty, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true tells the base class a rebind is needed,
        // while other ids are ignored.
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
        // Snapshots and clears the flags under the lock, so a change arriving while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies so the whole pass uses one model even if setData runs meanwhile.
        pelvero.app.chen.ui.page.book.BookViewModel data = mData;
        pelvero.app.chen.ui.page.book.BookActivity.ProxyClick click = mClick;
        int dataEmrtyViewVISIBLEViewGONE = 0;
        boolean dataEmrtyValueBoolean = false;
        int dataEmrtyViewGONEViewVISIBLE = 0;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataEmrty = null;

        // 0x13 combines 0x1, 0x2 and 0x10, so an emrty change, a new data or a full invalidate all
        // recompute the visibilities.
        if ((dirtyFlags & 0x13L) != 0) {


                if (data != null) {
                    // read data.emrty
                    dataEmrty = data.getEmrty();
                }
                // Points the observer at the current LiveData; when data is null, dataEmrty stays
                // null and the previous registration is dropped.
                updateLiveDataRegistration(0, dataEmrty);


                // read data.emrty.getValue()
                dataEmrtyValueBoolean = ViewDataBinding.safeUnbox(dataEmrty != null ? dataEmrty.getValue() : null);
            if((dirtyFlags & 0x13L) != 0) {
                if(dataEmrtyValueBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read data.emrty.getValue() ? View.VISIBLE : View.GONE
                dataEmrtyViewVISIBLEViewGONE = ((dataEmrtyValueBoolean) ? (View.VISIBLE) : (View.GONE));
                // read data.emrty.getValue() ? View.GONE : View.VISIBLE
                dataEmrtyViewGONEViewVISIBLE = ((dataEmrtyValueBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only on a full invalidate; each one holds this binding and reads
        // mClick lazily, so a later setClick needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.back.setOnClickListener(mCallback288);
            this.bottomPop.setOnClickListener(mCallback292);
            this.btnBookSee.setOnClickListener(mCallback295);
            this.btnBookTry.setOnClickListener(mCallback296);
            this.cmv.setOnClickListener(mCallback289);
            this.iv.setOnClickListener(mCallback291);
            this.ivBack.setOnClickListener(mCallback294);
            this.ivDismiss.setOnClickListener(mCallback293);
            this.ivNotice.setOnClickListener(mCallback290);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Example: emrty holding true gives mboundView1 GONE and mboundView8 VISIBLE. False, a
            // null value or null data unbox to false and give mboundView1 VISIBLE and mboundView8
            // GONE, so exactly one of the two is shown.
            this.mboundView1.setVisibility(dataEmrtyViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(dataEmrtyViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // click
        pelvero.app.chen.ui.page.book.BookActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // With no handler set, a tap does nothing, and an id outside 1–9 matches no case.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // callback
                    click.back();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // callback
                    click.msg();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // callback
                    click.notice();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // callback
                    click.bookList();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // callback
                    click.fundDetail();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // callback
                    click.bottomDismiss();
                }
                break;
            }
            // Id 7 (ivBack) calls the same back() as id 1 (back).
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // callback
                    click.back();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // callback
                    click.see();
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // callback
                    click.create();
                }
                break;
            }
        }
    }
}
