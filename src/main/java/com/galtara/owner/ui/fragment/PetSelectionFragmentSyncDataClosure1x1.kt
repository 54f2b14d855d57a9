/*
 * Reports an error from the stored-pets flow to the error logger as a database-flow failure in the
 * fragment's syncData step; nothing is emitted to the collector.
 */
package com.galtara.owner.ui.fragment

import com.galtara.owner.api.NewRelicErrorLogger
import com.galtara.owner.api.response.services.Pet
import kotlinx.coroutines.flow.FlowCollector

internal class PetSelectionFragmentSyncDataClosure1x1 : suspend (FlowCollector<List<Pet>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Pet>>, e: Throwable) {
        NewRelicErrorLogger.logError(
            NewRelicErrorLogger.FeatureLoggingSource.DB_FLOW,
            "PetSelectionFragment",
            "syncData.getAllPets",
            e.message ?: "",
            e.message ?: ""
        )
    }
}
