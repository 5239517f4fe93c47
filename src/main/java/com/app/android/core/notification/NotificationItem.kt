/*
 * NotificationItem holds the data for one notification and is marked for Parceler, so
 * NotificationItem$$Parcelable can copy it through a Parcel. Callers fill a nested Builder through
 * chained setters. Its build() derives an id from a digest of title and content when none was set,
 * then passes itself to the secondary constructor, which reads each value back through the
 * getters. Actions are never set on that path and are attached later with addNotificationActions.
 * generateId gets the digest algorithm name from the companion's decode, which calls helpers found
 * through ReflectionCache and fills a string one char at a time.
 */
package com.app.android.core.notification

import android.app.PendingIntent
import domain.ByteDecoderState
import o.PhotoCaptureConfig
import domain.ReflectionCache
import java.lang.reflect.Method
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.parceler.Parcel

/**
 * NotificationItem$$Parcelable reads these properties by name through FieldAccessor, so renaming
 * one breaks parceling at runtime rather than at compile time.
 */
@Parcel
class NotificationItem(
    var id: Int,
    var icon: Int,
    var title: String?,
    var content: String?,
    var pendingIntent: PendingIntent?,
    var wakeScreenTimeoutMillis: Long,
    var vibrationPattern: LongArray?,
    var notificationActions: ArrayList<NotificationAction>?,
    var channelId: String?,
    var channelDescription: String?,
) {

    /**
     * Passes null for notificationActions, so an item from the Builder has no action list until
     * addNotificationActions creates one.
     */
    constructor(builder: Builder) : this(
        builder.getId(),
        builder.getIcon(),
        builder.getTitle(),
        builder.getContent(),
        builder.getPendingIntent(),
        builder.getWakeScreenTimeoutMillis(),
        builder.getVibrationPattern(),
        null,
        builder.getChannelId(),
        builder.getChannelDescription(),
    )

    class Builder {
        // 0 means unset: build() then replaces it with a generated id, and an explicit setId(0) is
        // treated the same way.
        private var id: Int = 0
        private var icon: Int = 0
        private var title: String? = null
        private var content: String? = null
        private var pendingIntent: PendingIntent? = null
        // Stays 0 unless setDefaultWakeScreenTimeout is called; there is no setter for any other
        // value.
        private var wakeScreenTimeoutMillis: Long = 0
        private var vibrationPattern: LongArray? = null
        private var channelId: String? = null
        private var channelDescription: String? = null

        // Each setter returns this same Builder, so calls can be chained in any order before
        // build().
        fun setPendingIntent(pendingIntent: PendingIntent): Builder {
            this.pendingIntent = pendingIntent
            return this
        }

        fun setDefaultWakeScreenTimeout(): Builder {
            // 2000 ms, which is two seconds.
            wakeScreenTimeoutMillis = 2000
            return this
        }

        fun setVibrationPattern(
            vibrationPattern: LongArray
        ): Builder {
            // The array reference is kept as given and passed on to the item, so later changes to
            // the caller's array show up in the built item.
            this.vibrationPattern = vibrationPattern
            return this
        }

        fun setTitle(title: String) = apply { this.title = title }

        fun setChannelDescription(channelDescription: String) = apply { this.channelDescription = channelDescription }

        fun setId(id: Int) = apply { this.id = id }

        fun setIcon(icon: Int) = apply { this.icon = icon }

        fun setChannelId(channelId: String) = apply { this.channelId = channelId }

        fun setContent(content: String) = apply {
            this.content = content
        }

        // These getters exist so the secondary constructor of NotificationItem can read the
        // Builder's private fields.
        fun getWakeScreenTimeoutMillis(): Long =  wakeScreenTimeoutMillis
        fun getVibrationPattern(): LongArray? = vibrationPattern
        fun getTitle(): String? = title
        fun getPendingIntent(): PendingIntent? = pendingIntent
        fun getId(): Int = id
        fun getIcon(): Int = icon
        fun getContent(): String? = content
        fun getChannelId(): String? = channelId
        fun getChannelDescription(): String? = channelDescription

        // Derives the id from a digest of title and content; stays 1 if the algorithm is unavailable.
        private fun generateId() {
            // StringBuilder appends a null String as the text "null", so title "Hi" with no
            // content hashes the input "Hinull".
            val input = StringBuilder().append(title).append(content).toString()
            // Starting at 1 means an unavailable algorithm gives id 1 instead of leaving the 0
            // marker.
            var hash = 1
            try {
                val algorithm = arrayOfNulls<Any>(1)
                // decode writes the algorithm name into algorithm[0]; an exception other than
                // NoSuchAlgorithmException thrown here propagates out of build().
                decode(568028757, 0, -1955685146, 60, -95, algorithm)
                val digest = MessageDigest.getInstance((algorithm[0] as String).intern())
                val bytes = input.toByteArray(PhotoCaptureConfig.charset)
                digest.update(bytes)
                // BigInteger(1, …) reads the digest as a positive number, and toInt keeps only its
                // low 32 bits; a digest ending in bytes 00 00 01 02 gives 258, and high bits can
                // make the id negative.
                hash = BigInteger(1, digest.digest()).toInt()
            } catch (e: NoSuchAlgorithmException) {
                // falls back to the default hash
            }
            id = hash
        }

        fun build(): NotificationItem {
            // Runs only when no id was set, so an explicit non-zero id is never overwritten.
            if (id == 0) {
                generateId()
            }
            // The constructor reads back every field except the actions.
            return NotificationItem(this)
        }

        // The keys below are XORed with one fixed 64-bit mask before decode uses them as index
        // offsets or adders.
        companion object {
            /**
             * methodName reads its step values from this array.
             */
            private val methodNameData: ByteArray = byteArrayOf()
            /**
             * Read only when byteTable is null.
             */
            private val shortTable: ShortArray? = null
            private val offsetKey = -2117120956
            private val lengthKey = -178376904
            private val seedKey = 729464480
            private val byteTable: ByteArray? = byteArrayOf()

            // Decodes an obfuscated string into out[0].
            private fun decode(seed: Int, key: Byte, start: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
                // Gets a length from a reflected helper called with lengthSeed and lengthKey. When
                // the helper returns -1, it reads the length from a table instead. A second helper
                // then supplies the first char, and each later char comes from a table entry plus
                // shift, XORed with key, plus the previous char's code.
                val state = ByteDecoderState()
                val builder = StringBuilder()
                var length: Int = try {
                    // The Method is cached under a fixed numeric key, so getMethod and methodName
                    // run only on the first lookup that finds nothing cached.
                    var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val nameLength = methodNameData.size.toByte()
                        val nameOffset = (nameLength - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(nameLength.toInt(), nameOffset.toInt(), nameOffset.toInt(), name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, lengthSeed, lengthKey) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the InvocationTargetException that reflection
                    // adds, so callers see the helper's own exception.
                    throw e.cause ?: e
                }
                val hasTable = length == -1
                if (hasTable) {
                    val bytes = byteTable
                    val mapped: ByteArray?
                    if (bytes != null) {
                        mapped = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            mapped[index] = try {
                                var method: Any? = ReflectionCache.methodCache.get(26780931)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    methodName(3, 0, 0, name)
                                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                                    ReflectionCache.methodCache.put(26780931, method)
                                }
                                (method as Method).invoke(null, bytes[index].toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    } else {
                        mapped = bytes
                    }
                    if (mapped != null) {
                        val tableIndex = try {
                            var method: Any? = ReflectionCache.methodCache.get(-2013912985)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val nameLength = methodNameData.size.toByte()
                                val nameOffset = (nameLength - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(nameLength.toInt(), nameOffset.toInt(), nameOffset.toInt(), name)
                                method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methodCache.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, start, offsetKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The masked table entry plus the masked lengthKey is truncated to a byte,
                        // so this length falls in -128..127.
                        length = ((byteTable!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        // The short-table path truncates to a short instead, giving a wider range
                        // than the byte path.
                        length = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort() +
                                (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }
                // A length of 0 or less skips all work, and out[0] receives an empty string.
                if (length > 0) {
                    val offset = start + length - 2
                    // The start index is one higher on the path where the length came from a
                    // table.
                    state.index = (if (hasTable) 1 else 0) + ((offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset)
                    val result = try {
                        var method: Any? = ReflectionCache.methodCache.get(-225920088)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java
                            )
                            ReflectionCache.methodCache.put(-225920088, method)
                        }
                        (method as Method).invoke(null, state, seed, seedKey, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    val bytes = byteTable
                    val decoded: ByteArray?
                    if (bytes != null) {
                        decoded = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        }
                    } else {
                        decoded = bytes
                    }
                    val useBytes = decoded != null
                    state.position = 1
                    // Starts at 1 because the helper already produced char 0. Each char adds the
                    // previous char's code, so chars must be produced strictly in order.
                    while (state.position < length) {
                        if (useBytes) {
                            // state.index-- walks the table from high to low indices.
                            state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt()
                                .toByte() + shift).toByte().toInt() xor key.toInt()) + state.previous.code).toChar()
                        } else {
                            state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt()
                                .toShort() + shift).toShort().toInt() xor key.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                out[0] = builder.toString()
            }

            // Builds the name of a reflectively called method into out[0].
            private fun methodName(base: Int, offset: Int, size: Int, out: Array<Any?>) {
                // Produces a byte array of length 1 - size * 2. The first byte is 110 - base * 2,
                // and each later byte adds the next entry of methodNameData to the one before.
                val data = methodNameData
                var position = offset * 3 + 4
                var value = 110 - base * 2
                // size 0 gives one byte, and the loop returns before reading data; a size above 0
                // gives a negative length, so ByteArray throws.
                val length = 1 - size * 2
                val bytes = ByteArray(length)
                val last = length - 1
                var index: Int
                if (data == null) {
                    index = 0
                    value = last + value
                    position++
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // This String constructor puts each byte in the low 8 bits of a char with
                        // high byte 0, so chars fall in 0..255.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val step = data[position]
                    index++
                    value += step
                    position++
                }
            }
        }
    }

    /**
     * Creates the list on first use and then appends in the given order; duplicates are kept, and
     * earlier actions are never removed.
     */
    fun addNotificationActions(
        notificationActions: List<NotificationAction>) {
        if (this.notificationActions == null) {
            this.notificationActions = ArrayList();
        }
        this.notificationActions!!.addAll(notificationActions);
    }

    /**
     * Leaves out pendingIntent and the actions. Arrays.toString prints the vibration values
     * themselves, or "null".
     */
    override fun toString(): String =
        "NotificationItem{" +
                "id=" + id +
                ", icon=" + icon +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", wakeScreenTimeoutMillis=" + wakeScreenTimeoutMillis +
                ", vibrationPattern=" + java.util.Arrays.toString(vibrationPattern) +
                ", channelId='" + channelId + '\'' +
                ", channelDescription='" + channelDescription + '\'' +
                '}'
}
