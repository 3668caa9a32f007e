/*
 * Adds one User, keyed by its property name, to the inherited success and message fields.
 */
package com.selderia.game_on.model.responsemodel

import com.selderia.game_on.model.User

data class ShowProfileResponse(val user: User):SuccessMessageResponse()
