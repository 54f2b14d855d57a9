/*
 * Each helper logs msg() through Timber at one priority, tagging it only when tag is non-null and
 * non-empty; WagDebugTree skips frames with these names and their $default forms when finding the
 * caller.
 */
package com.lanvaria.wagandroid554504

import timber.log.Timber

/* Logging helpers that forward to Timber, with an optional tag */

inline fun logD(tag: String? = null, msg: () -> String = { "" }) {
    // A null tag reaches the elvis branch and an empty one reaches else; both log untagged, so
    // msg() runs exactly once on every path.
    tag?.let {
        if (it.isNotEmpty()) {
            Timber.tag(it).d(msg())
        } else
            Timber.d(msg())
    } ?: Timber.d(msg())
}

inline fun logE(tag: String? = null, msg: () -> String = { "" }) {
    tag?.let {
        if (it.isNotEmpty())
            Timber.tag(it).e(msg())
        else
            Timber.e(msg())
    } ?: Timber.e(msg())
}

inline fun logI(tag: String? = null, msg: () -> String = {""}) {
    tag?.let {
        if (it.isNotEmpty()) {
            Timber.tag(it).i(msg())
        } else
            Timber.i(msg())
    } ?: Timber.i(msg())

}

inline fun logV(tag: String? = null, msg: () -> String = { "" }) {
    tag?.let {
        if (it.isNotEmpty()) {
            Timber.tag(it).v(msg())
        } else
            Timber.v(msg())
    } ?: Timber.v(msg())
}

inline fun logW(tag: String? = null, msg: () -> String = { "" }) {
    tag?.let {
        if (it.isNotEmpty()) {
            Timber.tag(it).w(msg())
        } else
            Timber.w(msg())
    } ?: Timber.w(msg())
}
