/*
 * Bridges an RxJava rectangle detection stream into coroutines and forwards each result to the
 * accessible capture stream until the source completes or fails.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import com.onfido.android.sdk.capture.detector.rectangle.RectDetectionResult
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

internal suspend fun SydeVioViewModel.enableAccessibilityCapture(
    rectDetectionObservable: Observable<RectDetectionResult>,
) {
    // An error from the source or from forwarding is not thrown and ends collection after a single
    // no-rectangle result.
    rectDetectionObservable.asFlow()
        .onEach { emitAccessibleRectDetectionResult(it) }
        .catch { emitNoRectDetectedAfterCaptureError() }
        .collect()
}
