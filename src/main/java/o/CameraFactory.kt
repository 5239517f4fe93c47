package o

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.permissionHandlers.PermissionFor
import app.pago.rca.ui.camera.CameraViewModel
import o.isLastChallenge
import o.setLivenessPerformedChallenges

object CameraFactory : (isLastChallenge, setLivenessPerformedChallenges) -> CameraViewModel {
    override fun invoke(scope: isLastChallenge, parametersHolder: setLivenessPerformedChallenges): CameraViewModel {
        val pagoActivityViewModel = parametersHolder.read(0, PagoActivityViewModel::class) as PagoActivityViewModel
        // Index 1 holds the PermissionFor value. The cast throws if the caller omits it or passes
        // another type.
        val permissionFor = parametersHolder.read(1, PermissionFor::class) as PermissionFor
        // Three dependencies come from scope. Only the activity view model and PermissionFor come
        // from the caller.
        val workContinuation = scope.RemoteActionCompatParcelizer(WorkContinuation::class, null, null) as WorkContinuation
        val exceptionHandler = scope.RemoteActionCompatParcelizer(ExceptionHandler::class, null, null) as ExceptionHandler
        val navigationEvents = scope.RemoteActionCompatParcelizer(NavigationEvents::class, null, null) as NavigationEvents
        return CameraViewModel(
            pagoActivityViewModel = pagoActivityViewModel,
            workContinuation = workContinuation,
            exceptionHandler = exceptionHandler,
            permissionFor = permissionFor,
            navigationEvents = navigationEvents
        )
    }
}
