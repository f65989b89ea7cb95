/*
 * Extension on PortsDetailViewModel that loads detail by passing id to getDetail.
 */
package pelvero.app.chen.ui.page.portsdetail

fun PortsDetailViewModel.getAllDetail(id: String) {
    getDetail(id)
}
