package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Restart lambda that calls the composable again with updated changed flags. */
internal class RecomposeWrapperLambda(
    internal val distributionId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, number: Int) {
        recompose(composer)
    }

    fun recompose(composer: Composer) {
        // The lowest bit is always set before updating the flags; the incoming number is ignored.
        val flags = ChangedFlags.update(distributionId or 1)
        AccountCarousel.dispatch(arrayOf<Any?>(composer, flags), 861126953, -861126951, flags)
    }
}
