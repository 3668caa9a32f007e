/*
 * Room database that holds Tournament rows and uses the converters above. It is shared as one
 * instance per process through getInstance. The schema version is 1 and migration is destructive,
 * so a version change drops the stored rows instead of migrating them.
 */
package com.selderia.game_on.database.searchedtournaments

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.selderia.game_on.models.Tournament

@Database(entities = [Tournament::class], version = 1, exportSchema = false)
@TypeConverters(SearchedTournamentsConverters::class)
abstract class SearchedTournamentsDataBase : RoomDatabase() {

    abstract val searchedTournamentsDao: SearchedTournamentsDao

    companion object {
        @Volatile
        private var INSTANCE: SearchedTournamentsDataBase? = null

        fun getInstance(context: Context): SearchedTournamentsDataBase {


            // Every call takes the lock, even after the database has been built. Volatile makes
            // the stored instance visible to other threads.
            synchronized(this) {

                var instance = INSTANCE

                if (instance == null) {
                    // Using applicationContext keeps the database from holding an Activity. The
                    // database file takes the same name as the table.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        SearchedTournamentsDataBase::class.java,
                        "searched_tournaments_table"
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
