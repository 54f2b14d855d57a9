/*
 * Comparator that orders Message values by dateCreatedAsDate; compareValues puts null dates first.
 * Any other element type makes the cast throw ClassCastException.
 */
package com.galtara.owner.ui.chat

import com.twilio.conversations.Message

class BaseChatMessagesActivityLoadMessagesInlinedSortByClosure2<T> : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        var first = o1 as Message
        var second = o2 as Message
        return compareValues(first.dateCreatedAsDate, second.dateCreatedAsDate)
    }
}
