/*
 * Fills a LoadingContext of saved state by passing it to LoadingContext.write with the stored mode
 * and two longs plus a new SavedStateLoader.
 */
package o

import kotlin.jvm.functions.Function1

internal class SavedStateSetup(
    private val mode: Int,
    private val first: Long,
    private val second: Long,
    private val provider: DataViewModel,
    private val key: String
) : Function1<LoadingContext<SavedStateData>, Unit> {
    override fun invoke(mappings: LoadingContext<SavedStateData>) = write(mappings)
    private fun write(context: LoadingContext<SavedStateData>) {
        // A new loader is built on each call, so no binding call happens here; the false, null and
        // 35 arguments go through unchanged every time.
        LoadingContext.write(
            context,
            false,
            mode,
            first,
            second,
            null,
            SavedStateLoader(
                provider = provider,
                key = key
            ),
            35
        )
    }
}
