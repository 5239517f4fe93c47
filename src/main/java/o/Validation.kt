/*
 * Base for chaining checks on one value: create starts with Valid, defaulting to LogcatLogger, and
 * each refine returns the next Validation.
 */
package o

abstract class Validation<T : Any> {
    abstract fun value(): T

    abstract fun refine(tag: String, validator: (T) -> Boolean): Validation<T>

    /**
     * Formats as tag then the value, for example "age value: 5".
     */
    protected fun describe(value: Any, tag: String): String {
        return "$tag value: $value"
    }

    companion object {
        fun <T : Any> create(value: T, tag: String, policy: ValidationPolicy, logger: Logger = LogcatLogger): Validation<T> {
            return Valid(value, tag, policy, logger)
        }
    }
}
