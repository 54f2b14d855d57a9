/*
 * Chat button for a deflection option, carrying its type, optional subtitle and priority.
 */
package co.lorbemex.android

internal class DeflectionItem internal constructor(
    title: String,
    val deflectionType: String,
    val subtitle: String?,
    val priority: Int
) : ChatMessageButton(title)
