/*
 * Supplies the customer id read from the controller's payment context.
 */
package o

internal class ModelStringSupplier(private val controller: ButtonVisibilityController) : () -> String {
    fun read(): String = controller.dstu.customerId()

    override fun invoke(): String = read()
}
