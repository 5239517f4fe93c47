package o

import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
@Composable
internal fun ScreenScope.TitleBarContent(
    coordinator: TitleBarCoordinator,
    owner: TravelInsuranceCoInsuredViewModel,
) {
    TitleBar(
        resourceId = ro.fenbeto.pay.R.string.travel_insurance_co_insured_top_bar_title,
        onBackClicked = {
            coordinator.perform {
                // the owner's navigation callback is resolved through the call router
                (CallRouter.route(arrayOf<Any?>(owner), 1598841046, -1598841035, System.identityHashCode(owner))
                    as (CoInsuredEvent.Navigation.Destination) -> Unit)
                    .invoke(CoInsuredEvent.Navigation.Destination.Back)
            }
        },
        style = TitleBarStyle.standard(),
    )
}
