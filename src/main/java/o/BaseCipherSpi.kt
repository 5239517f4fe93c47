/*
 * Wraps networkBinding calls in FlowFactory flows of Resource: load sends its request to
 * networkBinding.read, and write sends its model to networkBinding.fetch.
 */
package o

import shared.BaseUseCase
import app.DocumentSource

import kotlinx.coroutines.flow.Flow

class BaseCipherSpi @InjectedConstructor constructor() : BaseUseCase(), DocumentSource {

    override fun load(p: DocumentRequest): Flow<Resource<DocumentModelDefault>> = FlowFactory.create {
        networkBinding.read(p)
    }

    fun write(p: DocumentModel): Flow<Resource<DocumentUIModel>> = FlowFactory.create {
        networkBinding.fetch(p)
    }

    companion object {
        @JvmField
        val read: Int = 0
    }
}
