/*
 * Persists the login session, auth token, stored user, unseen-notification counter and a few flags
 * in one private SharedPreferences file. init must run before any other member is used, because
 * preferences is lateinit and every accessor reads or writes it directly. Each setter goes through
 * the private edit helper, so writes are applied asynchronously. Assigning user also overwrites
 * the unseen counter, and createLoginSession performs the token and user writes on the IO
 * dispatcher.
 */
package com.selderia.game_on.managers

import android.content.Context
import android.content.SharedPreferences
import com.selderia.game_on.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppPreferences {
    lateinit var preferences: SharedPreferences

    private const val NAME = "StrikersPreferences"
    private const val MODE = Context.MODE_PRIVATE
    const val AUTH_TOKEN_PREF = "auth_token"
    const val USER_PREF = "user_pref"
    const val IS_LOGGED_IN_PREF = "is_logged_in"
    const val UN_SEEN_COUNT = "unseen_count"
    const val REFERRED_ID = "referred_id"
    const val IS_VERIFIED_DIALOG_SHOWN = "verified_dialog_shown"
    const val IS_EMAIL_VERIFIED = "is_email_verified"
    /**
     * Kept only in memory, so it returns to "en" whenever the process restarts.
     */
    var locale: String = "en"

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * Collects the lambda's changes on one editor and saves them with apply(), which writes to
     * disk asynchronously; taking a lambda is what separates it from the platform's no-argument
     * edit().
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.apply()
    }

    private fun clear(preferences: SharedPreferences) {
        with(preferences.edit()) {
            clear()
            apply()
        }
    }

    /**
     * Removes every key in this file, including the token and the login flag; locale is not stored
     * here, so it is unaffected.
     */
    fun clearSharedPreferences() {
        clear(preferences)
    }

    var loggedIn: Boolean
        get() = preferences.getBoolean(IS_LOGGED_IN_PREF, false)
        set(value) = preferences.edit {
            it.putBoolean(IS_LOGGED_IN_PREF, value)
        }

    fun isLoggedIn(): Boolean = loggedIn

    var referrerId: String?
        get() = preferences.getString(REFERRED_ID, null)
        set(id) = preferences.edit { it.putString(REFERRED_ID, id) }

    var authToken: String
        get() = preferences.getString(AUTH_TOKEN_PREF, "")!!
        set(value) = preferences.edit {
            it.putString(AUTH_TOKEN_PREF, value)
        }

    fun increaseUnseenCount() {
        // Reads the stored count and writes it back plus one, for example 3 becomes 4.
        unSeenCount += 1
    }

    /**
     * Read-modify-write that stops at 0, so the count never goes below it.
     */
    fun decreaseUnseenCount() {
        if (unSeenCount > 0) unSeenCount -= 1
    }

    var unSeenCount: Int
        get() = preferences.getInt(UN_SEEN_COUNT, 0)
        set(value) = preferences.edit {
            it.putInt(UN_SEEN_COUNT, value)
        }

    /**
     * Also readable as getUser(); the getter has its own JVM name so that function can exist.
     */
    @get:JvmName("getStoredUser")
    var user: User
        get() {
            val userPref = preferences.getString(USER_PREF, "")
            // When no user has been stored, "" is what reaches User.create.
            return User.create(userPref!!)
        }
        set(value) = preferences.edit {
            it.putString(USER_PREF, value.toString())
            // Keep the unseen counter in sync with the stored user
            unSeenCount = value.notificationsCount ?: 0

        }

    fun getUser(): User = user

    var isVerifiedDialogShown: Boolean
        get() = preferences.getBoolean(IS_VERIFIED_DIALOG_SHOWN, false)
        set(value) = preferences.edit {
            it.putBoolean(IS_VERIFIED_DIALOG_SHOWN, value)
        }

    suspend fun createLoginSession(
        userObject: User,
        authTokenString: String = ""
    ) {
        withContext(Dispatchers.IO) {
            // An empty token leaves the stored one unchanged, so the user can be refreshed without
            // replacing the token.
            if (authTokenString.isNotEmpty()) {
                authToken = authTokenString
            }
            user = userObject
        }
    }
}
