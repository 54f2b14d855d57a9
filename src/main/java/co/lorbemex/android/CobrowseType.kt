/*
 * Lists cobrowse session types, each with its wire string; only "cobrowse" is defined.
 */
package co.lorbemex.android

enum class CobrowseType(val value: String) {
    COBROWSE("cobrowse");

    companion object
}
