/*
 * Builds the APIs client from retrofit on first use, then reuses it.
 */
package com.selderia.game_on.network

object ServicesApi {
    val retrofitService: APIs by lazy {
        retrofit.create(APIs::class.java)
    }
}
