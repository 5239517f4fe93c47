/*
 * Builds one MatrixHCE instance from a JSON configuration stored in a raw resource, and caches it.
 * getMatrixHce returns the cached instance, or creates it on the main looper; a background caller
 * waits on a FutureTask until creation finishes. Creation first tries the factory's no-argument
 * getInstance. If that throws, it reads the resource, turns its "servers" array into server
 * configurations through readConfiguration and parseServer, and hands the serialized result to the
 * factory. getServerUrl parses R.raw.hce_config the same way. Log tags, JSON keys and messages are
 * built at runtime by decryptString, which reads slices of encryptedChars and runs each character
 * through two methods found by reflection.
 */
package core

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.insidesecure.hce.MatrixHCE
import com.insidesecure.hce.MatrixHCEConfiguration
import com.insidesecure.hce.MatrixHCEException
import com.insidesecure.hce.MatrixHCELogLevel
import com.insidesecure.hce.MatrixHCEServerConfiguration
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import ro.fenbeto.pay.R

class MatrixHceProvider {

    companion object Decoder {

        /**
         * Filled by getMatrixHce or createAndStore and returned on later calls; it stays null when
         * creation fails, so the next call tries to create it again.
         */
        private var hce: MatrixHCE? = null

        /**
         * Element 0 is the seed that decryptString and advance pass to decodeBytes when they first
         * look up their reflective methods.
         */
        private val obfuscationBytes: ByteArray = byteArrayOf()

        // Encrypted character table used by decryptString
        private val encryptedChars: CharArray = CharArray(1388).also { buffer ->
            val decodedData = "".toByteArray(Charsets.ISO_8859_1)
            // ByteBuffer's default big-endian order turns each pair of bytes into one char, and
            // exactly 1388 chars are copied. The largest slice read by decryptString is offset
            // 1352 plus length 36, which ends exactly at 1388.
            ByteBuffer.wrap(decodedData).asCharBuffer().get(buffer, 0, 1388)
        }

        /**
         * Passed unchanged as the third argument of the second reflective call in decryptString,
         * for every character of every string.
         */
        private const val DECRYPT_KEY = 2878541205245120729L

        /**
         * Returns the cached MatrixHCE instance, creating it on the main thread if needed.
         */
        fun getMatrixHce(configResId: Int): MatrixHCE? {
            if (hce != null) {
                return hce
            }
            // Every return path below reaches OperationTracker.end with the same label that begin
            // uses here.
            OperationTracker.begin(decryptString(13, '\u0000', 43))
            // When the caller is already on the main thread, the instance is built directly.
            // Posting to the main looper and then blocking in get() would deadlock, because the
            // looper could not run the posted task while its own thread waits.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                hce = createMatrixHce(configResId)
                OperationTracker.end(
                    OperationTracker,
                    decryptString(11, '\u6287', 32),
                    decryptString(13, '\u0000', 43)
                )
                return hce
            }
            // The FutureTask carries createAndStore's result, or its exception, back to this
            // thread.
            val task = FutureTask<MatrixHCE?>(Callable { createAndStore(configResId) })
            Handler(Looper.getMainLooper()).post { runTask(task) }
            // Blocks until the main looper runs the task. get() rethrows any failure inside the
            // task wrapped in an ExecutionException.
            hce = task.get()
            OperationTracker.end(
                OperationTracker,
                decryptString(11, '\u6287', 32),
                decryptString(13, '\u0000', 43)
            )
            return hce
        }

        /**
         * Runs on the main looper through runTask. It stores the instance in hce before returning
         * it to the FutureTask.
         */
        private fun createAndStore(configResId: Int): MatrixHCE? {
            hce = createMatrixHce(configResId)
            OperationTracker.end(
                OperationTracker,
                decryptString(11, '\u6287', 32),
                decryptString(13, '\u0000', 43)
            )
            return hce
        }

        private fun runTask(task: FutureTask<*>) {
            task.run()
        }

