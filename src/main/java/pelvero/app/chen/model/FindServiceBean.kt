/*
 * Wraps exactly one FindData under data, with no other fields.
 */
package pelvero.app.chen.model

data class FindServiceBean(
    val data: FindData
)
