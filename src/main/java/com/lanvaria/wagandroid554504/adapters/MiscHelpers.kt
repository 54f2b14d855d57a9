/*
 * Helpers that append to a StringBuilder the caller has already started and then log, register or
 * return its whole contents; register algorithm names on a BouncyCastle ConfigurableProvider;
 * build Ktor HttpRequestBuilder objects; write Parcel headers; and wrap Koin, ASN.1 and coroutine
 * calls. The caller's builder is changed in place, so after a call it still holds the appended
 * text. The file-level suppression and opt-in let this file use Koin APIs outside their normal
 * visibility. The MiscHelpers object exposes three of the helpers as JVM static methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.lanvaria.wagandroid554504.adapters

import android.os.Parcel
import android.view.View
import android.widget.TextView
import com.mapbox.bindgen.RecordUtils
import com.twilio.util.ErrorInfo
import com.twilio.util.TwilioException
import io.branch.referral.BranchLogger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.Url
import io.ktor.http.takeFrom
import io.ktor.utils.io.core.prematureEndOfStream
import io.split.android.client.utils.logger.Logger
import kotlinx.coroutines.CancellableContinuation
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.json.JSONException
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * Appends the field as RecordUtils renders it, then the suffix; nothing is returned, so the caller
 * reads the builder.
 */
fun appendRecordField(field: String, builder: StringBuilder, suffix: String) {
    builder.append(RecordUtils.fieldToString(field))
    builder.append(suffix)
}

fun appendAll(builder: StringBuilder, s1: String, s2: String, s3: String, s4: String) {
    builder.append(s1)
    builder.append(s2)
    builder.append(s3)
    builder.append(s4)
}

/**
 * The provider key is the builder's full text after the OID is appended, so a builder holding "X."
 * and OID 1.2.3 registers "X.1.2.3".
 */
fun appendIdentifierAndAddAlgorithm(
    builder: StringBuilder,
    identifier: ASN1ObjectIdentifier,
    provider: ConfigurableProvider,
    className: String
) {
    builder.append(identifier)
    provider.addAlgorithm(builder.toString(), className)
}

/**
 * A null message is appended as the text "null".
 */
fun logJsonExceptionWarning(e: JSONException, builder: StringBuilder) {
    builder.append(e.message)
    BranchLogger.w(builder.toString())
}

/**
 * The amount is converted with toUInt, so a negative amount wraps: addToUInt(5u, -1) adds
 * 4294967295u, and the sum wraps to 4u.
 */
fun addToUInt(value: UInt, amount: Int): UInt = value + amount.toUInt()

/**
 * No overflow check: (0..9, 1) gives 10, but Int.MAX_VALUE as the end wraps to a negative value.
 */
fun endInclusivePlus(range: IntRange, amount: Int): Int = range.endInclusive + amount

/**
 * The URL is set before block runs, so block can replace it or add to it.
 */
fun buildRequestWithUrl(urlString: String, block: HttpRequestBuilder.() -> Unit) = HttpRequestBuilder().apply {
    url(urlString)
    block()
}

fun buildRequest(block: HttpRequestBuilder.() -> Unit) = HttpRequestBuilder().apply {
    block()
}

/**
 * If both keys are equal, the second put replaces the first value; for example, key 3 and
 * secondKey 3 leave only secondValue. The boxed second key is returned.
 */
fun putTwoEntries(
    map: HashMap<Int?, String?>,
    key: Int?,
    value: String?,
    secondKey: Int,
    secondValue: String?
): Int? {
    map.put(key, value)
    val boxedSecondKey: Int? = secondKey
    map.put(boxedSecondKey, secondValue)
    return boxedSecondKey
}

fun appendExceptionAndBuild(e: Exception, builder: StringBuilder): String {
    builder.append(e.toString())
    return builder.toString()
}

fun concatException(prefix: String, e: Exception): String = StringBuilder(prefix).append(e).toString()

fun concatThree(s1: String, s2: String, s3: String): String =
    StringBuilder(s1).append(s2).append(s3).toString()

fun appendRecordFieldAndBuild(field: String, builder: StringBuilder, suffix: String): String {
    builder.append(RecordUtils.fieldToString(field))
    builder.append(suffix)
    return builder.toString()
}

fun concatBoolean(prefix: String, value: Boolean): String = StringBuilder(prefix).append(value).toString()

fun appendStringAndChar(builder: StringBuilder, value: String, char: Char): String {
    builder.append(value)
    builder.append(char)
    return builder.toString()
}

/**
 * Registers the key built from the old builder, then returns a fresh builder seeded with
 * nextPrefix for the next registration; the old builder keeps its contents.
 */