        /**
         * Builds from configResId only when the no-argument factory throws MatrixHCEException.
         * Returns null when the second attempt fails with an IO, JSON or MatrixHCE exception; any
         * other exception propagates.
         */
        private fun createMatrixHce(configResId: Int): MatrixHCE? {
            return try {
                MatrixHCE.MatrixHCEFactory.getInstance()
            } catch (e: MatrixHCEException) {
                logError(decryptString(12, '\u0be5', 56), decryptString(31, '\ucdc3', 68))
                val context = ApplicationContextHolder.getContext()
                val logLevel = MatrixHCELogLevel.NONE
                try {
                    MatrixHCE.MatrixHCEFactory.getInstance(
                        context,
                        logLevel,
                        serializeConfiguration(context, configResId)
                    )
                } catch (e1: IOException) {
                    // All three failure branches log the same message with the exception text
                    // appended.
                    logError(decryptString(12, '\u0be5', 56), decryptString(79, '\u948f', 99) + e1.message)
                    null
                } catch (e1: JSONException) {
                    logError(decryptString(12, '\u0be5', 56), decryptString(79, '\u948f', 99) + e1.message)
                    null
                } catch (e1: MatrixHCEException) {
                    logError(decryptString(12, '\u0be5', 56), decryptString(79, '\u948f', 99) + e1.message)
                    null
                }
            }
        }

        @Throws(IOException::class)
        private fun copyStream(input: InputStream, output: OutputStream) {
            // Each read fills at most 16192 bytes. A return of -1 marks the end of the stream.
            val buffer = ByteArray(16192)
            try {
                while (true) {
                    val count = input.read(buffer, 0, 16192)
                    if (count == -1) {
                        break
                    }
                    // Only count bytes are written, because read may fill less than the whole
                    // buffer.
                    output.write(buffer, 0, count)
                }
            } catch (e: IOException) {
                // The exception is logged and then rethrown, so callers still see the failure.
                logError(decryptString(9, '\ue58d', 0), decryptString(23, '\u9fd7', 9) + e.message)
                throw e
            } finally {
                // The flush runs whether copying succeeded or failed.
                output.flush()
            }
        }

        @Throws(IOException::class)
        private fun readStream(input: InputStream): ByteArray {
            // The whole stream is held in memory before it is returned as one array.
            val output = ByteArrayOutputStream()
            copyStream(input, output)
            return output.toByteArray()
        }

        @Throws(IOException::class)
        private fun readRawResource(context: Context, resId: Int): ByteArray {
            val stream = context.resources.openRawResource(resId)
            val bytes = readStream(stream)
            stream.close()
            return bytes
        }

