/*
 * Holds a single mutable image string for a host entry.
 */
package com.selderia.game_on.models

data class DummyHost(
    var image: String
)
