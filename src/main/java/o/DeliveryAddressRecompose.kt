/*
 * Recomposes the delivery address screen from a fixed screen, list and string. Each invocation
 * forwards those three values, the composer and updated change flags to
 * DeliveryAddressScreen.dispatch, and ignores its Int argument.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class DeliveryAddressRecompose(
    internal val screen: DeliveryAddressScreen,
    internal val list: List<UserConsentFragment>,
    internal val s: String,
    internal val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun content(composer: Composer) {
        val screen1 = screen
        val list1 = list
        val s1 = s
        // Setting the lowest bit with "or 1" before ChangedFlags.update produces the flags passed
        // both inside the array and as the last argument.
        val flags = ChangedFlags.update(changed or 1)
        DeliveryAddressScreen.dispatch(
            arrayOf<Any?>(
                    screen1,
                    list1,
                    s1,
                    composer,
                    Integer.valueOf(flags)
            ),
            1689589334,
            -1689589334,
            flags
        )
    }

    override operator fun invoke(composer: Composer, number: Int) {
        content(composer)
    }
}
