/*
 * ProofOfAddressRepositoryImpl forwards each ProofOfAddressRepository operation unchanged to the
 * api() object inherited from BaseRepository. It returns that call's AsyncResult or AsyncAction
 * directly, with no mapping, caching or error handling. Every operation except startSession is
 * keyed by an id string.
 */
package o

import domain.PoaDocumentStatus

import shared.AsyncResult

class ProofOfAddressRepositoryImpl @InjectConstructor constructor() : BaseRepository(), ProofOfAddressRepository {

    override fun startSession(request: PoaSessionRequest): AsyncResult<PoaSessionResult> {
        // Only startSession takes no id. Its result presumably carries the id that the other calls
        // need.
        return api().startSession(request)
    }

    /**
     * complete and upload return an AsyncAction with no payload, as does confirm.
     */
    override fun complete(id: String): AsyncAction {
        return api().complete(id)
    }

    override fun submit(
        id: String,
        request: PoaSubmissionRequest
    ): AsyncResult<PoaSubmissionResult> {
        return api().submit(id, request)
    }

    override fun getDocumentStatus(id: String): AsyncResult<PoaDocumentStatus> {
        return api().getDocumentStatus(id)
    }

    override fun upload(
        id: String,
        request: PoaUploadRequest
    ): AsyncAction {
        return api().upload(id, request)
    }

    override fun getDocumentInfo(id: String): AsyncResult<PoaDocumentInfo> {
        return api().getDocumentInfo(id)
    }

    override fun confirm(
        id: String,
        request: PoaConfirmRequest
    ): AsyncAction {
        return api().confirm(id, request)
    }

    override fun check(id: String): AsyncResult<PoaCheckResult> {
        return api().check(id)
    }
}
