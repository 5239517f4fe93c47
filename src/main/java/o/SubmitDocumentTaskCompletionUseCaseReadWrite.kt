/*
 * Wraps an upstream flow of steps so each collection passes them through a filtering collector
 * before they reach the caller.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubmitDocumentTaskCompletionUseCaseReadWrite(private val upstream: Flow<removeStep<getImageBitmapFromFileByteArray>>) : Flow<removeStep<getImageBitmapFromFileByteArray>> {
    override suspend fun collect(collector: FlowCollector<removeStep<getImageBitmapFromFileByteArray>>) {
        // Nothing runs until collect is called, and each call wraps the given collector anew.
        upstream.collect(SubmitDocumentTaskCompletionUseCaseReadWriteCollector(collector))
    }
}
