/*
 * Lays out a Jetpack Compose screen: a header, a scrollable list with an elevation strip above and
 * below it, a bottom area and an optional overlay. Helpers alongside it turn list scroll state
 * into an elevation between 0 and 15 or an end-of-list flag. SelectDepositContent runs the Compose
 * change-bit protocol, remembers two state holders and hands its resolved slots to
 * SelectDepositComposable, whose render method emits the nested layout nodes. When the restart
 * scope is invalidated, SelectDepositSuspendLambda calls SelectDepositContent again with the same
 * arguments. Several entry points go through a key-sum dispatcher, and several string decoders
 * cache reflectively found methods by numeric id. Counter pairs kept modulo 128 are stepped by
 * nearly every method, so the order of calls changes their values.
 */
package o

import java.lang.reflect.Method
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.util.ArrayList

@Suppress("UNCHECKED_CAST")
public object _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule {
  private val byteData: ByteArray = byteArrayOf()

  private val byteSeed: Int = 246

  private var decodeCounter: Int = 0

  private var decodeStep: Int = 1

  /**
   * Paired with secondaryCounter: each method here sets one of the two to the other plus a
   * constant, modulo 128, so both stay within 0..127 while they are non-negative. For example,
   * secondaryCounter 1 plus 117 gives primaryCounter 118.
   */
  private var primaryCounter: Int = 0

  private var secondaryCounter: Int = 1

  private var intData: IntArray = intArrayOf()

  /**
   * The dispatcher reaches this with selector 2. It unpacks args[0], casts it to the Boolean-typed
   * state and forwards it to the single-argument ActivityViewModelLazyKt overload.
   */
  private fun ActivityViewModelLazyKt(args: Array<Any?>): Any? {
    val state : CreatePublicKeyCredentialException<*> = args[0] as CreatePublicKeyCredentialException<*>
    val sum : Int = primaryCounter + 11
    secondaryCounter = sum % 128
    val result : Boolean
    if (sum % 2 == 0) {
      result = ActivityViewModelLazyKt(state as CreatePublicKeyCredentialException<Boolean>)
      // Always throws a NullPointerException.
      val length : Int = (null as Array<Any?>?)!!.size
    } else {
      result = ActivityViewModelLazyKt(state as CreatePublicKeyCredentialException<Boolean>)
    }
    return result
  }

  // Picks the handler from an arithmetic mix of the three keys.
  @JvmStatic
  public fun RemoteActionCompatParcelizer(args: Array<Any?>, keyPart: Int, keyOffset: Int, noise: Int): Any? {
    // The selector reduces to keyPart + keyOffset whatever noise is. The 1324 and -1324 terms
    // together leave 1324*(keyPart and keyOffset), because noise cancels out. The 662 term is
    // 662*(keyPart xor keyOffset). Since a + b = (a xor b) + 2*(a and b), adding -661*(a + b) to
    // those terms gives exactly a + b, and this also holds under Int wrap-around. With the keys
    // that write(callback) passes, -652196732 + 652196735 = 3, so case 3 runs.
    val result: Any?
    when (keyPart * -661 + keyOffset * -661 + (noise.inv() or (keyPart.inv() or keyOffset.inv()).inv()) * 1324
            + ((keyPart or noise).inv() or (keyOffset or noise).inv()) * -1324
            + ((keyPart.inv() or keyOffset).inv() or (keyOffset.inv() or keyPart).inv()) * 662) {
      1 -> {
        // Case 1 reads args[0] as a readError and takes the last element of
        // ActivityViewModelLazyKtviewModelsfactoryPromise2().viewModels(). The value falls back to
        // 15 when that list is empty, or when the element's IconCompatParcelizer() differs from
        // ActivityViewModelLazyKt() - 1 of the same info object.
        val listState : readError = args[0] as readError
        val lastItem = listState.ActivityViewModelLazyKtviewModelsfactoryPromise2().viewModels().lastOrNull()
        val clamped : Int
        if (lastItem != null && lastItem.IconCompatParcelizer()
                == listState.ActivityViewModelLazyKtviewModelsfactoryPromise2().ActivityViewModelLazyKt() - 1) {
          val sum : Int = secondaryCounter + 105
          primaryCounter = sum % 128
          // For a matching element, write() + ActivityViewModelLazyKt() minus the info object's
          // RemoteActionCompatParcelizer() goes to paintCaptureArea.read with the bounds 0 and 15.
          // For example, 300 + 40 - 330 gives 10, which already lies between those bounds.
          val start : Int = lastItem.write()
          clamped = paintCaptureArea.read(lastItem.ActivityViewModelLazyKt() + start
                  - listState.ActivityViewModelLazyKtviewModelsfactoryPromise2().RemoteActionCompatParcelizer(), 0, 15)
        } else {
          clamped = 15
        }
        // getTransactionExecutor.ActivityViewModelLazyKt turns the chosen Int, either the bounded
        // value or the fallback 15, into the Float that case 1 returns.
        val value : Float = getTransactionExecutor.ActivityViewModelLazyKt(clamped)
        val sum : Int = secondaryCounter + 13
        primaryCounter = sum % 128
        result = value
      }
      // Selectors 2 to 5 go to private array-taking handlers, so args[0] must have the type that
      // handler casts it to. Any other key sum falls through to the else branch.
      2 -> result = ActivityViewModelLazyKt(args)
      3 -> result = IconCompatParcelizer(args)
      4 -> result = write(args)
      5 -> result = read(args)
      else -> result = RemoteActionCompatParcelizer(args)
    }
    return result
  }

  @JvmStatic
  public fun RemoteActionCompatParcelizer(callback: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>): Boolean {
    // Casts the wildcard callback to its Boolean type and returns what viewModels(callback) gives.
    // Before the call, primaryCounter becomes (secondaryCounter + 117) % 128.
    val sum : Int = secondaryCounter + 117
    primaryCounter = sum % 128
    val result : Boolean
    if (sum % 2 != 0) {
      result = viewModels(callback as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>)
      // Always throws a NullPointerException.
      (null as Any?)!!.hashCode()
    } else {
      result = viewModels(callback as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>)
    }
    return result
  }

  @JvmStatic
  public fun read(state: CreatePublicKeyCredentialException<*>): Boolean {
    // Forwards to invoke(state) with the Boolean cast. Both counter updates read primaryCounter,
    // so secondaryCounter ends as (primaryCounter + 35) % 128, whatever the first update wrote.
    val result : Boolean
    val sum : Int = primaryCounter + 31
    secondaryCounter = sum % 128
    result = invoke(state as CreatePublicKeyCredentialException<Boolean>)
    val nextSum : Int = primaryCounter + 35
    secondaryCounter = nextSum % 128
    return result
  }

