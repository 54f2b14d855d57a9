/*
 * A chat message button that carries nothing but its title.
 */
package co.lorbemex.android

class TitleItem(title: String) : ChatMessageButton(title)
