/*
 * Turns a `foldIndexed` state into a flow. It reads five values and one boolean from the state,
 * packs them into a single request object and hands that to the injected `read` dependency. The
 * `Void`-taking hooks and `write` do nothing.
 */
package o

import kotlinx.coroutines.flow.Flow

public class flatMapTo @CapturePresenterstartLivenessProcessing2 constructor(
    private val read: X509CRLInternal,
) : MRZData<foldIndexed, Void>() {
    override fun IconCompatParcelizer(parameter: Void): Unit {
        RemoteActionCompatParcelizer(parameter)
    }

    /**
     * Forwards to a protected open overload so that subclasses can change the mapping.
     */
    override fun read(snapshotState: foldIndexed): Flow<removeStep<Void>> {
        return RemoteActionCompatParcelizer(rememberLazyGridSlotsWrapper = snapshotState)
    }

    override fun write() {
    }

    protected open fun RemoteActionCompatParcelizer(parameter: Void) {
    }

    protected open fun RemoteActionCompatParcelizer(rememberLazyGridSlotsWrapper: foldIndexed): Flow<removeStep<Void>> {
        val minWithEpsilon = rememberLazyGridSlotsWrapper.RemoteActionCompatParcelizer()
        val getDp = rememberLazyGridSlotsWrapper.ActivityViewModelLazyKt()
        val `package` = rememberLazyGridSlotsWrapper.viewModels()
        val toPosition = rememberLazyGridSlotsWrapper.IconCompatParcelizer()
        val parsePatch = rememberLazyGridSlotsWrapper.write()
        // The constructor takes `toPosition` before `package`, the reverse of the order in which
        // they are read. The boolean comes from a helper keyed by the state's identity hash.
        return read.RemoteActionCompatParcelizer(
            LoadingFragmentspecialinlinedviewModelsdefault3(
                minWithEpsilon,
                getDp,
                toPosition,
                `package`,
                parsePatch,
                foldIndexed.ActivityViewModelLazyKt(
                    arrayOf<Any?>(rememberLazyGridSlotsWrapper),
                    1155031365,
                    -1155031365,
                    System.identityHashCode(
                        rememberLazyGridSlotsWrapper,
                    ),
                ) as Boolean,
            ),
        )
    }
}
