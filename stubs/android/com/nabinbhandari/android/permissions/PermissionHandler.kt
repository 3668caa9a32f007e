// Stand-in for com.nabinbhandari.android:permissions (JCenter, not served by Maven): what to do once Permissions.check has an answer.
package com.nabinbhandari.android.permissions

import android.content.Context

abstract class PermissionHandler {

    abstract fun onGranted()

    open fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {}

    /**
     * Called first for permissions denied with "don't ask again". Return true when handled;
     * false goes on to onDenied.
     */
    open fun onBlocked(context: Context?, blockedList: ArrayList<String>?): Boolean = false
}
