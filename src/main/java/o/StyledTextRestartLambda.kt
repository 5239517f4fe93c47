/*
 * Lets the Compose runtime re-run a styled-text composable with the arguments that were captured
 * when it was first composed. The runtime invokes it with a Composer and an int. invoke passes
 * only the Composer on to recompose, which adjusts the two changed bitmasks through
 * CredentialProviderPlayServicesImplExternalSyntheticLambda1.read. recompose then hands every
 * captured value, the composer and the adjusted masks to StyledTextKt.dispatch as one array.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Restart lambda: re-invokes the composable with its arguments and updated changed flags.
internal class StyledTextRestartLambda(
    private val model: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
    private val text: String,
    private val modifier: accessgetSInstancecp,
    private val mapping: Map<getJSON_KEY_TRANSPORTScredentials_play_services_auth_release?, getJSON_KEY_TRANSPORTScredentials_play_services_auth_release?>,
    private val color: Long,
    private val fontSize: Long,
    private val fontStyle: NavGraphViewModelLazyKtnavGraphViewModels2,
    private val fontWeight: NavGraphViewModelLazyKtnavGraphViewModels1,
    private val fontFamily: NavControllerViewModelCompanionFACTORY1,
    private val letterSpacing: Long,
    private val textDecoration: getAdapterPosition,
    private val textAlign: doesTransientStatePreventRecycling,
    private val lineHeight: Long,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val inlineContent: Map<String, StateObject?>,
    private val onTextLayout: Function1<in ViewModelProviderAndroidViewModelFactoryCompanionApplicationKeyImpl?, Unit?>,
    private val style: ViewModelProviderNewInstanceFactoryCompanion,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun recompose(composer: Composer) {
        // changed has its lowest bit set before it goes through read, and changed1 goes through
        // read unchanged.
        val changedFlags: Int = CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
        val changedFlags1: Int = CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed1)
        // The array order must match the order that dispatch reads: the composer sits after style,
        // and the two masks and defaults come last.
        StyledTextKt.dispatch(
            arrayOf<Any?>(
                model, text, modifier, mapping, color, fontSize, fontStyle, fontWeight, fontFamily,
                letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
                inlineContent, onTextLayout, style, composer, changedFlags, changedFlags1, defaults
            ),
            520622359,
            -520622359,
            overflow
        )
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val composer = p1 as Composer
        // This cast only checks that the second argument is a Number, and its value is not used.
        p2 as Number
        recompose(composer)
        return Unit
    }
}
