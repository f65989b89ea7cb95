/*
 * Copies each caller's map into a new TreeMap before the call, so parameters reach the request
 * function sorted by key, and later puts or removes on the caller's map do not reach the request.
 */
package pelvero.app.chen.ui.page.accountnumber

import java.util.TreeMap

/**
 * The account-and-security requests of AccountNumberViewModel, each handed to the request piece
 * of this package that holds its endpoint.
 */
object MainHttp {
    /**
     * logout, login, registeruser, registerwx and both registerWith calls map to differently named
     * functions ending in Request.
     */
    suspend fun logout(map: MutableMap<String, Any>) = logoutRequest(TreeMap(map))
    /**
     * The full package path is needed because an unqualified bindwx inside this object would
     * resolve to this member and call itself without end.
     */
    suspend fun bindwx(map: MutableMap<String, Any>) = pelvero.app.chen.ui.page.accountnumber.bindwx(TreeMap(map))
    suspend fun cancel(map: MutableMap<String, Any>) = pelvero.app.chen.ui.page.accountnumber.cancel(TreeMap(map))
    suspend fun getInfo(map: MutableMap<String, Any>) = pelvero.app.chen.ui.page.accountnumber.getInfo(TreeMap(map))
    suspend fun bindphone(map: MutableMap<String, Any>) = pelvero.app.chen.ui.page.accountnumber.bindphone(TreeMap(map))
    suspend fun login(map: MutableMap<String, Any>) = oneKeyLoginRequest(TreeMap(map))
    suspend fun sendcode(map: MutableMap<String, Any>) = pelvero.app.chen.ui.page.accountnumber.sendcode(TreeMap(map))
    suspend fun registeruser(map: MutableMap<String, Any>) = registerUserRequest(TreeMap(map))
    suspend fun registerwx(map: MutableMap<String, Any>) = registerWxRequest(TreeMap(map))
    suspend fun changePhone(map: MutableMap<String, Any>) = pelvero.app.chen.ui.page.accountnumber.changePhone(TreeMap(map))
    suspend fun changeWx(map: MutableMap<String, Any>) = pelvero.app.chen.ui.page.accountnumber.changeWx(TreeMap(map))
    suspend fun registerWithNumberUser(map: MutableMap<String, Any>) = registerWithNumberUserRequest(TreeMap(map))
    suspend fun registerWithPhoneUser(map: MutableMap<String, Any>) = registerWithPhoneUserRequest(TreeMap(map))
}
