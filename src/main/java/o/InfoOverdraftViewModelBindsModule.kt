/*
 * Draws an indicator placed by the given layout scope, sized from a dp value and styled with
 * shared defaults, in the given color.
 */
package o

import androidx.compose.runtime.Composable

public object InfoOverdraftViewModelBindsModule {
    @JvmStatic
    @Composable
    public fun OverdraftContent(onNavigationToActions: LayoutScope, backgroundColor: Long, size: Int = 119) {
        InfoCreditViewModelBindsModule.Indicator(
            modifier = LayoutModifiers.styled(
                onNavigationToActions.placed(
                    LayoutModifiers.sized(BaseModifier.EMPTY as BaseModifier, UnitConversions.dp(size))
                ),
                LayoutDefaults.shared.style()
            ),
            color = backgroundColor
        )
    }
}
