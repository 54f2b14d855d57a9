/*
 * Marker type for an open unordered item; it holds no data.
 */
package cx.ujet.android.markdown.tags.ul

import cx.ujet.android.markdown.tags.Mark

class BulletListItem() : Mark
