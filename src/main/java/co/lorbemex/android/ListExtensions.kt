package co.lorbemex.android

/**
 * Adds [addition] when [condition] is true and [addition] is not null, then returns this list.
 */
fun <E> ArrayList<E>.addIfTrue(
    condition: Boolean?,
    addition: E?
): ArrayList<E> {
    // A null condition counts as false, and null additions are never added.
    if (condition == true && addition != null) {
        this.add(addition)
    }

    return this
}
