/*
 * Base for LiveData that tracks one SharedPreferences key. The value is loaded at construction and
 * reloaded when an observer becomes active. A change listener, registered only while the LiveData
 * is observed, updates it after that.
 */
package com.selderia.game_on.utils

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * LiveData that mirrors the value stored under [key] and follows its changes while observed.
 */
abstract class SharedPreferenceLiveData<T>(
    val sharedPrefs: SharedPreferences,
    val key: String,
    val defValue: T
) : LiveData<T>() {

    abstract fun getValueFromPreferences(key: String, defValue: T): T

    /**
     * Kept in a field because SharedPreferences holds its listeners weakly; the lambda's key
     * parameter shadows the property, which is why the check uses this.key.
     */
    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->

            if (key == this.key) {
                value = getValueFromPreferences(key, defValue)
            }
        }

    override fun onActive() {
        super.onActive()
        // Reloading here picks up writes made while the LiveData was inactive, when no listener
        // was registered.
        value = getValueFromPreferences(key, defValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onInactive()
    }


    init {
        // Calls the subclass override during base construction, so overrides may use only base
        // properties such as sharedPrefs.
        value = getValueFromPreferences(key, defValue)
    }

}

fun SharedPreferences.intLiveData(key: String, defValue: Int): SharedPreferenceLiveData<Int> =
    SharedPreferenceIntLiveData(this, key, defValue)

fun SharedPreferences.stringLiveData(key: String, defValue: String): SharedPreferenceLiveData<String> =
    SharedPreferenceStringLiveData(this, key, defValue)
