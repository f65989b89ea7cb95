// Stand-in for XXPermissions' request interceptor type. The app hands one to
// XXPermissions.interceptor(); nothing in the app calls a member of it.
package com.hjq.permissions;

public interface IPermissionInterceptor {
}
