package common

import kotlinx.coroutines.flow.Flow
import app.DocumentSource

// Maps requests to IxsafenMlDocumentSide; an empty IxsafenMlDocumentSide is the default value.
class DocumentMapper @InjectConstructor constructor(private val source: DocumentSource) : DocumentMapperBase<CpuFileRequest, IxsafenMlDocumentSide>() {

    override fun mapDocument(list: CpuFileRequest): IxsafenMlDocumentSide = list.mapList()

    override fun emptyDocumentSide(): IxsafenMlDocumentSide = IxsafenMlDocumentSide("", "", "")

    override fun flow(): Flow<Resource<CpuFileRequest>> = source.observeRequests()
}
