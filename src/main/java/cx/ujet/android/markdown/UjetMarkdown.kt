/*
 * Converts a limited markdown syntax into HTML with a fixed chain of string extension functions,
 * where each step takes the previous step's output. findAndReplace wraps regex matches in a pair
 * of tags.
 */
package cx.ujet.android.markdown

import cx.ujet.android.markdown.types.Bold.parseBold
import cx.ujet.android.markdown.types.Bullets.addWrappingBulletListHtml
import cx.ujet.android.markdown.types.Bullets.parseBullets
import cx.ujet.android.markdown.types.Italics.parseItalics
import cx.ujet.android.markdown.types.LineBreak.parseLineBreaks
import cx.ujet.android.markdown.types.Link.parseLinks
import cx.ujet.android.markdown.types.Lists.adjustListLineBreaks
import cx.ujet.android.markdown.types.Lists.applyCustomListFormat
import cx.ujet.android.markdown.types.Numbered.addWrappingNumberedListHtml
import cx.ujet.android.markdown.types.Numbered.parseNumberedLists
import cx.ujet.android.markdown.types.Underline.parseUnderlines
import kotlin.text.Regex

object UjetMarkdown {

  /**
   * Each match is replaced by openTag, then the text of the chosen capturing group, then closeTag;
   * a group that took no part in the match interpolates as the text null.
   */
  internal fun findAndReplace(input: String, regex: Regex, openTag: String, closeTag: String, capturingGroup: Int = 2): String {
    return regex.replace(input) {
      val mdReplacement = it.groups[capturingGroup]?.value
      "$openTag$mdReplacement$closeTag"
    }
  }

  /**
   * Any exception in the chain is caught, its stack trace is printed, and the original markdown is
   * returned unchanged, so callers always get a string. Bullet and numbered list wrapping and the
   * custom list format run last, after line breaks and list line breaks are adjusted.
   */
  fun parse(markdown: String): String {
    return try {
      // ORDERING IS IMPORTANT
      markdown.parseLinks().parseBold().parseNumberedLists().parseUnderlines().parseItalics()
        .parseBullets().parseLineBreaks().adjustListLineBreaks().addWrappingBulletListHtml()
        .addWrappingNumberedListHtml().applyCustomListFormat()
    } catch(e: Exception) {
      e.printStackTrace()
      markdown
    }
  }
}
