/*
 * Drives an authorization-in-progress screen whose state is an AuthorizationState held by
 * DataModelViewModel. Each action runs one injected use case, passing this view model to execute,
 * and most results are folded into the state through updateState. Before the authorization status
 * is requested, and when enrollment results arrive, the code reaches a shared object reflectively:
 * it reads a static field from a class returned by ReflectionCache.loadClass, invokes a
 * no-argument method with that value, then calls a method on the returned instance. Resolved
 * Method objects are shared across these methods through ReflectionCache.methodCache under fixed
 * integer keys.
 */
package ro.fenbeto.sca.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.AuthorizationActions
import domain.AuthorizationState
import domain.AuthorizationStatusRequest
import domain.CheckChildCardEnrollmentStatusUseCase as ChildCardEnrollmentStatusUseCase
import domain.KiddoGetAuthorizationStatusUseCase as KiddoAuthorizationStatusUseCase
import domain.ReflectionCache
import core.GetScaStatusUseCase as ScaStatusUseCase
import domain.SetScaStateRequest
import domain.SetScaStateUseCase
import domain.currentState
import o.updateState
import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2

/**
 * The four use cases come in through the annotated constructor and are the only collaborators
 * besides ReflectionCache; the view model itself is the AuthorizationActions implementation.
 */
class KiddoAuthorizationInProgressViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val kiddoGetAuthorizationStatusUseCase: KiddoAuthorizationStatusUseCase,
    private val getScaStatusUseCase: ScaStatusUseCase,
    private val setScaStateUseCase: SetScaStateUseCase,
    private val checkChildCardEnrollmentStatusUseCase: ChildCardEnrollmentStatusUseCase
) : DataModelViewModel<AuthorizationState>(), AuthorizationActions {

    override fun getKiddoAuthorization() {
        // The request value is read through cached reflective accessors
        val source = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
            .getField("IconCompatParcelizer").get(null)
        // The try block evaluates to the string returned by the last reflective call, and that
        // string becomes the application id sent in the status request.
        val applicationId = try {
            // Check-then-store caching: on a miss the method is resolved by name and stored, and
            // later calls reuse the stored Method; checkChildCardEnrollmentStatus uses the same
            // key, so whichever runs first fills the entry for both.
            var accessor = ReflectionCache.methodCache[1846808193]
            if (accessor == null) {
                accessor = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
                ReflectionCache.methodCache[1846808193] = accessor
            }
            // The field value read above is passed as the receiver of this first invocation, and
            // its result is the instance the getter is called on.
            val instance = (accessor as Method).invoke(source)
            var getter = ReflectionCache.methodCache[-2042431946]
            if (getter == null) {
                getter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getMethod("onRetainCustomNonConfigurationInstance")
                ReflectionCache.methodCache[-2042431946] = getter
            }
            (getter as Method).invoke(instance) as String
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause surfaces the original exception, while a throwable without a
            // cause is rethrown as is; either way the status request below is never sent.
            throw e.cause ?: e
        }
        // Calling the use case with the request yields the runnable call, and on success its
        // result is written into the state through setKiddoAuthorizationStatus.
        kiddoGetAuthorizationStatusUseCase(
            AuthorizationStatusRequest(applicationId)
        ).execute(this) {
            updateState { setKiddoAuthorizationStatus(it) }
        }
    }

    override fun getScaStatus() {
        // This use case takes no request; its result is applied to the state through update.
        getScaStatusUseCase.execute(this) {
            updateState { update(it) }
        }
    }

    override fun setScaState(scaState: domain.ScaState) {
        // The given ScaState is wrapped in a SetScaStateRequest and executed with this view model
        // as the execute target.
        setScaStateUseCase(SetScaStateRequest(scaState)).execute(this) {
            currentState()
        }
    }

    override fun checkChildCardEnrollmentStatus() {
        checkChildCardEnrollmentStatusUseCase.execute(this) { status ->
            updateState {
                // Each mapped status first performs the same reflective call on the shared
                // instance and only then records its own status, so an exception from the
                // reflective step propagates out of the updateState block before any status is
                // set.
                when (status) {
                    ChildCardEnrollmentStatusUseCase.Status.CARD_PRESENTMENT_STEP -> {
                        // Clears the stored value through cached reflective accessors
                        val source = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                            .getField("IconCompatParcelizer").get(null)
                        try {
                            var accessor = ReflectionCache.methodCache[1846808193]
                            if (accessor == null) {
                                accessor = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                                    .getMethod("ActivityViewModelLazyKt")
                                ReflectionCache.methodCache[1846808193] = accessor
                            }
                            val instance = (accessor as Method).invoke(source)
                            // The method is resolved with one String parameter, so the cached
                            // Method must be invoked with exactly one string argument.
                            var setter = ReflectionCache.methodCache[530854258]
                            if (setter == null) {
                                setter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                                    .getMethod("getDefaultViewModelCreationExtras", String::class.java)
                                ReflectionCache.methodCache[530854258] = setter
                            }
                            (setter as Method).invoke(instance, "")
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // CARD_PRESENTMENT_STEP maps to PRESENTMENT_REQUIRED.
                        setCardEnrollmentStatus(AuthorizationState.Status.PRESENTMENT_REQUIRED)
                    }

                    ChildCardEnrollmentStatusUseCase.Status.CARD_ENROLLED -> {
                        // Clears the stored value through cached reflective accessors
                        val source = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                            .getField("IconCompatParcelizer").get(null)
                        try {
                            var accessor = ReflectionCache.methodCache[1846808193]
                            if (accessor == null) {
                                accessor = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                                    .getMethod("ActivityViewModelLazyKt")
                                ReflectionCache.methodCache[1846808193] = accessor
                            }
                            val instance = (accessor as Method).invoke(source)
                            var setter = ReflectionCache.methodCache[530854258]
                            if (setter == null) {
                                setter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                                    .getMethod("getDefaultViewModelCreationExtras", String::class.java)
                                ReflectionCache.methodCache[530854258] = setter
                            }
                            (setter as Method).invoke(instance, "")
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // CARD_ENROLLED maps to ENROLLMENT_COMPLETED; apart from this status, the
                        // branch repeats the presentment branch step for step, including the
                        // shared cache keys.
                        setCardEnrollmentStatus(AuthorizationState.Status.ENROLLMENT_COMPLETED)
                    }
                }
            }
        }
    }

}
