package co.lorbemex.android

/**
 * Base type for list items that carry a title.
 */
abstract class TitledItem3(val title: String)
