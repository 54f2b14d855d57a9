/*
 * Keeps the dog list in PersistentDataManager as Gson JSON. saveDogList writes the string that
 * both getters parse back into List<DogV2>.
 */
package com.lanvaria.wagandroid554504.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.galtara.owner.api.response.DogV2

class PersistentDataManagerHelper(val persistentDataManager: PersistentDataManager) {

    private val gson = Gson()

    fun getDogList():List<DogV2>{
        val dogsListString = persistentDataManager.dogsList
        // The anonymous TypeToken keeps the List<DogV2> element type that erasure would lose, so
        // the elements are built as DogV2.
        return (gson.fromJson(dogsListString, object : TypeToken<List<DogV2>>() {}.type) as List<DogV2>)
    }

    /**
     * Skips parsing and returns an empty list when the stored string is null or has zero length.
     */
    fun getDogListWithEmptySafety():List<DogV2>{
        val dogsList = persistentDataManager.dogsList
        dogsList?.let{
            if(dogsList.length != 0){
                return (gson.fromJson(dogsList, object :TypeToken<List<DogV2>>(){ }.type) as List<DogV2>)
            }
        }
        return emptyList()
    }

    fun saveDogList(dogsList: List<DogV2>){
        var strDogList = gson.toJson(dogsList)
        persistentDataManager.dogsList = strDogList
    }

}
