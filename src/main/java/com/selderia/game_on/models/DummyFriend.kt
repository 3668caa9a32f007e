/*
 * Immutable friend record with id, name, image string, and verified and active flags.
 */
package com.selderia.game_on.models

data class DummyFriend(
    val id: Int,
    val name: String,
    val img: String,
    val isVerified: Boolean,
    val isActive: Boolean
)
