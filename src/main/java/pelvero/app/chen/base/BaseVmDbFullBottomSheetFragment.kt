/*
 * Inflates layoutId() through DataBindingUtil, keeps the binding in mDatabind and returns its
 * root, so subclasses reach views through the binding instead of the raw view.
 */
package pelvero.app.chen.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** A full bottom sheet whose view is the data binding of layoutId(). */
abstract class BaseVmDbFullBottomSheetFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmFullBottomSheetFragment<VM>() {

    /**
     * Set only in onCreateView, so reading it before the view exists throws.
     */
    lateinit var mDatabind: DB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super, because the base class's onViewCreated runs initView, createObserver
        // and initData, which may bind LiveData that needs this owner.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
    }
}