        @Throws(JSONException::class)
        private fun parseServer(serverJson: JSONObject): MatrixHCEServerConfiguration {
            // serverType, serverTimeout and mobileCheckInterval are required: a missing key throws
            // JSONException out of parseServer and out of readConfiguration. Every other key is
            // optional; when it is missing, a debug line is logged and the value stays null.
            val tag = decryptString(9, '\ue58d', 0)

            val serverType = serverJson.getString(decryptString(10, '\ud221', 518))
            HceLog.debug(tag, decryptString(11, '\u0000', 528) + serverType)

            var name: String? = null
            try {
                name = serverJson.getString(decryptString(4, '\u0000', 539))
                HceLog.debug(tag, decryptString(5, '\u0000', 543) + name)
            } catch (e: JSONException) {
                HceLog.debug(tag, decryptString(34, '\u0000', 548))
            }

            var serverUrl: String? = null
            try {
                serverUrl = serverJson.getString(decryptString(9, '\u3a16', 582))
                HceLog.debug(tag, decryptString(10, '\uccb5', 591) + serverUrl)
            } catch (e: JSONException) {
                HceLog.debug(tag, decryptString(39, '\u0000', 601))
            }

            // This value is only logged and never stored in serverConfig.
            try {
                val loggedValue = serverJson.getString(decryptString(10, '\uff81', 640))
                HceLog.debug(tag, decryptString(11, '\u0000', 650) + loggedValue)
            } catch (e: JSONException) {
                HceLog.debug(tag, decryptString(40, '\u0000', 661))
            }

            var sslConfig: String? = null
            try {
                sslConfig = serverJson.getString(decryptString(23, '\u0000', 701))
                HceLog.debug(tag, decryptString(24, '\u7d49', 724) + sslConfig)
            } catch (e: JSONException) {
                HceLog.debug(tag, decryptString(53, '\u1a63', 748))
            }

            // org.json's getInt also accepts a numeric string, so a value written as "30" is read
            // as 30.
            val serverTimeout = serverJson.getInt(decryptString(13, '\u0000', 801))
            HceLog.debug(tag, decryptString(14, '\u0000', 814) + serverTimeout)

            var mapType: String? = null
            try {
                mapType = serverJson.getString(decryptString(7, '\u0000', 828))
                HceLog.debug(tag, decryptString(8, '\u0000', 835) + mapType)
            } catch (e: JSONException) {
                HceLog.debug(tag, decryptString(37, '\ud598', 843))
            }

            // This is the only optional field with a default. If the key is missing, the value
            // chosen depends on MobileServicesDetector.detect().
            val remoteNotificationServerId: String = try {
                val value = serverJson.getString(decryptString(26, '\u5929', 880))
                HceLog.debug(tag, decryptString(27, '\ue714', 906) + value)
                value
            } catch (e: JSONException) {
                HceLog.debug(tag, decryptString(56, '\u8be1', 933))
                // Fall back to a default depending on the available mobile services
                if (MobileServicesDetector.detect() == MobileServices.HUAWEI_MOBILE_SERVICES) {
                    decryptString(19, '\u68ee', 989)
                } else {
                    decryptString(13, '\ufb29', 1008)
                }
            }

            val mobileCheckInterval = serverJson.getInt(decryptString(19, '\u0000', 1021))
            HceLog.debug(tag, decryptString(20, '\u0000', 1040) + mobileCheckInterval)

            var caCertificate: String? = null
            try {
                caCertificate = serverJson.getString(decryptString(13, '\u0000', 1060))
                HceLog.debug(tag, decryptString(14, '\u0d17', 1073) + caCertificate)
            } catch (e: JSONException) {
                HceLog.debug(tag, decryptString(43, '\u0000', 1087))
            }

            var serverPublicKey: String? = null
            try {
                serverPublicKey = serverJson.getString(decryptString(15, '\u03af', 1130))
                HceLog.debug(tag, decryptString(16, '\u0000', 1145) + serverPublicKey)
            } catch (e: JSONException) {
                HceLog.debug(tag, decryptString(45, '\u29c5', 1161))
            }

            var visaSigningPublicKey: String? = null
            try {
                visaSigningPublicKey = serverJson.getString(decryptString(20, '\u6cdc', 1206))
                HceLog.debug(tag, decryptString(21, '\u0000', 1226) + visaSigningPublicKey)
            } catch (e: JSONException) {
                HceLog.debug(tag, decryptString(50, '\u0000', 1247))
            }

            var initData: String? = null
            try {
                initData = serverJson.getString(decryptString(8, '\u0000', 1297))
                HceLog.debug(tag, decryptString(9, '\u9515', 1305) + initData)
            } catch (e: JSONException) {
                HceLog.debug(tag, decryptString(38, '\u0000', 1314))
            }

            // A fresh instance is made for each server. Optional values that were missing are set
            // as null, and the two Int values are widened to Long.
            val serverConfig = MatrixHCEServerConfiguration.MatrixHCEServerConfigurationFactory.getInstance()
            serverConfig.setName(name)
            serverConfig.setServerType(serverType)
            serverConfig.setServerUrl(serverUrl)
            serverConfig.setServerTimeout(serverTimeout.toLong())
            serverConfig.setMapType(mapType)
            serverConfig.setMobileCheckInterval(mobileCheckInterval.toLong())
            serverConfig.setRemoteNotificationServerId(remoteNotificationServerId)
            serverConfig.setSslConfig(sslConfig)
            serverConfig.setCaCertificate(caCertificate)
            serverConfig.setServerPublicKey(serverPublicKey)
            serverConfig.setVisaSigningPublicKey(visaSigningPublicKey)
            serverConfig.setInitData(initData)
            return serverConfig
        }

