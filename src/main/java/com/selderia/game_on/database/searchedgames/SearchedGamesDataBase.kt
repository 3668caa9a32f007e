/*
 * Provides one shared Room database for Game rows, with SearchedGamesConverters handling list
 * fields and searchedGamesDAO giving access to the queries.
 */
package com.selderia.game_on.database.searchedgames

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.selderia.game_on.models.Game

@Database(entities = [Game::class], version = 8, exportSchema = false)
@TypeConverters(SearchedGamesConverters::class)
abstract class SearchedGamesDataBase : RoomDatabase(){


    abstract val searchedGamesDAO : SearchedGamesDAO

    companion object {
        @Volatile
        private var INSTANCE: SearchedGamesDataBase? = null

        fun getInstance(context: Context): SearchedGamesDataBase {
            // The lock makes concurrent first calls build only one instance, and @Volatile makes
            // the stored instance visible to other threads.
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    // The application context keeps the caller's context out of the lasting
                    // instance; when the version changes with no migration,
                    // fallbackToDestructiveMigration drops and recreates the tables, so stored
                    // games are lost.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        SearchedGamesDataBase::class.java,
                        "searched_games_table"
                    )
                        .fallbackToDestructiveMigration()
                        .build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