  @JvmStatic
  public fun read(callback: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>): Boolean {
    // The result comes from IconCompatParcelizer(callback). The second counter step reads the
    // primaryCounter that the first step just wrote, so the two updates depend on running in this
    // order.
    val result : Boolean
    val sum : Int = secondaryCounter + 113
    primaryCounter = sum % 128
    if (sum % 2 != 0) {
      result = IconCompatParcelizer(callback as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>)
      // Always throws a NullPointerException.
      (null as Any?)!!.hashCode()
    } else {
      result = IconCompatParcelizer(callback as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>)
    }
    val nextSum : Int = primaryCounter + 103
    secondaryCounter = nextSum % 128
    if (nextSum % 2 == 0) {
      // Always throws a NullPointerException.
      val length : Int = (null as Array<Any?>?)!!.size
    }
    return result
  }

  private fun write(args: Array<Any?>): Any? {
    // Selector 4 of the dispatcher lands here. args[0] is cast to the state type, and its Boolean
    // comes from viewModelsdefault.
    val state : CreatePublicKeyCredentialException<*> = args[0] as CreatePublicKeyCredentialException<*>
    val sum : Int = secondaryCounter + 93
    primaryCounter = sum % 128
    val result : Boolean
    if (sum % 2 != 0) {
      result = viewModelsdefault(state as CreatePublicKeyCredentialException<Boolean>)
      // Always throws a NullPointerException.
      (null as Any?)!!.hashCode()
    } else {
      result = viewModelsdefault(state as CreatePublicKeyCredentialException<Boolean>)
    }
    return result
  }

  @JvmStatic
  public fun write(callback: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>): Boolean {
    // Goes through the dispatcher rather than calling a handler directly. The keys sum to 3, so
    // the branch that passes the one-element array to IconCompatParcelizer(args) runs. The
    // time-based noise argument never changes which case is chosen.
    val sum : Int = secondaryCounter + 19
    primaryCounter = sum % 128
    if (sum % 2 == 0) {
      return RemoteActionCompatParcelizer(arrayOf<Any?>(callback), -652196732, 652196735,
              System.currentTimeMillis().toInt()) as Boolean
    }
    val result : Boolean = RemoteActionCompatParcelizer(arrayOf<Any?>(callback), -652196732, 652196735,
            System.currentTimeMillis().toInt()) as Boolean
    // Always throws a NullPointerException.
    (null as Any?)!!.hashCode()
    return result
  }

    /**
     * decoderCounter and decoderState are stepped only by decryptString: once per block, and twice
     * per round inside it. Each step sets one of them to the other plus a constant, modulo 128.
     */
    private var decoderCounter = 0

    private var decoderState = 0

    /**
     * branchCounter and branchSeed are the counter pair for the value readers and the list-state
     * helpers below. Like the other pairs, they stay within 0..127.
     */
    private var branchCounter = 0

    private var branchSeed = 0

