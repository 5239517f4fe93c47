/*
 * Turns each network binding call into a Flow of Resource. Every method passes a block that calls
 * one getNetworkBinding() method to ResourceFlows.networkResource, which builds the flow from it.
 * The class keeps no state of its own, so the calls need no order. The overloads of read and write
 * differ only in their parameters, not in what they do.
 */
package repository

import kotlinx.coroutines.flow.Flow

// Exposes the network binding's calls as flows of Resource.
public class NetworkFlowRepository @InjectableConstructor constructor() :
    BaseRepository(),
    NetworkFlowSource {

    /**
     * This is the only member that overrides NetworkFlowSource. It subscribes to the topic, and
     * its Resource has no payload (Void).
     */
    override fun write(topic: String): Flow<Resource<Void>> =
        ResourceFlows.networkResource {
            getNetworkBinding().subscribe(topic)
        }

    fun postResumeFlow(): Flow<Resource<SessionState>> =
        ResourceFlows.networkResource {
            getNetworkBinding().getSessionState()
        }

    fun download(request: DownloadRequest):
        Flow<Resource<DownloadResult>> =
        ResourceFlows.networkResource {
            // Passes the request to the binding's write overload for DownloadRequest.
            // downloadWithProvider uses a different write overload, which takes CustomLogic.
            getNetworkBinding().write(request)
        }

    fun refresh():
        Flow<Resource<Void>> = ResourceFlows.networkResource {
        getNetworkBinding().requestRefresh()
    }

    fun loadSummary():
        Flow<Resource<Summary>> = ResourceFlows.networkResource {
        getNetworkBinding().getSummary()
    }

    fun read(key: String):
        Flow<Resource<PolicyDetails>> = ResourceFlows.networkResource {
        getNetworkBinding().getPolicyDetails(key)
    }

    fun loadSettings():
        Flow<Resource<Settings>> = ResourceFlows.networkResource {
        getNetworkBinding().getSettings()
    }

    fun loadDeviceInfo():
        Flow<Resource<DeviceInfo>> = ResourceFlows.networkResource {
        getNetworkBinding().getDeviceInfo()
    }

    /**
     * Despite its name, this write takes no argument and loads the profile. The read with no
     * argument below loads options.
     */
    fun write():
        Flow<Resource<Profile>> = ResourceFlows.networkResource {
        getNetworkBinding().getProfile()
    }

    fun read():
        Flow<Resource<Options>> = ResourceFlows.networkResource {
        getNetworkBinding().getOptions()
    }

    fun read(modelName: String, modelHash: String): Flow<Resource<Void>> =
        ResourceFlows.networkResource {
            // This read overload registers a model. It wraps the raw hash string in ModelHash
            // before passing it to the binding.
            getNetworkBinding().registerModel(
                modelName,
                ModelHash(modelHash),
            )
        }

    fun loadStatus():
        Flow<Resource<Status>> = ResourceFlows.networkResource {
        getNetworkBinding().getStatus()
    }

    fun clear(): Flow<Resource<Void>> =
        ResourceFlows.networkResource {
            getNetworkBinding().requestClear()
        }

    fun reset(): Flow<Resource<Void>> =
        ResourceFlows.networkResource {
            getNetworkBinding().requestReset()
        }

    fun downloadModel(createModelPayload: ModelPayload):
        Flow<Resource<Void>> = ResourceFlows.networkResource {
        getNetworkBinding().submitModel(createModelPayload)
    }

    fun loadLimits():
        Flow<Resource<Limits>> = ResourceFlows.networkResource {
        getNetworkBinding().getLimits()
    }

    fun downloadWithProvider(customLogic: CustomLogic):
        Flow<Resource<CustomLogicResult>> = ResourceFlows.networkResource {
        getNetworkBinding().write(customLogic)
    }

    fun read(
        listener: ModelListener,
    ): Flow<Resource<Void>> = ResourceFlows.networkResource {
        // Registers the listener with the binding. The flow carries no value beyond the Resource's
        // status (Void).
        getNetworkBinding().registerListener(
            listener,
        )
    }

    fun readWorkerCompanion(
        workerHelper: WorkerHelper,
    ): Flow<Resource<WorkerResult>> = ResourceFlows.networkResource {
        // Passes the helper to the binding's read overload for WorkerHelper and emits its
        // WorkerResult.
        getNetworkBinding().read(
            workerHelper,
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
