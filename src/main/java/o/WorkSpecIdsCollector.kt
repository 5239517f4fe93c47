/*
 * Given WorkSpecIds, gets annotations from Parcelizer.read, built from the config source, the
 * error sink, the stream's document pages, a state holder from the promo view model and a redirect
 * lambda over the stream, then records each annotation in the shared set and passes it the ids.
 */
package o

import core.ConfigSource

internal class WorkSpecIdsCollector(private val dao: ConfigSource, private val errorSink: ReadError, private val stream: ViewStream, private val collected: MutableSet<ConfigAnnotation>) : (WorkSpecIds) -> Unit {

    override fun invoke(workSpecIds: WorkSpecIds) {
        write(workSpecIds)
    }

    fun write(workSpecIds: WorkSpecIds) {
        // Every produced annotation is remembered and handed the ids.
        for (annotation in Parcelizer.read(dao, errorSink, stream.viewModels().documentPages().write() as DocumentPages, (OutlinedCalls.dispatch(arrayOf<Any?>(stream), -1157186570, 1157186579, System.identityHashCode(stream)) as PromoViewModel).let { PromoViewModel.dispatch(arrayOf<Any?>(it), -579482453, 579482454, System.identityHashCode(it)) } as StateHolder, RedirectDispatchLambda(stream)) as Iterable<ConfigAnnotation>) {
            // The target is a set, so an equal annotation is stored only once, but accept still
            // runs for every one.
            collected.add(annotation)
            annotation.accept(workSpecIds)
        }
    }
}
