package o

/**
 * Tells whether [flag] is on and [text] holds exactly six characters.
 */
internal class CompleteCheckLambda(
    private val flag: Boolean,
    private val text: Ref<String>,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return read()
    }

    fun read(): Boolean {
        // Both conditions are required; five or seven characters give false.
        return flag && text.read().length == 6
    }
}
