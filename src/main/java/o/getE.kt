/*
 * Starts from getHiltViewModelAssistedMap defaults, passes each map through unchanged, and builds
 * its flow from a load keyed by the core's primary and secondary values, executed and wrapped by
 * ResultFlows.
 */
package o

import kotlinx.coroutines.flow.Flow

class getE @InjectConstructor constructor() : MRZData<chachaCore, getHiltViewModelAssistedMap>() {
    override fun initialValue(): getHiltViewModelAssistedMap {
        return getHiltViewModelAssistedMap.defaults.create()
    }

    override fun transform(map: getHiltViewModelAssistedMap): getHiltViewModelAssistedMap {
        return map
    }

    override fun createFlow(core: chachaCore): Flow<removeStep<getHiltViewModelAssistedMap>> {
        return ResultFlows.asFlow(showSydeVioOrPermissionsScreen.execute(PdfPasswordException.provider.instance().load(core.primaryValue(), core.secondaryValue()), null, null, null, null, 15))
    }
}
