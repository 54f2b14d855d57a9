/*
 * Supplies a comparator that orders chat inbox items by the createdAt Date of each item's last
 * message.
 */
package com.lanvaria.wagandroid554504.ui.view.calendar.utils

import com.galtara.owner.ui.chat.model.ChatInboxItem
import java.util.Comparator

// Newest last message first; items without a message date go last
fun sortByMessageDate(): Comparator<ChatInboxItem?> = nullsLast(Comparator { a: ChatInboxItem?, b: ChatInboxItem? ->
    val o1 = a?.lastMessage?.createdAt
    val o2 = b?.lastMessage?.createdAt
    when {
        // A non-null item without a date gets 1 and so sorts after a dated one; nullsLast
        // separately puts null items at the very end.
        o1 == null && o2 != null -> 1
        o1 != null && o2 == null -> -1
        o1 != null && o2 != null -> when {
            // A later date returns -1, so the newer item comes first.
            o1.after(o2) -> -1
            o1.before(o2) -> 1
            else -> 0
        }
        else -> 0
    }
})
