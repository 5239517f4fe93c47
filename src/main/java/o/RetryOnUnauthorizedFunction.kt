/*
 * Reauthentication callback: on SUCCESS it reruns the whole source, and on any other result it
 * runs the fallback action.
 */
package o

internal class RetryOnUnauthorizedFunction(
    private val source: SingleSource<*, *>,
    private val retry: () -> Unit
) : (AuthResult) -> Unit {

    override fun invoke(result: AuthResult) {
        if (result == AuthResult.SUCCESS) {
            source.execute()
        } else {
            retry()
        }
    }
}
