/*
 * Validates, parses and reformats strings for an Android app: phone numbers, emails, zip codes and
 * names, delimited lists, multi-line text, colors, booleans and dotted version numbers. Most
 * functions are independent extension functions that share precompiled top-level regexes. Phone
 * validation runs toDigits, parses the result with PhoneNumberUtil for the US region, then passes
 * it through toLocalUs and toPhonePretty. The one piece of shared mutable state is nestingStr,
 * which stringSubstituteByNestedDepth reads and writes, so it carries indentation from one call
 * into the next.
 */
package com.galtara.commons.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import java.util.Locale

import kotlin.math.sign

import timber.log.Timber

const val NULL = "null"
const val SPACE = " "
const val COMMA_SPACE = ", "
const val EMPTY = ""
const val DOT = "."
const val HYPEN = "-"
const val COMMA = ","
const val PLUS = "+"
/**
 * Splits on a comma with any surrounding whitespace, or on "and" with whitespace on both sides, so
 * "a, b and c" yields three items.
 */
private const val defaultDelimiters = "(\\s*,\\s*|\\s+and\\s+)"
const val REGION_US = "US"
const val ZIP_CODE_LENGTH = 5
const val ZIP_CODE_EXTENDED_LENGTH = 9
const val NEWLINE = "\n"
const val NEW_LINES = "$NEWLINE$NEWLINE"

private val findEmptyLines = """\n[ \t]*\n""".toRegex()
private val findNewline = """\n""".toRegex()
/**
 * Keeps dots as well as digits, so toDigits("1.5") returns "1.5", while "(555) 123-4567" becomes
 * "5551234567".
 */
private val findNonDigits = """[^\d.]""".toRegex()
private val findReturnAndNewline = """[\n\r]+""".toRegex()
/**
 * Anchored to the end, so it removes only the single separator left after the last line.
 */
private val findEndCommaOrNewline = """(, |\n)$""".toRegex()
/**
 * Captures the last four digits so they can be rewritten with a hyphen before them: "123456789"
 * becomes "12345-6789".
 */
private val findZipCodeExtension = """(\d{4})$""".toRegex()
/**
 * Escaped so the newline is inserted literally when used as a regex replacement.
 */
private val newline = Regex.escapeReplacement(NEWLINE)

/**
 * Top-level state that is not reset between calls, so each call continues from the indentation the
 * previous call left.
 */
private var nestingStr = EMPTY

fun String.removeNonNumericChars() = replace(findNonDigits, "")


fun String.getSpannedText() = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)


/**
 * Returns null for empty input, for a number that is not valid in the US, or when parsing throws.
 * Exceptions are logged. For a valid "1 (555) 123-4567", the digits "15551234567" lose the leading
 * 1 and come out as "(555) 123-4567".
 */
