/*
 * Parceler-style adapter that wraps a NotificationItem and copies it to and from an Android
 * Parcel. writeToParcel and CREATOR each start a fresh InstanceRegistry and hand off to the static
 * write and read, which must keep the same field order. First comes an identity int, then id,
 * icon, title, content, the PendingIntent, the timeout, a length-prefixed vibration array and a
 * count-prefixed action list, then channelId and channelDescription. The registry lets an instance
 * already seen in the same pass be sent as just its identity. The companion's decode builds the
 * field name for the first value written, using a char grid set up by initDecoder and helpers
 * found through ReflectionCache.
 */
package com.app.android.core.notification

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import domain.CharDecoderState
import shared.FieldAccessor
import domain.InstanceRegistry
import o.LivenessChallengesDrawerFactory
import domain.ReflectionCache
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for [NotificationItem].
 */
open class `NotificationItem$$Parcelable`(private var notificationItem: NotificationItem?) :
    Parcelable, LivenessChallengesDrawerFactory<NotificationItem?> {

    /**
     * 0 flags no special objects, such as file descriptors, in this Parcelable's contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new registry per top-level write makes identities start over for each parcel, matching
        // createFromParcel.
        `NotificationItem$$Parcelable`.write(notificationItem, parcel, flags, InstanceRegistry())
    }

    /**
     * Returns the wrapped item, which may be null.
     */
    override fun getParcel(): NotificationItem? {
        return notificationItem
    }

    companion object {
        private val methodNameData: ByteArray = byteArrayOf()
        /**
         * Stays null until initDecoder runs from init, and decode reads it as a grid of
         * decoderWidth columns.
         */
        private var decoderTable: CharArray? = null
        private var decoderWidth: Char = '\u0000'

        /**
         * Runs on companion initialization, so decode never sees the initial null table.
         */
        init {
            initDecoder()
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<`NotificationItem$$Parcelable`> {
            // Uses a fresh registry so identities line up with those assigned by the matching
            // write.
            override fun createFromParcel(parcel: Parcel): `NotificationItem$$Parcelable` {
                return `NotificationItem$$Parcelable`(
                    `NotificationItem$$Parcelable`.read(
                        parcel,
                        InstanceRegistry()
                    )
                )
            }

            override fun newArray(size: Int): Array<`NotificationItem$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        internal fun initDecoder() {
            decoderTable = charArrayOf()
            // decode passes this char's code through a reflected helper before using the result as
            // the grid width.
            decoderWidth = '\u54b6'
        }

        @JvmStatic
        fun write(notificationItem: NotificationItem?, parcel: Parcel, flags: Int, registry: InstanceRegistry) {
            // getKey returns -1 for an instance not yet written in this pass; for one already
            // written, only its identity is sent, so shared references are not written twice.
            val identity = registry.getKey(notificationItem)

            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            // add assigns the new identity, which read takes as the first int and uses to register
            // the rebuilt item.
            parcel.writeInt(
                registry.add(notificationItem)
            )
            val idField = arrayOfNulls<Any>(1)
            // Decodes two chars with key 24 into the field name read on the next line.
            decode(24, 2, charArrayOf('\u0003', '\u0001'), idField)
            // Each cast must match the declared property type, or the write fails at runtime.
            parcel.writeInt(FieldAccessor.getField(NotificationItem::class.java, notificationItem, (idField[0] as String).intern()) as Int)
            parcel.writeInt(FieldAccessor.getField(NotificationItem::class.java, notificationItem, "icon") as Int)
            parcel.writeString(FieldAccessor.getField(NotificationItem::class.java, notificationItem, "title") as String?)
            parcel.writeString(FieldAccessor.getField(NotificationItem::class.java, notificationItem, "content") as String?)
            // read restores this with readParcelable and this class's class loader.
            parcel.writeParcelable(FieldAccessor.getField(NotificationItem::class.java, notificationItem, "pendingIntent") as Parcelable?, flags)
            parcel.writeLong(FieldAccessor.getField(NotificationItem::class.java, notificationItem, "wakeScreenTimeoutMillis") as Long)
            val vibrationPattern = FieldAccessor.getField(NotificationItem::class.java, notificationItem, "vibrationPattern") as LongArray?
            if (vibrationPattern == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(vibrationPattern.size)
                vibrationPattern.forEach { parcel.writeLong(it) }
            }
            FieldAccessor.TypeToken<ArrayList<NotificationAction>>()
            val notificationActions = FieldAccessor.getGenericField(NotificationItem::class.java, notificationItem, "notificationActions") as ArrayList<*>?
            if (notificationActions == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(notificationActions.size)
                // Each action shares this registry, so an action referenced twice is written once
                // and later sent by identity.
                notificationActions.forEach { `NotificationAction$$Parcelable`.write(it as NotificationAction, parcel, flags, registry) }
            }
            parcel.writeString(FieldAccessor.getField(NotificationItem::class.java, notificationItem, "channelId") as String?)
            parcel.writeString(FieldAccessor.getField(NotificationItem::class.java, notificationItem, "channelDescription") as String?)
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: InstanceRegistry): NotificationItem? {
            val notificationItem: NotificationItem?
            val identity = parcel.readInt()

            // A known identity either has its instance ready or is still reserved. A reserved one
            // means the item is being read inside its own read, which throws.
            if (registry.containsKey(identity)) {
                if (registry.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    notificationItem = registry.get(identity) as NotificationItem?
                }
            } else {
                // Reserving a placeholder before reading nested actions lets a repeat of this
                // identity in the same parcel be detected. Once built, the item is stored under
                // both keys.
                val proxy = registry.reserve()
                // Reads must mirror write's order exactly; one extra or missing read shifts every
                // later value.
                val id = parcel.readInt()
                val icon = parcel.readInt()
                val title = parcel.readString()
                val content = parcel.readString()
                val pendingIntent = parcel.readParcelable<PendingIntent>(`NotificationItem$$Parcelable`::class.java.classLoader)
                val wakeScreenTimeoutMillis = parcel.readLong()
                val vibrationLength = parcel.readInt()
                val vibrationPattern: LongArray?
                if (vibrationLength < 0) {
                    vibrationPattern = null
                } else {
                    vibrationPattern = LongArray(vibrationLength) { parcel.readLong() }
                }
                var notificationActions: ArrayList<NotificationAction>? = null
                val actionCount = parcel.readInt()
                // -1 gives a null list, while 0 gives an empty list.
                if (actionCount >= 0) {
                    notificationActions = ArrayList(actionCount)
                    for (index in 0 until actionCount) {
                        val value = `NotificationAction$$Parcelable`.read(parcel, registry)
                        notificationActions.add(value)
                    }
                }
                val channelId = parcel.readString()
                val channelDescription = parcel.readString()
                // The primary constructor keeps the list as read, unlike the Builder path, which
                // always starts with null actions.
                notificationItem = NotificationItem(id, icon, title, content, pendingIntent, wakeScreenTimeoutMillis, vibrationPattern, notificationActions, channelId, channelDescription)
                registry.put(proxy, notificationItem)
                registry.put(identity, notificationItem)
            }
            return notificationItem
        }

        // Decodes an obfuscated string into out[0].
        private fun decode(key: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            val state = CharDecoderState()
            val table = decoderTable
            val mappedTable: CharArray?
            if (table != null) {
                mappedTable = CharArray(table.size)
                for (index in table.indices) {
                    // Every table char goes through the same cached helper before it can be looked
                    // up by grid index.
                    mappedTable[index] = try {
                        var method: Any? = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0x35, name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                mappedTable = table
            }
            val widthChar: Char = try {
                var method: Any? = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0x35, name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, decoderWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val width = widthChar.code
            var count = length
            val result = CharArray(count)
            // For an odd length the last char is only shifted by key; with length 3, count becomes
            // 2, result[2] = chars[2] - key, and the pair at 0 and 1 goes through the grid.
            if (count % 2 != 0) {
                count--
                result[count] = (chars[count].code - key).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // A pair of equal chars bypasses the grid, and both are just shifted by key.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - key).toChar()
                        result[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // The rows and columns read below are not set anywhere else in this
                        // method, so they come from this helper's writes to state; its return
                        // value is compared with the second char's column.
                        val column = try {
                            var method: Any? = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state, state, width, state, state,
                                width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column matches secondColumn, a second helper gives the
                        // first char's index, and the second char is taken unchanged from
                        // (secondRow, secondColumn).
                        if (column == state.secondColumn) {
                            val shiftedIndex = try {
                                var method: Any? = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    methodName(0, 0, 2, name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                        Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                        Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state, width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val rowStart = state.secondRow * width
                            val secondColumn = state.secondColumn
                            result[state.position] = mappedTable!![shiftedIndex]
                            result[state.position + 1] = mappedTable[rowStart + secondColumn]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row moves both columns one step left with wraparound: with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = mappedTable!![firstIndex]
                            result[state.position + 1] = mappedTable[secondIndex]
                        } else {
                            // Different rows and columns swap columns: each char takes its own row
                            // with the other char's column.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = mappedTable!![firstIndex]
                            result[state.position + 1] = mappedTable[secondIndex]
                        }
                    }
                    // Pairs never overlap, so each input char is used once.
                    state.position += 2
                }
            }
            // The mask applies to every char, including an odd trailing one.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively called method into out[0].
        private fun methodName(base: Byte, offset: Short, seed: Byte, out: Array<Any?>) {
            // base 0 gives a one-byte array; a base of 1 or more gives length 1 or less after 1 -
            // base * 3 and ByteArray throws for a negative size.
            val length = 1 - base * 3
            // The first byte is seed + 65, and the loop returns after it when length is 1.
            var value = seed + 65
            var index = -1
            val data = methodNameData
            var position = 4 - offset * 2
            val bytes = ByteArray(length)
            val last = length - 1
            if (data == null) {
                value = position + -value
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Unlike the other file's methodName, each later byte subtracts the next
                // methodNameData entry instead of adding it.
                value += -data[position]
                position++
            }
        }
    }
}
