/*
 * Runs a device registration as a chain of asynchronous steps. First it reads the current frame
 * digest from IdProvider, passes it to BCRSAPrivateCrtKey.read and binds the context. Next it
 * builds a RegistrationRequest from the params' device type, a session id read from sessionHolder
 * through reflection, and an attested frame, and sends the request to the repository. Errors can
 * be remapped before they are handed on. On success, devices with Huawei Mobile Services also load
 * flow steps from the repository. Either way the result is true.
 */
package o

import shared.BaseUseCase

import shared.AsyncResult

import android.content.Context
import com.telreno.network.error.MaintenanceError
import com.telreno.network.error.TimeStampServerError
import java.lang.reflect.Method
import ro.fenbeto.repository.application.InitializationFailed

class DocumentAdapterDiffCallback @InjectedConstructor constructor(
    private val context: Context,
    private val repository: OnboardingRepository,
    private val sessionHolder: Any,
    private val settings: InitializationSettings,
    private val side: InternalDocSide,
) : BaseUseCase<RegistrationParams, Boolean>() {

    /**
     * The context is bound before switchMap reads params() and calls the repository, so the
     * binding and the BCRSAPrivateCrtKey call always run before registration.
     */
    override fun execute() =
        AsyncResult {
            val frameDigest = IdProvider.current().value()
            BCRSAPrivateCrtKey.read.ActivityViewModelLazyKt(frameDigest)
            ContextBinder.bind(context)
            frameDigest
        }.switchMap { frameDigest ->
            val deviceType = params().deviceType()
            // The session id getter is looked up reflectively once and then cached.
            val sessionId = try {
                // The Method is stored in the shared ReflectionCache under a fixed key, so the
                // class lookup runs only while that slot is empty.
                var method = ReflectionCache.methodCache[-784387314]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("addContentView")
                    ReflectionCache.methodCache[-784387314] = method
                }
                (method as Method).invoke(sessionHolder) as String
            } catch (e: Throwable) {
                // Method.invoke wraps the getter's exception in InvocationTargetException, so
                // throwing its cause gives callers the getter's own exception.
                throw e.cause ?: e
            }
            val attestedFrame = MessageScreenStep.create(
                MD2HashMac.encode(MD4.RemoteActionCompatParcelizer.IconCompatParcelizer()),
                side.details()
            )
            repository.register(RegistrationRequest(deviceType, sessionId, attestedFrame))
        }.switchError { error ->
            if (settings.reportsInitializationFailure()) {
                // With reporting enabled, only causes that SHA3KeyGenerator224 rejects and that
                // are neither timestamp nor maintenance errors become InitializationFailed. The
                // rest keep their original cause.
                if (SHA3KeyGenerator224.matches(error.cause()).not() &&
                    error.cause() !is TimeStampServerError &&
                    error.cause() !is MaintenanceError
                ) {
                    error.replaceCause(InitializationFailed())
                }
            }
            ErrorResults.toFailure(error)
        }.switchMap { response ->
            when (MobileServicesDetector.detect()) {
                // The loaded or constructed FlowSteps value is dropped by the final map, so this
                // branch affects only whether the chain succeeds.
                MobileServices.HUAWEI_MOBILE_SERVICES -> repository.loadFlowSteps()
                else -> AsyncResult { FlowSteps() }
            }
        }
        .map { true }
}
