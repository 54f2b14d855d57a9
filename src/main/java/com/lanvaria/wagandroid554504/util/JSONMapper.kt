/*
 * Converts between JSON text, bundled asset files, objects and string-keyed maps using Moshi. The
 * asset overloads read the file text through FileUtil.readFileFromAssets and hand it to the
 * string-based converters. Object-to-map goes through a JSON string, and map-to-object goes back
 * through one. Caught failures are logged with Timber and returned as an empty map, null or an
 * empty Maybe instead of being thrown. Each call builds its own Moshi instance, so no state is
 * shared between calls.
 */
package com.lanvaria.wagandroid554504.util

import android.content.Context
import androidx.annotation.WorkerThread
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.IOException
import kotlin.jvm.JvmStatic
import timber.log.Timber

object JSONMapper {

    @JvmStatic fun <T> convertIntoMap(jsonObjectStr: String): Single<Map<String, T>> {
        // Without the Kotlin factory, Moshi reads untyped JSON into plain maps and lists and turns
        // numbers into Double, so {"age": 3} gives the value 3.0.
        val jsonAdapter = Moshi.Builder().build().adapter<Map<*,*>>(Map::class.java)
        return try {
            val map=jsonAdapter.fromJson(jsonObjectStr)
            // The cast is unchecked because of erasure, so T is never verified. A JSON null
            // becomes an empty map.
            Single.just(map as Map<String, T>? ?: mutableMapOf<String, T>())
        } catch (e: IOException) {
            Timber.e(e)
            return Single.just(mutableMapOf())
        }
    }

    /**
     * Serializes obj with its class adapter and then reparses the text as a map, so nested objects
     * become nested maps.
     */
    @JvmStatic fun <T, C> convertIntoMap(obj: C, classType: Class<C>): Single<Map<String, T>> {
        val jsonAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<C>(classType)
        val jsonObjectAsString = try {
            jsonAdapter.toJson(obj)
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
        return convertIntoMap(jsonObjectAsString ?: "")
    }

    @JvmStatic fun <T> convertIntoMap(context: Context, jsonFilePath: String): Single<Map<String, T>> {
        val jsonResponseStr = FileUtil.readFileFromAssets(context, jsonFilePath)
        return convertIntoMap(jsonResponseStr)
    }

    /**
     * JsonDataException is unchecked, so it is caught separately to turn type mismatches into null
     * as well.
     */
    @JvmStatic fun <C> convertIntoObject(jsonResponseStr: String, classType: Class<C>): C? {
        val jsonAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<C>(classType)
        return try {
            jsonAdapter.fromJson(jsonResponseStr)
        } catch (e: IOException) {
            Timber.e(e)
            null
        } catch (e: JsonDataException) {
            Timber.e(e)
            null
        }
    }

    @JvmStatic fun <C> convertIntoObject(context: Context, jsonFilePath: String, classType: Class<C>): Maybe<C> {
        val jsonResponseStr = FileUtil.readFileFromAssets(context, jsonFilePath)
        val obj = convertIntoObject(jsonResponseStr, classType)
        // Empty when the JSON fails to parse or decodes to null.
        return if (obj != null) Maybe.just(obj) else Maybe.empty()
    }

    @JvmStatic
    @WorkerThread
    fun <C> convertIntoObjectBlocking(context: Context, jsonFilePath: String, classType: Class<C>): C? {
        val jsonResponseStr = FileUtil.readFileFromAssets(context, jsonFilePath)
        return convertIntoObject(jsonResponseStr, classType)
    }

    @JvmStatic fun <T, C> convertIntoObject(map : Map<String, T>, c : Class<C> ) : C? {
        // The map is encoded back to JSON text before it is decoded into C.
        val jsonObjectStr = Moshi.Builder().build().adapter(Map::class.java).toJson(map)
        val jsonAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<C>(c)
        return try {
            jsonAdapter.fromJson(jsonObjectStr)
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
    }
}
