/*
 * Fetches the full list of content templates by posting paged commands through the scheduler and
 * following each page's next token until none remains. The combined list is kept in a property
 * that expires after cacheTtl. While that cache holds a list, getContentTemplates returns it
 * without posting any command; after it expires, the next call pages through again.
 */
package com.twilio.conversations.content

import com.twilio.twilsock.commands.CommandsConfig
import com.twilio.twilsock.commands.CommandsScheduler
import com.twilio.util.expirableValue
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.Delegates
import kotlin.time.Duration

class ContentClient(private val coroutineScope: CoroutineScope,
                    private val commandsScheduler: CommandsScheduler,
                    private val contentTemplatesUrl: String,
                    private val pageSize: Int,
                    private val cacheTtl: Duration) {

    // Cached list is dropped once cacheTtl has elapsed
    private var cachedTemplates: List<ContentTemplate>? by Delegates.expirableValue(coroutineScope, cacheTtl)
    private val commandsConfig: CommandsConfig = commandsScheduler.config

    suspend fun getContentTemplates(): List<ContentTemplate> {
        return cachedTemplates
            ?: run {
                val page = commandsScheduler.post(
                    GetContentTemplatesCommand(coroutineScope, commandsConfig, contentTemplatesUrl, pageSize))
                val templates = page.templates.toMutableList()
                var nextToken = page.meta.nextToken
                // The first post carries no token and each later post carries the previous page's
                // token, so three server pages mean three posts, the last returning a null token.
                while (nextToken != null) {
                    val nextPage = commandsScheduler.post(
                        GetContentTemplatesCommand(coroutineScope, commandsConfig, contentTemplatesUrl, pageSize, nextToken))
                    templates.addAll(nextPage.templates)
                    nextToken = nextPage.meta.nextToken
                }
                // The cache is set only after every page has succeeded, so a failing post leaves
                // it unset. An empty result is still cached because it is non-null.
                cachedTemplates = templates
                templates
            }
    }
}
