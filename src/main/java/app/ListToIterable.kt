/*
 * Returns the same list instance, only viewed as an Iterable.
 */
package app

internal object ListToIterable : (List<CardEntry>) -> Iterable<CardEntry> {
    override fun invoke(list: List<CardEntry>): Iterable<CardEntry> {
        return list
    }
}
