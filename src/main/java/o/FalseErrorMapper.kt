/*
 * Maps any AuthError to a value built from FalseSupplier, which yields false.
 */
package o

internal object FalseErrorMapper : (AuthError) -> LiveValue<Boolean> {
    override fun invoke(value: AuthError) = LiveValue.fromCallable(FalseSupplier)
}
