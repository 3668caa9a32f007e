/*
 * Plain data holder of profile fields: all non-null strings plus two flags, with no parsing or
 * parceling logic.
 */
package com.selderia.game_on.models

data class Profile(
    val profileImg: String,
    val userName: String,
    val countryFlag: String,
    val countryName: String,
    val fiends: String,
    val isVerified: Boolean,
    val isOnline: Boolean,
    val twitterUrl: String,
    val instagramUrl: String,
    val twitchUrl: String,
    val snapUrl: String
)
