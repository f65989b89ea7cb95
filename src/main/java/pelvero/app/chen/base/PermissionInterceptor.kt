package pelvero.app.chen.base

import com.hjq.permissions.IPermissionInterceptor

/** The app's permission-request interceptor; it keeps the library's default handling. */
class PermissionInterceptor : IPermissionInterceptor
