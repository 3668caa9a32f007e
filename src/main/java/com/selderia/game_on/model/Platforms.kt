/*
 * Lists the platforms the app knows, each with a display name and the key that
 * Platform.getPlatforms matches against enName.
 */
package com.selderia.game_on.model

import androidx.annotation.DrawableRes
import com.selderia.game_on.R

enum class Platforms(val stringName: String, val apiKey: String) {
    PLAYSTATION("Playstation", "PlayStation"),
    X_BOX("X-BOX", "XBOX"),
    PC_GAMES("PC", "PC"),
    MOBILE_GAMES("Mobile", "Mobile"),
    CROSS_PLAY("Cross play", "Crossplay"),
    NINTENDO_SWITCH("Nintendo switch", "Nintendo Switch"),
    PS4("PS4","PS4");

    val drawableRes: Int
        @DrawableRes
        get() = when (this) {
            PLAYSTATION -> R.drawable.ic_playstation_games
            X_BOX -> R.drawable.ic_xbox_games
            PC_GAMES -> R.drawable.ic_pc_games
            MOBILE_GAMES -> R.drawable.ic_mobile_games
            else -> R.drawable.ic_playstation_games
        }
}
