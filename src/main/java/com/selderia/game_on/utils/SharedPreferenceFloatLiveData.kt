/*
 * Float form of SharedPreferenceLiveData; it reads the key with getFloat and falls back to the
 * given default.
 */
package com.selderia.game_on.utils

import android.content.SharedPreferences

class SharedPreferenceFloatLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Float) :
    SharedPreferenceLiveData<Float>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Float): Float =
        sharedPrefs.getFloat(key, defValue)
}