        @Throws(IOException::class, JSONException::class)
        fun serializeConfiguration(context: Context, configResId: Int): ByteArray {
            // Reads, parses and serializes in one chain. IO and JSON failures reach the caller
            // without being caught.
            return readConfiguration(readRawResource(context, configResId)).serialize()
        }

        /**
         * Looks up the URL of the first configured server of the given type.
         */
        fun getServerUrl(context: Context, serverType: String, flags: Int): String? {
            try {
                // Always reads R.raw.hce_config, so every call parses the file again.
                val servers = readConfiguration(readRawResource(context, R.raw.hce_config)).servers
                var configuration: MatrixHCEServerConfiguration? = null
                // The first server whose type matches wins, and later servers of the same type are
                // ignored. The result is null when none matches or when the match has no URL.
                while (servers.hasNext()) {
                    val candidate = servers.next()
                    if (candidate.serverType == serverType) {
                        configuration = candidate
                        break
                    }
                }
                if (configuration == null) {
                    return null
                }
                // The result is null when the configuration holds no server of that type.
                return configuration.serverUrl
            } catch (e: IOException) {
                // Read and parse failures are logged and reported as null rather than thrown.
                logError(decryptString(9, '\ue58d', 0), decryptString(36, '\u0000', 1352) + e.message)
                return null
            } catch (e: JSONException) {
                logError(decryptString(9, '\ue58d', 0), decryptString(36, '\u0000', 1352) + e.message)
                return null
            }
        }

        @Throws(JSONException::class)
        private fun readConfiguration(configData: ByteArray): MatrixHCEConfiguration {
            val tag = decryptString(9, '\ue58d', 0)
            HceLog.debug(tag, decryptString(38, '\u6c54', 178))
            // The resource bytes are decoded as UTF-8 before tokenizing.
            val jsonString = String(configData, StandardCharsets.UTF_8)
            val tokener = JSONTokener(jsonString)
            val configuration = MatrixHCEConfiguration.MatrixHCEConfigurationFactory.getInstance()
            // If the top-level value is not an object, for example a JSON array, this cast throws
            // ClassCastException. That is not a JSONException, so getServerUrl's catch blocks do
            // not handle it.
            val jsonObject = tokener.nextValue() as JSONObject
            HceLog.debug(tag, decryptString(10, '\u0000', 216))
            val serversArray = jsonObject.getJSONArray(decryptString(7, '\u9561', 226))

            // Servers are added in array order, which is also the order the logging loop below
            // reports them.
            for (i in 0 until serversArray.length()) {
                val serverJson = serversArray.getJSONObject(i)
                configuration.addServer(parseServer(serverJson))
            }

            // Validity is checked only after every server is added. An invalid configuration is
            // rethrown as JSONException, so callers handle it the same way as a parse error.
            if (!configuration.isValid) {
                logError(tag, decryptString(34, '\u4add', 484))
                throw JSONException(decryptString(34, '\u4add', 484))
            }

            val servers = configuration.servers
            var serverIndex = 0
            while (servers.hasNext()) {
                // Incremented before logging, so the first server is reported as 1.
                serverIndex++
                logInfo(tag, decryptString(26, '\u0000', 233) + serverIndex)
                val server = servers.next()
                logInfo(tag, decryptString(10, '\u77b0', 259) + server.name)
                logInfo(tag, decryptString(16, '\ud8f9', 269) + server.serverType)
                logInfo(tag, decryptString(15, '\u0000', 285) + server.serverUrl)
                logInfo(tag, decryptString(19, '\u0000', 300) + server.serverTimeout)
                logInfo(tag, decryptString(13, '\u0000', 319) + server.mapType)
                logInfo(tag, decryptString(32, '\u0000', 332) + server.remoteNotificationServerId)
                logInfo(tag, decryptString(25, '\u0000', 364) + server.mobileCheckInterval)
                logInfo(tag, decryptString(15, '\u0000', 389) + server.sslConfig)
                logInfo(tag, decryptString(19, '\u0000', 404) + server.caCertificate)
                logInfo(tag, decryptString(21, '\ue9b8', 423) + server.serverPublicKey)
                logInfo(tag, decryptString(26, '\u25b2', 444) + server.visaSigningPublicKey)
                logInfo(tag, decryptString(14, '\u0000', 470) + server.initData)
            }

            return configuration
        }

