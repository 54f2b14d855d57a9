/*
 * Room access to the cached sign-up and FWE template: inserts replace any row with a conflicting
 * key, reads stream the whole table as RxJava lists, and a delete clears it.
 */
package com.galtara.owner.persistence

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse
import io.reactivex.Flowable

@Dao
interface BranchWorkDao {
    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAndReplaceOldData(signUpAndFWETemplateResponse: SignUpAndFWETemplateResponse) : Long

    /**
     * Room re-emits the full list each time the table changes.
     */
    @Query("SELECT * from signup_and_fwe_template_table")
    fun getSignUpTemplateResponse(): Flowable<List<SignUpAndFWETemplateResponse>>

    @WorkerThread
    @Query("DELETE FROM signup_and_fwe_template_table")
    fun deleteAllFromSplashAndFWETemplate()
}
