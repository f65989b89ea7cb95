/*
 * Adds a type by calling apiService.addType with no arguments and returning its wrapped result.
 */
package pelvero.app.chen.ui.fragment.book.other

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ClassListTitleBean
import pelvero.app.chen.network.apiService

suspend fun addType(
    ): BaseBean<ClassListTitleBean> {
            return apiService.addType()
}
