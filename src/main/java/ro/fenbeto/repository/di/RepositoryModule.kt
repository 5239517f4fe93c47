/*
 * Supplies the app's dependencies. Each provide method gets its object in one of three ways: it
 * builds the object directly, it calls a getInstance-style factory, or it loads a class through
 * ReflectionRegistry, reads a static field and invokes a method on that field's value. Reflective
 * calls go through invokeCached, which keeps each looked-up Method in
 * ReflectionRegistry.methodCache under a fixed integer key. System service names are built at run
 * time by decodeString, which resolves its own helper methods reflectively and gets their names
 * from buildMethodName. provideContext registers the context and loads the raw hce_config
 * resource, and provideConfig reads the current config from a loader resolved the same way.
 */
package ro.fenbeto.repository.di

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import com.lambdapioneer.argon2kt.Argon2Kt
import o.BCRSAPrivateCrtKey
import o.BCRSAPrivateKey
import o.Blake2bBlake2b256
import o.Blake2bBlake2b384
import o.Blake2bBlake2b512
import domain.ContextInitializer
import domain.ContextRegistry
import o.DSTU7564Digest512
import o.DSTU7564DigestDSTU7564
import o.DSTU7564HashMac256
import o.DSTU7564HashMac512
import o.DSTU7564KeyGenerator256
import o.DSTU7564KeyGenerator384
import domain.DecodeCursor
import o.DigestAlgorithmProvider
import o.GOST3411Digest2012_256
import o.GOST3411HashMac
import o.GOST3411KeyGenerator
import o.GOST3411KeyGenerator2012_256
import o.HarakaDigest256
import domain.HceConfigHolder
import domain.MD4
import o.OperationState
import o.PrimeCertaintyCalculator
import domain.ReflectionRegistry
import domain.addHMACAlgorithm
import domain.addHMACAlias
import domain.createKeyUsage
import domain.createSignature
import domain.engineGetDigestLength
import domain.engineReset
import domain.engineUnwrap
import domain.getCertificateIssuer
import domain.getDSADefaultParameters
import domain.getDigestAlgName
import domain.getEcImplicitlyCa
import domain.getEncodings
import domain.getInternalCertificate
import domain.getSignatureName
import domain.getWorkTaskExecutor
import domain.originalHashCode
import domain.toDEREncoded
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class RepositoryModule {

    fun provideContext(context: Context): Context {
        // The context goes first to ContextInitializer, then to ContextRegistry, then to
        // BCRSAPrivateCrtKey.read. After that, the raw hce_config resource is handed to the loader
        // held in the static field.
        ContextInitializer.Companion.read(context)
        ContextRegistry.Companion.register(context)
        BCRSAPrivateCrtKey.read.read(context)
        ((ReflectionRegistry.loadClass('\u2f89', 3205, 83) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null) as HceConfigHolder.Loader).read(R.raw.hce_config)
        // The same context is returned unchanged, so registration happens as a side effect of
        // providing it.
        return context
    }

    fun provideHarakaDigest256(): HarakaDigest256 {
        val holder = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>)
            .getField("IconCompatParcelizer").get(null)
        // Only the Method is cached, under key 1846808193. The receiver is read again from the
        // static field on every call.
        return invokeCached(1846808193, holder, emptyArray()) {
            (ReflectionRegistry.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
        } as HarakaDigest256
    }

    fun provideDSTU7564DigestDSTU7564(context: Context): DSTU7564DigestDSTU7564 {
        return DSTU7564HashMac512.read.getInstance(context) as DSTU7564DigestDSTU7564
    }

    fun provideEcImplicitlyCa(): getEcImplicitlyCa {
        val holder = (ReflectionRegistry.loadClass('\u1497', 3288, 33) as Class<*>)
            .getField("write").get(null)
        return invokeCached(330075605, holder, emptyArray()) {
            (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>).getMethod("RemoteActionCompatParcelizer")
        } as getEcImplicitlyCa
    }

    /**
     * The new object is cast to the declared return type. If it is not that type, the cast throws
     * ClassCastException when the provider runs. The same holds for the other providers that cast
     * a constructed object.
     */
    fun provideBlake2bBlake2b512(): Blake2bBlake2b512 {
        return Blake2bBlake2b256() as Blake2bBlake2b512
    }

    /**
     * This provider and provideKeyUsage, provideInternalCertificate, provideEngineUnwrap and
     * providePrimeCertaintyCalculator all read the same static field as their receiver. They
     * differ only in the method name and the cache key.
     */
    fun provideOriginalHashCode(): originalHashCode {
        val component = (ReflectionRegistry.loadClass('\u0000', 3531, 16) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null)
        return invokeCached(2138546452, component, emptyArray()) {
            (ReflectionRegistry.loadClass('\u7f14', 3547, 21) as Class<*>).getMethod("read")
        } as originalHashCode
    }

    fun provideKeyUsage(): createKeyUsage {
        val component = (ReflectionRegistry.loadClass('\u0000', 3531, 16) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null)
        return invokeCached(-1043929800, component, emptyArray()) {
            (ReflectionRegistry.loadClass('\u7f14', 3547, 21) as Class<*>).getMethod("ActivityViewModelLazyKt")
        } as createKeyUsage
    }

    fun provideInternalCertificate(): getInternalCertificate {
        val component = (ReflectionRegistry.loadClass('\u0000', 3531, 16) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null)
        return invokeCached(-65184669, component, emptyArray()) {
            (ReflectionRegistry.loadClass('\u7f14', 3547, 21) as Class<*>).getMethod("RemoteActionCompatParcelizer")
        } as getInternalCertificate
    }

    fun provideEngineUnwrap(): engineUnwrap {
        val component = (ReflectionRegistry.loadClass('\u0000', 3531, 16) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null)
        return invokeCached(476610944, component, emptyArray()) {
            (ReflectionRegistry.loadClass('\u7f14', 3547, 21) as Class<*>).getMethod("IconCompatParcelizer")
        } as engineUnwrap
    }

    fun provideEngineReset(): engineReset {
        return Blake2bBlake2b384() as engineReset
    }

    fun provideDSADefaultParameters(): getDSADefaultParameters {
        return engineGetDigestLength() as getDSADefaultParameters
    }

    fun provideHMACAlgorithm(context: Context): addHMACAlgorithm {
        val nameOut = arrayOfNulls<Any>(1)
        // Decodes 12 chars of ENCODED_CHARS from offset 0 into nameOut[0]. The service found under
        // that name must be a ConnectivityManager, or the cast on the next line throws.
        decodeString(12, '\u619d', 0, nameOut)
        val manager = context.getSystemService((nameOut[0] as String).intern()) as ConnectivityManager
        return GOST3411Digest2012_256(manager, context) as addHMACAlgorithm
    }

    fun provideSignatureName(context: Context): getSignatureName {
        val nameOut = arrayOfNulls<Any>(1)
        // Reads the next 12 chars from offset 12, so this name sits right after the one used by
        // provideHMACAlgorithm. A null or non-NotificationManager service makes the cast throw.
        decodeString(12, '\u0000', 12, nameOut)
        val systemService = context.getSystemService((nameOut[0] as String).intern())
        return getDigestAlgName(systemService as NotificationManager) as getSignatureName
    }

    fun provideDSTU7564KeyGenerator256(): DSTU7564KeyGenerator256 {
        return DSTU7564KeyGenerator384() as DSTU7564KeyGenerator256
    }

    fun provideGOST3411HashMac(): GOST3411HashMac {
        return GOST3411KeyGenerator2012_256() as GOST3411HashMac
    }

    fun provideGOST3411KeyGenerator(): GOST3411KeyGenerator {
        return addHMACAlias() as GOST3411KeyGenerator
    }

    fun provideConfig(): Any? {
        // Resolves the loader with the same class arguments and field as provideContext, and
        // returns its currentConfig result without a cast.
        return ((ReflectionRegistry.loadClass('\u2f89', 3205, 83) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null) as HceConfigHolder.Loader).currentConfig()
    }

    fun provideDEREncoded(): toDEREncoded {
        return createSignature() as toDEREncoded
    }

    fun provideEncodings(): getEncodings {
        return getCertificateIssuer() as getEncodings
    }

    fun provideOperationState(context: Context): OperationState {
        return OperationState.read.getInstance(context)
    }

    fun provideDSTU7564Digest512(context: Context): DSTU7564Digest512 {
        return DigestAlgorithmProvider(context) as DSTU7564Digest512
    }

    fun provideWorkTaskExecutor(context: Context): getWorkTaskExecutor {
        return getWorkTaskExecutor.Companion.read(getWorkTaskExecutor.defaultConfig, context)
    }

    fun provideDSTU7564HashMac256(): DSTU7564HashMac256 {
        return BCRSAPrivateKey.Companion.getInstance()
    }

    fun providePrimeCertaintyCalculator(): PrimeCertaintyCalculator {
        val component = (ReflectionRegistry.loadClass('\u0000', 3531, 16) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null)
        return invokeCached(-1901932187, component, emptyArray()) {
            (ReflectionRegistry.loadClass('\u7f14', 3547, 21) as Class<*>).getMethod("write")
        } as PrimeCertaintyCalculator
    }

    fun provideMD4(): MD4 {
        return MD4.Companion.getInstance()
    }

    fun provideArgon2Kt(): Argon2Kt {
        return Argon2Kt()
    }

    private companion object {
        /**
         * Source chars for decodeString. Each call reads indexes offset through offset + length -
         * 1, so every caller's range must lie inside this array.
         */
        private val ENCODED_CHARS = charArrayOf()
        /**
         * Passed unchanged to the reflected mixing method for every character of every decoded
         * string.
         */
        private const val DECODE_KEY = 812850887423081071L
        /**
         * Step table for buildMethodName. A null table is tolerated only for one-char names.
         */
        private val LOOKUP_BYTES: ByteArray? = byteArrayOf()

        /**
         * Looks up a method once, caches it under [cacheKey] and invokes it;
         * a reflective failure rethrows its underlying cause when there is one.
         */
        private fun invokeCached(cacheKey: Int, receiver: Any?, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // The cache is shared by every caller, so each key must always map to one method.
                // Reusing a key for a different lookup would invoke the wrong method.
                var method = ReflectionRegistry.methodCache[cacheKey]
                if (method == null) {
                    method = lookup()
                    ReflectionRegistry.methodCache[cacheKey] = method
                }
                return (method as Method).invoke(receiver, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, and rethrowing the cause gives callers the target's
                // own exception. Lookup failures that have no cause propagate as they are.
                throw e.cause ?: e
            }
        }

        private fun advanceCursor(cursor: DecodeCursor) {
            // Calls a two-argument static method with the cursor as both arguments. decodeString's
            // loops change cursor.index only through this call, so they end only if it advances
            // the index.
            invokeCached(-583565890, null, arrayOf(cursor, cursor)) {
                val nameOut = arrayOfNulls<Any>(1)
                buildMethodName(1, 0, 0, nameOut)
                (ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
            }
        }

        /** Decodes [length] characters of [ENCODED_CHARS] starting at [offset] into `out[0]`. */
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // One Long per output char. The conversion to chars waits until every position has
            // been filled.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = ENCODED_CHARS[cursor.index + offset]
                // Passes the char code as an int to a reflected static method cached under key
                // -1906896943 and treats the result as a Long. The method's name comes from
                // buildMethodName with seed 0.
                val widened = invokeCached(-1906896943, null, arrayOf(encoded.code)) {
                    val nameOut = arrayOfNulls<Any>(1)
                    buildMethodName(0, 0, 0, nameOut)
                    (ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                } as Long
                val index = cursor.index.toLong()
                // Sends the widened value, its position, DECODE_KEY and the caller's key to a
                // four-argument reflected static method. The Long it returns is stored at the same
                // position.
                val mixed = invokeCached(-1618389283, null, arrayOf(widened, index, DECODE_KEY, key.code)) {
                    (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                values[position] = mixed
                advanceCursor(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            // The second pass keeps only the low 16 bits of each value through toInt and then
            // toChar. For example, 65601 becomes char code 65.
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            out[0] = String(chars)
        }

        /** Builds a short method name from [LOOKUP_BYTES] into `out[0]`. */
        private fun buildMethodName(seed: Int, start: Short, size: Short, out: Array<Any?>) {
            var index = -1
            // position starts at start*4+4 and length is 1-2*size. With start 0 and size 0, which
            // both callers pass, position is 4 and length is 1.
            var position = start * 4 + 4
            val length = 1 - size * 2
            val table = LOOKUP_BYTES
            // The first byte is seed*4+112, so seeds 0 and 1 start 4 apart. This gives the two
            // callers different names.
            var value = seed * 4 + 112
            val bytes = ByteArray(length)
            val last = length - 1
            // With a null table, value is raised by position and position moves on once. The loop
            // still dereferences the table with !! before writing any second byte.
            if (table == null) {
                value += position
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                // The check comes after the store, so a length of 1 returns without ever reading
                // the table.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next table entry, so the table
                // holds steps rather than chars. toByte keeps only the low 8 bits of value.
                value += table!![position]
                position++
            }
        }
    }
}
