/*
 * Drops null values from applyValidationsFlow and passes each remaining image to
 * ApplyValidationsCollector, suspending for as long as collection runs.
 */
package com.onfido.android.sdk.capture.ui.camera.document

import kotlinx.coroutines.flow.filterNotNull

private suspend inline fun SydeVioFragment.collectApplyValidations() {
    viewModel.applyValidationsFlow.filterNotNull().collect(ApplyValidationsCollector(this))
}
