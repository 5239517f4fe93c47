/*
 * Shows a text button, labelled with the view-PDF string and padded by 20 dp, that routes the user
 * to a PDF action for the repayment schedule. A click does not act directly. It submits a routing
 * action to the ActionGate module. When that action runs, it sends PrimaryPdf or DefaultPdf to the
 * screen's action handler, chosen by how the screen was entered.
 */
package o

import ui.ScopedContent

import androidx.compose.runtime.Composable

internal class RepaymentSchedulePdfContent(
    private val module: ActionGate,
    private val screen: RepaymentScheduleScreen
) : ScopedContent {

    internal class SchedulePdfButtonClick(
        private val module: ActionGate,
        private val screen: RepaymentScheduleScreen
    ) : () -> Unit {
        override fun invoke() {
            this.perform()
        }

        fun perform() {
            // The routing is handed to the module's submit rather than run here, so the PDF action
            // reaches the handler only through the module.
            this.module.submit(SchedulePdfRouteAction(this.screen))
        }

        private class SchedulePdfRouteAction(private val screen: RepaymentScheduleScreen) :
            () -> Unit {
            override fun invoke() {
                this.perform()
            }

            fun perform() {
                // Only a PRIMARY entry type leads to PrimaryPdf. Every other value, including
                // null, goes to DefaultPdf.
                if (RepaymentScheduleScreen.entryType(this.screen) == ScheduleEntryPoint.Type.PRIMARY) {
                    this.screen.actionHandler()
                        .invoke(StringDecoder2.Action.PrimaryPdf.INSTANCE)
                } else {
                    this.screen.actionHandler()
                        .invoke(StringDecoder2.Action.DefaultPdf.INSTANCE)
                }
            }
        }
    }

    // The boolean argument is not used by this content
    @Composable
    override fun invoke(scope: ContentScope, flag: Boolean) {
        this.content(scope)
    }

    @Composable
    fun content(scope: ContentScope) {
        Buttons.textButton(
            TextResources.fromId(
                ro.fenbeto.pay.R.string.loans_repayment_schedule_view_pdf_button
            ),
            ModifierFactory.padded(
                EmptyModifier.INSTANCE,
                Dimensions.dp(
                    20.0f
                )
            ),
            onClick = SchedulePdfButtonClick(
                this.module,
                this.screen
            )
        )
    }
}