fun String.getValidPhoneNumber() =
    if (this.isEmpty()) null
    else try {
        val phoneNumberUtil: PhoneNumberUtil? = PhoneNumberUtil.getInstance()
        val phoneNumber: Phonenumber.PhoneNumber? = phoneNumberUtil?.parse(toDigits(), REGION_US)

        if (phoneNumberUtil != null && phoneNumber != null && phoneNumberUtil.isValidNumberForRegion(
                phoneNumber,
                REGION_US
            )
        ) toDigits().toLocalUs().toPhonePretty()
        else null
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

fun String.getValidEmail(): String? =
    if (this.isEmpty() || !matches(findEmail)) null
    else this

/**
 * Only the digit count matters: 5 digits are returned as they are, and 9 digits get a hyphen
 * before the last four. Any other count gives null.
 */
fun String.getValidZipCode(): String? =
    toDigits().let { digits ->
        when (digits.length) {
            ZIP_CODE_LENGTH -> digits
            ZIP_CODE_EXTENDED_LENGTH -> digits.replace(findZipCodeExtension, "-$1")
            else -> null
        }
    }

/**
 * With the default minimum, "Al" gives null and "Ali" is returned unchanged.
 */
fun String.getValidName(minLength: Int = 3) =
    when {
        this.isEmpty() -> null
        this.length < minLength -> null
        else -> this
    }


private val findEmail = """[\w.+-]+@[\w-]+(\.[\w-]+)+""".toRegex()


fun String.format(value: Any) = String.format(this, value)


/**
 * Unlike toDigits, this also strips dots, so "1.5" becomes "15".
 */
fun String.getOnlyNumberAndRemoveFormat() = replace("\\D".toRegex(), "")


/**
 * Lowercases the whole string with the root locale, then title-cases only the first character:
 * "hELLO" becomes "Hello".
 */
fun String.capitalizeFirstLetter() =
    when (this.length) {
        0 -> EMPTY
        else -> {
            val stringLowercase = lowercase(Locale.ROOT)
            when (stringLowercase.length) {
                0 -> EMPTY
                else -> (if (stringLowercase[0].isLowerCase()) stringLowercase[0].titlecase(
                    Locale.getDefault()
                ) else stringLowercase[0]).toString() + stringLowercase.substring(
                    1
                )
            }
        }
    }

fun String.getNameInitialOnly() =
    when {
        this.isEmpty() -> EMPTY
        else -> first().toString()
    }

/**
 * Keeps the first word whole, keeps middle words, and reduces the last word to its initial. "john
 * michael smith" becomes "John Michael S". The when checks index 0 first, so a single word like
 * "john" comes back as "John".
 */
fun String.getFirstNameLastInitial(): String {
    var firstName = ""
    var return_string = ""
    val list = capitalizeEachWord().split(SPACE)

    for ((i, string) in list.withIndex()) {
        when (i) {
            0 -> {
                firstName = string
            }

            list.lastIndex -> {
                return_string += SPACE + string.getNameInitialOnly()
            }

            else -> {
                return_string += "$SPACE$string"
            }
        }
    }

    // remove ending period from the part after the first name
    return_string = firstName + return_string.dropLastIfPeriod()
    Timber.i("walker name formatted is: $return_string")
    return return_string
}

/**
 * split always returns at least one element, so an empty string counts as 1 item and "a, b and c"
 * counts as 3.
 */
fun String.itemCount(delimiters: String = defaultDelimiters) =
    when {
        delimiters.isEmpty() -> {
            Timber.e("\nError:\n\tdelimiters is empty: $delimiters")
            0
        }

        else -> split(delimiters.toRegex()).size
    }

/**
 * Returns EMPTY and logs when the index is negative, the delimiters are empty, or the index is
 * past the last item.
 */
fun String.itemAt(index: Int, delimiters: String = defaultDelimiters) =
    when {
        index < 0 -> {
            Timber.e("\nError: index: $index")
            EMPTY
        }

        delimiters.isEmpty() -> {
            Timber.e("\nError: delimiters.isEmpty()")
            EMPTY
        }

        else -> {
            val list = split(delimiters.toRegex())
            when {
                index >= list.size -> {
                    Timber.w("\tWarning: index >= list.size: $index >= ${list.size}")
                    EMPTY
                }

                else -> list[index]
            }
        }
    }

/**
 * Splits the string by [delimiter], capitalizes the first letter of each part,
 * lowercases the rest of it and joins the parts with [separator].
 *
 * @return string
 */
fun String.capitalizeEachWord(delimiter: String = SPACE, separator: String = SPACE) =
    split(delimiter).joinToString(separator) { it.capitalizeFirstLetter() }


/**
 * Removes every trailing period, so "Jr.." becomes "Jr".
 */
fun String.dropLastIfPeriod(): String = dropLastWhile { it == '.' }

/**
 * Removes any run of trailing commas and spaces in any order, so "a, b, " becomes "a, b".
 */
fun String.dropLastIfCommaSpace(): String =
    dropLastWhile { it == COMMA.first() || it == SPACE.first() }


/**
 * Prefixes "#" and collapses a doubled one, so both "FF0000" and "#FF0000" are passed as
 * "#FF0000". Color.parseColor throws IllegalArgumentException on an unknown format.
 */
@ColorInt
fun String.parseColor() =
    Color.parseColor("#$this".replace("##", "#"))


/**
 * Drops the leading US country code '1' from an 11-digit number.
 *
 * @return string
 */
fun String.toLocalUs(): String =
    if (this.length == 11 && this[0] == '1') substring(1) else this

/**
 * Formats 7 digits as "555-1234" and 10 digits as "(555) 123-4567"; any other length is returned
 * unchanged.
 */
fun String.toPhonePretty(): String =
    when (length) {
        7 ->
            substring(0, 3) + "-" + substring(3, 7)
        10 ->
            "(" + substring(0, 3) + ") " + substring(3, 6) + "-" + substring(6, 10)
        else -> this
    }

fun String.toDigits(): String =
    replace(findNonDigits, "")

// Lines are joined by newlines; when there are more than lineMax lines,
// the lines after lineMax are joined by commas instead.
fun String.limitLines(lineMax: Int) =
    findNewline.split(this, 0).let { lines ->
        fun buildLimitedLines(total: Int, function: (Int) -> String = { NEWLINE }): String {
            var sbt = EMPTY
            for (i in 0 until total) {
                // Each line is trimmed before its separator is added, so indentation inside lines
                // is lost.
                sbt += lines[i].trim() + function(i)
            }

            return sbt.replace(findEndCommaOrNewline, "")
        }

        when (lines.size) {
            1 -> trim()
            else ->
                when {
                    // function(i) gives the separator written after line i, and only lines with an
                    // index of lineMax or above get ", ". With lineMax 1 and lines a, b, c, this builds
                    // "a\nb, c, ", which is then trimmed to "a\nb, c".
                    lines.size > lineMax ->
                        buildLimitedLines(lines.size) { i -> if (i >= lineMax) ", " else NEWLINE }

                    else -> buildLimitedLines(lines.size)
                }
        }
    }

/**
 * First collapses every run of \r and \n into one newline, then removes lines that hold only
 * spaces or tabs: "a\n  \nb" becomes "a\nb".
 */
fun String.removeBlankLines() =
    replace(findReturnAndNewline, newline).replace(findEmptyLines, newline)



/**
 * Needs a non-empty string, since this[0] throws on an empty one. Unlike capitalizeFirstLetter, it
 * lowercases the rest with the default locale.
 */
fun String.uppercaseFirst() = this[0].uppercaseChar() + substring(1).lowercase(Locale.getDefault())

/**
 * Breaks after each ", " and "{" and indents with a tab, so "A(x=1, y=2)" becomes
 * "A(x=1,\n\ty=2)". The tabs can later be replaced by stringSubstituteByNestedDepth.
 */
fun String.ppClass() =
    replace(", ", ",\n\t")
        .replace("{", "{\n\t")


/**
 * Skips null elements and puts token before every appended item except the first. lastToken
 * replaces token when the count of remaining items reaches zero, so for [a, b, c] with " and " the
 * result is "a, b and c". getString, if given, converts each item; otherwise toString is used.
 */
fun List<Any?>.join(token: String = COMMA_SPACE, lastToken: String? = null, getString: ((Any) -> String)? = null): String {
    val sbt = StringBuilder()
    var items = size

    this
        .forEach {
            if (it != null) {
                items--
                val last = items == 0

                if (sbt.isNotEmpty()) {
                    when {
                        last && lastToken != null -> sbt.append(lastToken)
                        else -> sbt.append(token)
                    }
                }
                sbt.append(getString?.invoke(it) ?: it.toString())
            }
        }


    return sbt.toString()
}

/**
 * Resolves the color resource through ContextCompat and colors the range from startIndex to
 * endIndex, exclusive of endIndex. The span is INCLUSIVE_INCLUSIVE, so text inserted at either
 * edge takes the span too. When shouldBold is set, the same range is also made bold.
 */
fun String.changeColor(
        context: Context,
        startIndex: Int,
        endIndex: Int,
        @ColorRes color: Int,
        shouldBold: Boolean = false,
    ): SpannableString {
        val subtitleSpannable = SpannableString(this)
        subtitleSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, color)),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        if (shouldBold) {
            subtitleSpannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return subtitleSpannable
    }

    /**
     * Same coloring, but bold uses its own range. With the default 0 to 0, the bold span covers
     * nothing.
     */
    fun String.changeColor(
        context: Context,
        startIndex: Int,
        endIndex: Int,
        @ColorRes color: Int,
        startIndexOfBold: Int = 0,
        endIndexOfBold: Int = 0,
        shouldBold: Boolean = false,
    ): SpannableString {
        val subtitleSpannable = SpannableString(this)
        subtitleSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, color)),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        if (shouldBold) {
            subtitleSpannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndexOfBold,
                endIndexOfBold,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return subtitleSpannable
    }

    /**
     * "1" and "1.0" give true, and otherwise only a case-insensitive "true" does. "-1" or "-1.0"
     * give null only when returnNull is set; without it they give false.
     */
    fun String.isTrue(returnNull: Boolean = false): Boolean? {
        if (returnNull && (this == "-1" || this == "-1.0")) return null

        if (this == "1" || this == "1.0") return true

        return this.lowercase(Locale.getDefault()) == "true"
    }


