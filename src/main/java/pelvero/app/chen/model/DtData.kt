/*
 * Carries one user-session record whose eight fields are all read-only strings.
 */
package pelvero.app.chen.model

/**
 * Status and msg stay strings, so callers compare text, not codes.
 */
data class DtData(
        val deptId:String,
        val gotoHome:String,
        val status:String,
        val userLoginName:String,
        val userName:String,
        val userRoles:String,
        val msg:String,
        val version:String

)
