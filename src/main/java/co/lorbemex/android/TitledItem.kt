package co.lorbemex.android

/**
 * A ChatMessageButton whose second argument is always null.
 */
class TitledItem(title: String) : ChatMessageButton(title)
