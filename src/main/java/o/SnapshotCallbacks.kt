/*
 * Holds up to six optional SubList callbacks, each defaulting to null.
 */
package o

data class SnapshotCallbacks(
    val first: ((SubList) -> Unit)? = null,
    val second: ((SubList) -> Unit)? = null,
    val third: ((SubList) -> Unit)? = null,
    val fourth: ((SubList) -> Unit)? = null,
    val fifth: ((SubList) -> Unit)? = null,
    val sixth: ((SubList) -> Unit)? = null
) {

    companion object {
        /**
         * Shared all-null instance, so empty() returns the same object on every call.
         */
        private val DEFAULT: SnapshotCallbacks = SnapshotCallbacks()

        fun empty(): SnapshotCallbacks = DEFAULT
    }
}