        private fun logError(tag: String, message: String) {
            val log = HceLog
            // logError and logInfo differ only in the two integer constants. Both pass HceLog
            // itself, the tag and the message in one array, along with HceLog's identity hash.
            HceLog.dispatch(arrayOf<Any?>(log, tag, message), 595851564, -595851564, System.identityHashCode(log))
        }

        private fun logInfo(tag: String, message: String) {
            val log = HceLog
            HceLog.dispatch(arrayOf<Any?>(log, tag, message), 1005920925, -1005920924, System.identityHashCode(log))
        }

        // Decrypts a string of the given length from the encrypted character table
        private fun decryptString(length: Int, key: Char, offset: Int): String {
            // Each character at encryptedChars[offset + i] goes through two steps. First its code
            // is passed to a one-int method. Then that result, the index i, DECRYPT_KEY and
            // key.code are passed to a four-argument method. The Long results are collected first
            // and narrowed to chars in a second pass.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            // The loop ends only because advance moves holder.index forward through its reflective
            // call.
            while (holder.index < length) {
                // The slot is captured before the reflective calls, and the decoded value is
                // stored back into it.
                val position = holder.index
                val encoded = encryptedChars[holder.index + offset]
                val mixed: Long = try {
                    // The Method is looked up by an integer key and resolved only on first use,
                    // then stored for later calls.
                    var method = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val seed = obfuscationBytes[0]
                        method = type.getMethod(
                            decodeBytes(seed.toInt(), seed.toInt(), (seed + 1).toByte().toShort()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the original, and a lookup error with no cause
                    // is rethrown as it is.
                    throw e.cause ?: e
                }
                val current = holder.index.toLong()
                val decoded: Long = try {
                    // The second method has its own cache key, so the two lookups never overwrite
                    // each other.
                    var method = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, mixed, current, DECRYPT_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                advance(holder)
            }

            val chars = CharArray(values.size)
            holder.index = 0
            while (holder.index < length) {
                // toInt() then toChar() keeps only the low 16 bits. For example, a result of
                // 0x10041 becomes the char 0x0041.
                chars[holder.index] = values[holder.index].toInt().toChar()
                advance(holder)
            }
            // intern() returns the canonical String, so repeated calls with the same arguments
            // give the same instance.
            return String(chars).intern()
        }

        // Moves the holder's index forward through a reflectively resolved method
        private fun advance(holder: IndexHolder) {
            try {
                var method = ReflectionCache.methods[-583565890]
                if (method == null) {
                    // The method takes two Object parameters, and the same holder is passed for
                    // both.
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val seed = obfuscationBytes[0]
                    method = type.getMethod(
                        decodeBytes(seed.toInt(), seed.toInt(), seed.toShort()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                // Unwraps the cause here as well, matching decryptString.
                throw e.cause ?: e
            }
        }

        // Builds a method name from the obfuscation byte table
        private fun decodeBytes(lengthSeed: Int, indexSeed: Int, valueSeed: Short): String {
            val source = obfuscationBytes
            // With a seed of -1, length is 4, reading starts at source[6] and the first byte is
            // 120. Each later byte is the previous one minus the next source byte. The lengthSeed
            // must be zero or negative so that length is at least 1.
            val length = 1 - lengthSeed * 3
            var index = 4 - indexSeed * 2
            var value = 116 - valueSeed * 4
            val result = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // The end check comes before the source read, so the last byte consumes no source
                // entry.
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char in the range 0 to 255.
                    return String(result, Charsets.ISO_8859_1)
                }
                val current = source[index]
                position = next
                // The subtraction is done in Int, and toByte on the next pass keeps only the low 8
                // bits.
                value += -current
                index++
            }
        }
    }
}
