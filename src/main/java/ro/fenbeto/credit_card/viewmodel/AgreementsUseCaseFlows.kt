package ro.fenbeto.credit_card.viewmodel

import common.AnafDocumentsUrlRequest
import domain.AnafDocumentsRequest
import domain.AnafDocumentsUrlUseCase
import domain.UserStepRequest
import domain.UserStepUseCase
import o.AnafDocumentUrlKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The flow forms in which the credit card agreements view models run their use cases.

/** The address of the ANAF documents that match [request], read when the flow is collected. */
internal fun AnafDocumentsUrlUseCase.execute(request: AnafDocumentsRequest): Flow<String> =
    flow { emit(run(AnafDocumentsUrlRequest(request.criteria))) }

/** Saves the user step of [request] when the flow is collected, and emits whether it was saved. */
internal fun UserStepUseCase.execute(request: UserStepRequest): Flow<Boolean> =
    flow { emit(run(request)) }

/** The lookup of the address of the ANAF document named by [key], ready to run. */
internal operator fun AnafDocumentsUrlUseCase.invoke(key: AnafDocumentUrlKey): common.AnafDocumentsUrlUseCase.Run =
    read(AnafDocumentsUrlRequest(key.documentId))
