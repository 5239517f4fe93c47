/*
 * Supplies LiveData-backed resources through the supplier interface. Each resource is built by
 * binding LiveData from a repository or a state holder inside a builder lambda. Named requests
 * become download-state resources, and the default supplier is the bank-details resource.
 */
package domain

import ro.fenbeto.businessmodel.aliaspay.response.AliasPayDto

class LiveDataSupplierFactory @InjectConstructor constructor() : BaseSupplierFactory(), SupplierFactory {

    override fun fromName(name: String): Supplier<*> {
        return downloadState(name)
    }

    override fun fromDefault(): Supplier<*> {
        return mediaPositionLiveData()
    }

    override fun aliasPay(read: String): Supplier<AliasPayDto?> {
        return LiveDataResourceBuilder.create { bind { repository().serviceConfigurationLiveData(read) } }
    }

    override fun viewModelSupplier(): Supplier<TransferDetails> {
        return LiveDataResourceBuilder.create { bind { repository().transferDetailsLiveData() } }
    }

    fun mediaPositionLiveData(): LiveDataResource<BankDetails> {
        return LiveDataResourceBuilder.create { bind { repository().bankDetailsLiveData() } }
    }

    fun downloadState(name: String): LiveDataResource<DownloadState> {
        return LiveDataResourceBuilder.create {
            // The repository's download-state LiveData goes through LiveDataAdapters.adapt before
            // binding, unlike the other suppliers, which bind repository LiveData directly.
            bind { LiveDataAdapters.adapt(repository().downloadStateLiveData(DownloadRequest(name))) }
        }
    }

    override fun descriptorSupplier(): Supplier<DescriptorState.DescriptorResult> {
        // Uses LiveDataValueBuilder rather than LiveDataResourceBuilder, and maps the holder
        // store's LiveData to each holder's result.
        return LiveDataValueBuilder.create {
            bind {
                // A missing holder maps to a null result
                LiveDataTransforms.map(stateHolder().store().liveData()) { holder: DescriptorHolder? -> holder?.result() }
            }
        }
    }
}
