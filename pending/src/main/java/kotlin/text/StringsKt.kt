/*
 * Thin wrappers, each delegating to one standard string call and sometimes fixing an argument such
 * as case-insensitivity, a delimiter or the result for a missing delimiter. Functions taking
 * defaultMask test one bit to choose between the caller's argument and the library default.
 */
package kotlin.text

import kotlin.random.Random
import kotlin.sequences.Sequence

/**
 * Keeps everything up to and including the last space, so "a b c" gives "a b ". A string with no
 * space comes back unchanged.
 */
fun A(s: String): String = s.replaceAfterLast(" ", "")
/**
 * Replaces the part before the first colon, so "k:v" with "x" gives "x:v". Without a colon, the
 * original string is returned.
 */
fun B(s: String, replacement: String): String = s.replaceBefore(":", replacement, s)

fun C(
    s: CharSequence,
    d: CharArray
): List<String> = s.split(*d)

// defaultMask: bit flags marking which optional arguments fall back to their default values
fun D(
    sequence: CharSequence,
    delimiters: Array<String>,
    limit: Int,
    defaultMask: Int
): List<String> = sequence.split(*delimiters, ignoreCase = false, limit = if ((defaultMask and 4) != 0) 0 else limit)
fun E(s: String, prefix: String): Boolean = s.startsWith(prefix, true)
fun F(s: String, prefix: String, thisOffset: Int): Boolean = s.startsWith(prefix, thisOffset, true)
fun G(s: CharSequence, char: Char): Boolean = s.startsWith(char)
fun H(s: String, prefix: String): Boolean = s.startsWith(prefix)
fun I(s: String, prefix: String, thisOffset: Int): Boolean = s.startsWith(prefix, thisOffset)
/**
 * Returns an empty string when the delimiter is absent, whereas L returns the whole input.
 */
fun J(s: String, delimiter: String): String = s.substringAfter(delimiter, "")
fun K(s: String): String = s.substringAfter('$')
fun L(s: String, delimiter: String): String = s.substringAfter(delimiter)
/**
 * Takes the text after the last dot, so "a.b.c" gives "c". A string with no dot gives an empty
 * string.
 */
fun M(s: String): String = s.substringAfterLast('.', "")
fun N(s: String, char: Char): String = s.substringAfterLast(char)
fun O(s: String, delimiter: String): String = s.substringAfterLast(delimiter)
fun P(s: String, char: Char): String = s.substringBefore(char)
fun Q(s: String, delimiter: String): String = s.substringBefore(delimiter)
fun R(s: String): String = s.substringBeforeLast(".", "")
fun S(s: String, delimiter: String): String = s.substringBeforeLast(delimiter)
fun T(s: String): String = s.trimMargin()
fun a(sb: StringBuilder, vararg values: String) {
    sb.append(*values)
}
fun b(sb: Appendable) {
    sb.appendln()
}
fun c(s: String, size: Int): List<String> = s.chunked(size)
fun d(sequence: CharSequence, string: String): Boolean = sequence.contains(string, true)
fun e(sequence: CharSequence, ch: Char): Boolean = sequence.contains(ch)
fun f(sequence: CharSequence, sub: CharSequence): Boolean = sequence.contains(sub)
fun g(s: String): Boolean = s.endsWith(".class", true)
fun h(s: CharSequence, char: Char): Boolean = s.endsWith(char)
fun i(s: String, suffix: String): Boolean = s.endsWith(suffix)
fun j(s: String, other: String): Boolean = s == other

// defaultMask: bit flags marking which optional arguments fall back to their default values
fun k(
    sequence: CharSequence,
    char: Char,
    startIndex: Int,
    defaultMask: Int
): Int = sequence.indexOf(char, if ((defaultMask and 2) != 0) 0 else startIndex)

/**
 * When bit 2 of defaultMask is set, the search starts at index 0 and startIndex is ignored.
 */
fun l(
    sequence: CharSequence,
    string: String,
    startIndex: Int,
    defaultMask: Int
): Int = sequence.indexOf(string, if ((defaultMask and 2) != 0) 0 else startIndex)
fun m(sequence: CharSequence, chars: CharArray, startIndex: Int): Int = sequence.indexOfAny(chars, startIndex)
/**
 * When bit 2 is set, the backward search starts at the last index, so it covers the whole
 * sequence.
 */
fun n(sequence: CharSequence, char: Char, startIndex: Int, defaultMask: Int): Int =
    sequence.lastIndexOf(char, if ((defaultMask and 2) != 0) sequence.lastIndex else startIndex)
fun o(s: String, segment: String): Int = s.lastIndexOf(segment)
fun p(sequence: CharSequence, chars: CharArray): Int = sequence.lastIndexOfAny(chars)
fun q(s: String): Sequence<String> = s.lineSequence()
/**
 * Left-pads with zeros, so "7" with length 3 gives "007". Strings already that long are returned
 * as is.
 */
fun r(s: String, length: Int): String = s.padStart(length, '0')
fun s(random: Random): Char = "23456789abcdefghjkmnpqrstvwxyz".random(random)

/**
 * Matches length characters at thisOffset against the start of "Infinity", ignoring case. The
 * result is false when either region runs out of bounds, which includes any length above 8.
 */
fun t(
    s: String,
    thisOffset: Int,
    length: Int
): Boolean = s.regionMatches(thisOffset, "Infinity", 0, length, true)

fun u(
    s: String,
    thisOffset: Int,
    other: String,
    otherOffset: Int,
    length: Int
): Boolean = s.regionMatches(thisOffset, other, otherOffset, length)
fun v(s: String, suffix: String): String = s.removeSuffix(suffix)
/**
 * A value wrapped in double quotes loses one quote at each end. A value quoted on only one side is
 * returned unchanged.
 */
fun w(s: String): String = s.removeSurrounding("\"")
fun x(s: String, n: Int): String = s.repeat(n)
fun y(s: String, oldChar: Char, newChar: Char): String = s.replace(oldChar, newChar)
fun z(s: String, oldValue: String, newValue: String): String = s.replace(oldValue, newValue)
