package o

/**
 * A no-op Number consumer.
 */
internal object NumberConsumer : (Number) -> Unit {
    override fun invoke(ignore: Number) {
        // no-op
    }
}
