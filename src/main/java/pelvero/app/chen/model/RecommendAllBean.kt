/*
 * Pairs an integer index with a mutable list of CricleTBean.Data items.
 */
package pelvero.app.chen.model

data class RecommendAllBean(
    val index:Int,
    val list:ArrayList<CricleTBean.Data>
)
