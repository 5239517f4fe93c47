/*
 * Wraps a value not yet rejected; refine returns this same instance while validators pass, and on
 * the first rejection hands the value to Failure.
 */
package o

internal class Valid<T : Any>(
    private val value: T,
    private val tag: String,
    private val policy: ValidationPolicy,
    private val logger: Logger
) : Validation<T>() {

    override fun value(): T = value

    override fun refine(tag: String, validator: (T) -> Boolean): Validation<T> {
        if (validator(value)) return this
        return Failure(value, this.tag, tag, logger, policy)
    }
}
