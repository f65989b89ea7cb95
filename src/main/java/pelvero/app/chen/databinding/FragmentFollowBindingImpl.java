/*
 * Connects the follow layout to a FollowFragment.ProxyClick handler through three button
 * callbacks. The public constructor fills a thirteen-slot view array. The private one passes the
 * slots to the base class, clears tags, creates callbacks with ids 1 to 3 and calls invalidateAll.
 * executeBindings takes and clears the flags under the lock, then attaches callback 1 to btnLogin,
 * 2 to btnAddPic and 3 to btnAddSearch. _internalCallbackOnClick switches on that id and calls
 * login for 1 and add for 2 and 3 on the handler current at click time.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

public class FragmentFollowBindingImpl extends FragmentFollowBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 12 are views found by id. Slots 0 to 3, the root and the three buttons, are
        // matched through their tags.
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.refresh_header, 5);
        sViewsWithIds.put(R.id.rv_follow, 6);
        sViewsWithIds.put(R.id.rl_state, 7);
        sViewsWithIds.put(R.id.iv_state, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.ll_empty, 10);
        sViewsWithIds.put(R.id.iv, 11);
        sViewsWithIds.put(R.id.tv2, 12);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;

    public FragmentFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, becomes the ll field, so no separate root field is kept.
        // Slot 1 is btnLogin even though it is the third argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (pelvero.app.chen.weights.JQRefreshHeader) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.btnAddPic.setTag(null);
        this.btnAddSearch.setTag(null);
        this.btnLogin.setTag(null);
        this.ll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback137 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback138 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone replaces the all-ones start value, and it is the only bit
                // executeBindings tests.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the Click variable; any other id returns false.
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.homepage.follow.FollowFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable pelvero.app.chen.ui.fragment.homepage.follow.FollowFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is set but not tested, since the callbacks look up mClick when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so flags raised while bindings run stay set for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pelvero.app.chen.ui.fragment.homepage.follow.FollowFragment.ProxyClick clickJavaLangObjectNull = mClick;

        // Only bit 0x2 from invalidateAll enters this block, so a setClick alone does not reattach
        // the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddPic.setOnClickListener(mCallback138);
            this.btnAddSearch.setOnClickListener(mCallback139);
            this.btnLogin.setOnClickListener(mCallback137);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 3 come from the listeners built in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Click != null
                boolean clickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.fragment.homepage.follow.FollowFragment.ProxyClick Click = mClick;



                // One read of mClick into a local keeps the check and the call on the same
                // handler; with none set, the click is dropped.
                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {




                    Click.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Click != null
                boolean clickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.fragment.homepage.follow.FollowFragment.ProxyClick Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {




                    // btnAddPic and btnAddSearch, cases 2 and 3, both end in add.
                    Click.add();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Click != null
                boolean clickJavaLangObjectNull = false;
                // Click
                pelvero.app.chen.ui.fragment.homepage.follow.FollowFragment.ProxyClick Click = mClick;



                clickJavaLangObjectNull = (Click) != (null);
                if (clickJavaLangObjectNull) {




                    Click.add();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
