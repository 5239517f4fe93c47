package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspend lambda body: registers the media of each captured item with the
 * attachment store, then emits everything from the documents flow.
 */
class CollectLambda(
    private val viewModel: CaptureViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, captures: Any?) {
        val list = captures as List<*>?
        
        if (list != null && list.isNotEmpty()) {
            list.forEach { capture ->
                val captureItem = capture as CapturedMedia
                val attachment = CaptureViewModel.dispatch(
                    arrayOf<Any?>(viewModel), -1790034253, 1790034253,
                    System.currentTimeMillis().toInt()
                ) as AttachmentStore
                
                val mediaId = captureItem.mediaId()
                attachment.add(
                    MediaReference(mediaId)
                )
            }
        }
        
        collector.emitAll(CaptureViewModel.documentsFlow(viewModel))
    }
}
