/*
 * Base for data-bound MVVM fragments that gives every subclass two lazily resolved
 * application-level view models, StateViewModel and EventViewModel, plus nullable observer and
 * popup slots. Subclasses must supply layoutId and initView, while the remaining framework hooks
 * stay empty unless overridden.
 */
package pelvero.app.chen.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.cc.neves.event.EventViewModel
import com.kingja.loadsir.core.LoadService
import pelvero.app.chen.model.NumberTieBean
import pelvero.app.chen.model.jqAppShare
import pelvero.app.chen.pop.PopAddGroup
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.LoadingDialog
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>(){

    /*状态视图*/
    lateinit var loadsir: LoadService<Any>

    /*加载页*/
    lateinit var loading : LoadingDialog

    // Application-scoped view models, resolved through the framework's BaseApp
    val statemodel: StateViewModel by lazy {
        // The safe cast yields null when the Application does not extend BaseApp, so the first
        // access throws NullPointerException; requireActivity also throws if the fragment is
        // detached.
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        // The lazy delegate caches this result, so the lookup runs at most once per fragment
        // instance.
        app.getAppViewModelProvider().get(StateViewModel::class.java)
    }

    val eventViewModel: EventViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(EventViewModel::class.java)
    }

    /**
     * Each observer and the popup start as null.
     */
    var observer: Observer<jqAppShare>? = null
    var loginObserver: Observer<Boolean>? = null
    var refreshToObserver: Observer<String>? = null
    var refreshToCircleObserver: Observer<String>? = null
    var numberTieObserver: Observer<NumberTieBean>? = null
    var addGroupPop:PopAddGroup?=null
    private var key=0L

    /**
     * These hooks are no-ops, so a subclass overrides only the ones it needs.
     */
    override fun initData() {

    }

    override fun createObserver() {

    }

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

    override fun lazyLoadData() {
    }

}
