/*
 * Long form of SharedPreferenceLiveData; it reads the key with getLong and falls back to the given
 * default.
 */
package com.selderia.game_on.utils

import android.content.SharedPreferences

class SharedPreferenceLongLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Long) :
    SharedPreferenceLiveData<Long>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Long): Long =
        sharedPrefs.getLong(key, defValue)
}
