/*
 * Maps any SaveEntriesResult to true; SaveEntriesUseCase uses it to turn a save result into a
 * Boolean.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ResultToTrue



    : Lambda<Boolean>(1), Function1<SaveEntriesResult, Boolean> {

    override fun invoke(item: SaveEntriesResult): Boolean {
        return toTrue(item)
    }

    public fun toTrue(item: SaveEntriesResult): Boolean {
        return (true as Boolean)
    }
}
