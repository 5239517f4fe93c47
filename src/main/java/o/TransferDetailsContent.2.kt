package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Content of the transfer details screen: a column that holds the screen's top bar,
 * whose click callback is bound to [vector].
 */
internal class TransferDetailsContent(private val vector: TransferDetailsScreen) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The branch counters keep their parity, so the failing paths are never taken.
        val seed = branchState + 53
        branchSeed = seed % 128
        if (seed % 2 != 0) {
            write(composer, changed)
            (null as Any?)!!.hashCode()
        } else {
            write(composer, changed)
        }
        val next = branchSeed + 7
        branchState = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun write(composer: Composer, i: Int) {
        if ((i and 0xb) == 2) {
            val seed = branchSeed + 39
            branchState = seed % 128
            val skipping = composer.skipping
            if (seed % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            if (skipping) {
                composer.skipToGroupEnd()
                val next = branchSeed + 33
                branchState = next % 128
                return
            }
        }
        if (isTraceInProgress()) {
            val seed = branchSeed + 33
            branchState = seed % 128
            if (seed % 2 == 0) {
                val name = arrayOfNulls<Any>(1)
                decryptString(38.toByte(), 85, charArrayOf(), name)
                traceEventStart(1143587798, i, -1, (name[0] as String).intern())
            } else {
                val name = arrayOfNulls<Any>(1)
                decryptString(116.toByte(), 120, charArrayOf(), name)
                traceEventStart(1143587798, i, -1, (name[0] as String).intern())
            }
        }
        composer.startReplaceableGroup(-483455358)
        val modifier = EmptyModifier.instance
        val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
            VerticalArrangements.instance.top(),
            HorizontalAlignments.instance.start(),
            composer, 0
        )
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.currentKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = UiNode.instance.nodeFactory()
        val content = ModifierMaterializer.of(modifier)
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.create(composer)
        NodeUpdater.update(updater, measurePolicy, UiNode.instance.measurePolicySetter())
        NodeUpdater.update(updater, currentCompositionLocalMap, UiNode.instance.localsSetter())
        val keyHashSetter = UiNode.instance.keyHashSetter()
        if (!updater.inserting) {
            val seed = branchSeed + 19
            branchState = seed % 128
            if (seed % 2 == 0) {
                val equal = updater.rememberedValue() == keyHash
                (null as Array<Any?>?)!!.size
                if (!equal) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keyHashSetter)
                }
            } else if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keyHashSetter)
        }
        content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.instance
        composer.startReplaceableGroup(-1474733492)
        val changed = composer.changed(vector)
        var remembered = composer.rememberedValue()
        if (changed || remembered == Composer.Empty) {
            val created: Function0<Unit> = TransferDetailsContentLambda(vector)
            composer.updateRememberedValue(created)
            remembered = created
        }
        @Suppress("UNCHECKED_CAST")
        val function = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        ScreenTopBar.show(
            R.string.transfer_details_title,
            null,
            0.0f,
            function,
            TopBarStyles.instance.standard(),
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            24576,
            0,
            4070
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val encryptedBytes: ByteArray? = byteArrayOf()
        private val keyOffset: Int = 28

        private var decodeSeed: Int = 0
        private var decodeState: Int = 1
        private var branchSeed: Int = 0
        private var branchState: Int = 1

        private var charTable: CharArray? = charArrayOf()
        private var charKey: Char = '\u54b3'

        /**
         * Decodes [data] pair by pair against the character table, whose accessors are
         * looked up by reflection, and stores the resulting string in `out[0]`.
         */
        private fun decryptString(offset: Byte, length: Int, data: CharArray, out: Array<Any?>) {
            var remaining = length
            val state = PairCipherState()
            val table = charTable
            val alphabet: CharArray?
            if (table == null) {
                alphabet = table
            } else {
                val seed = decodeSeed + 51
                decodeState = seed % 128
                val size = table.size
                val copy = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeState + 81
                    decodeSeed = step % 128
                    val source = table[index]
                    val mapped = try {
                        var method = ReflectionCache.methodCache[592732776]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildEncryptedBytes(zero, zero, (zero - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[592732776] = method
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index] = mapped
                    if (step % 2 != 0) {
                        index--
                    } else {
                        index++
                    }
                }
                alphabet = copy
            }
            val key = charKey
            val width = try {
                var method = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    buildEncryptedBytes(zero, zero, (zero - 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                ((method as Method).invoke(null, key.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(remaining)
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (data[remaining].code - offset).toChar()
            }
            if (remaining > 1) {
                val objectType = Any::class.java
                val intType = Int::class.javaPrimitiveType
                state.index = 0
                while (state.index < remaining) {
                    val seed = decodeSeed + 77
                    decodeState = seed % 128
                    if (seed % 2 == 0) {
                        state.first = data[state.index]
                        state.second = data[state.index ushr 1]
                    } else {
                        state.first = data[state.index]
                        state.second = data[state.index + 1]
                    }
                    if (state.first == state.second) {
                        val next = decodeSeed + 73
                        decodeState = next % 128
                        if (next % 2 == 0) {
                            result[state.index] = (state.first.code * offset).toChar()
                            result[state.index / 0] = (state.second.code - offset).toChar()
                        } else {
                            result[state.index] = (state.first.code - offset).toChar()
                            result[state.index + 1] = (state.second.code - offset).toChar()
                        }
                    } else {
                        val lookedUpColumn = try {
                            var method = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                buildEncryptedBytes(53.toByte(), zero, (zero - 1).toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType,
                                    intType, objectType, objectType, intType, objectType
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(
                                null, state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (lookedUpColumn == state.secondColumn) {
                            val next = decodeState + 43
                            decodeSeed = next % 128
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache[2034981593]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    buildEncryptedBytes(51.toByte(), zero, (zero - 1).toByte().toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String, objectType, objectType, intType,
                                        intType, objectType, objectType, intType, intType,
                                        objectType, intType, objectType
                                    )
                                    ReflectionCache.methodCache[2034981593] = method
                                }
                                (method as Method).invoke(
                                    null, state, state, width, width, state, state, width,
                                    width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (i2 in result.indices) {
                result[i2] = (result[i2].code xor 0x359A).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds a name from running sums over [encryptedBytes] and stores it in `out[0]`.
         */
        private fun buildEncryptedBytes(base: Byte, count: Byte, start: Int, out: Array<Any?>) {
            val source = encryptedBytes
            val length = count * 4 + 1
            var index = start + 4
            var value = 118 - base
            val bytes = ByteArray(length)
            var position = 0
            if (source == null) {
                value += index
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source!![index]
                position = next
                value += delta
            }
        }
    }
}
