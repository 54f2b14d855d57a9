/*
 * Fetches an owner's pets from the API into the pet DAO and exposes stored pets as Flows. The two
 * fetch methods differ: one adds the fetched pets without clearing and returns them, the other
 * clears all pets on success and reports a Boolean. Unsuccessful responses and missing bodies
 * yield an empty list or false.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.BaseV6Response
import com.galtara.owner.api.response.services.Pet
import com.galtara.owner.persistence.PetDao
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class PetRepository(
    val apiClientKotlin: ApiClientKotlin,
    private val petDao: PetDao,
) {
    suspend fun getPetsFromApiAndInsertIntoDb(ownerId: String): List<Pet> {
        val response: Response<BaseV6Response<Pet>> = apiClientKotlin.getPets(ownerId)

        if (response.isSuccessful) {
            response.body()?.items?.let {
                petDao.insert(it)

                return it
            } ?: return listOf()
        } else {
            return listOf()
        }
    }

    suspend fun getPetsFromApiAndInsertIntoDbWithStatus(ownerId: String): Boolean {
        val response: Response<BaseV6Response<Pet>> = apiClientKotlin.getPets(ownerId)

        if (response.isSuccessful) {
            // Runs before the body is checked, so a successful response with no items still
            // empties the pet table and returns false.
            petDao.clearAllPets()
            response.body()?.items?.let {
                petDao.insert(it)
                return true
            } ?: return false
        } else {
            return false
        }

    }

    fun getAllPets(): Flow<List<Pet?>> {
        return petDao.getAllPets()
    }

    fun getSpecificPets(petIds: List<Int>): Flow<List<Pet?>> {
        return petDao.getSpecificPets(petIds)
    }

    suspend fun clearPet(petId: Int) {
        petDao.clearPet(petId)
    }

    suspend fun clearAllPets() {
        petDao.clearAllPets()
    }
}
