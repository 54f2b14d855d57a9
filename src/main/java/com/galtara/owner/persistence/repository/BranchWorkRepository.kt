/*
 * Thin repository that passes sign-up and FWE template reads, writes and deletes straight to the
 * injected DAO, adding no caching or mapping of its own.
 */
package com.galtara.owner.persistence.repository

import androidx.annotation.WorkerThread

import com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse
import com.galtara.owner.persistence.BranchWorkDao

import io.reactivex.Flowable

class BranchWorkRepository(private val branchWorkDao: BranchWorkDao) {

    fun getSignUpAndFWETemplateResponse(): Flowable<List<SignUpAndFWETemplateResponse>> {
        return branchWorkDao.getSignUpTemplateResponse()
    }

    /**
     * Marked for worker threads; the DAO call runs directly on the caller's thread.
     */
    @WorkerThread
    fun saveAndReplaceOldSplashAndFWETemplateData(signUpAndFWETemplateResponse: SignUpAndFWETemplateResponse) {
        branchWorkDao.insertAndReplaceOldData(signUpAndFWETemplateResponse)
    }

    @WorkerThread
    fun removeAllSplashAndFWETemplateData() {
        branchWorkDao.deleteAllFromSplashAndFWETemplate()
    }
}
