/*
 * A Gson TypeToken subclass that keeps the full type BaseBean<OldDownUrlBean> for parsing.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.google.gson.reflect.TypeToken

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.OldDownUrlBean

internal class RecommendViewModelGetCacheToolsType : TypeToken<BaseBean<OldDownUrlBean>>()
