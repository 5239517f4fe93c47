/*
 * Builds a CameraViewModel from two values passed in by position and three fetched through the
 * scope. The caller must put the PagoActivityViewModel at index 0 and the PermissionFor at index 1
 * of the parameters holder. The repository, string wrapper and config provider each come from a
 * RemoteActionCompatParcelizer call with two null arguments.
 */
package o

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.permissionHandlers.PermissionFor
import app.pago.rca.ui.camera.CameraViewModel
import common.CameraRepository
import common.ConfigProvider
import domain.StringWrapper
import o.isLastChallenge
import o.setLivenessPerformedChallenges

internal object CameraFactory : (isLastChallenge, setLivenessPerformedChallenges) -> CameraViewModel {
    override fun invoke(scope: isLastChallenge, parametersHolder: setLivenessPerformedChallenges): CameraViewModel {
        val pagoActivityViewModel = parametersHolder.read(0, PagoActivityViewModel::class) as PagoActivityViewModel
        val permissionFor = parametersHolder.read(1, PermissionFor::class) as PermissionFor
        // Each result is cast to the requested type, so a null or mismatched value throws here,
        // before the view model is created.
        val workContinuation = scope.RemoteActionCompatParcelizer(CameraRepository::class, null, null) as CameraRepository
        val exceptionHandler = scope.RemoteActionCompatParcelizer(StringWrapper::class, null, null) as StringWrapper
        val navigationEvents = scope.RemoteActionCompatParcelizer(ConfigProvider::class, null, null) as ConfigProvider
        return CameraViewModel(
            activityViewModel = pagoActivityViewModel,
            cameraRepository = workContinuation,
            stringWrapper = exceptionHandler,
            permissionFor = permissionFor,
            configProvider = navigationEvents
        )
    }
}
