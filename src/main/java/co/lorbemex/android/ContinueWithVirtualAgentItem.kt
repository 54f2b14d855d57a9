package co.lorbemex.android

class ContinueWithVirtualAgentItem : TitledItem3 {
    val position: Int

    /**
     * Items built here always have a null second base value.
     */
    constructor(title: String, position: Int) : super(title) {
        this.position = position
    }
}
