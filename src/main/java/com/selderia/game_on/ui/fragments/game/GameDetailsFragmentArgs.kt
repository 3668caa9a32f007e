/*
 * Carries the game details screen's arguments, an optional Game and a selected tab index, to and
 * from a Bundle under the keys "game" and "selectedTab". toBundle stores the game as Parcelable or
 * Serializable, whichever Game implements, and fromBundle reads the same keys back, using the
 * constructor defaults when a key is missing.
 */
package com.selderia.game_on.ui.fragments.game

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selderia.game_on.models.Game
import java.io.Serializable

data class GameDetailsFragmentArgs(
  val game: Game? = null,
  val selectedTab: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a Game implementing both interfaces is stored as Parcelable;
    // if it implements neither, no "game" key is written and fromBundle yields null.
    if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
      result.putParcelable("game", this.game as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
      result.putSerializable("game", this.game as Serializable?)
    }
    result.putInt("selectedTab", this.selectedTab)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GameDetailsFragmentArgs {
      // The bundle needs this class loader to unmarshal a Parcelable game of an app class.
      bundle.setClassLoader(GameDetailsFragmentArgs::class.java.classLoader)
      val __game : Game?
      if (bundle.containsKey("game")) {
        if (Parcelable::class.java.isAssignableFrom(Game::class.java) ||
            Serializable::class.java.isAssignableFrom(Game::class.java)) {
          __game = bundle.get("game") as Game?
        } else {
          // Reached only when a "game" key exists but Game implements neither interface.
          throw UnsupportedOperationException(Game::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __game = null
      }
      val __selectedTab : Int
      if (bundle.containsKey("selectedTab")) {
        __selectedTab = bundle.getInt("selectedTab")
      } else {
        // An absent key gives tab 0, the same as the constructor default.
        __selectedTab = 0
      }
      return GameDetailsFragmentArgs(__game, __selectedTab)
    }
  }
}
