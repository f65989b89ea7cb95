/*
 * Calls apiService.addType with no arguments and returns its BaseBean<ClassListTitleBean> result
 * unchanged.
 */
package pelvero.app.chen.ui.fragment.book.equity

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ClassListTitleBean
import pelvero.app.chen.network.apiService

internal suspend fun bookEquityAddType(): BaseBean<ClassListTitleBean> {
    return apiService.addType()
}
