/*
 * Binds the activity_book_faceortouch layout, wiring three views' clicks to a
 * BookFaceOrTouchActivity.ProxyClick and keeping the included title binding in step with this one.
 * Bit 0x8 marks a full invalidate, which attaches the listeners, and 0x2 marks a new click
 * handler; title changes set 0x1. Each shared OnClickListener carries an id that
 * _internalCallbackOnClick maps to touchClick or passwordClick. Every pass of executeBindings ends
 * by flushing the title binding.
 */
package pelvero.app.chen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pelvero.app.chen.generated.callback.OnClickListener;

public class ActivityBookFaceortouchBindingImpl extends ActivityBookFaceortouchBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 5 slots; slot 0, the root, includes the title layout, whose
        // binding goes to index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {4},
            new int[] {pelvero.app.chen.R.layout.title});
        // No view needs an ID lookup; slots 1–3 are found through their tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback252;
    private final View.OnClickListener mCallback250;
    private final View.OnClickListener mCallback251;

    public ActivityBookFaceortouchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBookFaceortouchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for watching the title binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (pelvero.app.chen.databinding.TitleBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivTop.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers title as a child binding so it follows this binding's rebinds.
        setContainedBinding(this.title);
        this.tvDesc.setTag(null);
        this.tvMm.setTag(null);
        setRootTag(root);
        // Ivtop with id 1 and tvDesc with id 2 both call touchClick; tvMm with id 3 calls
        // passwordClick.
        mCallback252 = new OnClickListener(this, 3);
        mCallback250 = new OnClickListener(this, 1);
        mCallback251 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included title too, so a full refresh also rebinds its views.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending for this one.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 selects click and 3 selects data; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 has no branch in executeBindings; clicks read mClick when they happen, so
            // the new handler applies at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchViewModel Data) {
        // Only stored: no bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so LiveData inside the title binding is observed under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((pelvero.app.chen.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(pelvero.app.chen.databinding.TitleBinding Title, int fieldId) {
        // FieldId 0 marks bit 0x1 and returns true so the base class schedules a rebind; other ids
        // return false.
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
        // Takes and clears the bits under the lock so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity.ProxyClick click = mClick;
        // Listeners are attached only on a full invalidate; each reads mClick at tap time, so
        // setClick needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivTop.setOnClickListener(mCallback250);
            this.tvDesc.setOnClickListener(mCallback251);
            this.tvMm.setOnClickListener(mCallback252);
        }
        // Runs on every pass so pending bindings of the title layout are applied together with
        // this one's.
        executeBindingsOn(title);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // With mClick null a tap does nothing, and an id other than 1–3 matches no case.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // callback
                    click.touchClick();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // callback
                    click.touchClick();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // callback
                    click.passwordClick();
                }
                break;
            }
        }
    }
}
