/*
 * Callback with no arguments whose empty body makes calling it do nothing.
 */
package ro.fenbeto.fx.viewmodel.cards

internal object PelneViaBuyViewModelHandleEvent241 : () -> Unit {
    override fun invoke() {
    }
}
