/*
 * Scans text for email addresses and web URLs with Android's Patterns regexes and returns each
 * match as an IntStringPair tagged with its Linkify kind. All emails come first, then the URLs,
 * each group in order of appearance.
 */
package co.lorbemex.android

import android.text.util.Linkify
import android.util.Patterns
import android.webkit.URLUtil

internal object LinkDetector {
    fun extractLinks(text: String): List<IntStringPair> {
        val links: MutableList<IntStringPair> = ArrayList()
        val emailMatcher = Patterns.EMAIL_ADDRESS.matcher(text)
        while (emailMatcher.find()) {
            val emailLink = IntStringPair()
            emailLink.kind = Linkify.EMAIL_ADDRESSES
            emailLink.text = text.substring(emailMatcher.start(), emailMatcher.end())
            links.add(emailLink)
        }
        // URLs are gathered in a separate list and appended afterwards, which keeps every email
        // ahead of every URL.
        val urls: MutableList<IntStringPair> = ArrayList()
        val webMatcher = Patterns.WEB_URL.matcher(text)
        while (webMatcher.find()) {
            val url = text.substring(webMatcher.start(), webMatcher.end())
            // Matches that URLUtil.isValidUrl rejects are skipped, so a WEB_URL hit is kept only
            // if it passes both checks.
            if (!URLUtil.isValidUrl(url)) {
                continue
            }
            val urlLink = IntStringPair()
            urlLink.kind = Linkify.WEB_URLS
            urlLink.text = url
            urls.add(urlLink)
        }
        links.addAll(urls)
        return links
    }
}
