package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object WorkflowFragmentCompanion {
    private var decodeShorts: ShortArray? = null
    private val nameKey = byteArrayOf()
    private val nameKeyBase: Int
    private var decodeStep = 0
    private var decodeTurn = 0
    private var flowStep = 0
    private var flowTurn = 0
    private var decodeSeed = 0L
    private var decodeOffset = 0
    private var decodeShift = 0
    private var decodeMask = 0
    private var decodeBytes: ByteArray? = null

    @JvmStatic
    fun write(
        stableText: ItemState<ItemValue>,
        resourceValue: Double,
        title: String,
        paymentIcon: IconSpecs.Icon?,
        label: String?,
        enabled: Boolean,
        description: String,
        onClick: (String) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var icon = paymentIcon
        val restartComposer = composer.startRestartGroup(-8177553)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val step = flowStep + 51
            flowTurn = step % 128
            val stateFlag: Int
            if (step % 2 == 0) {
                val stateChanged = restartComposer.changed(stableText)
                (null as Array<Any?>?)!!.size
                stateFlag = if (stateChanged) 4 else 2
            } else {
                stateFlag = if (restartComposer.changed(stableText)) 4 else 2
            }
            dirty = stateFlag or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(resourceValue)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            val step = flowStep + 65
            flowTurn = step % 128
            dirty = if (step % 2 == 0) dirty or 0x59ea else dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changed(title)) 256 else 128)
        }
        val iconDefault = defaults and 8
        if (iconDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val step = flowStep + 57
            flowTurn = step % 128
            val iconFlag: Int
            if (step % 2 == 0) {
                val iconChanged = restartComposer.changed(paymentIcon)
                (null as Any?)!!.hashCode()
                iconFlag = if (iconChanged) 2048 else 1024
            } else {
                iconFlag = if (restartComposer.changed(paymentIcon)) 2048 else 1024
            }
            dirty = dirty or iconFlag
        }
        if ((0xe000 and changed) == 0) {
            val labelFlag: Int
            if ((defaults and 0x10) == 0) {
                val step = flowStep + 31
                flowTurn = step % 128
                labelFlag = if (restartComposer.changed(label)) 16384 else 8192
            } else {
                labelFlag = 8192
            }
            dirty = dirty or labelFlag
        }
        if ((defaults and 0x20) == 0) {
            if ((0x70000 and changed) == 0) {
                val step = flowStep + 55
                flowTurn = step % 128
                val enabledChanged: Boolean
                if (step % 2 == 0) {
                    val changedNow = restartComposer.changed(enabled)
                    (null as Any?)!!.hashCode()
                    enabledChanged = changedNow
                } else {
                    enabledChanged = restartComposer.changed(enabled)
                }
                if (!enabledChanged) {
                    dirty = dirty or 65536
                } else {
                    val nextStep = flowStep + 57
                    flowTurn = nextStep % 128
                    if (nextStep % 2 == 0) {
                        (null as Array<Any?>?)!!.size
                    }
                    dirty = dirty or 131072
                }
            }
        } else {
            val step = flowTurn + 117
            flowStep = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            dirty = dirty or 196608
        }
        if ((defaults and 0x40) != 0) {
            val step = flowTurn + 89
            flowStep = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            dirty = dirty or 1572864
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.changed(description)) 1048576 else 524288)
        }
        if ((defaults and 0x80) != 0) {
            dirty = 12582912 or dirty
        } else if ((0x1c00000 and changed) == 0) {
            dirty = (if (restartComposer.changedInstance(onClick)) 8388608 else 4194304) or dirty
        }
        val resolvedIcon: IconSpecs.Icon?
        val resolvedLabel: String?
        if ((0x16db6db and dirty) == 4793490 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            resolvedIcon = icon
            resolvedLabel = label
        } else {
            restartComposer.startDefaults()
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                resolvedIcon = icon
                resolvedLabel = label
            } else {
                if (iconDefault != 0) {
                    val step = flowTurn + 65
                    flowStep = step % 128
                    icon = IconSpecs.Icon.invoke()
                }
                if ((defaults and 0x10) != 0) {
                    resolvedLabel = ResourceStrings.getString(ro.fenbeto.pay.R.string.loans_balance_button_text)
                    dirty = dirty and 0xe000.inv()
                    resolvedIcon = icon
                } else {
                    resolvedIcon = icon
                    resolvedLabel = label
                }
            }
            restartComposer.endDefaults()
            if (isTraceInProgress()) {
                val step = flowStep + 1
                flowTurn = step % 128
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decryptString(cs, 52121, os)
                traceEventStart(-8177553, dirty, -1, (os[0] as String).intern())
            }
            val sizedModifier = ModifierExtensions.withDimension(UiModifier.EMPTY, Dimensions.dp(23.0f))
            restartComposer.startReplaceableGroup(1445809439)
            val enabledFlag = if ((0x70000 and dirty) == 131072) 1 else 0
            val onClickFlag = if ((0x1c00000 and dirty) == 8388608) 1 else 0
            val descriptionFlag = if ((0x380000 and dirty) == 1048576) 1 else 0
            var remembered = restartComposer.rememberedValue()
            if ((descriptionFlag or (onClickFlag or enabledFlag)) != 0 || remembered == Composer.Empty) {
                // Runs onClick with the description only while enabled.
                val clickAction: () -> Unit = {
                    if (enabled) {
                        onClick(description)
                    }
                }
                remembered = clickAction
                restartComposer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val clickHandler = remembered as () -> Unit
            restartComposer.endReplaceableGroup()
            val contentIcon = resolvedIcon
            val contentLabel = resolvedLabel
            val contentTitle = title
            ItemContainer.show(
                stableText,
                ModifierExtensions.wrap(
                    CallDispatcher.call(
                        arrayOf<Any?>(sizedModifier, clickHandler),
                        -156989080,
                        156989080,
                        System.currentTimeMillis().toInt()
                    ) as UiModifier
                ),
                null,
                null,
                ComposableLambdas.create(
                    restartComposer,
                    1502877027,
                    AmountRowContent(enabled, resourceValue, contentTitle, contentIcon, contentLabel)
                ) as Function3<*, *, *, *>,
                restartComposer,
                ItemState.STABLE_FLAGS or 0x6000 or (dirty and 0xe),
                12
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            val scopeIcon = resolvedIcon
            val scopeLabel = resolvedLabel
            scope.updateScope { composer2, _ ->
                write(
                    stableText, resourceValue, title, scopeIcon, scopeLabel, enabled, description, onClick,
                    composer2, ChangedFlags.update(changed or 1), defaults
                )
            }
        }
    }

    private class AmountRowContent(
        private val enabled: Boolean,
        private val amount: Double,
        private val title: String,
        private val icon: IconSpecs.Icon?,
        private val buttonText: String?
    ) : (ItemState<ItemValue>, Composer, Int) -> Unit {

        override fun invoke(available: ItemState<ItemValue>, composer: Composer, changed: Int) {
            val step = flowStep + 69
            flowTurn = step % 128
            render(available, composer, changed)
            val nextStep = flowTurn + 29
            flowStep = nextStep % 128
            if (nextStep % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        fun render(available: ItemState<ItemValue>, composer2: Composer, changed: Int) {
            var dirty = changed
            if ((dirty and 0xe) == 0) {
                dirty = dirty or (if (composer2.changed(available)) 4 else 2)
            }
            if ((dirty and 0x5b) == 18) {
                val step = flowTurn + 17
                flowStep = step % 128
                if (composer2.skipping) {
                    composer2.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val step = flowTurn + 21
                flowStep = step % 128
                val os = arrayOfNulls<Any>(1)
                decodeTraceName(-1512092271, (-79).toByte(), 1263943598, 0, 21, os)
                traceEventStart(1502877027, dirty, -1, (os[0] as String).intern())
            }
            ItemRow.show(
                available,
                false,
                ComposableLambdas.create(
                    composer2,
                    151269446,
                    AmountBodySlot(enabled, amount, title, icon, buttonText)
                ) as Function3<*, *, *, *>,
                ComposableLambdas.create(
                    composer2,
                    769395208,
                    AmountStartSlot(icon, buttonText)
                ) as Function2<*, *, *>,
                ComposableLambdas.create(
                    composer2,
                    -1146593106,
                    AmountExtraSlot(icon, buttonText)
                ) as Function3<*, *, *, *>,
                ComposableLambdas.create(
                    composer2,
                    -200495290,
                    AmountEndSlot(enabled, icon, buttonText)
                ) as Function2<*, *, *>,
                composer2,
                ItemState.STABLE_FLAGS or 0x36db0 or (dirty and 0xe),
                0
            )
            if (isTraceInProgress()) {
                val step = flowStep + 105
                flowTurn = step % 128
                traceEventEnd()
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
        }

        private companion object {
            private var shortTable: ShortArray? = null
            private val nameKey = byteArrayOf()
            private val nameKeyBase = 145
            private var decodeStep = 0
            private var decodeTurn = 1
            private var flowStep = 0
            private var flowTurn = 1
            private var tableOffset = 1106767628
            private var charBase = -178376863
            private var charSeed = -1350656577
            private var byteTable: ByteArray? = byteArrayOf()

            // Decodes the trace label of this content lambda.
            private fun decodeTraceName(seed: Int, mask: Byte, offset: Int, shift: Short, key: Int, out: Array<Any?>) {
                val state = DecodeState()
                val builder = StringBuilder()
                val base = charBase
                var length: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = base
                    args[0] = key
                    var method = ReflectionCache.methods[-2013912985]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val nameSeed: Byte = 0
                        val nameSeedCopy: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed.toShort(), nameSeedCopy, nameSeedCopy.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-2013912985] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fromTable = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    val step = decodeTurn + 3
                    decodeStep = step % 128
                    var bytes: ByteArray? = byteTable
                    if (bytes != null) {
                        val next = decodeStep + 79
                        decodeTurn = next % 128
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        for (position in 0 until size) {
                            val value = bytes[position]
                            val converted: Byte = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = ReflectionCache.methods[26780931]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val first: Byte = 0
                                    val second = (first + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[26780931] = method
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = converted
                        }
                        bytes = decoded
                    }
                    if (bytes != null) {
                        val next = decodeStep + 41
                        decodeTurn = next % 128
                        val table = byteTable
                        val tableStart = tableOffset
                        val tableIndex: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = tableStart
                            args[0] = offset
                            var method = ReflectionCache.methods[-2013912985]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val nameSeed: Byte = 0
                                val nameSeedCopy: Byte = nameSeed
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameSeed.toShort(), nameSeedCopy, nameSeedCopy.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-2013912985] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        length = ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + (charBase.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        length = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort()
                                + (charBase.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    val step = decodeTurn + 59
                    decodeStep = step % 128
                    val end = offset + length - 2
                    val tableStart = tableOffset
                    val start = (tableStart.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                    val adjust: Int
                    if (fromTable != 0) {
                        val next = decodeStep + 63
                        decodeTurn = next % 128
                        adjust = 1
                    } else {
                        adjust = 0
                    }
                    state.index = adjust + start
                    val seedValue = charSeed
                    val result: Any? = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = seedValue
                        args[1] = seed
                        args[0] = state
                        var method = ReflectionCache.methods[-225920088]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val keyLength = nameKey.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, keyLength, (keyLength - 4).toByte().toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methods[-225920088] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    val source = byteTable
                    val decoded: ByteArray?
                    if (source != null) {
                        val size = source.size
                        decoded = ByteArray(size)
                        var position = 0
                        while (position < size) {
                            val next = decodeStep + 51
                            decodeTurn = next % 128
                            decoded[position] = (source[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            position++
                        }
                    } else {
                        decoded = source
                    }
                    val useBytes: Int
                    if (decoded != null) {
                        val next = decodeTurn + 123
                        decodeStep = next % 128
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }
                    state.position = 1
                    val loopStep = decodeTurn + 93
                    decodeStep = loopStep % 128
                    while (state.position < length) {
                        val next = decodeTurn + 67
                        decodeStep = next % 128
                        if (useBytes != 0) {
                            val branch = decodeTurn + 47
                            decodeStep = branch % 128
                            if (branch % 2 != 0) {
                                val table = byteTable
                                val index = state.index
                                state.index = index / 0
                                val mixed = (table!![index].toLong() or 0x264559edf55e2f5eL).toInt().toByte()
                                state.current = (state.previous.code ushr ((mixed % shift).toByte().toInt() xor mask.toInt())).toChar()
                            } else {
                                state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                        + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                            }
                        } else {
                            state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                    + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                    out[0] = builder.toString()
                    return
                }
                out[0] = builder.toString()
            }

            // Builds the name of a reflectively looked-up method.
            private fun decodeMethodName(lengthSeed: Short, valueSeed: Byte, indexSeed: Short, out: Array<Any?>) {
                var index = 3 - indexSeed * 3
                var value = valueSeed * 2 + 102
                val key = nameKey
                val length = 1 - lengthSeed * 3
                val result = ByteArray(length)
                var position: Int
                if (key == null) {
                    position = 0
                    value += index
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    index++
                    result[position] = value.toByte()
                    if (next == length) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = key[index]
                    position = next
                    value += delta
                }
            }
        }
    }
}
