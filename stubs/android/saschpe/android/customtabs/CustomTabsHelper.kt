// Stand-in for saschpe.android:customtabs (JCenter, not served by Maven): opens a link in a Custom Tab, or through a fallback when no browser offers them.
package saschpe.android.customtabs

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

object CustomTabsHelper {
    private const val EXTRA_KEEP_ALIVE = "android.support.customtabs.extra.KEEP_ALIVE"

    interface CustomTabFallback {
        fun openUri(context: Context, uri: Uri)
    }

    /** Names KeepAliveService, which a browser binds to keep the app alive while the tab is open. */
    @JvmStatic
    fun addKeepAliveExtra(context: Context, intent: Intent) {
        intent.putExtra(EXTRA_KEEP_ALIVE, Intent().setClassName(context.packageName, KeepAliveService::class.java.name))
    }

    @JvmStatic
    fun openCustomTab(context: Context, customTabsIntent: CustomTabsIntent, uri: Uri, fallback: CustomTabFallback?) {
        val packageName = CustomTabsClient.getPackageName(context, null)
        if (packageName == null) {
            fallback?.openUri(context, uri)
            return
        }
        customTabsIntent.intent.setPackage(packageName)
        if (context !is Activity) customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(context, uri)
    }
}

/** Does nothing but exist to be bound; it has to be declared in the manifest to be used. */
class KeepAliveService : Service() {
    private val binder = Binder()

    override fun onBind(intent: Intent?): IBinder = binder
}
