/*
 * Runs the stored callback for each BrandText and ignores the value.
 */
package app

internal class ReadCallbackAdapter(private val read: () -> Unit) :
    Function1<BrandText, Unit> {
    override fun invoke(p1: BrandText) {
        read()
    }
}
