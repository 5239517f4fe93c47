/*
 * Renders a credentials card through Jetpack Compose and reconstructs its trace label and
 * reflected method names at run time. renderCredentials is the public entry point and passes every
 * argument to renderBody. renderBody computes Compose change masks, may skip, then builds the card
 * and registers a restart scope that calls renderCredentials again. decodeString builds text from
 * the seed fields and tables. It resolves its helper methods by reflection, caches them in
 * MethodCache, and gets their names from buildDecodedName. All fields are shared mutable state on
 * a singleton, and several methods update the indexA/indexB and sessionFlagA/sessionFlagB counters
 * modulo 128.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object SQLiteSessionTransaction {
    /**
     * Fallback table that decodeString reads whenever byteTable is null; each entry is XORed with
     * the 64-bit mask and then narrowed to a short.
     */
    private var shortTable: ShortArray? = null

    /**
     * Source of the per-byte increments that buildDecodedName adds while it builds a name.
     */
    private val payloadBytes = byteArrayOf()

    private const val payloadOffset = 180

    private var indexA = 0

    private var indexB = 1

    private var sessionFlagA = 0

    private var sessionFlagB = 1

    /**
     * tableSeed, lengthSeed and charSeed take part in decodeString only after an XOR with the same
     * 64-bit mask, or are passed raw to the reflected helpers.
     */
    private var tableSeed = -2095503025

    private var lengthSeed = -178376842

    private var charSeed = 1934319923

    /**
     * Primary table for decodeString: when it is non-null, lengths and characters come from it
     * rather than from shortTable.
     */
    private var byteTable: ByteArray? = byteArrayOf()

    /**
     * Keeps the same argument order as renderBody because the restart scope registered in
     * renderBody calls back into this function on recomposition.
     */
    @JvmStatic
    fun renderCredentials(heading: String?, sessionB: String?, note: String?, seedName: String?, cancellable: String?, detail: String?, vm2: String?, extra: String?, fullyDrawn: String?, footer: String?, promise2: Boolean, vm1: String?, firstFlag: Boolean, secondFlag: Boolean, thirdFlag: Boolean, trailing: String?, composer: Composer, appTheme: Int, iconFlags: Int, defaultMask: Int) {
        sessionFlagA = (sessionFlagB + 45) % 128
        renderBody(heading, sessionB, note, seedName, cancellable, detail, vm2, extra, fullyDrawn, footer, promise2, vm1, firstFlag, secondFlag, thirdFlag, trailing, composer, appTheme, iconFlags, defaultMask)
        sessionFlagB = (sessionFlagA + 37) % 128
    }

    // Decodes a string from the seeds and tables and stores it in os[0].
    private fun decodeString(seedA: Int, seedB: Byte, seedC: Int, seedD: Short, seedE: Int, os: Array<Any?>) {
        val dg = DecodeState()
        val builder = StringBuilder()
        val lengthSeedValue = lengthSeed

        // Gets the first length candidate from a cached reflected static (int, int) method called
        // with seedE and lengthSeed.
        var length: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = lengthSeedValue
            args[0] = seedE
            // On a cache miss, resolves the class and decodes the method name, then stores the
            // Method under the same key, so later calls skip the lookup.
            var method: Any? = MethodCache.methods[-2013912985]
            if (method == null) {
                val type = MethodCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                val b1: Byte = 0
                val b2: Byte = b1
                val name = arrayOfNulls<Any>(1)
                buildDecodedName(b1, b2.toShort(), (b2 - 1).toByte().toInt(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MethodCache.methods[-2013912985] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Reflection wraps the callee's exceptions, so this rethrows the underlying cause when
            // there is one.
            throw e.cause ?: e
        }

        val fromTable: Boolean
        // A result of -1 means the length must be read from a table.
        if (length == -1) {
            indexA = (indexB + 51) % 128
            fromTable = true
        } else {
            fromTable = false
        }

        if (fromTable) {
            val next = indexA + 107
            indexB = next % 128
            var bs = byteTable
            if (next % 2 == 0) {
                val discarded = 7 / 0
            }
            // Each byte of byteTable is remapped through a second reflected (int) -> byte method.
            // The result is kept only in the local bs, which is used just for the null test below.
            if (bs != null) {
                val decoded = ByteArray(bs.size)
                var i = 0
                while (i < bs.size) {
                    val value = try {
                        val args = arrayOf<Any?>(bs[i].toInt())
                        var method: Any? = MethodCache.methods[26780931]
                        if (method == null) {
                            val type = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val b2: Byte = 0
                            val b3 = (b2 + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildDecodedName(b2, b3.toShort(), (-b3).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods[26780931] = method
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                    i++
                }
                bs = decoded
            }
            if (bs != null) {
                val raw = byteTable
                val tableSeedValue = tableSeed
                // The table position comes from a reflected call with seedC and tableSeed.
                val lengthIndex = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableSeedValue
                    args[0] = seedC
                    var method: Any? = MethodCache.methods[-2013912985]
                    if (method == null) {
                        val type = MethodCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val name = arrayOfNulls<Any>(1)
                        buildDecodedName(b1, b2.toShort(), (b2 - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods[-2013912985] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Unmasks the table byte and the length seed, adds them, and narrows the sum to a
                // signed byte, so the length falls between -128 and 127.
                length = ((raw!![lengthIndex].toLong() xor 0x264559EDF55E2F5EL).toInt().toByte() + (lengthSeed.toLong() xor 0x264559EDF55E2F5EL).toInt()).toByte().toInt()
            } else {
                // The short-table path indexes directly at the unmasked tableSeed plus seedC, and
                // the sum is narrowed to a signed short.
                length = ((shortTable!![(tableSeed.toLong() xor 0x264559EDF55E2F5EL).toInt() + seedC].toLong() xor 0x264559EDF55E2F5EL).toInt().toShort() + (lengthSeed.toLong() xor 0x264559EDF55E2F5EL).toInt()).toShort().toInt()
            }
        }

        // A length of zero or less skips decoding entirely, and os[0] receives an empty string.
        if (length > 0) {
            indexB = (indexA + 25) % 128
            // The walk starts at the far end of the span and moves downward. For example, seedC =
            // 10 and length = 5 give start 13, and index = unmasked tableSeed + 13, plus 1 on the
            // table path.
            val start = seedC + length - 2
            val base = (tableSeed.toLong() xor 0x264559EDF55E2F5EL).toInt() + start
            val adjust: Int
            if (fromTable) {
                adjust = 1
            } else {
                adjust = 0
                indexA = (indexB + 51) % 128
            }
            dg.index = adjust + base
            val charSeedValue = charSeed
            // The reflected four-argument helper receives dg, seedA, charSeed and the builder. It
            // must leave the first character in dg.current, because that character is appended
            // next and seeds the running sum.
            val result = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = charSeedValue
                args[1] = seedA
                args[0] = dg
                var method: Any? = MethodCache.methods[-225920088]
                if (method == null) {
                    val type = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                    val b1 = payloadBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildDecodedName(0, b1.toShort(), (b1 - 5).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    MethodCache.methods[-225920088] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(dg.current)
            dg.previous = dg.current

            // bs1 is only tested for null, so useBytes is true exactly when byteTable is non-null.
            val bs = byteTable
            val bs1: ByteArray?
            if (bs == null) {
                bs1 = bs
            } else {
                bs1 = ByteArray(bs.size)
                for (i in bs.indices) {
                    bs1[i] = (bs[i].toLong() xor 0x264559EDF55E2F5EL).toInt().toByte()
                }
            }
            val useBytes: Boolean
            if (bs1 != null) {
                useBytes = true
            } else {
                useBytes = false
                indexA = (indexB + 3) % 128
            }

            dg.position = 1
            // Each further character is the unmasked table entry plus seedD, narrowed, XORed with
            // seedB, and added to the previous character's code. Every character therefore depends
            // on all the characters before it, and dg.index is decremented once per character.
            while (dg.position < length) {
                if (useBytes) {
                    dg.current = ((((byteTable!![dg.index--].toLong() xor 0x264559EDF55E2F5EL).toInt().toByte() + seedD).toByte().toInt() xor seedB.toInt()) + dg.previous.code).toChar()
                } else {
                    dg.current = ((((shortTable!![dg.index--].toLong() xor 0x264559EDF55E2F5EL).toInt().toShort() + seedD).toShort().toInt() xor seedB.toInt()) + dg.previous.code).toChar()
                }
                builder.append(dg.current)
                dg.previous = dg.current
                dg.position++
            }
        }
        // The result is always written to slot 0, so callers read os[0] whether or not any
        // characters were produced.
        os[0] = builder.toString()
    }

    private fun renderBody(
        heading: String?,
        sessionB: String?,
        note: String?,
        seedName: String?,
        cancellable: String?,
        detail: String?,
        vm2: String?,
        extra: String?,
        fullyDrawn: String?,
        footer: String?,
        promise2: Boolean,
        vm1: String?,
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        trailing: String?,
        composer: Composer,
        appTheme: Int,
        iconFlags: Int,
        defaultMask: Int
    ) {
        // Opens a restartable group under the same key that the trace event uses. The returned
        // composer is used for the rest of the body.
        val params = composer.startRestartGroup(510805081)
        var param = note
        var param2 = firstFlag
        var param3 = secondFlag
        var param4 = thirdFlag
        val param5: String?

        var changedParams: Int
        // Each parameter owns a three-bit slot in the mask, starting at bit 1. A defaulted
        // parameter gets 6, a changed parameter gets 4 and an unchanged one gets 2. Slots the
        // caller already filled are left as they are.
        if ((defaultMask and 1) != 0) {
            changedParams = appTheme or 6
        } else if ((appTheme and 0xe) == 0) {
            changedParams = (if (params.changed(heading)) 4 else 2) or appTheme
        } else {
            changedParams = appTheme
        }
        if ((defaultMask and 2) != 0) {
            changedParams = changedParams or 0x30
        } else if ((appTheme and 0x70) == 0) {
            changedParams = changedParams or (if (params.changed(sessionB)) 32 else 16)
        }
        // The default bit is kept so the null default can be applied after the skip check.
        val noteDefaulted = defaultMask and 4
        if (noteDefaulted != 0) {
            changedParams = changedParams or 0x180
        } else if ((appTheme and 0x380) == 0) {
            val flag: Int
            if (params.changed(param)) {
                val next = sessionFlagA + 43
                sessionFlagB = next % 128
                flag = if (next % 2 == 0) 19052 else 256
            } else {
                flag = 128
            }
            changedParams = changedParams or flag
        }
        if ((defaultMask and 8) != 0) {
            changedParams = changedParams or 0xc00
        } else if ((appTheme and 0x1c00) == 0) {
            changedParams = changedParams or (if (params.changed(seedName)) 2048 else 1024)
        }
        if ((defaultMask and 0x10) != 0) {
            changedParams = changedParams or 0x6000
        } else if ((appTheme and 0xe000) == 0) {
            changedParams = changedParams or (if (params.changed(cancellable)) 16384 else 8192)
        }
        if ((defaultMask and 0x20) != 0) {
            changedParams = changedParams or 0x30000
        } else if ((appTheme and 0x70000) == 0) {
            sessionFlagB = (sessionFlagA + 107) % 128
            changedParams = changedParams or (if (params.changed(detail)) 131072 else 65536)
        }
        if ((defaultMask and 0x40) != 0) {
            changedParams = changedParams or 0x180000
        } else if ((appTheme and 0x380000) == 0) {
            changedParams = changedParams or (if (params.changed(vm2)) 1048576 else 524288)
        }
        if ((defaultMask and 0x80) != 0) {
            changedParams = changedParams or 0xc00000
        } else if ((appTheme and 0x1c00000) == 0) {
            changedParams = changedParams or (if (params.changed(extra)) 8388608 else 4194304)
        }
        if ((defaultMask and 0x100) != 0) {
            changedParams = changedParams or 0x6000000
        } else if ((appTheme and 0xe000000) == 0) {
            changedParams = changedParams or (if (params.changed(fullyDrawn)) 67108864 else 33554432)
        }
        if ((defaultMask and 0x200) != 0) {
            changedParams = changedParams or 0x30000000
        } else if ((appTheme and 0x70000000) == 0) {
            changedParams = changedParams or (if (params.changed(footer)) 536870912 else 268435456)
        }

        // The second mask repeats the slot scheme for promise2 through trailing, starting again at
        // bit 1 of iconFlags.
        var changedFlags: Int
        if ((defaultMask and 0x400) != 0) {
            changedFlags = iconFlags or 6
        } else if ((iconFlags and 0xe) == 0) {
            sessionFlagB = (sessionFlagA + 7) % 128
            changedFlags = iconFlags or (if (params.changed(promise2)) 4 else 2)
        } else {
            changedFlags = iconFlags
        }
        if ((defaultMask and 0x800) != 0) {
            changedFlags = changedFlags or 0x30
        } else if ((iconFlags and 0x70) == 0) {
            val flag: Int
            if (params.changed(vm1)) {
                val next = sessionFlagA + 59
                sessionFlagB = next % 128
                flag = if (next % 2 == 0) 38 else 32
            } else {
                flag = 16
            }
            changedFlags = changedFlags or flag
        }
        val firstDefaulted = defaultMask and 0x1000
        if (firstDefaulted != 0) {
            changedFlags = changedFlags or 0x180
        } else if ((iconFlags and 0x380) == 0) {
            changedFlags = changedFlags or (if (params.changed(param2)) 256 else 128)
        }
        val secondDefaulted = defaultMask and 0x2000
        if (secondDefaulted != 0) {
            sessionFlagA = (sessionFlagB + 73) % 128
            changedFlags = changedFlags or 0xc00
        } else if ((iconFlags and 0x1c00) == 0) {
            changedFlags = changedFlags or (if (params.changed(param3)) 2048 else 1024)
        }
        val thirdDefaulted = defaultMask and 0x4000
        if (thirdDefaulted != 0) {
            val next = sessionFlagA + 115
            sessionFlagB = next % 128
            if (next % 2 == 0) {
                changedFlags = changedFlags or 0x1d8c
            } else {
                changedFlags = changedFlags or 0x6000
            }
        } else if ((iconFlags and 0xe000) == 0) {
            changedFlags = changedFlags or (if (params.changed(param4)) 16384 else 8192)
        }
        val trailingDefaulted = defaultMask and 0x8000
        if (trailingDefaulted != 0) {
            changedFlags = changedFlags or 0x30000
        } else if ((iconFlags and 0x70000) == 0) {
            changedFlags = changedFlags or (if (params.changed(trailing)) 131072 else 65536)
        }

        // Skipping requires bit 0 clear and, in every slot, the 2 bit set and the 8 bit clear. For
        // example, an unchanged slot (2) or a defaulted slot (6) passes, but a changed slot (4)
        // prevents skipping. The composer must also report that it is skipping.
        if ((0x5b6db6db and changedParams) == 306783378 && (0x5b6db and changedFlags) == 74898 && params.skipping) {
            // When skipping, the parameters keep the values they arrived with, so the restart
            // lambda re-sends them unchanged.
            params.skipToGroupEnd()
            param5 = trailing
        } else {
            // Defaults are resolved only when the body actually runs: note becomes null, the three
            // flags become false, and trailing becomes an empty string.
            if (noteDefaulted != 0) {
                sessionFlagB = (sessionFlagA + 125) % 128
                param = null
            }
            if (firstDefaulted != 0) {
                param2 = false
            }
            if (secondDefaulted != 0) {
                param3 = false
            }
            if (thirdDefaulted != 0) {
                sessionFlagA = (sessionFlagB + 57) % 128
                param4 = false
            }
            param5 = if (trailingDefaulted != 0) "" else trailing
            // The trace label is decoded only while tracing is active, and it is interned before
            // it is passed to traceEventStart.
            if (isTraceInProgress()) {
                sessionFlagB = (sessionFlagA + 123) % 128
                val os = arrayOfNulls<Any>(1)
                decodeString(2045424133, 0, -1984366097, 66, 73, os)
                traceEventStart(510805081, changedParams, changedFlags, (os[0] as String).intern())
            }
            // Builds the card modifier from the inside out: full width, padding of
            // Spacing.dp(20.0f), a layer, a clip to a 10 dp rounded shape, and then the themed
            // card background. The content lambda captures the resolved values, in an order that
            // differs from this method's parameter list.
            CardContainer.card(
                BackgroundModifier.background(
                    ClipModifier.clip(
                        LayerModifier.layer(
                            PaddingModifier.padding(WidthModifier.fill(ModifierRoot.empty), Spacing.dp(20.0f), 0.0f, 2),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        RoundedShapes.rounded(Spacing.dp(10.0f))
                    ),
                    ThemeColors.resolve(ColorKeys.card, params, ColorKeys.cardStyle).value()
                ),
                null, 0L, 0L, null, 0.0f,
                ComposableLambdas.create(
                    params,
                    1747854012,
                    CredentialsCardContent(
                        param, promise2, heading, sessionB, vm1, seedName, detail, vm2, cancellable,
                        param3, param4, extra, fullyDrawn, param2, footer, param5
                    )
                ),
                params, 1572864, 62
            )
            if (isTraceInProgress()) {
                val next = sessionFlagA + 17
                sessionFlagB = next % 128
                if (next % 2 == 0) {
                    traceEventEnd()
                    val discarded = 81 / 0
                } else {
                    traceEventEnd()
                }
            }
        }

        // Re-runs this composition with the same arguments when it is invalidated.
        params.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            renderCredentials(
                heading, sessionB, param, seedName, cancellable, detail, vm2, extra, fullyDrawn, footer,
                promise2, vm1, param2, param3, param4, param5, composer2,
                ChangedFlags.update(appTheme or 1), ChangedFlags.update(iconFlags), defaultMask
            )
        }
    }

    // Builds a method name from the payload bytes and stores it in os[0].
    private fun buildDecodedName(
        sizeSeed: Byte,
        startSeed: Short,
        offsetSeed: Int,
        os: Array<Any?>
    ) {
        // Derives the output length from sizeSeed and the first byte from startSeed. For example,
        // sizeSeed 2 gives 7 bytes, and startSeed 3 gives a first byte of 108.
        var j = offsetSeed + 4; val bs = payloadBytes; var l = startSeed * 2 + 102; val b2 = sizeSeed * 3 + 1
        val bs2 = ByteArray(b2)
        var i: Int
        if (bs == null) {
            l += b2
            i = 0
        } else {
            i = 0
        }
        while (true) {
            // Writes the running value l before the length check, so a length of 1 produces only
            // the first byte and reads nothing from payloadBytes.
            val i2 = i + 1
            bs2[i] = l.toByte()
            j++
            if (i2 == b2) {
                // Uses the String(byte[], hibyte) constructor with hibyte 0, so each char is the
                // unsigned value of one byte.
                os[0] = java.lang.String(bs2, 0).toString()
                return
            }
            // Each later byte is the previous value plus the next payload byte. The payload index
            // starts at offsetSeed + 5 because j is incremented before the first read.
            l += bs[j]
            i = i2
        }
    }
}
