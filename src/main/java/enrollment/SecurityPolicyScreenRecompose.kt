/*
 * Restart lambda that reruns SecurityPolicyScreen.Content for the same screen, setting bit 1 of
 * the stored changed flags; the incoming Int is ignored.
 */
package enrollment

import androidx.compose.runtime.Composer

internal class SecurityPolicyScreenRecompose(
    curves: SecurityPolicyScreen,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    private val curves = curves

    fun recompose(composer: Composer?) {
        SecurityPolicyScreen.Content(this.curves, composer, ChangedFlags.update(this.changed or 1))
    }

    override fun invoke(p1: Composer?, p2: Int) {
        recompose(p1)
    }
}