    /**
     * Source of the round keys for decryptString. It must be non-null there, because keys!!
     * dereferences it. It must also hold at least 18 entries: each block reads indices 0 to 15 in
     * the rounds and 16 and 17 afterwards.
     */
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
        // The output holds two chars per input Int, and each pair of Ints forms one block, so
        // input.size must be even. length then trims the decoded chars and must not exceed
        // input.size * 2.
        val state = FeistelState()
        val block = CharArray(4)
        val output = CharArray(input.size * 2)
        var keys = cipherKeys
        if (keys != null) {
            val tick = decoderCounter + 57
            decoderState = tick % 128
            // Each cipher key passes through a static Int-to-Int method found by reflection. Its
            // Method is cached in ReflectionCache.methods under -1907295932, so the class load and
            // the decodeMethodName call happen only on the first cache miss.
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
                    // Reflection wraps the target's exception in an InvocationTargetException.
                    // Rethrowing the cause gives callers the original exception, and a throwable
                    // with no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                transformed[index] = value
            }
            keys = transformed
        }
        // roundKeys takes its length from the first transformed copy and its contents from a
        // second copy, built from cipherKeys the same way. The two loops must therefore produce
        // arrays of the same size.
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
        while (state.index < input.size) {
            val tick = decoderCounter + 35
            decoderState = tick % 128
            // Each Int carries two 16-bit chars: shr 16 gives the high half, and toChar keeps the
            // low 16 bits. Rejoining them rebuilds the Int exactly; for example, 0x00120034 splits
            // into 0x0012 and 0x0034 and becomes 0x00120034 again.
            block[0] = (input[state.index] shr 16).toChar()
            block[1] = input[state.index].toChar()
            block[2] = (input[state.index + 1] shr 16).toChar()
            block[3] = input[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // The round keys are reversed here and again after the block. That returns the array
            // to its original order for the next block, so the two reverseKeys calls must stay
            // paired.
            FeistelState.reverseKeys(roundKeys)
            // Each of the 16 rounds XORs the left half with that round's key, then mixes the
            // result through FeistelState.scramble and the reflectively cached static j (id
            // -1961624268). The old right half then becomes the left half, and j's result becomes
            // the new right half.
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
            // After the rounds, the halves are swapped back and keys 16 and 17 are XORed into the
            // right and left halves. Each half is then split into two chars, just as the block was
            // read in.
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
            // The four chars go to offsets index * 2 through index * 2 + 3, so each block's output
            // lines up with where its two Ints came from.
            output[state.index * 2] = block[0]
            output[state.index * 2 + 1] = block[1]
            output[state.index * 2 + 2] = block[2]
            output[state.index * 2 + 3] = block[3]
            // Nothing else in this loop moves state.index. This cached reflective call (id
            // 1839068945), which receives the state twice, is what must push the index forward
            // until it passes input.size.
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
        // Only the first length chars become the string, so any chars after that in the last block
        // are dropped.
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
                if (last.offset() != 0) {
                    val offset = last.offset()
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
        if (last == null) {
            return Dimension.of(15.0f)
        }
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

    private val decodeTable = byteArrayOf()

    private val decodeSeed: Int

    private var decodeState = 0

    /**
     * flowCounter and flowState are the counter pair that SelectDepositContent steps at its
     * parameter checks and state reads.
     */
    private var flowCounter = 0

    private var flowState = 0

    private var decodeKeys: IntArray? = null

    /**
     * The composable entry point, with seven tracked parameters from header to title. changed
     * carries the caller's per-parameter change bits. defaultMask marks the parameters the caller
     * left at their default, with bit i standing for parameter i.
     */
    @JvmStatic
    fun SelectDepositContent(
        header: parseSydeVioWarning<in SnapshotContextElementDefaultImpls, in Boolean, in Composer, in Int, kotlin.Unit>?,
        content: kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit>,
        bottomContent: kotlin.jvm.functions.Function3<SnapshotContextElementKt, Composer, Int, kotlin.Unit>?,
        overlayContent: kotlin.jvm.functions.Function3<SnapshotContextElementDefaultImpls, Composer, Int, kotlin.Unit>?,
        showOverlay: Boolean,
        contentPadding: Float,
        title: String?,
        composer: Composer,
        changed: Int,
        defaultMask: Int
    ) {
        var overlayVisible = showOverlay
        val entryStep = flowCounter + 25
        flowState = entryStep % 128
        if (entryStep % 2 == 0) {
        }
        // Group key -404827122 is also the trace key below. The restart group opened here must be
        // closed by endRestartGroup at the end on every path, whether the body is skipped or not.
        val startRestartGroup = composer.startRestartGroup(-404827122)
        // Parameter i owns bits 3i+1 to 3i+3 of changed and dirty, and bit 0 stays outside every
        // slot. A defaulted parameter gets 0b011 in its slot, a changed instance 0b010, and an
        // unchanged one 0b001. For header, a set defaultMask bit 0 gives changed or 6; otherwise a
        // changed instance adds 4 and an unchanged one adds 2.
        val headerDefault = defaultMask and 1
        var dirty: Int
        if (headerDefault != 0) {
            val step = flowState + 27
            flowCounter = step % 128
            if (step % 2 != 0) {
            }
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val headerFlag: Int
            if (startRestartGroup.changedInstance(header)) {
                headerFlag = 4
                val step = flowState + 77
                flowCounter = step % 128
                if (step % 2 != 0) {
                }
            } else {
                headerFlag = 2
            }
            dirty = headerFlag or changed
        } else {
            dirty = changed
        }
        // The same pattern repeats for each later parameter, with the slot shifted by three bits.
        // content uses 0x70 with 16 or 32, bottomContent uses 0x380 with 128 or 256, and
        // overlayContent uses 0x1c00 with 1024 or 2048.
        if ((defaultMask and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (startRestartGroup.changedInstance(content)) 32 else 16
        }
        val bottomDefault = defaultMask and 4
        if (bottomDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (startRestartGroup.changedInstance(bottomContent)) 256 else 128
        }
        val overlayDefault = defaultMask and 8
        if (overlayDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (startRestartGroup.changedInstance(overlayContent)) 2048 else 1024
        }
        // showOverlay sits in slot 4 (0xe000) and is compared by value with changed, not by
        // instance identity.
        val showOverlayDefault = defaultMask and 0x10
        if (showOverlayDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = (if (startRestartGroup.changed(overlayVisible)) 16384 else 8192) or dirty
        }
        // contentPadding (slot 5, mask 0x70000) and title (slot 6, mask 0x380000) are also
        // compared by value. A defaulted one gets the static pattern 0x30000 or 0x180000.
        if ((defaultMask and 0x20) != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            val step = flowState + 39
            flowCounter = step % 128
            val paddingFlag: Int
            if (step % 2 != 0) {
                val paddingChanged = startRestartGroup.changed(contentPadding)
                (null as Array<Any>?)!!.size
                paddingFlag = if (paddingChanged) 131072 else 65536
            } else {
                paddingFlag = if (startRestartGroup.changed(contentPadding)) 131072 else 65536
            }
            dirty = paddingFlag or dirty
        }
        if ((defaultMask and 0x40) != 0) {
            dirty = 0x180000 or dirty
        } else if ((0x380000 and changed) == 0) {
            val step = flowState + 119
            flowCounter = step % 128
            if (step % 2 != 0) {
            }
            dirty = (if (startRestartGroup.changed(title)) 1048576 else 524288) or dirty
        }
        val overlayFunction: kotlin.jvm.functions.Function3<SnapshotContextElementDefaultImpls, Composer, Int, kotlin.Unit>?
        val bottomFunction: kotlin.jvm.functions.Function3<SnapshotContextElementKt, Composer, Int, kotlin.Unit>?
        val headerFunction: parseSydeVioWarning<in SnapshotContextElementDefaultImpls, in Boolean, in Composer, in Int, kotlin.Unit>?
        if ((0x2db6db and dirty) == 599186 && startRestartGroup.skipping) {
            // On a skip, the nodes from the previous pass stay in place. The raw arguments, not
            // any defaults, are kept for the restart lambda.
            startRestartGroup.skipToGroupEnd()
            overlayFunction = overlayContent
            bottomFunction = bottomContent
            headerFunction = header
        } else {
            // Defaults for header, bottomContent and overlayContent come from the read_5 holder of
            // another key module. They are picked by the parameter's defaultMask bit, not by a
            // null check, so an explicit null that is not marked as default stays null.
            headerFunction = if (headerDefault != 0) {
                _ro_fenbeto_bt_pay_kids_viewmodel_KiddoSelectCountyViewModel_HiltModules_KeyModule.read_5.createFullyDrawnExecutor()
            } else {
                header
            }
            bottomFunction = if (bottomDefault != 0) {
                _ro_fenbeto_bt_pay_kids_viewmodel_KiddoSelectCountyViewModel_HiltModules_KeyModule.read_5.addOnConfigurationChangedListener()
            } else {
                bottomContent
            }
            overlayFunction = if (overlayDefault != 0) {
                _ro_fenbeto_bt_pay_kids_viewmodel_KiddoSelectCountyViewModel_HiltModules_KeyModule.read_5.addOnMultiWindowModeChangedListener()
            } else {
                overlayContent
            }
            var scrollingUp = false
            // A defaulted showOverlay means no overlay. The substituted values are also the ones
            // passed to the restart lambda at the end.
            if (showOverlayDefault != 0) {
                val step = flowCounter + 113
                flowState = step % 128
                if (step % 2 == 0) {
                }
                overlayVisible = false
            }
            // A trace event starts only while tracing is active, using the same key as the restart
            // group. Its name comes from decodeInts and is interned, and the traceEventEnd further
            // down closes it on the same path.
            if (isTraceInProgress()) {
                val step = flowCounter + 55
                flowState = step % 128
                if (step % 2 == 0) {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeInts(intArrayOf(), 87, traceName)
                    traceEventStart(-404827122, dirty, -1, (traceName[0] as String).intern())
                } else {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeInts(intArrayOf(), 76, traceName)
                    traceEventStart(-404827122, dirty, -1, (traceName[0] as String).intern())
                }
            }
            // Two values are remembered, each in its own replaceable group: an Int holder created
            // from 0 and a Boolean holder created from true. Each is made only while its slot
            // still holds Composer.Empty, which is the first composition, and is reused on every
            // later pass.
            startRestartGroup.startReplaceableGroup(1007651541)
            var lastValueState = startRestartGroup.rememberedValue()
            if (lastValueState === Composer.Empty) {
                lastValueState = CredentialProviderPlayServicesImplonClearCredential4.read(0)
                startRestartGroup.updateRememberedValue(lastValueState)
            }
            val compositeKeyHashCode = lastValueState as CreatePublicKeyCredentialException<Int>
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.startReplaceableGroup(1007651603)
            var directionState = startRestartGroup.rememberedValue()
            if (directionState === Composer.Empty) {
                val step = flowState + 51
                flowCounter = step % 128
                if (step % 2 != 0) {
                }
                directionState = CredentialProviderPlayServicesImplonClearCredential4.read(true)
                startRestartGroup.updateRememberedValue(directionState)
            }
            val compositeKeyHashCode2 = directionState as CreatePublicKeyCredentialException<Boolean>
            startRestartGroup.endReplaceableGroup()
            // existingSession is the state object that reportReadonlySnapshotWrite returns for
            // this composer. It supplies the value compared below and is also the list state
            // passed into the layout.
            val existingSession = reportReadonlySnapshotWrite.RemoteActionCompatParcelizer(startRestartGroup)
            // Track the scroll direction while no scroll is running
            if (!existingSession.ActivityViewModelLazyKtviewModels1()) {
                val step = flowState + 17
                flowCounter = step % 128
                val valueChanged: Boolean
                if (step % 2 != 0) {
                    val currentValue = existingSession.viewModels()
                    val lastValue = getIntState(compositeKeyHashCode)
                    (null as Array<Any>?)!!.size
                    valueChanged = currentValue != lastValue
                } else {
                    valueChanged = existingSession.viewModels() != getIntState(compositeKeyHashCode)
                }
                // When existingSession.viewModels() differs from the remembered Int, the Boolean
                // holder is written and the Int holder is set to the new value, so the next pass
                // compares against that. A value equal to the stored one writes nothing.
                if (valueChanged) {
                    if (existingSession.viewModels() < getIntState(compositeKeyHashCode)) {
                        val next = flowState + 43
                        flowCounter = next % 128
                        scrollingUp = next % 2 == 0
                    }
                    setBooleanState(compositeKeyHashCode2, scrollingUp)
                    setIntState(compositeKeyHashCode, existingSession.viewModels())
                }
            }
            // The layout body runs inside query.IconCompatParcelizer as a composable lambda keyed
            // 2063200082, the same key render uses for its trace event. SelectDepositComposable
            // captures the resolved slot values and existingSession.
            query.IconCompatParcelizer(
                null, null, 0L, 0L, null, 0.0f,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    startRestartGroup, 2063200082,
                    SelectDepositComposable(
                        existingSession, contentPadding, title, content, headerFunction,
                        bottomFunction, overlayVisible, overlayFunction
                    )
                ),
                startRestartGroup, 1572864, 63
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when this group may need to run again. That scope
        // is given a lambda holding the current arguments, changed and defaultMask, so
        // recomposition calls SelectDepositContent with them.
        val it = startRestartGroup.endRestartGroup()
        if (it != null) {
            it.updateScope(
                SelectDepositSuspendLambda(
                    headerFunction, content, bottomFunction, overlayFunction, overlayVisible,
                    contentPadding, title, changed, defaultMask
                )
            )
        }
    }

    /**
     * Holds the resolved arguments from SelectDepositContent. As a two-argument function it is
     * called by Compose with a composer and change bits, and it passes both on to render.
     */
    private class SelectDepositComposable(
        private val existingSession: readError,
        private val contentPadding: Float,
        private val title: String?,
        private val content: kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit>,
        private val header: parseSydeVioWarning<in SnapshotContextElementDefaultImpls, in Boolean, in Composer, in Int, kotlin.Unit>?,
        private val bottomContent: kotlin.jvm.functions.Function3<SnapshotContextElementKt, Composer, Int, kotlin.Unit>?,
        private val overlayVisible: Boolean,
        private val overlayContent: kotlin.jvm.functions.Function3<SnapshotContextElementDefaultImpls, Composer, Int, kotlin.Unit>?
    ) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {

        override fun invoke(p1: Composer, p2: Int) {
            val step = lambdaFlowCounter + 101
            lambdaFlowState = step % 128
            if (step % 2 != 0) {
                render(p1, p2)
                74 / 0
            } else {
                render(p1, p2)
            }
        }

        /**
         * Emits an outer column holding a weighted box, which contains the header column, the item
         * list and the lower strip, followed by a bottom column with bottomContent. The overlay
         * box follows the outer column while overlayVisible is true. Bits 0, 1 and 3 of changed
         * decide skipping: the body is skipped only when they read exactly 2 and the composer
         * allows it.
         */
        fun render(composer: Composer, changed: Int) {
            val step = lambdaFlowCounter + 119
            lambdaFlowState = step % 128
            if (step % 2 != 0) {
            }
            if ((changed and 0xb) != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    val traceName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 88, traceName)
                    traceEventStart(2063200082, changed, -1, (traceName[0] as String).intern())
                }
                // Outer column
                val rootModifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
                // Every node below follows the same sequence: a replaceable group, the measure
                // policy, a group keyed -1323940314, the composite key hash, the current locals,
                // the node factory and a modifier materializer. Then a reusable node is created
                // when inserting or reused otherwise, and a group keyed 2058660585 holds the
                // children. Each start is ended in reverse order after the children; dropping or
                // reordering one misaligns the groups Compose reads back on the next pass.
                composer.startReplaceableGroup(-483455358)
                val rootPolicy = SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
                )
                composer.startReplaceableGroup(-1323940314)
                val rootHash = pageScroll.ActivityViewModelLazyKt(composer)
                val rootLocals = composer.currentCompositionLocalMap
                val rootFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val rootSkippable = getPopEnterAnim.RemoteActionCompatParcelizer(rootModifier)
                if (composer.applier !is Applier<*>) {
                    val applierStep = lambdaFlowState + 15
                    lambdaFlowCounter = applierStep % 128
                    if (applierStep % 2 == 0) {
                    }
                    pageScroll.RemoteActionCompatParcelizer()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rootFactory)
                } else {
                    composer.useNode()
                }
                val rootUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rootUpdater, rootPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rootUpdater, rootLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val rootSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                // The hash is written on insertion, or when the remembered hash differs, through
                // apply with the setter from RemoteActionCompatParcelizer(). An unchanged hash
                // therefore costs no update.
                if (rootUpdater.inserting || rootUpdater.rememberedValue() != rootHash) {
                    rootUpdater.updateRememberedValue(rootHash)
                    rootUpdater.apply(rootHash, rootSetHash)
                }
                rootSkippable.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                    composer, 0
                )
                composer.startReplaceableGroup(2058660585)
                // Weighted box holding the header, the list and the shadows
                val listBoxModifier = SnapshotContextElementKt.ActivityViewModelLazyKt(
                    restoreThreadContext.IconCompatParcelizer,
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 1.0f
                )
                composer.startReplaceableGroup(733328855)
                // The box policy comes from check.write with a false flag and the same alignment
                // accessor that the header box and the overlay use.
                val listBoxPolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val listBoxHash = pageScroll.ActivityViewModelLazyKt(composer)
                val listBoxLocals = composer.currentCompositionLocalMap
                val listBoxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val listBoxSkippable = getPopEnterAnim.RemoteActionCompatParcelizer(listBoxModifier)
                if (composer.applier !is Applier<*>) {
                    val applierStep = lambdaFlowCounter + 71
                    lambdaFlowState = applierStep % 128
                    if (applierStep % 2 != 0) {
                        pageScroll.RemoteActionCompatParcelizer()
                        6 / 0
                    } else {
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(listBoxFactory)
                } else {
                    composer.useNode()
                }
                val listBoxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(listBoxUpdater, listBoxPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(listBoxUpdater, listBoxLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val listBoxSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                if (listBoxUpdater.inserting || listBoxUpdater.rememberedValue() != listBoxHash) {
                    listBoxUpdater.updateRememberedValue(listBoxHash)
                    listBoxUpdater.apply(listBoxHash, listBoxSetHash)
                }
                listBoxSkippable.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                    composer, 0
                )
                composer.startReplaceableGroup(2058660585)
                // listBoxScope is taken once here. It is used later to align the lower strip
                // inside this box.
                val listBoxScope = plus.RemoteActionCompatParcelizer
                // Header column
                val headerColumnModifier = r8lambdaUY4Wty_F7Q5F5wfHLdgUbNGTUuA.ActivityViewModelLazyKt(
                    accessmergedWriteObserver.ActivityViewModelLazyKt(
                        accessmergedWriteObserver.write(accesstakeNewGlobalSnapshot.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)),
                        getTransactionExecutor.ActivityViewModelLazyKt(72.0f)
                    ),
                    3.0f
                )
                // The header column's modifier chain passes 72.0f through
                // getTransactionExecutor.ActivityViewModelLazyKt. It ends with 3.0f from the same
                // factory that gives the list 1.0f and the lower strip 2.0f.
                composer.startReplaceableGroup(-483455358)
                val headerColumnPolicy = SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
                )
                composer.startReplaceableGroup(-1323940314)
                val headerColumnHash = pageScroll.ActivityViewModelLazyKt(composer)
                val headerColumnLocals = composer.currentCompositionLocalMap
                val headerColumnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val headerColumnSkippable = getPopEnterAnim.RemoteActionCompatParcelizer(headerColumnModifier)
                if (composer.applier !is Applier<*>) {
                    val applierStep = lambdaFlowState + 47
                    lambdaFlowCounter = applierStep % 128
                    if (applierStep % 2 == 0) {
                    }
                    pageScroll.RemoteActionCompatParcelizer()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(headerColumnFactory)
                } else {
                    composer.useNode()
                }
                val headerColumnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(headerColumnUpdater, headerColumnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(headerColumnUpdater, headerColumnLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val headerColumnSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                // Written as separate branches for inserting and not inserting, but the outcome
                // matches the combined check used elsewhere. An insert always writes the hash;
                // otherwise only a changed hash is written.
                if (!headerColumnUpdater.inserting) {
                    val hashStep = lambdaFlowState + 97
                    lambdaFlowCounter = hashStep % 128
                    if (hashStep % 2 == 0) {
                    }
                    if (headerColumnUpdater.rememberedValue() != headerColumnHash) {
                        headerColumnUpdater.updateRememberedValue(headerColumnHash)
                        headerColumnUpdater.apply(headerColumnHash, headerColumnSetHash)
                    }
                } else {
                    headerColumnUpdater.updateRememberedValue(headerColumnHash)
                    headerColumnUpdater.apply(headerColumnHash, headerColumnSetHash)
                }
                headerColumnSkippable.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                    composer, 0
                )
                composer.startReplaceableGroup(2058660585)
                // Header box
                composer.startReplaceableGroup(733328855)
                val headerBoxModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
                val headerBoxPolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val headerBoxHash = pageScroll.ActivityViewModelLazyKt(composer)
                val headerBoxLocals = composer.currentCompositionLocalMap
                val headerBoxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val headerBoxSkippable = getPopEnterAnim.RemoteActionCompatParcelizer(headerBoxModifier)
                if (composer.applier !is Applier<*>) {
                    val applierStep = lambdaFlowState + 45
                    lambdaFlowCounter = applierStep % 128
                    if (applierStep % 2 == 0) {
                        pageScroll.RemoteActionCompatParcelizer()
                        (null as Any?)!!.hashCode()
                    } else {
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(headerBoxFactory)
                } else {
                    composer.useNode()
                }
                val headerBoxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(headerBoxUpdater, headerBoxPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(headerBoxUpdater, headerBoxLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val headerBoxSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                if (headerBoxUpdater.inserting || headerBoxUpdater.rememberedValue() != headerBoxHash) {
                    headerBoxUpdater.updateRememberedValue(headerBoxHash)
                    headerBoxUpdater.apply(headerBoxHash, headerBoxSetHash)
                }
                headerBoxSkippable.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                    composer, 0
                )
                composer.startReplaceableGroup(2058660585)
                val headerBoxScope = plus.RemoteActionCompatParcelizer
                // The header is drawn elevated once the top shadow is visible
                val elevated: Boolean
                // elevated is true only when getTransactionExecutor.ActivityViewModelLazyKt,
                // comparing topShadowHeight(existingSession) against 0.0f, gives a positive
                // result.
                if (getTransactionExecutor.ActivityViewModelLazyKt(
                        _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.topShadowHeight(existingSession),
                        getTransactionExecutor.ActivityViewModelLazyKt(0.0f)
                    ) > 0
                ) {
                    val elevationStep = lambdaFlowState + 91
                    lambdaFlowCounter = elevationStep % 128
                    if (elevationStep % 2 == 0) {
                    }
                    elevated = true
                } else {
                    elevated = false
                }
                // header is called with its box scope, elevated and 6 as its change bits. It must
                // be non-null here, which holds when the header argument was defaulted or passed
                // as non-null.
                header!!.invoke(headerBoxScope, elevated, composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Top shadow below the header
                check.IconCompatParcelizer(
                    removeScope.RemoteActionCompatParcelizer(
                        accessmergedWriteObserver.ActivityViewModelLazyKt(
                            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                            _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.topShadowHeight(existingSession)
                        ),
                        getJSON_KEY_RKcredentials_play_services_auth_release.IconCompatParcelizer.write(
                            getJSON_KEY_RKcredentials_play_services_auth_release.IconCompatParcelizer,
                            listOf(
                                getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.IconCompatParcelizer(436207616)),
                                getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read())
                            )
                        )
                    ),
                    composer, 0
                )
                // These four ends close, in order, the header box's children group, its node, its
                // hash group and its outer group. The four ends that follow close the header
                // column the same way.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Scrollable items
                val itemsModifier = r8lambdaUY4Wty_F7Q5F5wfHLdgUbNGTUuA.ActivityViewModelLazyKt(
                    accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                    1.0f
                )
                // The item builder is remembered in group -109667376 and rebuilt when
                // contentPadding, title or content changes, or when nothing is stored yet. The
                // non-short-circuit or makes all three changed calls run on every pass, as each
                // call reads and updates its own slot.
                composer.startReplaceableGroup(-109667376)
                val paddingChanged = composer.changed(contentPadding)
                val titleChanged = composer.changed(title)
                val contentChanged = composer.changedInstance(content)
                var itemsBuilder = composer.rememberedValue()
                if (paddingChanged or titleChanged or contentChanged || itemsBuilder === Composer.Empty) {
                    val builder: kotlin.jvm.functions.Function1<releasePinningLocked, kotlin.Unit> =
                        `_ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule$SelectDepositComposable$ItemsContent`(
                            contentPadding, title, content
                        )
                    composer.updateRememberedValue(builder)
                    itemsBuilder = builder
                }
                val listContent = itemsBuilder as kotlin.jvm.functions.Function1<releasePinningLocked, kotlin.Unit>
                composer.endReplaceableGroup()
                // The list receives itemsModifier, existingSession as its state object, and the
                // remembered builder as its content.
                addRange.IconCompatParcelizer(
                    itemsModifier, existingSession, null, false, null, null, null, false, listContent,
                    composer, 6, 252
                )
                // Bottom shadow above the bottom content
                check.IconCompatParcelizer(
                    r8lambdaUY4Wty_F7Q5F5wfHLdgUbNGTUuA.ActivityViewModelLazyKt(
                        removeScope.RemoteActionCompatParcelizer(
                            accessmergedWriteObserver.ActivityViewModelLazyKt(
                                accessmergedWriteObserver.write(
                                    listBoxScope.ActivityViewModelLazyKt(
                                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                                        CredentialProviderCreatePasswordController.read.write()
                                    )
                                ),
                                _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule.bottomShadowHeight(existingSession)
                            ),
                            getJSON_KEY_RKcredentials_play_services_auth_release.IconCompatParcelizer.write(
                                getJSON_KEY_RKcredentials_play_services_auth_release.IconCompatParcelizer,
                                listOf(
                                    getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read()),
                                    getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.read(getJSON_KEY_USER_HANDLEcredentials_play_services_auth_release.IconCompatParcelizer(352321536))
                                )
                            )
                        ),
                        2.0f
                    ),
                    composer, 0
                )
                // Closes the weighted box: its children group, its node, its hash group and its
                // outer group.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Bottom column
                val bottomModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
                composer.startReplaceableGroup(-483455358)
                val bottomPolicy = SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
                )
                composer.startReplaceableGroup(-1323940314)
                val bottomHash = pageScroll.ActivityViewModelLazyKt(composer)
                val bottomLocals = composer.currentCompositionLocalMap
                val bottomFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val bottomSkippable = getPopEnterAnim.RemoteActionCompatParcelizer(bottomModifier)
                if (composer.applier !is Applier<*>) {
                    val applierStep = lambdaFlowCounter + 87
                    lambdaFlowState = applierStep % 128
                    if (applierStep % 2 != 0) {
                        pageScroll.RemoteActionCompatParcelizer()
                        (null as Array<Any>?)!!.size
                    } else {
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(bottomFactory)
                } else {
                    composer.useNode()
                }
                val bottomUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(bottomUpdater, bottomPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(bottomUpdater, bottomLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val bottomSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                if (!bottomUpdater.inserting) {
                    if (bottomUpdater.rememberedValue() != bottomHash) {
                        bottomUpdater.updateRememberedValue(bottomHash)
                        bottomUpdater.apply(bottomHash, bottomSetHash)
                    }
                } else {
                    bottomUpdater.updateRememberedValue(bottomHash)
                    bottomUpdater.apply(bottomHash, bottomSetHash)
                }
                bottomSkippable.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                    composer, 0
                )
                composer.startReplaceableGroup(2058660585)
                // bottomContent must be non-null here. It receives
                // restoreThreadContext.IconCompatParcelizer as its scope, the same value the
                // weighted box modifier was built from, and 6 as its change bits.
                bottomContent!!.invoke(restoreThreadContext.IconCompatParcelizer, composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // These four ends close the outer column opened at the top of render. The composer
                // is then back at the level where the overlay is added.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (overlayVisible) {
                    // Dimmed overlay that catches pointer input
                    val overlayModifier = showNow.RemoteActionCompatParcelizer(
                        removeScope.read(
                            r8lambdalvoJmzEAZiIe4_RoqdNjzQ1J30.IconCompatParcelizer(
                                accessmergedWriteObserver.IconCompatParcelizer(
                                    r8lambdaUY4Wty_F7Q5F5wfHLdgUbNGTUuA.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 3.0f)
                                ),
                                0.9f
                            ),
                            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                                doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
                            ).createFullyDrawnExecutor()
                        ),
                        kotlin.Unit,
                        `_ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule$SelectDepositComposable$OverlayPointerInput`(null)
                    )
                    // The overlay node uses the same box policy as the other boxes. Its children
                    // group passes plus.RemoteActionCompatParcelizer as the scope to
                    // overlayContent, which must then be non-null.
                    composer.startReplaceableGroup(733328855)
                    val overlayPolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val overlayHash = pageScroll.ActivityViewModelLazyKt(composer)
                    val overlayLocals = composer.currentCompositionLocalMap
                    val overlayFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                    val overlaySkippable = getPopEnterAnim.RemoteActionCompatParcelizer(overlayModifier)
                    if (composer.applier !is Applier<*>) {
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(overlayFactory)
                    } else {
                        composer.useNode()
                    }
                    val overlayUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
                    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(overlayUpdater, overlayPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
                    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(overlayUpdater, overlayLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                    val overlaySetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                    if (!overlayUpdater.inserting) {
                        val hashStep = lambdaFlowState + 87
                        lambdaFlowCounter = hashStep % 128
                        if (hashStep % 2 == 0) {
                            val sameHash = overlayUpdater.rememberedValue() == overlayHash
                            (null as Array<Any>?)!!.size
                            if (!sameHash) {
                                overlayUpdater.updateRememberedValue(overlayHash)
                                overlayUpdater.apply(overlayHash, overlaySetHash)
                            }
                        } else {
                            if (overlayUpdater.rememberedValue() != overlayHash) {
                                overlayUpdater.updateRememberedValue(overlayHash)
                                overlayUpdater.apply(overlayHash, overlaySetHash)
                            }
                        }
                    } else {
                        overlayUpdater.updateRememberedValue(overlayHash)
                        overlayUpdater.apply(overlayHash, overlaySetHash)
                    }
                    overlaySkippable.invoke(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                        composer, 0
                    )
                    composer.startReplaceableGroup(2058660585)
                    overlayContent!!.invoke(plus.RemoteActionCompatParcelizer, composer, 6)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                // traceEventEnd runs only while tracing is active, matching the traceEventStart at
                // the top of render.
                if (isTraceInProgress()) {
                    val traceStep = lambdaFlowCounter + 117
                    lambdaFlowState = traceStep % 128
                    if (traceStep % 2 != 0) {
                        traceEventEnd()
                        (null as Array<Any>?)!!.size
                    } else {
                        traceEventEnd()
                    }
                }
            } else {
                // When the body is skipped, skipToGroupEnd keeps the nodes emitted by the last
                // pass.
                composer.skipToGroupEnd()
            }
        }

        /**
         * State shared by every SelectDepositComposable instance. invoke and render step
         * lambdaFlowState and lambdaFlowCounter, decodeChars steps charDecodeCounter and
         * charDecodeState, and decodeChars also reads the four char fields as round keys and mix
         * values.
         */
        companion object {
            private val byteTable = byteArrayOf()
            private val byteSeed = 67
            private var charDecodeCounter = 0
            private var charDecodeState = 1
            private var lambdaFlowState = 0
            private var lambdaFlowCounter = 1
            private var secondRoundKey = '\u2432'
            private var secondRoundMix = '\u1e4a'
            private var firstRoundKey = '\ua4ca'
            private var firstRoundMix = '\ud3f5'

            @JvmStatic
            private fun decodeChars(cs: CharArray, length: Int, out: Array<Any?>) {
                val cursor = getDg8()
                val decoded = CharArray(cs.size)
                cursor.write = 0
                val pair = CharArray(2)
                val step = charDecodeCounter + 29
                charDecodeState = step % 128
                if (step % 2 == 0) {
                }
                while (cursor.write < cs.size) {
                    pair[0] = cs[cursor.write]
                    pair[1] = cs[cursor.write + 1]
                    // sum starts at 58224 and drops by 40503 per round, so the rounds use 58224,
                    // then 17721, then -22782, and so on. Each half-round adds sum to one half and
                    // XORs that with the half shifted left by 4 plus a key char.
                    var sum = 58224
                    val roundStep = charDecodeCounter + 57
                    charDecodeState = roundStep % 128
                    if (roundStep % 2 == 0) {
                    }
                    var round = 0
                    while (round < 16) {
                        val right = pair[1]
                        val firstMixed = (pair[0].code + sum) xor
                            ((pair[0].code shl 4) + (firstRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val firstShifted = pair[0].code ushr 5
                        val firstMix = firstRoundMix
                        val firstResult: Char
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = firstMix.code
                            args[2] = firstShifted
                            args[1] = firstMixed
                            args[0] = right.code
                            // Both half-rounds use the same four-Int static method, cached under
                            // 1430812162 in getDg9's map. Its result replaces the other half, so
                            // the second half-round works on the first one's output.
                            var round1 = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                            if (round1 == null) {
                                round1 = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(1430812162, round1)
                            }
                            firstResult = (round1 as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[1] = firstResult
                        val left = pair[0]
                        val secondMixed = (pair[1].code + sum) xor
                            ((pair[1].code shl 4) + (secondRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val secondShifted = pair[1].code ushr 5
                        val secondMix = secondRoundMix
                        val secondResult: Char
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = secondMix.code
                            args[2] = secondShifted
                            args[1] = secondMixed
                            args[0] = left.code
                            var round2 = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                            if (round2 == null) {
                                round2 = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getDg9.addOnMultiWindowModeChangedListener.put(1430812162, round2)
                            }
                            secondResult = (round2 as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = secondResult
                        sum -= 40503
                        round++
                        val loopStep = charDecodeState + 47
                        charDecodeCounter = loopStep % 128
                    }
                    decoded[cursor.write] = pair[0]
                    decoded[cursor.write + 1] = pair[1]
                    // As in decryptString, the loop advances only through this cached reflective
                    // call (id -1313859182). On the first cache miss, its method name comes from
                    // decodeBytes.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var advance = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                        if (advance == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                            val zero = 0.toByte()
                            val zeroCopy = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero, zeroCopy, zeroCopy, name)
                            advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, advance)
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded, 0, length)
            }

            @JvmStatic
            private fun decodeBytes(lengthKey: Byte, valueKey: Byte, indexKey: Byte, out: Array<Any?>) {
                var value = valueKey * 2 + 72
                var index = 4 - indexKey * 3
                val length = 1 - lengthKey * 2
                val table = byteTable
                val decoded = ByteArray(length)
                var position: Int
                if (table == null) {
                    value += -length
                    index++
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    decoded[position] = value.toByte()
                    if (next == length) {
                        out[0] = java.lang.String(decoded, 0) as String
                        return
                    }
                    value += -table[index]
                    index++
                    position = next
                }
            }
        }
    }

    /**
     * Restart lambda for SelectDepositContent. It keeps every argument from the last run,
     * including the substituted defaults, and calls the function again with the original
     * defaultMask and with changed or 1 passed through
     * CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
     */
    private class SelectDepositSuspendLambda(
        private val header: parseSydeVioWarning<in SnapshotContextElementDefaultImpls, in Boolean, in Composer, in Int, kotlin.Unit>?,
        private val content: kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit>,
        private val bottomContent: kotlin.jvm.functions.Function3<SnapshotContextElementKt, Composer, Int, kotlin.Unit>?,
        private val overlayContent: kotlin.jvm.functions.Function3<SnapshotContextElementDefaultImpls, Composer, Int, kotlin.Unit>?,
        private val overlayVisible: Boolean,
        private val contentPadding: Float,
        private val title: String?,
        private val changed: Int,
        private val defaultMask: Int
    ) : kotlin.jvm.internal.Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {

        fun recompose(composer: Composer) {
            SelectDepositContent(
                header, content, bottomContent, overlayContent, overlayVisible, contentPadding, title,
                composer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaultMask
            )
        }

        /**
         * Compose calls this with a composer and change bits. The incoming change bits are
         * ignored, and the stored changed is used instead.
         */
        override fun invoke(p1: Composer, p2: Int) {
            recompose(p1)
        }
    }

    private val encodedBytes: ByteArray = byteArrayOf(

    )

    /**
     * seqAlt and seq are the counter pair for the state accessors below. Each accessor sets one
     * from the other plus a constant, modulo 128.
     */
    private var seqAlt: Int = 0

    private var seq: Int = 0

    // Branches that end in a null dereference or a division by zero throw on purpose.
    private fun readInt(lambda: CreatePublicKeyCredentialException<Int>): Int {
        // The Int state is cast to the lambda type, read through read(), then narrowed with
        // Number.toInt. A holder of another type fails the cast.
        seq = (seqAlt + 121) % 128
        val result: Int = ((lambda as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>).read() as Number).toInt()
        val next = seq + 55
        seqAlt = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * Boolean counterpart of readInt: the value from read() must be a non-null Boolean, or the
     * cast fails.
     */
    private fun readBoolean(lambda: CreatePublicKeyCredentialException<Boolean>): Boolean {
        seqAlt = (seq + 3) % 128
        val result = (lambda as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>).read() as Boolean
        seqAlt = (seq + 113) % 128
        return result
    }

    /**
     * Both branches hand value to lambda.read(value), the one-argument overload. Only the counter
     * steps differ between them.
     */
    private fun writeInt(lambda: CreatePublicKeyCredentialException<Int>, value: Int) {
        val first = seqAlt + 107
        seq = first % 128
        if (first % 2 != 0) {
            lambda.read(value)
        } else {
            lambda.read(value)
            (null as Array<Any?>?)!!.size
        }
        seq = (seqAlt + 111) % 128
    }

    private fun writeBoolean(lambda: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
        val out = seqAlt + 79
        seq = out % 128
        if (out % 2 != 0) {
            lambda.read(value)
        } else {
            lambda.read(value)
            43 / 0
        }
    }

    /**
     * Takes the typed lambda directly, so no cast is needed before read().
     */
    private fun readBooleanLambda(lambda: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>): Boolean {
        seq = (seqAlt + 35) % 128
        val result: Boolean = lambda.read()
        val next = seq + 113
        seqAlt = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Same store as writeInt, passing value through lambda.read(value). The counter constants are
     * 17 and 97.
     */
    private fun writeIntDirect(lambda: CreatePublicKeyCredentialException<Int>, value: Int) {
        val first = seqAlt + 17
        seq = first % 128
        if (first % 2 != 0) {
            lambda.read(value)
        } else {
            lambda.read(value)
            (null as Array<Any?>?)!!.size
        }
        seq = (seqAlt + 97) % 128
    }

    /**
     * Takes a value and passes it to lambda.read(value), returning nothing, like the write
     * helpers.
     */
    private fun readBooleanDirect(lambda: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
        seqAlt = (seq + 111) % 128
        lambda.read(value)
        seq = (seqAlt + 77) % 128
    }

    private fun readIntDirect(lambda: CreatePublicKeyCredentialException<Int>, value: Int) {
        seq = (seqAlt + 33) % 128
        lambda.read(value)
        seq = (seqAlt + 63) % 128
    }

    private fun writeBooleanDirect(lambda: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
        val first = seq + 11
        seqAlt = first % 128
        if (first % 2 != 0) {
            lambda.read(value)
            (null as Any?)!!.hashCode()
        } else {
            lambda.read(value)
        }
        seq = (seqAlt + 21) % 128
    }

    /**
     * Array-taking form: parameters[0] must be the lambda type, and its read() result must be a
     * Boolean.
     */
    private fun decodeLambda(parameters: Array<Any?>): Any {
        val lambda = parameters[0] as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>
        seqAlt = (seq + 91) % 128
        val result = lambda.read() as Boolean
        seqAlt = (seq + 27) % 128
        return result
    }

    private fun writeIntAlt(lambda: CreatePublicKeyCredentialException<Int>, value: Int) {
        val first = seq + 21
        seqAlt = first % 128
        if (first % 2 == 0) {
            lambda.read(value)
        } else {
            lambda.read(value)
            73 / 0
        }
        val next = seqAlt + 43
        seq = next % 128
        if (next % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    private fun writeBooleanAlt(lambda: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
        val first = seq + 37
        seqAlt = first % 128
        if (first % 2 != 0) {
            lambda.read(value)
            84 / 0
        } else {
            lambda.read(value)
        }
    }

    private fun readBooleanChecked(lambda: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>): Boolean {
        seqAlt = (seq + 27) % 128
        val result: Boolean = lambda.read()
        val next = seq + 45
        seqAlt = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Each of these entry points wraps its argument in a one-element array and calls dispatch with
     * two fixed key ints. The last argument is the current time, of which toInt keeps only the low
     * 32 bits. The result is cast to Boolean or Float.
     */
    @JvmStatic
    fun readFlag(lambda: readError): Boolean = dispatch(arrayOf<Any?>(lambda), -389520843, 389520848, System.currentTimeMillis().toInt()) as Boolean

    @JvmStatic
    fun readFloat(lambda: readError): Float = dispatch(arrayOf<Any?>(lambda), -1139556407, 1139556408, System.currentTimeMillis().toInt()) as Float

    @JvmStatic
    fun readFlagInt(lambda: CreatePublicKeyCredentialException<*>): Boolean = dispatch(arrayOf<Any?>(lambda), 352499263, -352499259, System.currentTimeMillis().toInt()) as Boolean

    @JvmStatic
    fun readFlagAlt(lambda: CreatePublicKeyCredentialException<*>): Boolean = dispatch(arrayOf<Any?>(lambda), -1428253822, 1428253824, System.currentTimeMillis().toInt()) as Boolean

    private fun readFlagLambda(lambda: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>): Boolean = dispatch(arrayOf<Any?>(lambda), -652196732, 652196735, System.currentTimeMillis().toInt()) as Boolean

    /**
     * Packs all fifteen arguments into an array for dispatch, in declaration order, with value
     * boxed as a Long. Where the other entry points pass the time as the last argument, this one
     * passes changed.
     */
    @JvmStatic
    fun render(
        model: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
        header: (SnapshotContextElementKt, Composer, Int) -> Unit,
        itemContent: parseSydeVioWarning<in readError, in Boolean, in Composer, in Int, Unit>,
        groupContent: parseSydeVioWarning<in SnapshotContextElementKt, in Boolean, in Composer, in Int, Unit>,
        footer: (SnapshotContextElementDefaultImpls, Composer, Int) -> Unit,
        enabled: Boolean,
        items: ArrayList<r8lambdaWgD_vDDFaXE5y1vAz8UocOwoUNw>,
        scroll: dispatchNestedScroll,
        style: SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
        controller: CredentialProviderCreatePasswordController.read,
        value: Long,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        dispatch(
            arrayOf<Any?>(
                model, header, itemContent, groupContent, footer, enabled, items,
                scroll, style, controller, value, composer, changed, changed1, defaults
            ), 817084603, -817084603, changed
        )
    }

    // Rebuilds a string from running sums over encodedBytes and stores it in out[0];
    // each byte becomes one char with a zero high byte.
    private fun decodeString(start: Short, offset: Byte, count: Int, out: Array<Any?>) {
        // index starts at 3 - 4 * offset, the first byte at 103 - 2 * start, and the length is 1 -
        // 4 * count. count must not be positive, because a negative size throws; count -1, for
        // example, gives five bytes. index is bumped before each add, so the first byte added
        // comes from index + 1.
        var index = 3 - offset * 4
        val bytes = encodedBytes
        var current = 103 - start * 2
        var position = -1
        val size = 1 - count * 4
        val chars = ByteArray(size)
        val last = size - 1
        if (bytes == null) {
            current = last + index
        }
        while (true) {
            position++
            chars[position] = current.toByte()
            index++
            if (position == last) {
                out[0] = String(chars, Charsets.ISO_8859_1)
                return
            }
            current += bytes[index]
        }
    }
}