// Replaces charToReplace with an indentation that grows by replacement at each
// startChar and shrinks at each endChar.
fun String.stringSubstituteByNestedDepth(
    startChar: Char = '{', endChar: Char = '}',
    charToReplace: Char = '\t', replacement: String = " "): String {
    var returnStr = EMPTY

    this.forEach { char ->
        when (char) {
            startChar -> {
                // Each opening character adds one replacement to the shared indentation before the
                // character is copied.
                nestingStr += replacement
                returnStr += char
            }
            charToReplace -> returnStr += nestingStr
            endChar -> {
                // Closing drops the first two characters regardless of the replacement's length.
                // When fewer than two remain, substring throws and the indentation resets to one
                // replacement. With the default " ", the indentation after "{{" is two spaces; the
                // first "}" empties it and the second resets it to " ".
                nestingStr =
                        try {
                            nestingStr.substring(2)
                        } catch (e: Exception) {
                            replacement
                        }
                returnStr += nestingStr + endChar
            }
            else -> returnStr += char
        }
    }
    return returnStr
}


/**
 * The string must hold at least three hex digits: "80FF0000" gives alpha 0x80 shifted into the top
 * byte, or-ed with 0xFF0000.
 */
fun String.hexToIntARGB(): Int {
    // the first two hex digits are the alpha; the rest is the RGB value
    val alpha = Integer.parseInt(this.substring(0, 2), 16)
    return (alpha shl 24) or Integer.parseInt(this.substring(2), 16)
}

