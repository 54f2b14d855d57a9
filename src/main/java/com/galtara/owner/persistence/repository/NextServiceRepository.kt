/*
 * Wraps the next-service DAO so callers can clear the stored record, replace it with a new one, or
 * observe one owner's record as a Flow.
 */
package com.galtara.owner.persistence.repository

import com.lanvaria.wagandroid554504.model.NextService
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.persistence.NextServiceDao
import kotlinx.coroutines.flow.Flow

class NextServiceRepository(
    val apiClientKotlin: ApiClientKotlin,
    private val nextServiceDao: NextServiceDao,
) {
    suspend fun deleteNextService() {
        nextServiceDao.deleteAll()

    }

    suspend fun insertNextService(nextService: NextService) {
        // Clears every stored row first, so the new record replaces earlier ones rather than
        // joining them.
        nextServiceDao.deleteAll()
        nextServiceDao.insertNextService(nextService)
    }

    fun getNextService(ownerId: String): Flow<NextService?> {
        return nextServiceDao.getNextServiceFlow(ownerId)
    }

}
