/*
 * Treats the user as logged in whenever a saved user record exists.
 */
package com.zy.commonlib.store

fun isLogin(): Boolean {
  return UserInfoStore.getUserInfo() != null

}