fun addAlgorithmAndStartNext(
    builder: StringBuilder,
    identifier: ASN1ObjectIdentifier,
    provider: ConfigurableProvider,
    className: String,
    nextPrefix: String
): StringBuilder {
    builder.append(identifier)
    provider.addAlgorithm(builder.toString(), className)
    return StringBuilder(nextPrefix)
}

fun addAlgorithmAndStart(
    provider: ConfigurableProvider,
    name: String,
    className: String,
    nextPrefix: String
): StringBuilder {
    provider.addAlgorithm(name, className)
    return StringBuilder(nextPrefix)
}

/**
 * Any existing value under key is replaced. The returned list is the same object stored in the
 * map, so adding to it fills the map entry.
 */
fun <K, V> putNewListInLinkedMap(map: LinkedHashMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
    val list = ArrayList<V>()
    map.put(key, list)
    return list
}

fun <K, V> putNewList(map: MutableMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
    val list = ArrayList<V>()
    map.put(key, list)
    return list
}

// Writes the flag and the list size, leaving the caller to write each element.
fun <T> writeHeaderAndIterate(parcel: Parcel, flag: Int, list: List<T>): Iterator<T> {
    parcel.writeInt(flag)
    parcel.writeInt(list.size)
    // Elements must be written in this iterator's order, and all of them, so that the reader's
    // count matches the size written above.
    return list.iterator()
}

/**
 * Declared Nothing, so it always throws and never returns.
 */
fun failPrematureEndOfStream(size: Int): Nothing = prematureEndOfStream(size)

/**
 * Empty when start is greater than endInclusive, for example (3, 1).
 */
fun rangeIterator(start: Int, endInclusive: Int): IntIterator = IntRange(start, endInclusive).iterator()

/**
 * Wraps the given elements in one DER SEQUENCE added to target and returns a new empty vector for
 * the next group; elements itself is not cleared.
 */
fun addSequenceAndStartNew(elements: ASN1EncodableVector, target: ASN1EncodableVector): ASN1EncodableVector {
    target.add(DERSequence(elements))
    return ASN1EncodableVector()
}

/**
 * Indexes the factory by its primary type in the module, then returns it so the caller can hold on
 * to it.
 */
fun <T> registerSingleFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
    val factory = SingleInstanceFactory(definition)
    module.indexPrimaryType(factory)
    return factory
}

fun appendLongRecordField(value: Long, builder: StringBuilder, suffix: String) {
    builder.append(RecordUtils.fieldToString(value))
    builder.append(suffix)
}

/**
 * The flag is written before the !! check, so a null value throws NullPointerException after the
 * flag is already in the parcel.
 */
fun writeFlagAndValue(parcel: Parcel, flag: Int, value: Int?) {
    parcel.writeInt(flag)
    parcel.writeInt(value!!)
}

/**
 * The view only supplies the context used to resolve the string.
 */
fun setStringResource(view: View, resId: Int, textView: TextView) {
    textView.text = view.context.getString(resId)
}

/**
 * A CancellableContinuation may be resumed only once, so the caller must not resume it elsewhere.
 */
fun <T> resumeWithTwilioError(
    errorInfo: ErrorInfo,
    cause: Throwable?,
    continuation: CancellableContinuation<T>
) {
    continuation.resumeWith(Result.failure(TwilioException(errorInfo, cause)))
}

/**
 * The URL goes into builder, but block runs on target; these are separate receivers unless the
 * caller passes the same instance.
 */
fun takeUrlAndApply(
    builder: HttpRequestBuilder,
    url: Url,
    block: HttpRequestBuilder.() -> Unit,
    target: HttpRequestBuilder
) {
    builder.url.takeFrom(url)
    target.block()
}

/**
 * A null localizedMessage is logged as "null".
 */
fun logExceptionError(e: Exception, builder: StringBuilder) {
    builder.append(e.localizedMessage)
    Logger.e(builder.toString())
}

/**
 * Fully qualified calls are needed because the members share names with the top-level functions
 * and would otherwise call themselves.
 */
object MiscHelpers {
    @JvmStatic fun setTextFromResource(view: View, resId: Int, textView: TextView) = setStringResource(view, resId, textView)
    @JvmStatic fun concatBoolean(prefix: String, value: Boolean) = com.lanvaria.wagandroid554504.adapters.concatBoolean(prefix, value)
    @JvmStatic fun concatThree(s1: String, s2: String, s3: String) = com.lanvaria.wagandroid554504.adapters.concatThree(s1, s2, s3)
}
