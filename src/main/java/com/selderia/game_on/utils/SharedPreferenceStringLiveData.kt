/*
 * String form of SharedPreferenceLiveData; it reads the key with getString and turns a null result
 * into an empty string, so the value is never null.
 */
package com.selderia.game_on.utils

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(sharedPrefs: SharedPreferences, key: String, defValue: String) :
    SharedPreferenceLiveData<String>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: String): String =
        sharedPrefs.getString(key, defValue) ?: ""
}
