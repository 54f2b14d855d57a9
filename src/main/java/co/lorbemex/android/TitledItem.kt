package co.lorbemex.android

/**
 * A TitledItem3 whose second argument is always null.
 */
class TitledItem(title: String) : TitledItem3(title)
