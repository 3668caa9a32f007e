// The host's part of running the app under Robolectric (this machine has no Android device): what Android itself
// would do around the app — initialise Firebase as its content provider would, start the launcher activity, start each
// activity the app asks for, run the main looper until the screen settles — and reading back what the screen shows.
package com.selderia.game_on.host

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.provider.FirebaseInitProvider
import com.selderia.game_on.host.backend.Backend
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.FirebaseUser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

object Host {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /**
     * What a device has before any activity starts: its ANDROID_ID, the default FirebaseApp that Firebase's content
     * provider initialises and the Facebook SDK that its own provider initialises. Each run starts as a fresh process
     * and a fresh world: the backend and the Firebase tree hold their seed, and nothing listens yet.
     */
    fun boot() {
        Backend.shared.db.reset()
        synchronized(Backend.shared.db) { Backend.shared.log.clear() }
        seedFirebase()
        // Activities get a context tied to a display, as on a device (the full-screen image viewer measures it).
        System.setProperty("robolectric.createActivityContexts", "true")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        if (FirebaseApp.getApps(context).isEmpty())
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.selderia.game_on.firebaseinitprovider")
        registerForPushMessages(context)
        FacebookHost.start()
    }

    /**
     * The Firebase tree as the seed's users and teams left it: each user who completed a profile and each team has
     * the record the app writes for them (registration and profile edit, team creation).
     */
    private fun seedFirebase() {
        val db = Backend.shared.db
        FirebaseDatabase.getInstance().reset()
        val tree = FirebaseDatabase.getInstance().reference
        db.table("users").filter { it["profile_completed"] == true }.forEach {
            val id = (it["id"] as Number).toInt().toString()
            tree.child("production_users").child(id).setValue(FirebaseUser(id, it["image"] as String? ?: "", it["displayed_name"] as String?))
        }
        db.table("teams").forEach {
            val id = (it["id"] as Number).toInt().toString()
            tree.child("production_teams").child(id).setValue(FirebaseUser(id, it["image"] as String? ?: "", it["name"] as String?))
        }
    }

    /** The FCM token Google Play services gave this device; FirebaseMessaging.getToken() answers with it. */
    const val FCM_TOKEN = "fcm-5f3a9c2e7b1d4086"

    /**
     * Google Play services registers an app for push messages and hands Firebase Messaging the token, which keeps it
     * in its store. This machine has no Play services, so the token is put in that store as Play services would.
     */
    private fun registerForPushMessages(context: android.content.Context) {
        val app = FirebaseApp.getInstance()
        val senderId = app.options.gcmSenderId ?: app.options.applicationId.split(":")[1]
        @Suppress("DEPRECATION")
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        val messaging = com.google.firebase.messaging.FirebaseMessaging.getInstance()
        val store = messaging.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(null)
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", senderId, FCM_TOKEN, appVersion)
    }

    /**
     * Stores a signed-in session for a user of the backend stand-in, as the app itself does after logging in:
     * a token the backend knows, the login flag and the user's JSON.
     */
    fun signIn(userId: Int) {
        val db = Backend.shared.db
        val user = db.user(userId) ?: error("no user $userId in the backend's seed")
        val token = "token-$userId"
        db.tokens[token] = userId
        AppPreferences.authToken = token
        AppPreferences.loggedIn = true
        AppPreferences.preferences.edit().putString(AppPreferences.USER_PREF, Backend.anyAdapter.toJson(user)).commit()
    }

    /** Starts the activity the launcher intent resolves to, as the home screen would. */
    fun launch(): Activity {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        return start(intent)
    }

    /**
     * Starts the activity an intent names and brings it to the resumed state. An intent for the activity on top whose
     * launch mode (or the intent's flag) is single top goes to that activity's onNewIntent instead, as on Android.
     */
    fun start(intent: Intent): Activity {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val component = intent.component ?: intent.resolveActivity(context.packageManager)
        val top = controllers.lastOrNull { !it.get().isFinishing }
        val singleTop = intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 ||
            context.packageManager.getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
        if (top != null && singleTop && top.get().componentName == component) {
            top.newIntent(Intent(intent).setComponent(component))
            return top.get()
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, Intent(intent).setComponent(component)).setup()
        controllers.add(controller)
        return controller.get()
    }

