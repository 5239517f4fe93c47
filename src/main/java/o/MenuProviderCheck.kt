/*
 * Returns repository.addMenuProvider(), which execute uses as the push-enabled flag.
 */
package o

internal class MenuProviderCheck(private val controller: ButtonVisibilityController) : () -> Boolean {
    override operator fun invoke(): Boolean {
        return controller.repository.addMenuProvider()
    }
}
