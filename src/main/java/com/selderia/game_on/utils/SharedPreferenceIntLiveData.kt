/*
 * Int form of SharedPreferenceLiveData; it reads the key with getInt and falls back to the given
 * default.
 */
package com.selderia.game_on.utils

import android.content.SharedPreferences

class SharedPreferenceIntLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Int) :
    SharedPreferenceLiveData<Int>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Int): Int =
        sharedPrefs.getInt(key, defValue)
}
