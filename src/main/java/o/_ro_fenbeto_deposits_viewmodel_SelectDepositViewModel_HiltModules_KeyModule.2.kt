package o

import java.lang.reflect.Method

object _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule {
    private var decoderCounter = 0
    private var decoderState = 0
    private var branchCounter = 0
    private var branchSeed = 0
    private var cipherKeys: IntArray? = null

    @JvmStatic
    private fun readIntValue(value: ValueHolder<Int>): Int {
        val tick = branchSeed + 107
        branchCounter = tick % 128
        val intValue = ((value as ValueHolderImpl).readValue() as Number).toInt()
        if (tick % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return intValue
    }

    @JvmStatic
    private fun readBooleanValue(value: ValueHolder<Boolean>): Boolean {
        val tick = branchSeed + 35
        branchCounter = tick % 128
        val booleanValue = (value as ValueHolderImpl).readValue() as Boolean
        val check = branchSeed + 17
        branchCounter = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return booleanValue
    }

    // Decrypts a block-encrypted string (16 Feistel rounds per block) and stores it in out[0].
    @JvmStatic
    private fun decryptString(input: IntArray, length: Int, out: Array<Any?>) {
        val state = FeistelState()
        val block = CharArray(4)
        // Each input int yields two output chars, so the buffer is twice the input size; out[0]
        // takes only the first length chars of it.
        val output = CharArray(input.size * 2)
        var keys = cipherKeys
        if (keys != null) {
            val tick = decoderCounter + 57
            decoderState = tick % 128
            val transformed = IntArray(keys.size)
            for (index in keys.indices) {
                val value = try {
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), zero, zero.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, keys[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[index] = value
            }
            keys = transformed
        }
        // roundKeys must hold at least 18 entries: 16 are used by the rounds and two more by the
        // final whitening step.
        val roundKeys = IntArray(keys!!.size)
        var source = cipherKeys
        if (source != null) {
            val transformed = IntArray(source.size)
            for (index in source.indices) {
                val value = try {
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), zero, zero.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[index] = value
            }
            source = transformed
        }
        System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
        state.index = 0
        // Each pass reads input[state.index] and input[state.index + 1] and writes four chars from
        // output[state.index * 2], so state.index has to advance by two per block and input.size
        // has to be even.
        while (state.index < input.size) {
            val tick = decoderCounter + 35
            decoderState = tick % 128
            block[0] = (input[state.index] shr 16).toChar()
            block[1] = input[state.index].toChar()
            block[2] = (input[state.index + 1] shr 16).toChar()
            block[3] = input[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // The keys are reversed so the rounds run them in the opposite order. They are
            // reversed back after the block, so every block starts from the same order.
            FeistelState.reverseKeys(roundKeys)
            for (round in 0 until 16) {
                val before = decoderState + 121
                decoderCounter = before % 128
                state.left = state.left xor roundKeys[round]
                val mixed = FeistelState.scramble(state.left)
                val next = try {
                    var method = ReflectionCache.methods.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("j", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
                val after = decoderState + 101
                decoderCounter = after % 128
            }
            // This undoes the left/right swap made by the last round before the two whitening keys
            // are applied.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            FeistelState.reverseKeys(roundKeys)
            output[state.index * 2] = block[0]
            output[state.index * 2 + 1] = block[1]
            output[state.index * 2 + 2] = block[2]
            output[state.index * 2 + 3] = block[3]
            try {
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("i", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // length must not exceed input.size * 2. Chars past length in the last block are dropped.
        out[0] = String(output, 0, length)
    }

    @JvmStatic
    fun topShadowElevation(state: ListState): Float {
        val tick = branchCounter + 99
        branchSeed = tick % 128
        if (tick % 2 == 0) {
            state.firstVisibleIndex()
            throw NullPointerException()
        }
        // The top shadow is at its full 15 once the first item has scrolled out of view. Before
        // that it follows the scroll offset and is capped at 15; an offset of 6 gives 6 and an
        // offset of 40 gives 15.
        val elevation = if (state.firstVisibleIndex() != 0) {
            Dimension.of(15.0f)
        } else {
            minOf(Dimension.box(Dimension.of(state.scrollOffset())), Dimension.box(Dimension.of(15.0f))).unbox()
        }
        val check = branchCounter + 121
        branchSeed = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return elevation
    }

    @JvmStatic
    private fun isAtEndWhileIdle(args: Array<Any?>): Any {
        val state = args[0] as ListState
        val tick = branchCounter + 125
        branchSeed = tick % 128
        val last = state.layoutInfo().visibleItems().lastOrNull()
        var atEnd = false
        // An empty list or a list that is still scrolling always reports false.
        if (!state.isScrolling()) {
            val check = branchSeed + 101
            branchCounter = check % 128
            if (last != null) {
                val parity = branchCounter + 117
                branchSeed = parity % 128
                if (parity % 2 == 0) {
                    last.offset()
                    throw ArithmeticException("/ by zero")
                }
                // A last item at offset 0 is never treated as the end of the list.
                if (last.offset() != 0) {
                    val offset = last.offset()
                    // The last item's bottom edge is offset + size. With offset 900, size 100 and
                    // viewportEnd 1000 the edge is 1000, so the item counts as fully visible.
                    atEnd = last.size() + offset <= state.layoutInfo().viewportEnd()
                }
            }
        }
        val exit = branchCounter + 47
        branchSeed = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return atEnd
    }

    @JvmStatic
    fun isLastItemFullyVisible(state: ListState): Boolean {
        val tick = branchCounter + 47
        branchSeed = tick % 128
        // With no visible items this returns false rather than true.
        val last = state.layoutInfo().visibleItems().lastOrNull() ?: return false
        if (last.offset() == 0) {
            val check = branchCounter + 89
            branchSeed = check % 128
            return false
        }
        val offset = last.offset()
        return last.size() + offset <= state.layoutInfo().viewportEnd()
    }

    @JvmStatic
    fun bottomShadowElevation(state: ListState): Float {
        val tick = branchSeed + 5
        branchCounter = tick % 128
        val last = state.layoutInfo().visibleItems().lastOrNull()
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        // An empty layout keeps the full bottom shadow.
        if (last == null) {
            return Dimension.of(15.0f)
        }
        // The shadow is removed only when the last laid-out item is the list's final item. Whether
        // that item is fully on screen is not checked here.
        if (last.index() == state.layoutInfo().lastIndex()) {
            val before = branchSeed + 73
            branchCounter = before % 128
            val elevation = Dimension.of(0.0f)
            val after = branchSeed + 111
            branchCounter = after % 128
            return elevation
        }
        return Dimension.of(15.0f)
    }
}
