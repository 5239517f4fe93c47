/*
 * Runs a registration-completion sequence inside a callable Boolean Source. It marks the store
 * registered and in progress, passes the payload with the store's credential and profile data to a
 * write method resolved by reflection, then unlocks, commits and marks the user identified.
 */
package domain

import java.lang.reflect.Method

class CertificateDecoder @Injectable constructor(
    private val store: Store,
    private val payload: Any,
) : Producer<Boolean>() {
    override fun produce(): Source<Boolean> = Source.fromCallable {
        store.setRegistrationState(RegistrationState.ACTIVE_REGISTERED)
        store.setInProgress(true)
        val receiver = payload
        val credentials = store.credentialData
        val profile = store.profileData()
        // Static write(receiver, credentials, profile, false, 4, null), resolved by reflection and cached
        try {
            // The Method is cached under a fixed key, so the reflective lookup runs only while
            // that slot is empty.
            var method: Any? = ReflectionCache.methods[380722780]
            if (method == null) {
                method = (ReflectionCache.resolveClass('\u4cad', 2872, 15) as Class<*>).getMethod(
                    "write",
                    ReflectionCache.resolveClass('\u4cad', 2872, 15) as Class<*>,
                    CredentialData::class.java,
                    ProfileData::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                )
                ReflectionCache.methods[380722780] = method
            }
            (method as Method).invoke(null, receiver, credentials, profile, false, 4, null)
        } catch (e: Throwable) {
            // Unwraps the invocation error; on failure, the unlock, commit and identification
            // steps are skipped.
            throw e.cause ?: e
        }
        store.setLocked(false)
        store.commit()
        store.setIdentificationState(IdentificationState.USER_IDENTIFIED)
        true
    }
}
