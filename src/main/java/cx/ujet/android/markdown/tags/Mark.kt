package cx.ujet.android.markdown.tags

/**
 * Represents a visual list item
 */
interface Mark
