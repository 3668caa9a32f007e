package com.selderia.game_on.model

/**
 * Pairs a name string with an object of any type.
 */
data class GenericLookup(val name: String, val obj: Any)
