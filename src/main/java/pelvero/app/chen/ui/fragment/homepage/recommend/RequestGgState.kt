package pelvero.app.chen.ui.fragment.homepage.recommend

import java.util.TreeMap

import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.getApiService
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.getAppContext

/**
 * TreeMap iterates keys in sorted order, so maps with equal entries give getMd5 the same input.
 */
suspend fun requestGgState(map: TreeMap<String, Any>) = getApiService()
    .ggState(ApiService.toraw(CacheUtil.getMd5(map, getAppContext(), "https://api.fundapp.example/")))
