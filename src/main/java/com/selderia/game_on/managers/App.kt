/*
 * Application subclass that, at process start, stores itself and several Firebase Realtime
 * Database references in static fields, then initialises preferences, logging and Stetho.
 */
package com.selderia.game_on.managers

import android.app.Application
import com.facebook.stetho.Stetho
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import timber.log.Timber

class App : Application() {
    /**
     * All fields are lateinit, so reading one before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var app: App
        lateinit var lastSeenDatabase: DatabaseReference
        lateinit var usersDatabase: DatabaseReference
        lateinit var messageThreadsDatabase: DatabaseReference
        lateinit var teamsDatabase: DatabaseReference
        lateinit var devicesDatabase: DatabaseReference
        /**
         * Only adminDatabase has a private setter; the other references can be reassigned from
         * outside this class.
         */
        lateinit var adminDatabase: DatabaseReference
            private set
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        // Each reference points at a fixed-name child of the database root, resolved once here and
        // shared for the process lifetime.
        lastSeenDatabase = Firebase.database.reference.child("production_users_last_seen")

        usersDatabase = Firebase.database.reference.child("production_users")

        messageThreadsDatabase = Firebase.database.reference.child("production_threads")

        teamsDatabase = Firebase.database.reference.child("production_teams")
        devicesDatabase = Firebase.database.reference.child("production_devices")

        adminDatabase = Firebase.database.reference.child("admin")

        // AppPreferences.init receives this application as its context and runs before any
        // activity is created.
        AppPreferences.init(this)

        Timber.plant(Timber.DebugTree())

        Stetho.initializeWithDefaults(this)
    }
}
