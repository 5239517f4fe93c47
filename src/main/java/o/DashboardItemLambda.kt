/*
 * Wraps a fixed set of captured arguments as a two-argument composable lambda; calling it with a
 * Composer forwards them all, with the composer added, to ChooseAmountScreen.dispatch.
 */
package o

internal class DashboardItemLambda(
    private val invokeValue: Int,
    private val label: String,
    private val enabled: Boolean,
    private val binding: ChooseAmountBindsModule.Named,
    private val viewModelsDefault: Int,
    private val onChange: Function1<String, Unit>,
    private val iconIdValue: Int,
    private val readValue: Int,
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    fun write(composer: androidx.compose.runtime.Composer) {
        // Arguments go into one array in a fixed order, with the composer seventh and iconIdValue
        // given its lowest bit by or 1 before ChangedFlags.update; the Int passed to invoke is not
        // used.
        ChooseAmountScreen.dispatch(
            arrayOf<Any?>(
                invokeValue,
                label,
                enabled,
                binding,
                viewModelsDefault,
                onChange,
                composer,
                ChangedFlags.update(iconIdValue or 1),
                readValue
            ),
            550620991,
            -550620991,
            invokeValue
        )
    }

    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        write(p1)
    }
}
