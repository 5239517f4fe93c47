/*
 * Emits a single availability flag that is true only when the settings report enabled and
 * supported and the mobile services type is not Huawei Mobile Services.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class CheckAvailabilityUseCase @InjectConstructor constructor(
    private val digest: FeatureSettings
) : NoParamsFlowUseCase<Boolean>() {

    override fun createFlow(): Flow<Resource<Boolean>> {
        return flowOf(
            (digest.isEnabled() &&
                MobileServices.currentType() != MobileServicesType.HUAWEI_MOBILE_SERVICES &&
                digest.isSupported()).toResource()
        )
    }

    override fun mapResult(value: Boolean): Boolean = value

    override fun defaultResult(): Boolean = false
}
