/*
 * Handles the custom list tags during Html parsing. Opening a list tag pushes a renderer and
 * closing it pops one. Each listitem tag goes to the innermost open list, along with the nesting
 * depth as its indentation.
 */
package cx.ujet.android.markdown.tags

import android.text.Editable
import android.text.Html
import cx.ujet.android.markdown.tags.ol.Ol
import cx.ujet.android.markdown.tags.ul.Ul
import cx.ujet.android.markdown.types.Lists
import org.xml.sax.XMLReader
import java.util.Stack

/**
 * Renders an ordered or unordered list
 */
class ListTagHandler : Html.TagHandler {

    /**
     * The top of the stack is the innermost open list.
     */
    private val lists = Stack<ListTag>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when(tag) {
            Lists.UL_TAG -> {
                if (opening) {
                    lists.push(Ul())
                } else {
                    lists.pop()
                }
            }
            Lists.OL_TAG -> {
                if (opening) {
                    lists.push(Ol())
                } else {
                    lists.pop()
                }
            }
            Lists.LI_TAG -> {
                val list = lists.peek()
                if (opening) {
                    list.openItem(output)
                } else {
                    // The depth starts at zero: a top-level item gets indentation 0 and an item in
                    // a nested list gets 1.
                    list.closeItem(output, lists.size - 1)
                }
            }
        }
    }
}
