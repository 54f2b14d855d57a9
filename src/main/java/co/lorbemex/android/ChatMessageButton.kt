/*
 * Base class for chat message buttons; each one keeps only its title.
 */
package co.lorbemex.android

abstract class ChatMessageButton(val title: String)
