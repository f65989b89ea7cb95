/*
 * Keeps the title layout's two text views in step with a TitleViewModel in both directions.
 * Setting the model, or a change in its StringLiveData navigationText or navigationRight, sets a
 * bit in mDirtyFlags and requests a rebind; executeBindings then reads and clears the bits and
 * updates only the affected text. The bits are 0x1 for title LiveData, 0x2 for right LiveData, 0x4
 * for a new model and 0x8 for full invalidation. Watchers installed on the first full pass run the
 * two InverseBindingListener fields, which copy edited text back into the same LiveData. Every
 * read and write of mDirtyFlags happens under this object's lock.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

public class TitleBindingImpl extends TitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only back and iv_right are found by ID, at slots 3 and 4 of the five-slot bindings
        // array; slots 0 to 2 hold the root, title text and right text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Runs when tvRight's text changes and writes that text into viewmodel.navigationRight. With
     * no model or a null LiveData, the edit is not stored anywhere.
     */
    private InverseBindingListener tvRightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.navigationRight.value
            //         is viewmodel.navigationRight.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRight);
            // viewmodel
            pelvero.app.chen.viewmodel.TitleViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.navigationRight
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelNavigationRight = null;
            // viewmodel.navigationRight != null
            boolean viewmodelNavigationRightJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNavigationRight = viewmodel.getNavigationRight();

                viewmodelNavigationRightJavaLangObjectNull = (viewmodelNavigationRight) != (null);
                if (viewmodelNavigationRightJavaLangObjectNull) {




                    viewmodelNavigationRight.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The same inverse path for tvTitle, writing into viewmodel.navigationText.
     */
    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.navigationText.value
            //         is viewmodel.navigationText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // viewmodel.navigationText != null
            boolean viewmodelNavigationTextJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.navigationText
            me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelNavigationText = null;
            // viewmodel
            pelvero.app.chen.viewmodel.TitleViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNavigationText = viewmodel.getNavigationText();

                viewmodelNavigationTextJavaLangObjectNull = (viewmodelNavigationText) != (null);
                if (viewmodelNavigationTextJavaLangObjectNull) {




                    viewmodelNavigationText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public TitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-element array, which the private constructor
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 for navigationText and 1 for
        // navigationRight, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the three views placed in the bindings array without an ID entry.
        this.mboundView0.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which also installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced. Because 0x8 lies in both
                // masks 0xd and 0xe, the next pass sets both texts and the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable ID for viewmodel; every other ID is reported as not set by returning
        // false.
        if (6 == variableId) {
            setViewmodel((pelvero.app.chen.viewmodel.TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable pelvero.app.chen.viewmodel.TitleViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls in both masks 0xd and 0xe, so both texts are re-read and both LiveData
            // registrations move to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; unknown slots return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNavigationText((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelNavigationRight((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNavigationText(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelNavigationText, int fieldId) {
        // fieldId 0 means the whole value changed; only then is bit 0x1 set and true returned so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNavigationRight(me.hgj.jetpackmvvm.callback.livedata.StringLiveData ViewmodelNavigationRight, int fieldId) {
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
            // Copying and zeroing in one locked step means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNavigationTextValue = null;
        java.lang.String viewmodelNavigationRightValue = null;
        pelvero.app.chen.viewmodel.TitleViewModel viewmodel = mViewmodel;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelNavigationText = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData viewmodelNavigationRight = null;

        // 0xf covers all four bits; with none set, no model field is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the title is recomputed on its own LiveData change, a new
            // model or full invalidation. Flags of 0x2 alone give 0x2 & 0xd = 0, which leaves the
            // title untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.navigationText
                        viewmodelNavigationText = viewmodel.getNavigationText();
                    }
                    // Moves observation slot 0 to the current LiveData, or drops it when that is
                    // null, so later title changes reach onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewmodelNavigationText);


                    if (viewmodelNavigationText != null) {
                        // read viewmodel.navigationText.value
                        viewmodelNavigationTextValue = viewmodelNavigationText.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule for the right-hand text and slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.navigationRight
                        viewmodelNavigationRight = viewmodel.getNavigationRight();
                    }
                    updateLiveDataRegistration(1, viewmodelNavigationRight);


                    if (viewmodelNavigationRight != null) {
                        // read viewmodel.navigationRight.value
                        viewmodelNavigationRightValue = viewmodelNavigationRight.getValue();
                    }
            }
        }
        // A null value, from a missing model or LiveData, is still passed to setText.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, viewmodelNavigationRightValue);
        }
        // Watchers are attached only on full invalidation, so replacing the model does not add
        // them a second time.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelNavigationTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
