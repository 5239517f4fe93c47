package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsPdfModel
import ro.fenbeto.businessmodel.account_statements.model.PdfStatementDataModel

/**
 * Supplies the body of a three-argument composable lambda: it builds one layout node and fills it
 * either with the selfie content or with three account-statement sections, using values read from
 * a state holder found through `created`.
 */
internal class SelfieCaptureContentLambda(
    created: SelfieCaptureFragmentContent,
    module: SecurityPolicyViewModelKeyModule,
    callback: SharedElementCallback
) : Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Holds the object that every `state` and `selfieAvailable` lookup starts from; each branch in
     * `content` passes it on as the first argument.
     */
    private val created = created
    /**
     * Passed only to the second account-statements `write` call.
     */
    private val module = module
    /**
     * Passed only to the last account-statements `write` call, next to the composer.
     */
    private val callback = callback

    /**
     * Forwards to `content` unchanged. The two counter steps around the call only move
     * `branchState` and have no effect on what is composed.
     */
    public override fun invoke(scope: ContentScope, composer: Composer, i: Int) {
        // For example, with `activeState` at 0 this gives 95, so `branchState` becomes 95.
        val entryCounter = activeState + 95
        branchState = entryCounter % 128
        content(scope, composer, i)
        val exitCounter = activeState + 103
        branchState = exitCounter % 128
        // Parity check on the counters; the division throws when it fails.
        if (exitCounter % 2 == 0) {
            val quotient = 53 / 0
        }
    }

    /**
     * Either skips the whole group or emits one node inside nested groups. Every group opened here
     * is closed in reverse order at the end, so recomposition finds the same slot layout each
     * time.
     */
    public fun content(scope: ContentScope, composer: Composer, i: Int) {
        // Infix `and` binds tighter than `!=`, so this reads `(i and 81) != 16`. For i = 16 the
        // masked value is 16, so composition is skipped when the composer allows it. For i = 17 it
        // is 17, so the content is composed.
        if (i and 81 != 16 || !composer.skipping) {
            // Tracing arguments are built only while a trace is recording, so the string decoder
            // does not run otherwise.
            if (isTraceInProgress()) {
                val traceCounter = activeState + 1
                branchState = traceCounter % 128
                // The counter's parity only picks the length passed to the decoder. With
                // `activeState` at 0 the counter is 1, which is odd, so the length is 123.
                when (if (traceCounter % 2 == 0) 0 else 1) {
                    1 -> traceEventStart(
                        438485160,
                        i,
                        -1,
                        getSnapshotThreadLocals(intArrayOf(), 123).intern()
                    )
                    else -> traceEventStart(
                        438485160,
                        i,
                        -1,
                        getSnapshotThreadLocals(intArrayOf(), 99).intern()
                    )
                }
            }
            // This modifier is what `materializerOf` applies to the node further down.
            val modifier = ModifierExtensions.write(UiModifier.Companion as UiModifier)
            // Outer group. It is closed by the last `endReplaceableGroup` in this branch.
            composer.startReplaceableGroup(-483455358)
            // Builds the measure policy from an arrangement and an alignment. It is written onto
            // the node through `measurePolicySetter` below.
            val write = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.arrangement(),
                CredentialProviderCreatePasswordController.read.alignment(),
                composer,
                0
            )
            // Second group. It is closed just after `endNode`.
            composer.startReplaceableGroup(-1323940314)
            // Hash of the current position in the composition. It is stored on the node only when
            // it changes.
            val currentCompositeKeyHash = ComposeRuntimeHelpers.currentCompositeKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val function2 = UiNode.Companion.factory()
            val use = LayoutMaterializer.materializerOf(modifier)
            // Reports through `invalidApplier` when the composer's applier is not an `Applier`.
            // The node calls below depend on a working applier.
            if (composer.applier !is Applier<*>) {
                ComposeRuntimeHelpers.invalidApplier()
            }
            // Opens the node that `endNode` closes. A node emitted earlier may be reused in place.
            composer.startReusableNode()
            // On first insertion the node is created from the factory. On later passes the
            // existing node is reused instead.
            if (composer.inserting) {
                val insertCounter = activeState + 33
                branchState = insertCounter % 128
                composer.createNode(function2)
                val createdCounter = activeState + 79
                branchState = createdCounter % 128
            } else {
                composer.useNode()
            }
            // Every node update below goes through this wrapper around the same composer.
            val nodeComposer = NodeUpdater.write(composer)
            // Writes the measure policy onto the node.
            NodeUpdater.set(
                nodeComposer,
                write,
                UiNode.Companion.measurePolicySetter()
            )
            // Writes the current composition locals onto the node.
            NodeUpdater.set(
                nodeComposer,
                currentCompositionLocalMap,
                UiNode.Companion.localMapSetter()
            )
            val function23 =
                UiNode.Companion.keyHashSetter()
            // The key-hash setter runs only on insertion or on a change. For example, if 5 was
            // remembered and the hash is now 7, then 7 is stored and applied; if it is still 5,
            // nothing happens.
            if (nodeComposer.inserting ||
                nodeComposer.rememberedValue() != currentCompositeKeyHash
            ) {
                nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash))
                nodeComposer.apply(
                    Integer.valueOf(currentCompositeKeyHash),
                    function23
                )
                val rememberCounter = activeState + 43
                branchState = rememberCounter % 128
            }
            // Runs the materialized modifier against the new node before its children are emitted.
            use.invoke(
                SkippableNodeUpdater.read(
                    SkippableNodeUpdater.write(
                        composer
                    )
                ),
                composer,
                0
            )
            // Content group. It is closed after the branch below.
            composer.startReplaceableGroup(2058660585)
            val scopeInstance = LayoutScopes.INSTANCE as SnapshotContextElementKt
            // The two branches use different group keys. Switching between selfie and statements
            // therefore replaces the content rather than reusing the other branch's slots.
            if (selfieAvailable(this.created)) {
                composer.startReplaceableGroup(1432350350)
                // Selfie path: only `created`, the composer and 0 are passed.
                SelfieCaptureFragmentContent.read(this.created, composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1432350428)
                // Each `state(...)` call performs a fresh lookup, and each `write()` reads the
                // current observed value and casts it to the type the next call expects.
                val accountstatementsmodel =
                    state(this.created).read().write() as AccountStatementsModel
                val bool =
                    state(this.created).headerFlagState()
                        .write() as Boolean
                val read = state(this.created).invoke()
                val `$stable` = AccountStatementsModel.`$stable`
                // The arguments go in one array, followed by two numeric keys and the stability
                // flags. The order of the array entries has to match what `write` expects.
                SelfieCaptureFragmentContent.write(
                    arrayOf<Any?>(
                        this.created,
                        accountstatementsmodel,
                        bool,
                        read,
                        composer,
                        `$stable`
                    ),
                    2004497812,
                    -2004497811,
                    `$stable`
                )
                val accountstatementsmodel2 =
                    state(this.created).read().write() as AccountStatementsModel
                // Converting through `Number` accepts the stored value whether it is an Int or a
                // Long.
                val `long` =
                    (state(this.created).periodStartState()
                        .write() as Number).toLong()
                val onBoardingViewModel =
                    state(this.created)
                // This value is fetched through a dispatch call on the state holder, not through a
                // named state property.
                val long2 = ((SelfieCaptureScreenSelfieCaptureResultCompleted.dispatch(arrayOf<Any?>(onBoardingViewModel), -958251800, 958251800, System.identityHashCode(onBoardingViewModel)) as ObservedValue<*>).write() as Number).toLong()
                val `in` = (state(this.created).periodIndexState().write() as Number).toInt()
                // Sets bit 15 on top of the model's flags. For example, flags of 0 become 32768.
                val `$stable2` =
                    AccountStatementsModel.`$stable` or 32768
                // The period index is passed both inside the array and as the last argument.
                SelfieCaptureFragmentContent.write(
                    arrayOf<Any?>(
                        this.created,
                        accountstatementsmodel2,
                        `long`,
                        long2,
                        `in`,
                        this.module,
                        composer,
                        `$stable2`
                    ),
                    -534267980,
                    534267980,
                    `in`
                )
                // The raw observed object is passed as is, without calling `write()`.
                val `object` = state(this.created).read()
                val list = state(this.created).pdfStatementsState().write() as List<PdfStatementDataModel>
                val onBoardingViewModel2 =
                    state(this.created)
                val accountstatementspdfmodel =
                    (SelfieCaptureScreenSelfieCaptureResultCompleted.dispatch(arrayOf<Any?>(onBoardingViewModel2), 338735206, -338735204, System.identityHashCode(onBoardingViewModel2)) as ObservedValue<*>).write() as AccountStatementsPdfModel
                val list2 = state(this.created).selectedItemsState().write() as List<String>
                val list3 = state(this.created).allItemsState().write() as List<String>
                val selfieCaptureScreenSelfieCaptureResultError =
                    state(this.created).errorState().write() as SelfieCaptureScreenSelfieCaptureResultError
                val bool2 = state(this.created)
                    .primaryFlagState()
                    .write() as Boolean
                val bool3 = state(this.created)
                    .secondaryFlagState()
                    .write() as Boolean
                val string = state(this.created).primaryTextState().write() as String
                val onBoardingViewModel3 =
                    state(this.created)
                val string2 = (SelfieCaptureScreenSelfieCaptureResultCompleted.dispatch(arrayOf<Any?>(onBoardingViewModel3), 2137540481, -2137540480, System.identityHashCode(onBoardingViewModel3)) as ObservedValue<*>).write() as String
                val string3 =
                    state(this.created)
                        .secondaryTextState()
                        .write() as String
                val `read2` = ObservedValue.read
                // Combines the flags of the observed value and the model with a fixed mask into
                // the first flag word.
                val `$stable3` =
                    `read2` or AccountStatementsModel.`$stable` or 36928
                // Shifts the PDF model flags left by 6. For example, 1 becomes 64. The result is
                // merged into the first flag word.
                val `$stable4` =
                    AccountStatementsPdfModel.`$stable` shl 6
                // Shifts the callback flags left by 3. For example, 1 becomes 8. The result
                // becomes the second flag word.
                val `$stable5` =
                    SharedElementCallback.stableFlags shl 3
                SelfieCaptureFragmentContent.write(
                    this.created,
                    `object`,
                    list,
                    accountstatementspdfmodel,
                    list2,
                    list3,
                    selfieCaptureScreenSelfieCaptureResultError,
                    bool2,
                    bool3,
                    string,
                    string2,
                    string3,
                    this.callback,
                    composer,
                    `$stable3` or `$stable4`,
                    `$stable5`
                )
                // Closes whichever branch group was opened above.
                composer.endReplaceableGroup()
            }
            // Closes the content group, then the node, then the two outer groups, in reverse order
            // of opening.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the trace section only if one is recording now, matching the check at the
            // start.
            if (isTraceInProgress()) {
                val endCounter = branchState + 7
                activeState = endCounter % 128
                traceEventEnd()
            }
        } else {
            // Nothing changed for this group, so the composer moves past its stored content
            // untouched.
            composer.skipToGroupEnd()
        }
    }

    /**
     * The Boolean read here decides which branch `content` takes.
     */
    private fun selfieAvailable(created: SelfieCaptureFragmentContent): Boolean {
        return state(created).selfieAvailableState().write() as Boolean
    }

    /**
     * Looks up the state holder by dispatching with `created` and its identity hash. The result is
     * cast twice, so a holder of another type fails with a cast exception.
     */
    private fun state(created: SelfieCaptureFragmentContent): SelfieCaptureScreenSelfieCaptureResultCompleted {
        val onBoardingViewModel = created
        return (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(onBoardingViewModel), -1157186570, 1157186579, System.identityHashCode(onBoardingViewModel)) as ScreenViewModel) as SelfieCaptureScreenSelfieCaptureResultCompleted
    }

    companion object {
        // Source bytes for decoded method names.
        private val encodedBytes: ByteArray = byteArrayOf()
        private val seedValue: Int = 129

        // Counter pairs that steer the parity branches.
        private var stateB: Int = 0
        /**
         * `stateA` and `stateB` are only advanced by the string decoder.
         */
        private var stateA: Int = 1
        /**
         * `activeState` and `branchState` are only advanced inside `invoke` and `content`.
         */
        private var activeState: Int = 0
        private var branchState: Int = 1

        // Key material for the string decoder.
        private var lookupBytes: IntArray? = intArrayOf()

        // Decodes a string from pairs of ints with a 16-round block cipher whose steps run through reflection.
        private fun getSnapshotThreadLocals(data: IntArray, length: Int): String {
            // `cipher` carries the loop index and the two 32-bit halves between the rounds and the
            // reflective calls.
            val cipher = CipherState()
            // Holds the four 16-bit characters of the current block.
            val block = CharArray(4)
            // Each input int yields two characters, so 50 ints give room for 100 characters.
            val output = CharArray(data.size * 2)
            // Each key is mapped through a reflective Int-to-Int method. The method is cached
            // under a fixed key, so it is looked up at most once.
            var keys = lookupBytes
            if (keys != null) {
                val count = keys.size
                val converted = IntArray(count)
                // With `stateB` at 0 this gives 111, so `stateA` becomes 111.
                val counter = stateB + 111
                stateA = counter % 128
                for (position in 0 until count) {
                    val key = keys[position]
                    val value = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val base: Byte = 0
                            val base2: Byte = base
                            method = type.getMethod(decodeName(base.toInt(), base2, base2.toShort()), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so the underlying exception is the one
                        // that surfaces.
                        throw e.cause ?: e
                    }
                    converted[position] = value
                }
                keys = converted
            }
            // The schedule takes its size from the converted keys. Its contents come from the
            // second conversion below.
            val schedule = IntArray(keys!!.size)
            var source = lookupBytes
            if (source != null) {
                val counter = stateB + 121
                stateA = counter % 128
                val converted: IntArray
                var position: Int
                val count: Int
                // The parity decides where conversion starts. If the counter is even, conversion
                // starts at index 1 and slot 0 stays 0; if it is odd, every entry is converted.
                when (if (counter % 2 == 0) 62 else 81) {
                    62 -> {
                        count = source.size
                        converted = IntArray(count)
                        position = 1
                    }
                    else -> {
                        count = source.size
                        converted = IntArray(count)
                        position = 0
                    }
                }
                // Each step also advances `stateB` from `stateA`.
                while (position < count) {
                    val loopCounter = stateA + 61
                    stateB = loopCounter % 128
                    val key = source[position]
                    val value = try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val base: Byte = 0
                            val base2: Byte = base
                            method = type.getMethod(decodeName(base.toInt(), base2, base2.toShort()), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[position] = value
                    position++
                }
                source = converted
            }
            // The round keys are copied, so `lookupBytes` itself is never modified.
            System.arraycopy(source, 0, schedule, 0, schedule.size)
            cipher.index = 0
            // `cipher.index` changes nowhere in this loop body except through the reflective call
            // at its end. That call must move it forward, or the loop never ends.
            while (cipher.index < data.size) {
                val counter = stateA + 107
                stateB = counter % 128
                block[0] = (data[cipher.index] shr 16).toChar()
                block[1] = data[cipher.index].toChar()
                block[2] = (data[cipher.index + 1] shr 16).toChar()
                block[3] = data[cipher.index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // Called with the schedule both before and after each block's rounds.
                CipherState.write(schedule)
                // Each of the 16 rounds mixes the left half with a round key, passes it through
                // `CipherState.write` and a reflective function, and then swaps the halves. The
                // schedule must therefore hold at least 18 entries, because entries 16 and 17 are
                // used after the rounds.
                for (round in 0 until 16) {
                    cipher.left = cipher.left xor schedule[round]
                    val mixed = CipherState.write(cipher.left)
                    val result = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Standard round swap: the old right half becomes the left half, and the
                    // function result becomes the new right half.
                    cipher.left = cipher.right
                    cipher.right = result
                }
                // Undoes the swap left by the last round before the final two key entries are
                // mixed in.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor schedule[16]
                cipher.left = cipher.left xor schedule[17]
                val halves = intArrayOf(cipher.left, cipher.right)
                // `ushr` keeps the high half free of sign bits before it is narrowed to a
                // character.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                CipherState.write(schedule)
                // Writes four characters starting at `index * 2`. Since each block consumes two
                // ints, stepping the index by 2 fills the output without gaps.
                output[cipher.index * 2] = block[0]
                output[cipher.index * 2 + 1] = block[1]
                output[cipher.index * 2 + 2] = block[2]
                output[cipher.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `length` characters are returned, so `length` must not exceed twice
            // the size of `data`.
            return String(output, 0, length)
        }

        // Builds a method name from the running differences in encodedBytes.
        private fun decodeName(offset: Int, base: Byte, count: Short): String {
            // The first byte is 103 minus four times `base`.
            var value = 103 - base * 4
            // `count` of 2 gives 7 bytes. The call site passes 0, which gives a single byte.
            val size = count * 3 + 1
            // Reading of `encodedBytes` starts at index 4 minus three times `offset`.
            var position = 4 - offset * 3
            val bytes = encodedBytes
            val result = ByteArray(size)
            var index: Int
            if (bytes == null) {
                index = 0
                value = position + -size
                position++
            } else {
                index = 0
            }
            // Each following byte is the previous one minus the next entry of `encodedBytes`. With
            // a size of 1, the loop returns after storing the starting value, without reading
            // `encodedBytes` at all.
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the character with the same code, from 0 to
                    // 255.
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = bytes[position]
                index = next
                value += -delta
                position++
            }
        }
    }
}
