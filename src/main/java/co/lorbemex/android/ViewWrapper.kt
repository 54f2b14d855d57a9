package co.lorbemex.android

/**
 * Holds the ActionCallback2 view so it can be passed as a single object.
 */
class ViewWrapper(val view: ActionCallback2)
