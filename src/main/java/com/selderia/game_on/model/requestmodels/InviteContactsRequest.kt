/*
 * Wraps a list of Contact objects under the JSON key contacts.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json
import com.selderia.game_on.models.Contact

data class InviteContactsRequest(
    @Json(name = "contacts")
    val contacts: List<Contact>)
