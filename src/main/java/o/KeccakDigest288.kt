/*
 * Serves a set of crypto-named dependencies through the KeccakDigest384 accessors. It looks up an
 * entry point of that same type from the application context and caches what each of its accessors
 * returns. At construction the entry point is resolved first, then each field copies one value
 * from it in declaration order. After that, every override returns its field instead of calling
 * the entry point again. The Room database is fetched separately and only on first use.
 */
package o

import com.lambdapioneer.argon2kt.Argon2Kt
import ro.fenbeto.database.room.RoomDb

open class KeccakDigest288 : KeccakDigest384 {
    /**
     * getInstance runs on the first read of database, not at construction, and its result is kept
     * for later reads.
     */
    val database: RoomDb by lazy {
        RoomDb.getInstance()
    }

    // Every dependency is taken once from the entry point when the instance is created
    private var entryPoint: KeccakDigest384 =
        EntryPointLookup.get(BCRSAPrivateCrtKey.read.applicationContext(), KeccakDigest384::class.java)
    /**
     * These initializers depend on entryPoint already being set, which holds only because Kotlin
     * runs property initializers in declaration order, so none of them may move above entryPoint.
     */
    private var harakaDigest256: HarakaDigest256 = entryPoint.harakaDigest256()
    private var dstu7564Digest: DSTU7564DigestDSTU7564 = entryPoint.dstu7564Digest()
    private var ecImplicitlyCa: getEcImplicitlyCa = entryPoint.ecImplicitlyCa()
    private var originalHashCode: originalHashCode = entryPoint.originalHashCode()
    private var keyUsage: createKeyUsage = entryPoint.keyUsage()
    private var internalCertificate: getInternalCertificate = entryPoint.internalCertificate()
    private var engineUnwrap: engineUnwrap = entryPoint.engineUnwrap()
    private var primeCertaintyCalculator: PrimeCertaintyCalculator = entryPoint.primeCertaintyCalculator()
    private var blake2b512: Blake2bBlake2b512 = entryPoint.blake2b512()
    private var dsaDefaultParameters: getDSADefaultParameters = entryPoint.dsaDefaultParameters()
    private val additionalEcParameters: getAdditionalECParameters = entryPoint.additionalEcParameters()
    private var dstu7564HashMac256: DSTU7564HashMac256 = entryPoint.dstu7564HashMac256()
    private var engineReset: engineReset = entryPoint.engineReset()
    private var signatureName: getSignatureName = entryPoint.signatureName()
    private var dstu7564KeyGenerator256: DSTU7564KeyGenerator256 = entryPoint.dstu7564KeyGenerator256()
    /**
     * Typed as Any, so callers of untypedDependency() must cast the value themselves.
     */
    private var untypedDependency: Any = entryPoint.untypedDependency()
    private var dstu7564Digest512: DSTU7564Digest512 = entryPoint.dstu7564Digest512()
    private val argon2: Argon2Kt = entryPoint.argon2()

    // Served by the same instance as blake2b512()
    override fun blake2b512Alias(): Blake2bBlake2b512 = blake2b512()

    /**
     * Each accessor returns the value captured at construction, so a different object returned
     * later by the entry point is not seen here.
     */
    override fun harakaDigest256(): HarakaDigest256 = harakaDigest256

    override fun untypedDependency(): Any = untypedDependency

    override fun dstu7564KeyGenerator256(): DSTU7564KeyGenerator256 = dstu7564KeyGenerator256

    override fun blake2b512(): Blake2bBlake2b512 = blake2b512

    override fun dstu7564Digest512(): DSTU7564Digest512 = dstu7564Digest512

    override fun dstu7564HashMac256(): DSTU7564HashMac256 = dstu7564HashMac256

    override fun primeCertaintyCalculator(): PrimeCertaintyCalculator = primeCertaintyCalculator

    override fun dstu7564Digest(): DSTU7564DigestDSTU7564 = dstu7564Digest

    override fun engineReset(): engineReset = engineReset

    override fun additionalEcParameters(): getAdditionalECParameters = additionalEcParameters

    override fun dsaDefaultParameters(): getDSADefaultParameters = dsaDefaultParameters

    override fun argon2(): Argon2Kt = argon2

    override fun ecImplicitlyCa(): getEcImplicitlyCa = ecImplicitlyCa

    override fun signatureName(): getSignatureName = signatureName

    override fun keyUsage(): createKeyUsage = keyUsage

    override fun internalCertificate(): getInternalCertificate = internalCertificate

    override fun originalHashCode(): originalHashCode = originalHashCode

    override fun engineUnwrap(): engineUnwrap = engineUnwrap
}
