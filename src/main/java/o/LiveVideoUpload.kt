package o

import android.text.TextUtils
import android.util.Base64
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import javax.crypto.SecretKey
import ro.fenbeto.pay.R

class LiveVideoUpload private constructor() {

    private object Holder {

        val singleton: LiveVideoUpload = LiveVideoUpload()

    }


    /**
     * Если конфигурация hce_config доступна, а сохранённые значения пусты,
     * генерирует пару ключей и сохраняет их в Base64.
     */
    fun initializeKeys() {
        val step = sequenceA + 19
        sequenceB = step % 128

        try {
            if (step % 2 == 0) {
                val logger = EventLog.shared
                val tag = arrayOfNulls<Any>(1)
                decodeString(-10949465, 28, -570709019, 0, 123, tag)
                val message = arrayOfNulls<Any>(1)
                decodeString(-10949465, 22, -570709014, 0, 117, message)
                logger.log((tag[0] as String).intern(), (message[0] as String).intern())
                if (RawResourceLoader.shared.load(R.raw.hce_config) == null) {
                    return
                }
            } else {
                val logger = EventLog.shared
                val tag = arrayOfNulls<Any>(1)
                decodeString(-10949465, -6, -570709019, 0, -5, tag)
                val message = arrayOfNulls<Any>(1)
                decodeString(-10949465, -46, -570709014, 0, -5, message)
                logger.log((tag[0] as String).intern(), (message[0] as String).intern())
                if (RawResourceLoader.shared.load(R.raw.hce_config) == null) {
                    return
                }
            }

            sequenceB = (sequenceA + 107) % 128

            // Читаем ранее сохранённые значения
            val firstStorage = ((ReflectionRegistry.resolve('\u2f89', 3205, 83) as Class<*>)
                .getField("ActivityViewModelLazyKt").get(null) as KeyStorageModule.Accessor).storage()
            val savedFirst = try {
                var method = ReflectionRegistry.memberCache.get(-1334703921)
                if (method == null) {
                    method = (ReflectionRegistry.resolve('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("addOnMultiWindowModeChangedListener")
                    ReflectionRegistry.memberCache.put(-1334703921, method)
                }
                (method as Method).invoke(firstStorage)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondStorage = ((ReflectionRegistry.resolve('\u2f89', 3205, 83) as Class<*>)
                .getField("ActivityViewModelLazyKt").get(null) as KeyStorageModule.Accessor).storage()
            val savedSecond = try {
                var method = ReflectionRegistry.memberCache.get(1725103397)
                if (method == null) {
                    method = (ReflectionRegistry.resolve('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("addOnConfigurationChangedListener")
                    ReflectionRegistry.memberCache.put(1725103397, method)
                }
                (method as Method).invoke(secondStorage)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Если оба значения уже сохранены, ничего не делаем
            if (!TextUtils.isEmpty(savedSecond as CharSequence?)) {
                sequenceB = (sequenceA + 73) % 128
                if (!TextUtils.isEmpty(savedFirst as CharSequence?)) {
                    return
                }
            }

            // Генерируем пару ключей
            val generatorHolder = (ReflectionRegistry.resolve('\u0000', 3444, 13) as Class<*>)
                .getField("RemoteActionCompatParcelizer").get(null)
            val generator = try {
                var method = ReflectionRegistry.memberCache.get(1127802217)
                if (method == null) {
                    method = (ReflectionRegistry.resolve('\u60ba', 3457, 19) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer")
                    ReflectionRegistry.memberCache.put(1127802217, method)
                }
                (method as Method).invoke(generatorHolder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keys = try {
                var method = ReflectionRegistry.memberCache.get(990959351)
                if (method == null) {
                    method = (ReflectionRegistry.resolve('\u0000', 3444, 13) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                    ReflectionRegistry.memberCache.put(990959351, method)
                }
                (method as Method).invoke(generator) as Pair<*, *>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val k = keys.component1() as SecretKey
            val iv = keys.component2() as SecretKey


            // Кодируем ключи в Base64
            val k_base64: String =
                Base64.encodeToString(k.encoded, android.util.Base64.NO_WRAP)
            val iv_base64: String =
                Base64.encodeToString(iv.encoded, android.util.Base64.NO_WRAP)

            // Сохраняем ключи
            val keyStorage = ((ReflectionRegistry.resolve('\u2f89', 3205, 83) as Class<*>)
                .getField("ActivityViewModelLazyKt").get(null) as KeyStorageModule.Accessor).storage()
            try {
                var method = ReflectionRegistry.memberCache.get(202833818)
                if (method == null) {
                    method = (ReflectionRegistry.resolve('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("addMenuProvider", String::class.java)
                    ReflectionRegistry.memberCache.put(202833818, method)
                }
                (method as Method).invoke(keyStorage, k_base64)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val ivStorage = ((ReflectionRegistry.resolve('\u2f89', 3205, 83) as Class<*>)
                .getField("ActivityViewModelLazyKt").get(null) as KeyStorageModule.Accessor).storage()
            try {
                var method = ReflectionRegistry.memberCache.get(960040960)
                if (method == null) {
                    method = (ReflectionRegistry.resolve('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("addOnTrimMemoryListener", String::class.java)
                    ReflectionRegistry.memberCache.put(960040960, method)
                }
                (method as Method).invoke(ivStorage, iv_base64)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        }
        catch (_: GeneralSecurityException) {
            // Ошибка генерации ключей записывается в журнал
            val logger = EventLog.shared
            val tag = arrayOfNulls<Any>(1)
            decodeString(-10949474, 34, -570708974, 0, -5, tag)
            val message = arrayOfNulls<Any>(1)
            decodeString(-10949478, 18, -570708967, 0, -5, message)

            EventLog.dispatch(
                arrayOf<Any?>(logger, (tag[0] as String).intern(), (message[0] as String).intern()),
                595851564, -595851564, System.identityHashCode(logger)
            )
        }
    }

    companion object {

        private const val XOR_MASK = 0x264559edf55e2f5eL

        private val stringBytes = byteArrayOf()

        private val stringKey = 111

        private var stateA = 0
        private var stateB = 1
        private var sequenceA = 0
        private var sequenceB = 1

        private var dataOffset = 0
        private var dataKey = 0
        private var dataSeed = 0
        private var dataBytes: ByteArray? = null
        private var dataShorts: ShortArray? = null

        private val instanceDelegate: Lazy<LiveVideoUpload> = lazy {
            Holder.singleton
        }

        init {
            initData()
            val step = sequenceB + 101
            sequenceA = step % 128
            if (step % 2 != 0) {
                // При нечётном шаге намеренно бросает ArithmeticException
                val trap = 97 / 0
            }
        }

        @JvmStatic
        fun lazyInstance(): Lazy<LiveVideoUpload> {
            sequenceA = (sequenceB + 95) % 128
            val lazy = instanceDelegate
            sequenceA = (sequenceB + 111) % 128
            return lazy
        }

        fun getInstance(): LiveVideoUpload {
            return lazyInstance().value
        }

        // Собирает строку из закодированных данных
        private fun decodeString(seed: Int, xorByte: Byte, offset: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val sb = StringBuilder()
            val key = dataKey
            var length = try {
                var method = ReflectionRegistry.memberCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionRegistry.resolve('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.memberCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromBytes = length == -1
            if (fromBytes) {
                val step = stateA + 111
                stateB = step % 128
                var decoded: ByteArray? = dataBytes
                if (step % 2 == 0) {
                    // При чётном шаге намеренно бросает ArithmeticException
                    val trap = 71 / 0
                }
                if (decoded != null) {
                    val size = decoded.size
                    val copy = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val current = decoded[position]
                        val value = try {
                            var method = ReflectionRegistry.memberCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionRegistry.resolve('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.memberCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, current.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[position] = value
                        position++
                    }
                    decoded = copy
                }
                if (decoded != null) {
                    val bytes = dataBytes
                    val offsetValue = dataOffset
                    val index = try {
                        var method = ReflectionRegistry.memberCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionRegistry.resolve('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.memberCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val value = ((bytes!![index].toLong() xor XOR_MASK).toInt().toByte() +
                            (dataKey.toLong() xor XOR_MASK).toInt()).toByte()
                    stateB = (stateA + 19) % 128
                    length = value.toInt()
                } else {
                    length = ((dataShorts!![(dataOffset.toLong() xor XOR_MASK).toInt() + offset].toLong() xor XOR_MASK)
                        .toInt().toShort() + (dataKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                stateA = (stateB + 51) % 128
                val end = offset + length - 2
                val start = (dataOffset.toLong() xor XOR_MASK).toInt() + end
                val extra: Int
                if (fromBytes) {
                    stateB = (stateA + 63) % 128
                    extra = 1
                } else {
                    extra = 0
                }
                dg@ run {
                    cursor.index = extra + start
                }
                val seedValue = dataSeed
                val target = try {
                    var method = ReflectionRegistry.memberCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionRegistry.resolve('\u0000', 2057, 20) as Class<*>
                        val nameLength = stringBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, nameLength.toShort(), (nameLength - 4).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionRegistry.memberCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, cursor, seed, seedValue, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                val bytes = dataBytes
                val bytes2: ByteArray?
                if (bytes != null) {
                    val step = stateA + 53
                    stateB = step % 128
                    bytes2 = ByteArray(bytes.size)
                    var i6 = if (step % 2 == 0) 1 else 0
                    while (i6 < bytes.size) {
                        val inner = stateB + 47
                        stateA = inner % 128
                        if (inner % 2 != 0) {
                            bytes2[i6] = (bytes[i6].toLong() or XOR_MASK).toInt().toByte()
                            i6 = i6 ushr 1
                            continue
                        }
                        bytes2[i6] = (bytes[i6].toLong() xor XOR_MASK).toInt().toByte()
                        i6++
                    }
                } else {
                    bytes2 = bytes
                }
                val hasBytes = bytes2 != null
                cursor.count = 1
                while (cursor.count < length) {
                    if (hasBytes) {
                        cursor.current = (((((dataBytes!![cursor.index--].toLong() xor XOR_MASK).toInt().toByte() + shift)
                            .toByte().toInt()) xor xorByte.toInt()) + cursor.previous.code).toChar()
                    } else {
                        cursor.current = (((((dataShorts!![cursor.index--].toLong() xor XOR_MASK).toInt().toShort() + shift)
                            .toShort().toInt()) xor xorByte.toInt()) + cursor.previous.code).toChar()
                    }
                    sb.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }

            out[0] = sb.toString()
        }

        // Собирает имя метода из байтов stringBytes
        private fun decodeName(lengthSeed: Int, charSeed: Short, indexSeed: Int, out: Array<Any?>) {
            val length = 1 - lengthSeed * 3
            var index = 3 - indexSeed * 3
            val bytes: ByteArray? = stringBytes
            var value = charSeed * 2 + 102
            val bArr = ByteArray(length)
            val last = length - 1
            var i5 = 0
            if (bytes == null) {
                value = last + -value
            }
            while (true) {
                bArr[i5] = value.toByte()
                val next = i5 + 1
                if (i5 == last) {
                    out[0] = String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += -bytes!![index]
                i5 = next
            }
        }

        private fun initData() {
            dataOffset = -681936059
            dataKey = -178376870
            dataSeed = -168215305
            dataBytes = byteArrayOf()
        }

    }

}
