/*
 * A Gson TypeToken subclass that keeps the full type BaseBean<BannerBean> for parsing.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.google.gson.reflect.TypeToken

import pelvero.app.chen.model.BannerBean
import pelvero.app.chen.model.BaseBean

internal class RecommendViewModelGetCacheBannerType : TypeToken<BaseBean<BannerBean>>()
