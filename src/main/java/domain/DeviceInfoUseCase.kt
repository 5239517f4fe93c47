/*
 * Streams device information from the injected repository and converts each DeviceInfo into a
 * DeviceInfoState through DeviceInfoMapper, with a default DeviceInfoState as the initial state.
 */
package domain

class DeviceInfoUseCase @Injected constructor(
    private val impl: DeviceInfoRepository
) : FlowUseCase() {

    override fun mapData(o1: Any): Any {
        // The cast is unchecked, so any value that is not a DeviceInfo throws ClassCastException.
        val device: DeviceInfo = o1 as DeviceInfo
        return this.toState(device)
    }

    override fun initialState(): Any {
        return createInitialState()
    }

    protected fun createInitialState(): DeviceInfoState {
        return DeviceInfoState()
    }

    protected fun toState(info: DeviceInfo): DeviceInfoState {
        return DeviceInfoMapper.toState(info)
    }

    override fun execute(): kotlinx.coroutines.flow.Flow<Resource<DeviceInfo>> {
        return this.impl.observeDeviceInfo()
    }
}
