/*
 * Restart lambda for the provinces screen composable. It captures every argument of one call. When
 * Compose invokes it to recompose, it packs those arguments together with the new composer into
 * one array and passes it, with fixed numbers and the captured key, to ProvincesScreen.dispatch.
 */
package o

import domain.FieldState

import androidx.compose.runtime.Composer
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.OnboardingForeignCountryProvincesModel

internal class ProvincesScreenRestart(
    private val screen: ProvincesScreen,
    private val available: StateHolder<Boolean>,
    private val key: Int,
    private val injector: ScreenParams,
    private val firstText: String,
    private val secondText: String,
    private val model: OnboardingForeignCountryProvincesModel,
    private val event: FieldState,
    private val secondEvent: FieldState,
    private val thirdEvent: FieldState,
    private val fourthEvent: FieldState,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val function: (ProvincesContract.Action) -> Unit,
    private val fourthFlag: Boolean,
    private val fifthFlag: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The flags argument from Compose is not used. Instead, the captured changed value, with its
     * low bit forced on, and the captured defaults each go through RecomposeFlags.update.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Values are passed by position only, so reordering the array changes which value each
        // slot receives.
        ProvincesScreen.dispatch(
            arrayOf<Any?>(
                screen,
                available,
                key,
                injector,
                firstText,
                secondText,
                model,
                event,
                secondEvent,
                thirdEvent,
                fourthEvent,
                firstFlag,
                secondFlag,
                thirdFlag,
                function,
                fourthFlag,
                fifthFlag,
                composer,
                RecomposeFlags.update(changed or 1),
                RecomposeFlags.update(defaults),
            ),
            1944885378,
            -1944885378,
            key,
        )
    }
}
