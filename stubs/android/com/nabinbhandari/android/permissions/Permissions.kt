// Stand-in for com.nabinbhandari.android:permissions (JCenter, not served by Maven): checks runtime permissions and asks for the missing ones.
package com.nabinbhandari.android.permissions

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object Permissions {

    /** Request options; none are read. */
    class Options

    /**
     * Calls onGranted at once when everything is granted. Otherwise asks for the missing
     * permissions through the context's FragmentActivity and answers when the result arrives.
     * The rationale and options are not shown.
     */
    @JvmStatic
    fun check(
        context: Context,
        permissions: Array<String>,
        rationale: String?,
        options: Options?,
        handler: PermissionHandler
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            handler.onGranted()
            return
        }
        val activity = context.findFragmentActivity()
        if (activity == null) {
            handler.onDenied(context, ArrayList(missing))
            return
        }
        val fragment = PermissionRequestFragment()
        fragment.permissions = missing.toTypedArray()
        fragment.handler = handler
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
    }

    private fun Context.findFragmentActivity(): FragmentActivity? = when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext?.findFragmentActivity()
        else -> null
    }
}

/** A view-less fragment that asks once, reports to the handler and removes itself. */
class PermissionRequestFragment : Fragment() {
    internal var permissions: Array<String> = emptyArray()
    internal var handler: PermissionHandler? = null

    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        val context = requireContext()
        val denied = permissions.filter { results[it] != true }
        val blocked = denied.filter { !shouldShowRequestPermissionRationale(it) }
        val handler = handler
        remove()
        when {
            handler == null -> Unit
            denied.isEmpty() -> handler.onGranted()
            blocked.isEmpty() || !handler.onBlocked(context, ArrayList(blocked)) ->
                handler.onDenied(context, ArrayList(denied))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a configuration change the handler is gone, so there is no one to answer.
        if (handler == null) remove() else request.launch(permissions)
    }

    private fun remove() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
