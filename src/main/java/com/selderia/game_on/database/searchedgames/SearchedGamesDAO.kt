package com.selderia.game_on.database.searchedgames

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selderia.game_on.models.Game

@Dao
interface SearchedGamesDAO {
    /**
     * An insert whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(game: Game)

    @Update
    fun update(game: Game)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * from searched_games_table WHERE id = :key")
    fun get(key: Int): Game?

    @Query("DELETE FROM searched_games_table")
    fun clear()

    //Returns all games in the database, the last stored first
    @Query("SELECT * FROM searched_games_table ORDER BY dataBaseId DESC")
    fun getAllGames(): LiveData<List<Game>>

    /**
     * Selects and returns all rows in the table,
     *
     * sorted by dataBaseId (the order they were stored in)
     * in descending order, so the last stored game comes first
     * Return type Each entity becomes a game object. All games are returned as a list.
     */
    @Query("SELECT * FROM searched_games_table ORDER BY dataBaseId DESC")
    fun getGamesList(): List<Game>

    /**
     * Deleting an absent id changes nothing and does not throw.
     */
    @Query("DELETE FROM searched_games_table WHERE id = :key")
    fun remove (key : Int)

    /**
     * Deletes the row stored first (smallest dataBaseId). On an empty table nothing is deleted.
     */
    @Query("DELETE FROM searched_games_table WHERE dataBaseId IN (SELECT dataBaseId FROM searched_games_table ORDER BY dataBaseId ASC LIMIT 1)")
    fun removeOldestItem()

}
