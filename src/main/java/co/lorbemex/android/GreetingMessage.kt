/*
 * A chat message holding greeting text, next to the id, sid, timestamp and remote timestamp that
 * ChatMessage takes.
 */
package co.lorbemex.android

import androidx.annotation.IntRange
import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.Date

internal class GreetingMessage : ChatMessage {
  val message: String

  /**
   * Ids start at 1, as the IntRange annotation requires.
   */
  constructor(
      @IntRange(from = 1L) id: Int,
      sid: String, timestamp: Date, message: String, remoteTimestamp: Long) : super(
      id, sid, timestamp, remoteTimestamp
  ) {
    // Assigned only here, so the text never changes after construction.
    this.message = message
  }
}
