package app

class GetDocumentUseCase @Injectable constructor(private val util: LoanDataSource): UseCase<DocumentModel>() {
    override fun execute(): Outcome<DocumentModel> = util.getDocument().map { it: DocumentResponse ->
        // Falls back to an empty model when any of the three response values is missing
        safeLet(it.template, it.number, it.title, LoanKeyDecoder) ?: DocumentModel()
    }.switchError { it: Failure ->
        Outcome.of { DocumentModel() }
    }
}
