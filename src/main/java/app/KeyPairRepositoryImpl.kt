/*
 * Makes a key pair, Base64-encodes both halves, and registers the public half with a certificate
 * service, then passes the private key and the service's answer to target through methods found by
 * reflection. generateKeyPair emits the pair as (private, public) strings, and registerKeyPair
 * reads that same order: it sends second to certificate.register and keeps first for target.
 * Reflected Method objects are looked up once and cached in ClassResolver.methodCache under fixed
 * int keys, which both methods and decode share. Each reflective call rethrows the invoked
 * method's cause, so callers see the original exception rather than the reflection wrapper.
 */
package app

import android.util.Base64
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import java.security.KeyPair
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.flow.Flow

/**
 * Part of the fixed XOR mask that decode applies to every transformed char.
 */
private const val DECODE_KEY = 3022554735379900396L

/**
 * The digest field holds the flags changed after a failed generation or a successful registration,
 * and target receives the registration results.
 */
class KeyPairRepositoryImpl @InjectConstructor constructor(
    private val digest: KeyPreferences,
    private val target: Any,
    private val certificate: CertificateApi
) : KeyPairRepository {

    override fun generateKeyPair(): Flow<Resource<Pair<String, String>>> {
        return resourceFlow({
            resultFlow<Pair<String, String>> {
                try {
                    // The generator is read from a static field, so it comes from no instance
                    // state of this repository.
                    val generator = (ClassResolver.resolve('\uad2e', 3683, 14) as Class<*>)
                        .getField("ActivityViewModelLazyKt").get(null)
                    val algorithm = decode(charArrayOf(), 4799).intern()
                    val keyPair: KeyPair
                    try {
                        // On the first call the method is resolved and stored under this key, and
                        // later calls reuse the cached Method.
                        var method = ClassResolver.methodCache[-403306121]
                        if (method == null) {
                            method = (ClassResolver.resolve('\ua98f', 3697, 43) as Class<*>)
                                .getMethod("read", String::class.java, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[-403306121] = method
                        }
                        // Asks for a key pair with the decoded algorithm name and a key size of
                        // 2048.
                        keyPair = (method as Method).invoke(generator, algorithm, 2048) as KeyPair
                    } catch (e: Throwable) {
                        // This unwraps the reflection wrapper, so a NoSuchAlgorithmException
                        // raised inside read reaches the catch below instead of escaping as a
                        // different type.
                        throw e.cause ?: e
                    }
                    val privateKey = keyPair.private
                    val publicKey = keyPair.public
                    // Flag 2 is Base64.NO_WRAP, so each encoded key is one line with no line
                    // breaks.
                    val encodedPrivateKey = Base64.encodeToString(privateKey.encoded, 2)
                    val encodedPublicKey = Base64.encodeToString(publicKey.encoded, 2)
                    emit(ApiResults.success(Pair(encodedPrivateKey, encodedPublicKey)))
                } catch (e: NoSuchAlgorithmException) {
                    // Clears the in-progress flag so a later attempt is not blocked by a
                    // generation that failed.
                    digest.setKeyGenerationInProgress(false)
                    val logger = Logger.instance
                    val tag = decode(charArrayOf(), 14159).intern()
                    Logger.dispatch(
                        arrayOf(logger, tag, decode(charArrayOf(), 57047).intern()),
                        595851564, -595851564, System.identityHashCode(logger)
                    )
                    val message = e.message
                    // The failure carries the exception's message, which may be null.
                    emit(ApiResults.failure(ErrorException(message)))
                }
            }
        })
    }

    /**
     * keyPair must be in the order generateKeyPair emits: first is the private key and second is
     * the public key.
     */
    override fun registerKeyPair(keyPair: Pair<String, String>): Flow<Resource<CertificateResponse>> {
        return resourceFlow({
            // Only the public key leaves the device in the request.
            certificate.register(CertificateRequest(keyPair.second))
        }, { response: CertificateResponse ->
            // The private key and the response values are handed to the target through reflectively looked-up setters.
            val privateKey = keyPair.first
            // All four setters are resolved on the same class and invoked on target, and each
            // takes one String.
            try {
                var method = ClassResolver.methodCache[-1455971146]
                if (method == null) {
                    method = (ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("access100", String::class.java)
                    ClassResolver.methodCache[-1455971146] = method
                }
                (method as Method).invoke(target, privateKey)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val responseCertificate = response.certificate
            try {
                var method = ClassResolver.methodCache[245743364]
                if (method == null) {
                    method = (ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("addContentView", String::class.java)
                    ClassResolver.methodCache[245743364] = method
                }
                (method as Method).invoke(target, responseCertificate)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val responseKeyId = response.keyId
            try {
                var method = ClassResolver.methodCache[1139146246]
                if (method == null) {
                    method = (ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("ActivityViewModelLazyKtviewModelsfactoryPromise1", String::class.java)
                    ClassResolver.methodCache[1139146246] = method
                }
                (method as Method).invoke(target, responseKeyId)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val responseClientId = response.clientId
            try {
                var method = ClassResolver.methodCache[1894371675]
                if (method == null) {
                    method = (ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("addOnConfigurationChangedListener", String::class.java)
                    ClassResolver.methodCache[1894371675] = method
                }
                (method as Method).invoke(target, responseClientId)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Flags are updated only after all four setters return; if any setter throws, these
            // lines never run and the stored flags keep their old values.
            digest.setRegistrationRequired(false)
            digest.setKeyGenerationInProgress(false)
            digest.setKeyRegistered(true)
        })
    }

    private companion object {
        init {
            // Forces the target's class to be loaded and initialized.
            (ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>).getField("read").getInt(null)
        }
    }
}

// Decodes an encoded string: every char is transformed through a reflectively resolved
// function and masked, then the results are turned back into chars.
private fun decode(chars: CharArray, seed: Int): String {
    // The reflected helpers receive state as both of their object arguments, so they can read and
    // advance seed and index.
    val state = DecodeState()
    state.seed = seed
    val values = LongArray(chars.size)
    state.index = 0
    // The loop never increments index itself and relies on the second reflected call to advance
    // it; an empty array skips both loops.
    while (state.index < chars.size) {
        val position = state.index
        val char = chars[state.index]
        val value: Long
        try {
            var method = ClassResolver.methodCache[1402162071]
            if (method == null) {
                method = (ClassResolver.resolve('\ue275', 3643, 40) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ClassResolver.methodCache[1402162071] = method
            }
            // The transform is fed the char code together with the shared state, so each result
            // can depend on the seed and the position.
            value = (method as Method).invoke(null, char.code, state, state) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The same mask is applied to every position, and position is captured before the call
        // that may move index.
        values[position] = value xor (DECODE_KEY xor 0xee1ef0123c7519ceuL.toLong())
        try {
            var method = ClassResolver.methodCache[-1754542114]
            if (method == null) {
                method = (ClassResolver.resolve('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ClassResolver.methodCache[-1754542114] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The second pass reuses state.index from zero, so it depends on the same advancing call as
    // the first pass.
    val result = CharArray(values.size)
    state.index = 0
    while (state.index < chars.size) {
        // toInt().toChar() keeps only the low 16 bits of each decoded value.
        result[state.index] = values[state.index].toInt().toChar()
        try {
            var method = ClassResolver.methodCache[-1754542114]
            if (method == null) {
                method = (ClassResolver.resolve('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ClassResolver.methodCache[-1754542114] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The result has one char for each input char.
    return String(result)
}
