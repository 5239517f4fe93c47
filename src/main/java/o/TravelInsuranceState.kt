/*
 * Groups a screen's values as ObservedState fields of one data class implementing ScreenState;
 * every field has a default, so it can be built without arguments.
 */
package o

import ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel

/**
 * items and policies are private, so outside code can only supply them through the constructor or
 * copy.
 */
data class TravelInsuranceState(
    val active: ObservedState<Boolean> = ObservedState(false),
    private val items: ObservedState<List<Item>> = ObservedState(emptyList()),
    private val policies: ObservedState<TravelInsurancePoliciesModel?> = ObservedState(null),
    val timer: ObservedState<Trio<Boolean, String, () -> Unit>> = ObservedState(Trio(false, "", { })),
    val flag: ObservedState<Boolean> = ObservedState(false),
    val ready: ObservedState<Boolean> = ObservedState(false),
    val result: ObservedState<Pair<Boolean, String?>> = ObservedState(Pair(false, null))
) : ScreenState
