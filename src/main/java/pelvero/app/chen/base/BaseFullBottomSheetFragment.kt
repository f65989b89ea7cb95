/*
 * Bottom-sheet counterpart of the fragment base that exposes AppViewModel, EventViewModel and
 * StateViewModel, each resolved lazily on first access through BaseApp's provider. Subclasses must
 * implement layoutId and initView. The other lifecycle hooks do nothing extra.
 */
package pelvero.app.chen.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.cc.neves.event.EventViewModel
import pelvero.app.chen.event.AppViewModel
import pelvero.app.chen.viewmodel.StateViewModel
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFullBottomSheetFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFullBottomSheetFragment<VM, DB>(){
    override fun createObserver() {

    }
     val shareViewModel: AppViewModel by lazy {
        // Fails with NullPointerException when the Application is not a BaseApp, because the safe
        // cast returns null.
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    /**
     * Empty defaults, like createObserver and lazyLoadData, let subclasses skip hooks they do not
     * use.
     */
    override fun initData() {

    }
    val eventViewModel: EventViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(EventViewModel::class.java)
    }

    val statemodel: StateViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(StateViewModel::class.java)
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

    override fun lazyLoadData() {
    }
    /**
     * Only delegates to super, so pausing behaves as if this override were absent.
     */
    override fun onPause() {
        super.onPause()
    }

}
