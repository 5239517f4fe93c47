/*
 * Action run with no arguments that asks the screen to upload a captured document picture. For
 * labor contract and fiscal code scopes it sends two events through screen.onEvent: first an
 * upload-in-progress status, then an UploadPicture request. Every other scope sends nothing.
 */
package o

import ro.fenbeto.commons.model.SydeVioScreenConfiguration

internal class BackEventAction(
    private val configuration: SydeVioScreenConfiguration,
    private val screen: SydeVioScreen
) : () -> Unit {
    override fun invoke() {
        sendEvents()
    }

    fun sendEvents() {
        when (this.configuration.scope) {
            SydeVioScope.LABOR_CONTRACT_CAPTURE -> {
                screen.onEvent.invoke(
                    SydeVioContract.Event
                        .StatusChanged(SydeVioStatus.CAPTURED_DOCUMENT_UPLOAD_IN_PROGRESS)
                )
                // This is dispatched after the status change, so the in-progress status always
                // goes out before the upload request; the flag passed here is false.
                screen.onEvent.invoke(
                    SydeVioContract.Event
                        .UploadPicture(
                            false,
                            DocumentPictureType.LABOR_CONTRACT_PICTURE
                        )
                )
            }
            SydeVioScope.FISCAL_CODE_CAPTURE -> {

                screen.onEvent.invoke(
                    SydeVioContract.Event
                        .StatusChanged(SydeVioStatus.CAPTURED_DOCUMENT_UPLOAD_IN_PROGRESS)
                )
                // This follows the same order as the labor contract branch, but with the flag set
                // to true and the codice fiscale picture type.
                screen.onEvent.invoke(
                    SydeVioContract.Event
                        .UploadPicture(
                            true,
                            DocumentPictureType.CODICE_FISCALE_PICTURE
                        )
                )
            } else -> {

            }
        }
    }
}
