// Stand-in for Facebook's Graph API, which can't be reached from here, and the host's part of Facebook sign-in.
package com.selderia.game_on.host

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import org.json.JSONObject
import org.robolectric.Robolectric
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLDecoder
import java.net.URLStreamHandler

/**
 * What Android does for the Facebook SDK at process start (its init content provider, which the manifest declares,
 * initialises the SDK with the app's facebook_app_id), and the Graph API: https requests to graph.* are answered in
 * the process. GET me answers with the id of the user whose token ("fbtoken-<id>") the request carries; other Graph
 * calls (app settings, app events) get an empty object. Any other https address has no network here.
 */
object FacebookHost {
    fun tokenOf(facebookUserId: String) = "fbtoken-$facebookUserId"

    fun start() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${context.packageName}.FacebookInitProvider")
        // The JVM takes one factory only; a later call finds it in place.
        runCatching { URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") Graph else null } }
    }

    private object Graph : URLStreamHandler() {
        override fun openConnection(url: URL): URLConnection =
            if (url.host.startsWith("graph.")) Connection(url) else throw IOException("no network for ${url.host}")
    }

    private class Connection(url: URL) : HttpURLConnection(url) {
        private val sent = ByteArrayOutputStream()
        override fun connect() {}
        override fun disconnect() {}
        override fun usingProxy() = false
        override fun getResponseCode() = 200
        override fun getOutputStream(): OutputStream = sent
        override fun getInputStream(): InputStream = ByteArrayInputStream(answer().toByteArray())

        private fun answer(): String {
            val query = url.query.orEmpty().split('&').filter { it.contains('=') }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val token = query["access_token"].orEmpty()
            return if (url.path.endsWith("/me") && token.startsWith("fbtoken-"))
                JSONObject(mapOf("id" to token.removePrefix("fbtoken-"))).toString()
            else "{}"
        }
    }
}
