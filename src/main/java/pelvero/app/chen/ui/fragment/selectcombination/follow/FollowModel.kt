package pelvero.app.chen.ui.fragment.selectcombination.follow

import pelvero.app.chen.model.CombinationList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Holds the fetched followed combinations that FollowFragment indexes by tapped position.
 */
class FollowModel:BaseViewModel() {
    var list:ArrayList<CombinationList> = arrayListOf()
}
