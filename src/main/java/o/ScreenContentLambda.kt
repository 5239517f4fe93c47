package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ScreenContentLambda(
    private val isMemoServed: CertificateBody,
    private val setErrorLabelVisibility: ValueHolder<List<ItemModels.Item>>,
    private val isCheckboxChecked: ScreenArguments,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        write(composer, changed)
    }

    fun write(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decode(73, 153, charArrayOf(), traceName)
                traceEventStart(
                    915400634,
                    changed,
                    -1,
                    (traceName[0] as String).intern(),
                )
            }
            val body = isMemoServed
            val items = setErrorLabelVisibility
            val screenArguments = isCheckboxChecked
            composer.startReplaceableGroup(-483455358)
            val modifier = LayoutModifier.DEFAULT
            val layoutPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.defaultArrangement(),
                CredentialProviderCreatePasswordController.read.defaultAlignment(),
                composer,
                0,
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposerSupport.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.FACTORY.nodeFactory()
            val materializer = LayoutMaterializer.materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                ComposerSupport.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.write(composer)
            NodeUpdater.set(updater, layoutPolicy, UiNode.FACTORY.read())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.FACTORY.setCompositionLocalMap())
            val setKeyHash = UiNode.FACTORY.setCompositeKeyHash()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materializer.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-2130479877)
            val bodyChanged = composer.changed(body)
            var rememberedValue = composer.rememberedValue()
            if (bodyChanged || rememberedValue == Composer.Empty) {
                val action: () -> Unit = ScreenContentAction(body)
                composer.updateRememberedValue(action)
                rememberedValue = action
            }
            val onAction = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            ScreenScaffoldKt.ScreenScaffold(
                ro.fenbeto.pay.R.string.designated_owner_dashboard_screen_title,
                null,
                0.0F,
                onAction,
                ContentLambdas.create(
                    composer,
                    -1312399041,
                    ScreenContentLambdaBody(items, body, screenArguments),
                ),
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
                4070,
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        private val keyBytes: ByteArray? = byteArrayOf()

        private val cipherTable: CharArray? = charArrayOf()

        private val tableKey = '\u54b3'

        // Maps a single character through the reflectively resolved substitution method.
        private fun substitute(value: Char): Char {
            try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        // Decodes a pair-wise substituted string of the given length from input into out[0].
        private fun decode(
            shift: Byte,
            length: Int,
            input: CharArray,
            out: Array<Any?>,
        ) {
            val state = CipherState()
            val table = cipherTable
            val alphabet: CharArray?
            if (table != null) {
                alphabet = CharArray(table.size)
                var position = 0
                while (position < table.size) {
                    alphabet[position] = substitute(table[position])
                    position++
                }
            } else {
                alphabet = table
            }
            val width = substitute(tableKey)
            var count = length
            val output = CharArray(count)
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column: Int
                        try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53, 0, 0, name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    name[0] as String,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType,
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            column = (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state,
                            ) as Int
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51, 0, 0, name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = owner.getMethod(
                                        name[0] as String,
                                        objectType, objectType, intType,
                                        intType, objectType, objectType,
                                        intType, intType, objectType,
                                        intType, objectType,
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(
                                    null,
                                    state, state, width.code,
                                    width.code, state, state,
                                    width.code, width.code, state,
                                    width.code, state,
                                ) as Int
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            var position = 0
            while (position < output.size) {
                output[position] = (output[position].code xor 0x359a).toChar()
                position++
            }
            out[0] = String(output)
        }

        // Builds a reflective member name from the key bytes into out[0].
        private fun decodeName(
            base: Int,
            halfLength: Int,
            start: Byte,
            out: Array<Any?>,
        ) {
            var keyIndex = 3 - start * 3
            val key = keyBytes
            val size = halfLength * 2 + 1
            var value = 118 - base
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (key == null) {
                value = keyIndex + value
            }
            while (true) {
                keyIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += key!![keyIndex]
            }
        }
    }
}
