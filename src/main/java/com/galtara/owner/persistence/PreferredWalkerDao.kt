/*
 * Room access to two tables, preferred walker details and their pagination records. Both are
 * written with replace-on-conflict inserts, read as paging DataSource factories and removed by
 * entity. The walker table can also be read in four sort orders and cleared in a single statement.
 */
package com.galtara.owner.persistence

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galtara.owner.api.response.PreferredWalkersResponse
import com.galtara.owner.api.response.Walker

@Dao
interface PreferredWalkerDao {

    /**
     * Returns one row id per walker, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdatePreferredWalkers(preferredWalkerDataItemList: List<Walker>) : List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdatePreferredWalker(preferredWalkerDataItem: Walker) : Long

    @Query("SELECT * FROM preferred_walker_details_table")
    fun getAllPreferredWalkers() : DataSource.Factory<Int, Walker>

    /**
     * LOWER makes the sort ignore case, so "amy" comes before "Ben".
     */
    @Query("SELECT * FROM preferred_walker_details_table ORDER BY LOWER(first_name) ASC")
    fun getAllPreferredWalkersAscByName() : DataSource.Factory<Int, Walker>

    @Query("SELECT * FROM preferred_walker_details_table ORDER BY LOWER(first_name) DESC")
    fun getAllPreferredWalkersDescByName() : DataSource.Factory<Int, Walker>

    /**
     * Walkers with the most completed walks come first.
     */
    @Query("SELECT * FROM preferred_walker_details_table ORDER BY walk_completed_count DESC")
    fun getAllPreferredWalkersByMostServiceBooked() : DataSource.Factory<Int, Walker>

    /**
     * Sorted descending by last_walk_completed, so the highest value comes first.
     */
    @Query("SELECT * FROM preferred_walker_details_table ORDER BY last_walk_completed DESC")
    fun getAllPreferredWalkersByRecentBooked() : DataSource.Factory<Int, Walker>

    /**
     * Removes the row that matches this walker's primary key; the same name is overloaded below
     * for pagination records.
     */
    @Delete
    fun delete(preferredWalkersResponse: Walker)

    @Query("DELETE FROM  preferred_walker_details_table")
    fun deleteAllWalkerDetails()


    /**
     * Walkers' Pagination details
     */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdatePaginationDetails(preferredWalkerDataList: List<PreferredWalkersResponse.Data>) : List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdatePaginationDetail(preferredWalkerData: PreferredWalkersResponse.Data) : Long

    @Query("SELECT * FROM preferred_walkers_pagination_details_table")
    fun getAllPaginationDetails() : DataSource.Factory<Int, PreferredWalkersResponse.Data>

    @Delete
    fun delete(preferredWalkersResponse: PreferredWalkersResponse.Data)

}
