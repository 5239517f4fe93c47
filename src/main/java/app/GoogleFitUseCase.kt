/*
 * Builds a live list of display items for the Google Fit integration. Each successful emission of
 * the integration stream starts observing that account's procedures and the integration settings.
 * Both results are gathered into one Payload through a ResourceCombiner, and the mediator forwards
 * the combined result; a failed emission is passed on without data. The mapped output puts at most
 * one procedure item first, then the setting items. Payload.toString gets its text pieces from a
 * block routine in its companion, which resolves helper methods by reflection and caches them in
 * ReflectionCache.methods.
 */
package app

import java.lang.reflect.Method

/**
 * Combines the Google Fit procedures and settings into one list of display items.
 */
public class GoogleFitUseCase @InjectConstructor constructor(
    private val procedureRepository: ProcedureRepository,
    private val integrationRepository: IntegrationRepository,
    private val syncStateStore: SyncStateStore
) : LiveDataUseCase<UseCaseParams, List<DisplayItem>>() {

    public override fun createLiveData():
        ResourceMediator<List<DisplayItem>> {

        val googleFitterRecorder: ResourceMediator<Integration> =
            integrationRepository.observeIntegration(IntegrationType.GOOGLE_FIT)
        val optimizedRecorder: ResourceMediator<Integration> =
            googleFitterRecorder.optimizeChain()

        // The mediator is created from the optimized chain, but the source added next listens on
        // the unoptimized integration stream.
        val mediator: ResourceMediator<Payload> =
            ResourceMediator.from(optimizedRecorder)

        mediator.addSource(googleFitterRecorder) { step ->
            if (!step.isSuccess()) {
                mediator.setValue(step.withoutData())
                return@addSource
            }

            // newInstance calls Payload's no-argument constructor, so every emission starts from a
            // payload whose lists are both null.
            val procedure = ResourceCombiner(Payload::class.java.newInstance(), false)
            procedure.combine(
                procedureRepository.observeProcedures(
                    step.data()!!
                        .account()
                        ?.id()
                        .also { currentParams().validate() }
                )
            ) {
                // Both sources are registered on the same combiner, which fills the same payload.
                // Only the result of the second combine call is forwarded to the mediator.
                payload, procedureHttpResponse -> payload.updateItems(
                    procedureHttpResponse.toProcedures()
                )
            }
            mediator.forwardFrom(
                procedure.combine(integrationRepository.observeSettings(IntegrationType.GOOGLE_FIT)) {
                    payload, proceduresHttpResponse -> payload.updateSettings(
                        proceduresHttpResponse
                    )
                }
            )
        }

        return mediator
            .map { googleFitPayload ->
                val results = mutableListOf<DisplayItem>()
                // Null or empty items add nothing. Otherwise only the last procedure is shown, so
                // a list of three procedures yields one procedure item.
                googleFitPayload.items()?.let { procedureHttpResponses ->
                    if (procedureHttpResponses.isNotEmpty()) {
                        val procedureHttpResponse = procedureHttpResponses.last()
                        val diPatch =
                            procedureHttpResponse.toAccount("")

                        // A nonzero result from Procedure.dispatch for this procedure records the
                        // current time as the last sync. The result is cast to Int, so any other
                        // result type throws.
                        if ((Procedure.dispatch(
                                arrayOf<Any?>(procedureHttpResponse),
                                551835169,
                                -551835169,
                                System.identityHashCode(procedureHttpResponse)
                            ) as Int) != 0
                        ) {
                            syncStateStore.updateLastSync(System.currentTimeMillis())
                        }

                        // Throws if the derived account has no id.
                        val procedure = diPatch.id()!!
                        if (IdChecker.isValid(procedure)) {
                            // Insertion at index 0 keeps the procedure item ahead of the settings,
                            // which are appended afterwards.
                            results.add(
                                0,
                                ProcedureItemMapper.toDisplayItem(procedureHttpResponse)
                            )
                        } else {
                            // An id that fails IdChecker still produces one item, mapped from a
                            // Procedure whose fields are all zero.
                            results.add(
                                0,
                                ProcedureItemMapper.toDisplayItem(
                                    Procedure(0, 0L, 0.0f, 0, 0)
                                )
                            )
                        }
                    }
                }

                // Null settings add nothing. Otherwise every mapped setting follows the procedure
                // item, so one procedure and two settings yield three items.
                googleFitPayload.settings()?.let { proceduresHttpResponse ->
                    val mappedProcedureResponse =
                        SettingItemMapper.toDisplayItems(proceduresHttpResponse)

                    results.addAll(mappedProcedureResponse)
                }
                // toList returns a new read-only list, so the mutable builder is not handed out.
                results.toList()
            }
    }

    /**
     * Mutable holder that the combiner fills with the procedures and then the settings.
     */
    class Payload : ReadinessCheck {

        /**
         * Completeness needs at least one procedure, while an empty settings list is enough. For
         * example, items [p] with settings [] is complete, but items [] with any settings is not.
         */
        override val isComplete: Boolean
            get() = !this.items.isNullOrEmpty() && this.settings != null

        private var items: List<Procedure>? = null
        private var settings: List<Setting>? = null

        // The arguments are not kept; both lists start out as null.
        constructor(
            items: List<Procedure>?,
            settings: List<Setting>?
        )

        /**
         * Used reflectively by createLiveData through newInstance.
         */
        constructor() : this(null, null)

        fun updateItems(
            write: List<Procedure>?
        ) {
            this.items = write
        }

        fun updateSettings(
            read: List<Setting>?
        ) {
            this.settings = read
        }

        fun items() =
            this.items

        fun settings() =
            this.settings

        override fun hashCode(): Int {
            // A null list counts as 0, so a payload with both lists null hashes to 0. Because both
            // fields can be updated, the hash follows their current contents.
            var result = this.items?.hashCode() ?: 0
            result = result * 31 + (this.settings?.hashCode() ?: 0)
            return result
        }

        /**
         * Compares both lists by value, which matches what hashCode combines.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Payload -> false
            this.items != other.items -> false
            this.settings != other.settings -> false
            else -> true
        }

        /**
         * The text is three decoded pieces, each interned, placed before the items, between items
         * and settings, and after the settings.
         */
        override fun toString(): String {
            val items = this.items
            val settings = this.settings
            val firstPart = arrayOfNulls<Any>(1)
            decode(intArrayOf(), 31, firstPart)
            val builder = StringBuilder((firstPart[0] as String).intern()).append(items)
            val secondPart = arrayOfNulls<Any>(1)
            decode(intArrayOf(), 9, secondPart)
            builder.append((secondPart[0] as String).intern()).append(settings)
            val thirdPart = arrayOfNulls<Any>(1)
            decode(intArrayOf(-167216073, 306983902), 1, thirdPart)
            return builder.append((thirdPart[0] as String).intern()).toString()
        }

        companion object {
            /**
             * Key table read by decode and byte source read by decodeName.
             */
            private val cipherKeys = intArrayOf()
            private val nameBytes: ByteArray? = byteArrayOf()

            // Deciphers the packed blocks into a string of the given length.
            private fun decode(encoded: IntArray, length: Int, out: Array<Any?>) {
                val state = BlockState()
                val block = CharArray(4)
                // Each encoded int gives two chars, so the buffer holds encoded.size * 2 chars.
                // String(chars, 0, length) at the end needs length to be no larger than that.
                val chars = CharArray(encoded.size * 2)
                val keys = cipherKeys

                // Only the size of this first pass is used.
                val firstPass = IntArray(keys.size)
                for (index in keys.indices) {
                    firstPass[index] = transformKey(keys[index])
                }
                val roundKeys = IntArray(firstPass.size)
                val secondPass = IntArray(keys.size)
                for (index in keys.indices) {
                    secondPass[index] = transformKey(keys[index])
                }
                // The round keys are filled from the second pass. The rounds read indices 0 to 17,
                // so any block needs at least 18 keys.
                System.arraycopy(secondPass, 0, roundKeys, 0, roundKeys.size)

                state.index = 0
                // Nothing in this loop itself changes state.index; the loop depends on the
                // reflected call after each block to move it forward.
                while (state.index < encoded.size) {
                    // Each int is split into its high and low 16-bit halves and then rejoined. For
                    // example, 0x00010002 gives chars 0x0001 and 0x0002, and left becomes
                    // 0x00010002 again.
                    block[0] = (encoded[state.index] shr 16).toChar()
                    block[1] = encoded[state.index].toChar()
                    block[2] = (encoded[state.index + 1] shr 16).toChar()
                    block[3] = encoded[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // The round keys are updated before a block's rounds and again after its
                    // output is taken.
                    BlockState.updateKeys(roundKeys)
                    // In each of 16 rounds, left is xored with that round's key and mixed. The
                    // reflected call then produces the new right half, and the old right half
                    // moves into left.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockState.mix(state.left)
                        val next = try {
                            // The method is looked up once under a fixed key, cached in
                            // ReflectionCache.methods, and invoked statically with the state and
                            // the mixed value.
                            var method = ReflectionCache.methods[-1961624268]
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod(
                                        "",
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java
                                    )
                                ReflectionCache.methods[-1961624268] = method
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps failures in an InvocationTargetException;
                            // rethrowing the cause surfaces the original exception.
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                    }
                    // The final swap cancels the exchange from the last round before keys 16 and
                    // 17 are xored in.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockState.updateKeys(roundKeys)
                    // The four output chars are written starting at index * 2.
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]
                    try {
                        var method = ReflectionCache.methods[1839068945]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1839068945] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars become the result, placed in out[0] for the caller
                // to cast.
                out[0] = String(chars, 0, length)
            }

            // Looks up the key transformation once and caches the method.
            private fun transformKey(value: Int): Int {
                // The method name comes from decodeName, and the method is invoked statically with
                // the key. Later calls reuse the cached method and skip the name lookup.
                try {
                    var method = ReflectionCache.methods[-1907295932]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), zero, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1907295932] = method
                    }
                    return (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Builds a byte string of length 1 - size * 4, so size must be zero or negative to
             * give at least one byte. The first byte is 103 - base * 2, and each following byte
             * subtracts the next source byte, read from position offset * 2 + 4 onwards, from the
             * running value. The bytes are read as ISO-8859-1.
             */
            private fun decodeName(offset: Byte, size: Short, base: Byte, out: Array<Any?>) {
                var value = 103 - base * 2
                val length = 1 - size * 4
                var position = offset * 2 + 4
                val source = nameBytes
                val bytes = ByteArray(length)
                val last = length - 1
                var index: Int
                // With no source bytes, the starting value is replaced by last - position.
                if (source == null) {
                    index = 0
                    value = last + -position
                    position++
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val step = source!![position]
                    index++
                    value += -step
                    position++
                }
            }
        }

    }

}
