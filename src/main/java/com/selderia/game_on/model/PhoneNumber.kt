package com.selderia.game_on.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Both fields are non-null, so JSON missing either key fails to parse.
 */
@Parcelize
data class PhoneNumber(
    @Json(name = "country_code")
    val countryCode: String,
    @Json(name = "phone_number")
    val phoneNumber: String
): Parcelable
