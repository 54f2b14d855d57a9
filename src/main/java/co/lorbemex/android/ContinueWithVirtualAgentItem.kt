/*
 * A titled button item that also carries a position fixed at construction.
 */
package co.lorbemex.android

class ContinueWithVirtualAgentItem : ChatMessageButton {
    val position: Int

    /**
     * Items built here always have a null second base value.
     */
    constructor(title: String, position: Int) : super(title) {
        this.position = position
    }
}
