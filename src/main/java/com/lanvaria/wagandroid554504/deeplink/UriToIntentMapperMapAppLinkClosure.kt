/*
 * Builds "host: <value>" when invoked, reading the reference at that moment, so later sets show
 * and null prints "host: null".
 */
package com.lanvaria.wagandroid554504.deeplink

import java.util.concurrent.atomic.AtomicReference

class UriToIntentMapperMapAppLinkClosure(
    val host: AtomicReference<String?>
): Function0<String> {
    override fun invoke(): String {
        return "host: ${host.get()}"
    }
}
