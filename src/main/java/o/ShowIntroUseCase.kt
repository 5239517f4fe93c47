/*
 * Decides whether to report the intro as shown. It loads the state for params.id, checks the
 * request's session with params.flag(), and only when that check is enabled does it call a
 * reflected setter and reload by id. A missing session or a disabled check emits false, and errors
 * go to switchError, which replaces them with false.
 */
package o

import java.lang.reflect.Method

class ShowIntroUseCase @InjectConstructor constructor(
    private val repository: VideoRepository
) : UseCase<Params, Boolean>() {

    override fun createObservable(): Observable<Boolean> =
        repository.loadState(params.id).switchMap { request ->
            request.session()?.let { session ->
                repository.check(request.id(), session, params.flag()).switchMap { checkResult ->
                    if (checkResult.isEnabled()) {
                        // Reads the hidden holder field, gets its instance and calls onNewIntent(true) on it;
                        // the looked-up methods are cached under fixed ids.
                        val holder = (Obfuscated.loadClass('\u0000', 3360, 30) as Class<*>)
                            .getField("IconCompatParcelizer").get(null)
                        try {
                            // The Method is cached under a constant key, so the reflective lookup
                            // happens only on the first call.
                            var getter = Obfuscated.methodCache.get(1846808193)
                            if (getter == null) {
                                getter = (Obfuscated.loadClass('\u0000', 3390, 54) as Class<*>)
                                    .getMethod("ActivityViewModelLazyKt")
                                Obfuscated.methodCache.put(1846808193, getter)
                            }
                            val instance = (getter as Method).invoke(holder)
                            var setter = Obfuscated.methodCache.get(160722178)
                            if (setter == null) {
                                setter = (Obfuscated.loadClass('\u0000', 3360, 30) as Class<*>)
                                    .getMethod("onNewIntent", Boolean::class.javaPrimitiveType)
                                Obfuscated.methodCache.put(160722178, setter)
                            }
                            (setter as Method).invoke(instance, true)
                        } catch (e: Throwable) {
                            // Rethrows the underlying exception from the invoked method rather
                            // than the reflection wrapper around it.
                            throw e.cause ?: e
                        }
                        // The reflected call runs before this load is subscribed, and whatever
                        // load emits is mapped to true.
                        repository.load(params.id).map { true }
                    } else Observable.fromCallable { false }
                }
            } ?: Observable.fromCallable { false }
        }.switchError { state ->
            Observable.fromCallable { false }
        }
}
