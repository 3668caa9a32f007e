/*
 * Set form of SharedPreferenceLiveData; it reads the key with getStringSet, and a null result
 * becomes a set holding one empty string rather than an empty set.
 */
package com.selderia.game_on.utils

import android.content.SharedPreferences

class SharedPreferenceStringSetLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Set<String>) :
    SharedPreferenceLiveData<Set<String>>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Set<String>): Set<String> =
        sharedPrefs.getStringSet(key, defValue) ?: setOf("")
}
