package common

import kotlinx.coroutines.flow.Flow
import app.DocumentSource

// Maps requests to OnfidoMlDocumentSide; an empty OnfidoMlDocumentSide is the default value.
class DocumentMapper @InjectConstructor constructor(private val source: DocumentSource) : DocumentMapperBase<CpuFileRequest, OnfidoMlDocumentSide>() {

    override fun mapDocument(list: CpuFileRequest): OnfidoMlDocumentSide = list.mapList()

    override fun emptyDocumentSide(): OnfidoMlDocumentSide = OnfidoMlDocumentSide("", "", "")

    override fun flow(): Flow<Resource<CpuFileRequest>> = source.observeRequests()
}
