/*
 * Implements the authentication repository by turning each network call into a Flow of Resource
 * through ResourceFlows.fromCall, with the network binding fetched by getNetworkBinding() inside
 * each call lambda. Only login adds a second step. After ExecutionGuard.check(), it writes the
 * access token, a timestamp, the refresh token and a second timestamp into a store reached by
 * reflection. That store is the static field read of a resolved class, and each setter Method is
 * resolved once and then kept in ReflectionCache.methods under its own integer key.
 */
package app

import java.lang.reflect.Method
import java.util.UUID
import kotlinx.coroutines.flow.Flow

class AuthRepositoryImpl : BaseRepository(), AuthRepository {

    /**
     * A random UUID created on first access and then fixed for the life of this repository
     * instance, so each instance gets its own.
     */
    private val instanceId by lazy { UUID.randomUUID().toString() }

    override fun getAccountDetails(): Flow<Resource<AccountDetails>> {
        return ResourceFlows.fromCall(
            { getNetworkBinding().getAccountDetails() })
    }

    override fun login(
        username: String,
        password: String,
        deviceId: String
    ): Flow<Resource<LoginResult>> {
        // The second lambda takes the call's result as login. The four writes below run in order,
        // and a failure in one stops all the later ones.
        return ResourceFlows.fromCall(
            { getNetworkBinding().login(AuthChallenge(username, password, deviceId)) },
            { login ->
                ExecutionGuard.check()
                // Hand both returned values, each followed by the current time, to the resolved store.
                val tokenStore = (ReflectionCache.resolveClass('\u0000', 3740, 22) as Class<*>)
                    .getField("read").get(null)
                val accessToken = login.accessToken
                try {
                    // The cache is checked first. On a miss, the Method is resolved by name and
                    // parameter type and stored, so later logins skip getMethod.
                    var setAccessToken = ReflectionCache.methods[334642039]
                    if (setAccessToken == null) {
                        setAccessToken = (ReflectionCache.resolveClass('\u0000', 3740, 22) as Class<*>)
                            .getMethod("ActivityViewModelLazyKt", String::class.java)
                        ReflectionCache.methods[334642039] = setAccessToken
                    }
                    (setAccessToken as Method).invoke(tokenStore, accessToken)
                } catch (e: Throwable) {
                    // Reflection wraps a setter's own exception in InvocationTargetException, so
                    // its cause is rethrown. Failures with no cause, such as a failed lookup, are
                    // rethrown unchanged.
                    throw e.cause ?: e
                }

                val tokenTimeStore = (ReflectionCache.resolveClass('\u0000', 3740, 22) as Class<*>)
                    .getField("read").get(null)
                // This is read separately from refreshTime, so the two stamps can differ by
                // however long the setter calls in between take.
                val tokenTime = System.currentTimeMillis()
                try {
                    var setTokenTime = ReflectionCache.methods[631443746]
                    if (setTokenTime == null) {
                        setTokenTime = (ReflectionCache.resolveClass('\u0000', 3740, 22) as Class<*>)
                            .getMethod("write", Long::class.javaPrimitiveType)
                        ReflectionCache.methods[631443746] = setTokenTime
                    }
                    (setTokenTime as Method).invoke(tokenTimeStore, tokenTime)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val refreshStore = (ReflectionCache.resolveClass('\u0000', 3740, 22) as Class<*>)
                    .getField("read").get(null)
                val refreshToken = login.refreshToken
                try {
                    var setRefreshToken = ReflectionCache.methods[481669325]
                    if (setRefreshToken == null) {
                        setRefreshToken = (ReflectionCache.resolveClass('\u0000', 3740, 22) as Class<*>)
                            .getMethod("IconCompatParcelizer", String::class.java)
                        ReflectionCache.methods[481669325] = setRefreshToken
                    }
                    (setRefreshToken as Method).invoke(refreshStore, refreshToken)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val refreshTimeStore = (ReflectionCache.resolveClass('\u0000', 3740, 22) as Class<*>)
                    .getField("read").get(null)
                val refreshTime = System.currentTimeMillis()
                try {
                    var setRefreshTime = ReflectionCache.methods[-667299857]
                    if (setRefreshTime == null) {
                        setRefreshTime = (ReflectionCache.resolveClass('\u0000', 3740, 22) as Class<*>)
                            .getMethod("ActivityViewModelLazyKt", Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-667299857] = setRefreshTime
                    }
                    (setRefreshTime as Method).invoke(refreshTimeStore, refreshTime)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        )
    }

    override fun submitCode(code: String): Flow<Resource<Void>> {
        return ResourceFlows.fromCall(
            { getNetworkBinding().submitCode(CodeRequest(code)) })
    }

    override fun logout(): Flow<Resource<Void>> {
        return ResourceFlows.fromCall(
            { getNetworkBinding().logout() })
    }
}
