/*
 * Static binding adapters, made static with @JvmStatic, that pass nullable label and value text
 * straight to the view's controller.
 */
package domain

object ConfirmLabelViewBindings {
    @JvmStatic
    fun bindLabel(
        view: ConfirmLabelView,
        text: String?
    ) {
        view.controller().setLabel(text)
    }

    @JvmStatic
    fun bindValue(
        view: ConfirmLabelView,
        text: String?
    ) {
        view.controller().setValue(text)
    }
}
