package com.galtara.commons.util

/**
 * Supplies the line break used when building lines in [limitLines].
 */
internal object StringUtilLimitLinesBuildLineClosure1x1x1 : (Int) -> String {
    /**
     * The index is ignored; every built line ends with the same newline.
     */
    override fun invoke(index: Int): String = "\n"
}
