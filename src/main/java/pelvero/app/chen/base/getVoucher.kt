/*
 * Fetches voucher data from the VIP or regular service instance, chosen by CacheUtil.getVIPHost().
 */
package pelvero.app.chen.base

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.VoucherBean
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

suspend fun getVoucher(): BaseBean<VoucherBean> {
    // Unlike the map-based requests, this call sends no parameters, so nothing goes through getMd5
    // or toraw.
    if(CacheUtil.getVIPHost()) {
        return apiServiceVIP.getvoucher()
    }else {
        return apiService.getvoucher()
    }
}