fun isNullOrEmpty(collection: Collection<*>?) = collection == null || collection.isEmpty()

/**
 * Looks for the literal text "null" anywhere, so "nullable" also counts.
 */
fun valueContainsNull(string1: String, string2: String) =
    string1.contains(NULL) || string2.contains(NULL)

/**
 * Returns the sign of server minus client: 1, 0 or -1. Parts are compared as text until the first
 * mismatch, and only those two parts are parsed with toInt, which throws on a non-numeric part.
 */
fun appVersionCompare(serverVersionString: String, clientVersionString: String): Int {
    val serversVersionParts = serverVersionString.split("\\.".toRegex()).toTypedArray()
    val clientVersionParts = clientVersionString.split("\\.".toRegex()).toTypedArray()
    // Find the first version number that isn't the same (i.e. 9.3.1 vs 9.3.2 - the 9 and 3 match so ignore,
    // but the 1 vs 2 means the versions don't match
    var i = 0
    while ((i < serversVersionParts.size)
        && (i < clientVersionParts.size)
        && (serversVersionParts[i] == clientVersionParts[i])
    ) {
        i++
    }
    // "9.3" against "9.3.0" reaches the end of the server parts, so the size difference gives -1
    // even though the extra part is zero.
    return if ((i < serversVersionParts.size) && (i < clientVersionParts.size)) {
        val serverVersionPart = serversVersionParts[i].toInt()
        val clientVersionPart = clientVersionParts[i].toInt()
        // We found a version mismatch. Now simply compare them: server < client, server == client, server > client
        (serverVersionPart).compareTo(clientVersionPart).sign
    } else {
        // The versions have the same numbers up until the end of one of them
        (serversVersionParts.size - clientVersionParts.size).sign
    }
}


/**
 * Returns this when postfix is null or empty, returns postfix alone when this is empty or equal to
 * it, and otherwise joins them with a space: "Apt" and "4" give "Apt 4".
 */
fun String.appendIfNotSame(postfix: String?): String {
    var result = this
    when {
        postfix.isNullOrEmpty() -> Timber.v("this only")
        result.isEmpty() || result == postfix -> {
            Timber.v("postfix only")
            result = postfix
        }
        else -> {
            Timber.v("concatenated")
            result = "$result $postfix"
        }
    }

    return result
}
