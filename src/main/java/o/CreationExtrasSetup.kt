/*
 * Fills a LoadingContext of creation extras by passing it to LoadingContext.write with the stored
 * mode and two longs plus a new CreationExtrasLoader.
 */
package o

import kotlin.jvm.functions.Function1

internal class CreationExtrasSetup(
    private val mode: Int,
    private val first: Long,
    private val second: Long,
    private val provider: DataViewModel,
    private val key: String
) : Function1<LoadingContext<CreationExtrasData>, Unit> {
    override fun invoke(mappings: LoadingContext<CreationExtrasData>) = write(mappings)
    private fun write(context: LoadingContext<CreationExtrasData>) {
        // A new loader is built on each call, so no binding call happens here; the false, null and
        // 35 arguments go through unchanged every time.
        LoadingContext.write(
            context,
            false,
            mode,
            first,
            second,
            null,
            CreationExtrasLoader(
                provider = provider,
                key = key
            ),
            35
        )
    }
}
