/*
 * Marker that holds an ordered item's number until its label is built.
 */
package cx.ujet.android.markdown.tags.ol

import cx.ujet.android.markdown.tags.Mark

class NumberListItem(
    val number: Int
) : Mark
