/*
 * Immutable holder of twelve non-null fields, all Strings except tool_id, with value-based
 * equality.
 */
package pelvero.app.chen.model

data class Criteria(
    val id: String,
    val tool_id: Int,
    val cate: String,
    val code: String,
    val color: String,
    val include: String,
    val key: String,
    val keyword: String,
    val tc_key: String,
    val tp: String,
    val tp2: String,
    val year_month_day: String
)
