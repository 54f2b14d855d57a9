/*
 * Comparator that orders MessageItem values by createdAt; compareValues puts null dates first. Any
 * other element type makes the cast throw ClassCastException.
 */
package com.galtara.owner.ui.chat

import com.galtara.owner.ui.chat.model.MessageItem

class BaseChatMessagesActivityLoadMessagesInlinedSortByClosure<T> : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        var first = o1 as MessageItem
        var second = o2 as MessageItem
        return compareValues(first.createdAt, second.createdAt)
    }
}
