package o

/**
 * [BooleanValueAction]
 *
 * Returns the current value of a [ValueHolder] storing a Boolean.
 *
 * This action performs no mutation or transformation.
 */
internal class BooleanValueAction(
    private val holder: ValueHolder<Boolean>,
) : () -> Boolean {

    /**
     * [invoke]
     *
     * Delegates to [read] to return the stored Boolean.
     */
    override fun invoke(): Boolean {
        return read()
    }

    /**
     * [read]
     *
     * Retrieves and returns the Boolean value currently stored
     * within the provided [ValueHolder].
     *
     * @return The Boolean flag stored in the backing holder.
     */
    fun read(): Boolean {
        // The holder is read on every call rather than cached, so each call returns its contents
        // at that moment.
        return holder.read()
    }
}
