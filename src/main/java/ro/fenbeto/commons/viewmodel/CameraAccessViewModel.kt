/*
 * Abstract view model for camera-capture screens. It loads image segments for a document, uploads
 * a list of segments, records whether a permission is permanently denied, and checks the network
 * before the next step. Each operation runs a use case through runUseCase, and its callback calls
 * a view method inside doOnViewState. Uploads are chained, so each segment's callback starts the
 * next one and showHash is emitted only after the last.
 */
package ro.fenbeto.commons.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import core.CameraAccessHost
import core.CameraAccessView
import shared.CheckForNetworkUseCase
import core.DispatcherType
import common.GetImageSegmentsUseCase
import core.ImageSegmentsRequest
import core.ImageSegmentsResult
import core.IsPermissionPermanentlyDeniedUseCase
import core.PermanentlyDeniedRequest
import core.PermissionCheckRequest
import core.SetPermissionPermanentlyDeniedUseCase
import core.UploadImageSegmentUseCase
import core.UploadSegmentRequest
import core.doOnViewState
import core.emitViewState
import core.viewState

abstract class CameraAccessViewModel<T : CameraAccessView>(
    var getImageSegmentsUseCase: GetImageSegmentsUseCase,
    var uploadImageSegmentUseCase: UploadImageSegmentUseCase,
    var setPermissionPermanentlyDeniedUseCase: SetPermissionPermanentlyDeniedUseCase,
    var isPermissionPermanentlyDeniedUseCase: IsPermissionPermanentlyDeniedUseCase,
    var checkForNetworkUseCase: CheckForNetworkUseCase
) : DataModelViewModel<T>(), CameraAccessHost<T> {
    open fun getImageSegments(documentId: String) {
        getImageSegmentsUseCase.execute(ImageSegmentsRequest(documentId)).runUseCase(this) { result: ImageSegmentsResult ->
            doOnViewState {
                showResult(result)
            }
        }
    }

    open fun uploadImageSegments(imageSegments: List<String>, hash: String) {
        // Counting starts at 1 and the total is the list size, so three segments send requests
        // 1/3, 2/3 and 3/3. An empty list gives index 1 against a total of 0, so the hash is
        // emitted at once with no upload.
        uploadSegment(imageSegments, 1, imageSegments.size, hash)
    }

    // Uploads the segments one after another (1-based index), then reports the hash once all are sent.
    private fun uploadSegment(
        segments: List<String>,
        segmentIndex: Int,
        totalParts: Int,
        hash: String
    ) {
        if (segmentIndex <= totalParts) {
            // The 1-based index is turned into a list position with segmentIndex - 1.
            uploadImageSegmentUseCase.execute(UploadSegmentRequest(segments[segmentIndex - 1], segmentIndex, totalParts, hash)).runUseCase(this) {
                // The next upload starts only inside this callback, which keeps the requests in
                // order and one at a time.
                doOnViewState { uploadSegment(segments, segmentIndex + 1, totalParts, hash)}
            }
        } else {
            // The hash is passed to showHash paired with true.
            emitViewState(doOnViewState { showHash(Pair(true, hash)) }, DispatcherType.COMPUTED)
        }
    }

    override fun clearViewData() {
        // Replaces the view state with a fresh viewState() on the COMPUTED dispatcher.
        emitViewState(viewState(), DispatcherType.COMPUTED)
    }

    open fun checkIfIsPermanentlyDenied (permission: String) {
        isPermissionPermanentlyDeniedUseCase.execute(PermissionCheckRequest(permission)).runUseCase(this) { result ->
            doOnViewState {
                updatePermanentlyDenied(result)
                // Only a false result leads to a write, which calls setPermanentlyDenied for the
                // same permission with shouldReset set to true.
                if (!result) setPermanentlyDenied(permission, true)
            }
        }
    }

    open fun setPermanentlyDenied (permission: String, shouldReset: Boolean) {
        setPermissionPermanentlyDeniedUseCase.execute(PermanentlyDeniedRequest(permission, shouldReset)).runUseCase(this) {
            // The callback returns viewState() and does not call any view method.
            viewState()
        }
    }

    open fun checkShouldMoveToNextStep() {
        checkForNetworkUseCase.runUseCase(this) { result ->
            doOnViewState { showMoveToNextStep(result) }
        }
    }
}
