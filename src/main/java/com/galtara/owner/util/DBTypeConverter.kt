/*
 * Lets Room store lists of ints and of several API response types in single text columns by
 * writing them as JSON arrays with Moshi and reading them back. Each type has a pair of
 * converters, one to the string and one back to the list, and both use the same adapter getter.
 * Every getter call builds a new Moshi instance.
 */
package com.galtara.owner.util

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Types
import com.galtara.owner.api.response.EstimatePriceAvailableService
import com.galtara.owner.api.response.SuggestedTip
import com.galtara.owner.api.response.WagPremiumAvailablePlan
import com.galtara.owner.api.response.WagPremiumServicesItem
import java.io.IOException

class DBTypeConverter {

    @TypeConverter
    fun fromList(list: List<Int>): String {
        return getListJsonAdapter().toJson(list)
    }

    @TypeConverter
    @Throws(IOException::class)
    fun fromStringToList(jsonString: String): List<Int> {
        // Malformed JSON makes fromJson throw IOException. A null result becomes an empty
        // ArrayList, so readers never receive null.
        return getListJsonAdapter().fromJson(jsonString) ?: ArrayList()
    }

    /**
     * This converter and the other list-to-string converters accept a null list, while every
     * string-to-list converter takes and returns non-null values.
     */
    @TypeConverter
    fun fromWagPremiumServicesItem(servicesItems: List<WagPremiumServicesItem>?): String {
        return getWagPremiumServicesItemJsonAdapter().toJson(servicesItems)
    }

    @TypeConverter
    fun fromWagPremiumAvailablePlan(availablePlan: List<WagPremiumAvailablePlan>?): String {
        return getWagPremiumAvailablePlanJsonAdapter().toJson(availablePlan)
    }

    @TypeConverter
    @Throws(IOException::class)
    fun fromStringToAvailablePlan(value: String): List<WagPremiumAvailablePlan> {
        return getWagPremiumAvailablePlanJsonAdapter().fromJson(value) ?: ArrayList()
    }

    @TypeConverter
    @Throws(IOException::class)
    fun fromStringToWagPremiumServicesItem(value: String): List<WagPremiumServicesItem> {
        return getWagPremiumServicesItemJsonAdapter().fromJson(value) ?: ArrayList()
    }

    @TypeConverter
    fun fromEstimatePriceBlock(suggestedTips: List<SuggestedTip>?): String {
        return getSuggestedTipsJsonAdapter().toJson(suggestedTips)
    }

    @TypeConverter
    @Throws(IOException::class)
    fun fromStringToSuggestedTipList(value: String): List<SuggestedTip> {
        return getSuggestedTipsJsonAdapter().fromJson(value) ?: ArrayList()
    }

    @TypeConverter
    fun fromEstimatePriceLineIte(lineItems: List<EstimatePriceAvailableService.LineItem>?): String {
        return getEstimatePriceLineItemJsonAdapter().toJson(lineItems)
    }

    @TypeConverter
    @Throws(IOException::class)
    fun fromStringToEstimatePriceLineItem(value: String): List<EstimatePriceAvailableService.LineItem> {
        return getEstimatePriceLineItemJsonAdapter().fromJson(value) ?: ArrayList()
    }

    fun getListJsonAdapter(): JsonAdapter<List<Int>> {
        val moshi = Moshi.Builder().build()
        // javaObjectType gives java.lang.Integer, the boxed type a List actually holds, so the
        // adapter reads and writes List<Integer>. For example, [1, 2, 3] is stored as the string
        // "[1,2,3]".
        return moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType))
    }

    fun getWagPremiumServicesItemJsonAdapter(): JsonAdapter<List<WagPremiumServicesItem>> {
        val moshi = Moshi.Builder().build()
        return moshi.adapter<List<WagPremiumServicesItem>>(Types.newParameterizedType(List::class.java, WagPremiumServicesItem::class.java))
    }

    fun getWagPremiumAvailablePlanJsonAdapter(): JsonAdapter<List<WagPremiumAvailablePlan>> {
        // Only this getter and the SuggestedTip getter add KotlinJsonAdapterFactory, which binds
        // Kotlin classes by reflection. The other getters use Moshi's default class adapters.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        return moshi.adapter<List<WagPremiumAvailablePlan>>(Types.newParameterizedType(List::class.java, WagPremiumAvailablePlan::class.java))
    }

    fun getSuggestedTipsJsonAdapter(): JsonAdapter<List<SuggestedTip>> {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        return moshi.adapter<List<SuggestedTip>>(Types.newParameterizedType(List::class.java, SuggestedTip::class.java))
    }

    fun getEstimatePriceLineItemJsonAdapter(): JsonAdapter<List<EstimatePriceAvailableService.LineItem>> {
        val moshi = Moshi.Builder().build()
        return moshi.adapter<List<EstimatePriceAvailableService.LineItem>>(
            Types.newParameterizedType(List::class.java, EstimatePriceAvailableService.LineItem::class.java)
        )
    }
}
