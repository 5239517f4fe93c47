/*
 * Sets the stored flag to true as soon as execute is called, before any collector runs, then
 * returns a flow built from success(true).
 */
package common

import kotlinx.coroutines.flow.Flow

class SetFlagUseCase @Injected constructor(
    private val preferenceStore: PreferenceStore,
) : FlowUseCase() {

    override fun execute(): Flow<Resource<Boolean>> {
        preferenceStore.setFlag(true)
        return FlowFactory.of(ResourceFactory.success(true))
    }

    override fun defaultValue(): Boolean? = false

    override fun mapResult(value: Boolean): Boolean? = value
}
