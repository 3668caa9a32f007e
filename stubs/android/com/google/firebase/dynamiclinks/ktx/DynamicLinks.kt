// Stand-in for com.google.firebase:firebase-dynamic-links-ktx (not served by Maven): the Kotlin DSL over the served firebase-dynamic-links 18.0.0.
// Google's short-link service is an outside server, out of reach here: shortLinkAsync answers the long link that the
// served builder makes locally from the DSL's values.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

// The 18.0.0 builders have setters only, so the DSL blocks fill these holders and the values
// are handed to the builders afterwards. Unset values are left out.

class DynamicLinkBuilder internal constructor() {
    var link: Uri? = null
    var domainUriPrefix: String? = null
    internal var androidParams: DynamicLink.AndroidParameters? = null
    internal var iosParams: DynamicLink.IosParameters? = null
    internal var socialParams: DynamicLink.SocialMetaTagParameters? = null
}

class AndroidParametersBuilder internal constructor() {
    var minimumVersion: Int? = null
}

class IosParametersBuilder internal constructor() {
    var appStoreId: String? = null
    var minimumVersion: String? = null
}

class SocialMetaTagParametersBuilder internal constructor() {
    var title: String? = null
    var description: String? = null
    var imageUrl: Uri? = null
}

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLinkBuilder.() -> Unit): Task<ShortDynamicLink> {
    val spec = DynamicLinkBuilder().apply(init)
    val builder = createDynamicLink()
    spec.link?.let { builder.setLink(it) }
    spec.domainUriPrefix?.let { builder.setDomainUriPrefix(it) }
    spec.androidParams?.let { builder.setAndroidParameters(it) }
    spec.iosParams?.let { builder.setIosParameters(it) }
    spec.socialParams?.let { builder.setSocialMetaTagParameters(it) }
    val link = builder.buildDynamicLink().uri
    return Tasks.forResult(object : ShortDynamicLink {
        override fun getShortLink(): Uri = link
        // The service's preview link is the link with d=1.
        override fun getPreviewLink(): Uri = link.buildUpon().appendQueryParameter("d", "1").build()
        override fun getWarnings(): List<ShortDynamicLink.Warning> = emptyList()
    })
}

fun DynamicLinkBuilder.androidParameters(packageName: String, init: AndroidParametersBuilder.() -> Unit) {
    val spec = AndroidParametersBuilder().apply(init)
    val builder = DynamicLink.AndroidParameters.Builder(packageName)
    spec.minimumVersion?.let { builder.setMinimumVersion(it) }
    androidParams = builder.build()
}

fun DynamicLinkBuilder.iosParameters(bundleId: String, init: IosParametersBuilder.() -> Unit) {
    val spec = IosParametersBuilder().apply(init)
    val builder = DynamicLink.IosParameters.Builder(bundleId)
    spec.appStoreId?.let { builder.setAppStoreId(it) }
    spec.minimumVersion?.let { builder.setMinimumVersion(it) }
    iosParams = builder.build()
}

fun DynamicLinkBuilder.socialMetaTagParameters(init: SocialMetaTagParametersBuilder.() -> Unit) {
    val spec = SocialMetaTagParametersBuilder().apply(init)
    val builder = DynamicLink.SocialMetaTagParameters.Builder()
    spec.title?.let { builder.setTitle(it) }
    spec.description?.let { builder.setDescription(it) }
    spec.imageUrl?.let { builder.setImageUrl(it) }
    socialParams = builder.build()
}
