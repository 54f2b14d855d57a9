/*
 * A shared no-argument function that does nothing when invoked.
 */
package co.lorbemex.android

internal object NoOpFunction : () -> Unit {
    override fun invoke() {
    }
}
