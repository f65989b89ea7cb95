package pelvero.app.chen.ui.fragment.selecttopic

import pelvero.app.chen.model.TopicItemBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** Paging state of the topic picker: the page last asked for and the topics shown so far. */
class SelectTopicViewModel : BaseViewModel() {
    var page = 1
    var list = ArrayList<TopicItemBean>()
}
