/*
 * Builds a ContentClient, by default with pages of 100 and a cache lifetime of 5 seconds converted
 * to a Duration; @JvmOverloads gives Java callers overloads that omit the trailing defaults.
 */
package com.twilio.conversations.content

import com.twilio.twilsock.commands.CommandsScheduler
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.JvmOverloads
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@JvmOverloads
fun createContentClient(coroutineScope: CoroutineScope,
                        commandsScheduler: CommandsScheduler,
                        contentTemplatesUrl: String,
                        pageSize: Int = 100,
                        cacheTtlInSeconds: Long = 5
): ContentClient = ContentClient(coroutineScope, commandsScheduler, contentTemplatesUrl, pageSize, cacheTtlInSeconds.toDuration(DurationUnit.SECONDS))
