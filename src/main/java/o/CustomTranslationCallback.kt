package o

/**
 * Function object that forwards each received string unchanged to the write lambda.
 */
internal class CustomTranslationCallback internal constructor(
    private val write: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        write(value)
    }
}
