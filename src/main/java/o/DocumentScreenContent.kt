/*
 * Composable that renders the document screen through MotionScreenCreator with the observer and
 * the slot of available documents, then draws the screen footer after it.
 */
package o

import com.onfido.android.sdk.capture.upload.Document

import domain.DocumentSelection
import androidx.compose.runtime.Composable
import ro.fenbeto.commons.model.PanAndCvvModel

internal class DocumentScreenContent(
    private val observer: StateObserver,
    private val available: DocumentSlot<List<Document>>
    ) : @Composable (List<Document>) -> Unit {

    @Composable
    override fun invoke(list: List<Document>) {
        // Each composition builds new default slots: an empty PanAndCvvModel marked invalid with
        // an empty selection, and one holding zero.
        MotionScreenCreator.showDocumentScreen(observer, available, DocumentSlot(PanAndCvvModel.empty(), isValid = false, selection = DocumentSelection.EMPTY), DocumentSlot(0L), DocumentScreenContentModuleConsumer, DocumentScreenContentQualityConsumer)
        ScreenFooter.Content()
    }

}
