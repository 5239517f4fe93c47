/*
 * Maps a Boolean to the top bar close button: true shows it and false hides it.
 */
package app.pago.rca.ui.container

internal class PagoRcaActivityTopbarButtonHandler(
    private val activity: PagoRcaActivity
){
    suspend fun invoke(value: Boolean){
        when(value){
            true -> {
                activity.showTopbarXButton()
            }

            false -> {
                activity.hideTopbarXButton()
            }
        }
    }
}
