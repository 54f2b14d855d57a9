// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.util

import kotlinx.serialization.json.Json

/** Reads content payloads, which carry more keys than the data classes name. */
val json = Json { ignoreUnknownKeys = true }