    /** The user leaves the app (the Home button): Android pauses and stops the activity on top. */
    fun leave() {
        controllers.lastOrNull { !it.get().isFinishing }?.pause()?.stop()
        settle()
    }

    /** Android re-creates the activity on top, as when the device is turned: its state is saved and handed to the new one. */
    fun recreate(): Activity = controllers.last { !it.get().isFinishing }.recreate().get()

    /** The activity on top: the last one started that has not finished. */
    fun current(): Activity? = controllers.lastOrNull { !it.get().isFinishing }?.get()

    /**
     * Runs the main looper (advancing its clock) until nothing changes for a while, starting each activity that the
     * current one asks for, as Android would. Real milliseconds pass too, for work done off the main thread.
     */
    fun settle(maxMillis: Long = 15_000): Activity? {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        var waited = 0L
        while (quiet < 25 && waited < maxMillis) {
            looper.idleFor(Duration.ofMillis(100))
            // Work off the main thread (a Firebase task, an HTTP call and its reply) gets 1.5 s of real time to show.
            Thread.sleep(60)
            waited += 160
            // An intent no activity here handles is not started: one started for a result (the system's image picker)
            // waits for the test to answer it through answer(); another (a mail chooser) is dropped.
            val next = controllers.toList().mapNotNull { shadowOf(it.get()).nextStartedActivity }.filter(::resolves)
            next.forEach { start(it) }
            // Work the app has scheduled for the next few seconds (a delay, an animation) still counts as going on.
            val scheduled = looper.nextScheduledTaskTime
            val soon = scheduled != Duration.ZERO && scheduled.toMillis() - SystemClock.uptimeMillis() < 5_000
            // So do the app's HTTP calls still under way.
            val calls = com.selderia.game_on.network.client.dispatcher.runningCallsCount()
            if (next.isNotEmpty()) quiet = 0 else if (looper.isIdle && !soon && calls == 0) quiet++ else quiet = 0
        }
        return current()
    }

    /** Whether an activity of this app (one its manifest declares) handles the intent. */
    private fun resolves(intent: Intent) =
        ApplicationProvider.getApplicationContext<android.content.Context>().packageManager.resolveActivity(intent, 0) != null

    /**
     * Answers the intent an activity started for a result that no activity here handles, as the activity Android
     * would pick for it does when the user is done (the system's image picker hands back the picked image's Uri).
     */
    fun answer(data: Intent, resultCode: Int = Activity.RESULT_OK): Activity? {
        // Only an activity still running can receive the result (a finished permission activity can't).
        val asker = controllers.map { it.get() }.lastOrNull { a ->
            !a.isFinishing && shadowOf(a).peekNextStartedActivityForResult()?.let { !resolves(it.intent) } == true
        } ?: error("no running activity waits for a result from an intent without an activity here")
        shadowOf(asker).receiveResult(shadowOf(asker).nextStartedActivityForResult.intent, resultCode, data)
        return settle()
    }

    /** The fragment shown in the activity's navigation host, if any. */
    fun currentFragment(activity: Activity): Fragment? {
        val fm = (activity as? FragmentActivity)?.supportFragmentManager ?: return null
        val host = fm.primaryNavigationFragment ?: fm.fragments.lastOrNull { it.isVisible } ?: return null
        return host.childFragmentManager.primaryNavigationFragment
            ?: host.childFragmentManager.fragments.lastOrNull { it.isVisible } ?: host
    }

    /** The texts a user sees on the activity's screen, in layout order. */
    fun visibleTexts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Answers the system's permission dialog that the activity on top shows: Allow grants what it asked for, Deny
     * refuses it. The answer comes back as the framework hands it over (the dialog's activity result), which also
     * lets the activity ask again later.
     */
    fun answerPermissions(allow: Boolean): Activity? {
        val activity = current() ?: error("no activity is showing")
        val request = shadowOf(activity).lastRequestedPermission ?: error("no permission dialog is showing")
        val permissions = request.requestedPermissions
        if (allow) shadowOf(activity.application).grantPermissions(*permissions)
        else shadowOf(activity.application).denyPermissions(*permissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(permissions.size) { result })
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data)
        return settle()
    }

    /** Ends every activity started, Firebase's instances and the Firebase tree's listeners, as a test's teardown. */
    fun reset() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        FirebaseDatabase.getInstance().reset()
        FirebaseApp.clearInstancesForTest()
    }
}
