package o

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.OnboardingForeignCountryProvincesModel

class ISO9797Alg3Mac : BiometricTokenEncryptionResponse() {
    companion object {
        private var stringKey: Long = 0
        private lateinit var encodedChars: CharArray
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameKey: Int = 255
        private var decodeResult: Int = 0
        private var decodeCounter: Int = 1
        private var branchCounter: Int = 0
        private var branchResult: Int = 1

        init {
            RemoteActionCompatParcelizer()
        }

        private val smallSpacing: Float = getTransactionExecutor.ActivityViewModelLazyKt(5.0f)
        private val mediumSpacing: Float = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
        private val largeSpacing: Float = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)

        init {
            val next = branchCounter + 27
            branchResult = next % 128
        }

        // Routes to one of the packed helpers by an encoded selector.
        @JvmStatic
        fun write(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val result: Any?
            val selector = first * 371 + second * 371 +
                ((second.inv() or third.inv()).inv() or (first.inv() or third).inv()) * -370 +
                ((first.inv() or third.inv()).inv() or (second.inv() or third).inv() or (first or second).inv()) * -370 +
                (first or second).inv() * 370
            when (selector) {
                1 -> result = IconCompatParcelizer(args)
                2 -> result = write(args)
                else -> result = ActivityViewModelLazyKt(args)
            }
            return result
        }

        @JvmStatic
        fun ActivityViewModelLazyKt(
            mac: ISO9797Alg3Mac,
            content: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
            enabled: Boolean,
            onClick: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val next = branchCounter + 107
            branchResult = next % 128
            if (next % 2 == 0) {
                mac.ActivityViewModelLazyKt(content, enabled, onClick, composer, changed, defaults)
                throw NullPointerException()
            } else {
                mac.ActivityViewModelLazyKt(content, enabled, onClick, composer, changed, defaults)
            }
        }

        @JvmStatic
        fun ActivityViewModelLazyKt(
            mac: ISO9797Alg3Mac,
            text: String,
            injector: NfcCanMaxAttemptsFragment_MembersInjector,
            firstEvent: handleOneOffUIEvent,
            secondEvent: handleOneOffUIEvent,
            thirdEvent: handleOneOffUIEvent,
            fourthEvent: handleOneOffUIEvent,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ): Boolean {
            val next = branchResult + 47
            branchCounter = next % 128
            val result: Boolean = if (next % 2 != 0) {
                mac.write(text, injector, firstEvent, secondEvent, thirdEvent, fourthEvent, composer, 1)
            } else {
                mac.write(text, injector, firstEvent, secondEvent, thirdEvent, fourthEvent, composer, 0)
            }
            return result
        }

        @Suppress("UNCHECKED_CAST")
        private fun IconCompatParcelizer(args: Array<Any?>): Any? {
            val mac = args[0] as ISO9797Alg3Mac
            val content = args[1] as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            val checked = args[2] as Boolean
            val onCheckedChange = args[3] as (Boolean) -> Unit
            val composer = args[4] as androidx.compose.runtime.Composer
            val changed = (args[5] as Number).toInt()
            val defaults = (args[6] as Number).toInt()
            val next = branchResult + 101
            branchCounter = next % 128
            mac.read(content, checked, onCheckedChange, composer, changed, defaults)
            val after = branchResult + 99
            branchCounter = after % 128
            return null
        }

        // Decodes an obfuscated string from encodedChars into out[0].
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = getCom()
            val decoded = LongArray(length)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                val next = decodeCounter + 11
                decodeResult = next % 128
                val position = cursor.ActivityViewModelLazyKt
                // Odd and even rounds read the source char at a different index.
                val source = if (next % 2 != 0) {
                    encodedChars[offset shl cursor.ActivityViewModelLazyKt]
                } else {
                    encodedChars[cursor.ActivityViewModelLazyKt + offset]
                }
                val mixed: Long = try {
                    val arguments = arrayOf<Any?>(source.code)
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
                        val low: Byte = -1
                        val high = (-low).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toShort(), (high - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *arguments) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.ActivityViewModelLazyKt.toLong()
                val currentKey = stringKey
                val transformed: Long = try {
                    val arguments = arrayOfNulls<Any>(4)
                    arguments[3] = key.code
                    arguments[2] = currentKey
                    arguments[1] = index
                    arguments[0] = mixed
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *arguments) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = cursor
                    arguments[0] = cursor
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toShort(), high, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(decoded.size)
            cursor.ActivityViewModelLazyKt = 0
            while (cursor.ActivityViewModelLazyKt < length) {
                chars[cursor.ActivityViewModelLazyKt] = decoded[cursor.ActivityViewModelLazyKt].toInt().toChar()
                try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = cursor
                    arguments[0] = cursor
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toShort(), high, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeResult + 47
                decodeCounter = next % 128
            }
            out[0] = String(chars)
        }

        @JvmStatic
        fun read(
            mac: ISO9797Alg3Mac,
            content: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
            injector: NfcCanMaxAttemptsFragment_MembersInjector,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val next = branchResult + 61
            branchCounter = next % 128
            if (next % 2 != 0) {
                mac.IconCompatParcelizer(content, injector, composer, changed, defaults)
                throw NullPointerException()
            } else {
                mac.IconCompatParcelizer(content, injector, composer, changed, defaults)
            }
        }

        @JvmStatic
        fun write(mac: ISO9797Alg3Mac) {
            val next = branchCounter + 101
            branchResult = next % 128
            if (next % 2 == 0) {
                mac.read()
                throw NullPointerException()
            } else {
                mac.read()
            }
            val after = branchCounter + 21
            branchResult = after % 128
        }

        @JvmStatic
        fun write(
            mac: ISO9797Alg3Mac,
            firstText: String,
            secondText: String,
            first: Float,
            second: Float,
            third: Float,
            fourth: Float,
            onValueChange: (String) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val next = branchResult + 61
            branchCounter = next % 128
            if (next % 2 != 0) {
                mac.ActivityViewModelLazyKt(firstText, secondText, first, second, third, fourth, onValueChange, composer, changed, defaults)
                throw NullPointerException()
            } else {
                mac.ActivityViewModelLazyKt(firstText, secondText, first, second, third, fourth, onValueChange, composer, changed, defaults)
            }
        }

        @JvmStatic
        fun write(
            mac: ISO9797Alg3Mac,
            content: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
            injector: NfcCanMaxAttemptsFragment_MembersInjector,
            firstText: String,
            secondText: String,
            model: OnboardingForeignCountryProvincesModel,
            firstEvent: handleOneOffUIEvent,
            secondEvent: handleOneOffUIEvent,
            thirdEvent: handleOneOffUIEvent,
            fourthEvent: handleOneOffUIEvent,
            onValueChange: (String) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val next = branchResult + 13
            branchCounter = next % 128
            if (next % 2 == 0) {
                mac.IconCompatParcelizer(content, injector, firstText, secondText, model, firstEvent, secondEvent, thirdEvent, fourthEvent, onValueChange, composer,
                    changed, changed1, defaults)
            } else {
                mac.IconCompatParcelizer(content, injector, firstText, secondText, model, firstEvent, secondEvent, thirdEvent, fourthEvent, onValueChange, composer,
                    changed, changed1, defaults)
                throw NullPointerException()
            }
        }
    }

    override suspend fun write(event: checkForMLKitDownloadError): Any? {
        val next = branchResult + 71
        branchCounter = next % 128
        val result = read(event as generateBuf.write)
        val after = branchResult + 39
        branchCounter = after % 128
        return result
    }
}
