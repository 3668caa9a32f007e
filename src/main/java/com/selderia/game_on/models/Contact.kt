/*
 * Moshi maps the JSON keys name and phone_number onto this contact.
 */
package com.selderia.game_on.models

import com.squareup.moshi.Json

data class Contact(
    @Json(name = "name")
    var name: String,
    @Json(name = "phone_number")
    var number: String
)
