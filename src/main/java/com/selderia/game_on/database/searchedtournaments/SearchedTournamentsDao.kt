/*
 * Room DAO for searched_tournaments_table. Every query filters on isSearched=1, so rows with any
 * other flag value are never read or deleted here. Inserts skip a row whose key already exists.
 * Reads come either as LiveData for observing or as a direct list call.
 */
package com.selderia.game_on.database.searchedtournaments

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.selderia.game_on.models.Tournament

@Dao
interface SearchedTournamentsDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(tournament: Tournament)

    @Query("DELETE FROM searched_tournaments_table where isSearched=1 AND id=:key")
    fun remove(key: Int)

    @Update
    fun update(tournament: Tournament)

    @Query("SELECT * from searched_tournaments_table where isSearched=1 AND id = :key")
    fun get(key: Int): Tournament?

    @Query("DELETE FROM searched_tournaments_table where isSearched=1")
    fun clear()

    /**
     * Deletes only the searched row with the earliest search_date. On an empty set the subquery
     * returns no id, so nothing is deleted.
     */
    @Query("DELETE FROM searched_tournaments_table where isSearched=1 AND id = (SELECT id FROM searched_tournaments_table WHERE isSearched=1 order by search_date LIMIT 1)")
    fun removeOldestItem()

    @Query("SELECT * FROM searched_tournaments_table WHERE isSearched=1 ORDER BY search_date DESC")
    fun getAllTournaments(): LiveData<List<Tournament>>

    /**
     * This query returns the same newest-first rows as getAllTournaments, but synchronously
     * instead of through LiveData.
     */
    @Query("SELECT * FROM searched_tournaments_table WHERE isSearched=1 ORDER BY search_date DESC")
    fun getTournamentsList(): List<Tournament>?
}
