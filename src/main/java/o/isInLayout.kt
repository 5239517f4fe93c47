/*
 * Wraps a callback that write invokes only when onDestructiveMigration.IconCompatParcelizer
 * returns false for the stored and new values, then stores the new value. Equality and hash depend
 * only on that callback.
 */
package o

private class isInLayout(
    private val IconCompatParcelizer: (onDestructiveMigration) -> Unit,
    reduce: (FragmentViewModelLazyKtactivityViewModels6) -> Unit
) : FragmentViewModelLazyKtcreateViewModelLazyfactoryPromise1(reduce), isAdded {

    /**
     * Built from two Int.MIN_VALUE arguments, so the first write is compared against this value.
     */
    private var read: Long = setAutoMigrationSpecs.ActivityViewModelLazyKt(Int.MIN_VALUE, Int.MIN_VALUE)

    override fun write(value: Long) {
        if (!onDestructiveMigration.IconCompatParcelizer(read, value)) {
            IconCompatParcelizer(onDestructiveMigration.RemoteActionCompatParcelizer(value))
            read = value
        }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is isInLayout -> false
        else -> IconCompatParcelizer == other.IconCompatParcelizer
    }

    override fun hashCode(): Int = IconCompatParcelizer.hashCode()
}
