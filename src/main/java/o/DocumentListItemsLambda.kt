/*
 * Assembles the rows of a document list as a suspending three-argument lambda and emits them once
 * to a flow collector. invoke casts its arguments and hands them to start, which makes a fresh
 * instance holding the collector and state holder and runs invokeSuspend at label 0. That pass
 * gathers detail fields, detail actions (only when the owner's options allow), selection fields
 * and selection actions, in that order. It adds an empty-state row if nothing was found, wraps the
 * rows in a DocumentListState inside a single-value flow and emits it with emitAll. The companion
 * keeps counters shared by all instances and a reflective string decoder used for the resume error
 * message.
 */
package o

import common.DocumentDetails

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the document list state from the current document data and emits it to the collector.
 */
@Suppress("UNCHECKED_CAST")
class DocumentListItemsLambda(
    continuation: Continuation<Any?>?,
    @JvmField internal val owner: DocumentListViewModel,
) : SuspendLambdaBase(3, continuation), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Set only by start; invokeSuspend casts it to DocumentStateHolder, so it must be set before
     * the first run.
     */
    @JvmField
    internal var state: Any? = null

    /**
     * 0 means the body has not run yet. It is set to 1 just before emitAll, so a resume after
     * suspension goes through the resume branch instead of rebuilding the list.
     */
    @JvmField
    internal var label = 0

    /**
     * Assigned by start and cast to FlowCollector in the first pass; a null here fails that cast.
     */
    private var collector: Any? = null

    /**
     * Runs in one of two modes. At label 0 it builds and emits the list. At any other label it
     * only checks the resumed result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = SuspendMarkers.coroutineSuspended()
        val currentLabel = label
        if (currentLabel != 0) {
            // Example: with invokeCounter at 0 the step is 77, invokeParity becomes 77, and since
            // 77 is odd the resume is accepted only when label is 1.
            val step = invokeCounter + 77
            invokeParity = step % 128
            // An even step resumes only from label 0, an odd one only from label 1
            val resumable = if (step % 2 == 0) currentLabel == 0 else currentLabel == 1
            if (resumable) {
                // Rethrows a failure delivered by the suspended emit; on success the lambda
                // finishes with Unit.
                result.getOrThrow()
                return Unit
            }
            // Any other label reaches this point, and the decoded text becomes the message of the
            // thrown IllegalStateException.
            val out = arrayOfNulls<Any>(1)
            decodeString(-1369656973, 0, 804580052, 95, -48, out)
            throw IllegalStateException((out[0] as String).intern())
        }
        // start always passes a success, so this only matters if another caller resumes with a
        // failure at label 0.
        result.getOrThrow()
        val collector = this.collector as FlowCollector<Any?>
        val holder = state as DocumentStateHolder
        val continuation = this as Continuation<Any?>
        // Rows are appended section by section, so their order on screen follows the order of the
        // blocks below.
        val items: MutableList<DocumentListItem> = ArrayList()

        // Fields of the document details
        val data = holder.getDocumentData() as DocumentData?
        if (data != null) {
            val step = invokeCounter + 57
            invokeParity = step % 128
            val details: DocumentDetails?
            if (step % 2 == 0) {
                details = data.getDetails()
                (null as Any?)!!.hashCode()
            } else {
                details = data.getDetails()
            }
            // A null details object, null fields or an empty list all skip this section.
            val fields = details?.getFields()
            if (fields != null && fields.isNotEmpty()) {
                items.addAll(
                    fields.map { field ->
                        val next = invokeParity + 63
                        invokeCounter = next % 128
                        // Every field row uses the owner's current item style, read again for each
                        // field.
                        DocumentFieldItems.toItem(field, DocumentListViewModel.getOptions(owner).getItemStyle(), 2)
                    }
                )
            }
        }

        // Actions of the document details
        if (DocumentListViewModel.getOptions(owner).showsActions()) {
            // Each section reads getDocumentData on its own, so a null result skips only the
            // section that made that call.
            val actionData = holder.getDocumentData() as DocumentData?
            if (actionData != null) {
                val details = actionData.getDetails()
                if (details != null) {
                    val step = invokeParity + 35
                    invokeCounter = step % 128
                    val actions = details.getActions()
                    if (actions != null) {
                        // Actions are mapped one at a time here, while the selection section below
                        // uses the bulk mapper.
                        items.addAll(actions.map { action -> DocumentItemMappers.fromAction(action) })
                        val next = invokeCounter + 95
                        invokeParity = next % 128
                    }
                }
            }
        }

        // Fields of the document selection
        val selectionData = holder.getDocumentData() as DocumentData?
        if (selectionData != null) {
            val selection = selectionData.getSelection()
            val fields = selection?.getFields()
            // There is no emptiness check here, but mapping an empty list adds nothing, so the
            // result is the same.
            if (fields != null) {
                items.addAll(
                    fields.map { field ->
                        DocumentFieldItems.toItem(field, DocumentListViewModel.getOptions(owner).getItemStyle(), 2)
                    }
                )
            }
        }

        // Actions of the document selection
        val selectionActionData = holder.getDocumentData() as DocumentData?
        if (selectionActionData != null) {
            val selection = selectionActionData.getSelection()
            if (selection != null) {
                val step = invokeParity + 91
                invokeCounter = step % 128
                val actions = selection.getActions()
                if (actions != null) {
                    // Null actions or a null selection skip this block without adding rows.
                    items.addAll(DocumentItemMappers.fromActions(actions))
                }
            }
        }

        // Makes sure the list always has at least one row, which means the empty flag computed
        // below is always false.
        if (items.isEmpty()) {
            items.add(EmptyDocumentItem())
        }
        val primaryFlag = DocumentListViewModel.getPrimaryFlag(owner)
        val secondaryFlag = DocumentListViewModel.getSecondaryFlag(owner)
        val empty = items.isEmpty()
        // The list state combines the rows with two flags read from the owner at build time.
        val listState = DocumentListState(items, primaryFlag, secondaryFlag, empty)
        // The state is wrapped in a ContentResult and then in a UI result, and the flow emits that
        // single value.
        val flow: Flow<*> = FlowUtils.singleFlow(
            UiResults.create(ContentResult(listState, ""), null, null, null, null, 15)
        )
        // The label must be set before emitting. If the emit suspends, the next invokeSuspend call
        // must take the resume branch.
        label = 1
        // When emitAll suspends, the marker is passed up and the caller resumes this instance
        // later.
        if (FlowUtils.emitAll(collector, flow, continuation) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Builds a new instance for each call, so the receiver's own collector and state stay
     * unchanged, and starts it at once with a successful Unit result.
     */
    fun start(collector: FlowCollector<*>, state: Any?, continuation: Continuation<Any?>): Any? {
        val model = owner
        val lambda = DocumentListItemsLambda(continuation, model)
        lambda.collector = collector
        lambda.state = state
        val result = lambda.invokeSuspend(Result.success(Unit))
        val step = invokeParity + 83
        invokeCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * p1 must be a FlowCollector and p3 a Continuation, or the casts throw ClassCastException; p2
     * is stored as the state without a cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = invokeCounter + 107
        invokeParity = step % 128
        val result = start(p1 as FlowCollector<*>, p2, p3 as Continuation<Any?>)
        val next = invokeParity + 99
        invokeCounter = next % 128
        return result
    }

    private companion object {
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private const val NAME_SEED = 114

        /**
         * Read with !! on the short-table paths of decodeString, so those paths need it to be
         * non-null.
         */
        private var shortTable: ShortArray? = null
        private val nameKey = byteArrayOf()
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * These counters are companion fields and are shared by every instance. Each update is
         * taken modulo 128, which keeps them between 0 and 127 while they stay non-negative.
         */
        private var invokeCounter = 0
        private var invokeParity = 1
        private var offsetKey = 626342514
        private var lengthKey = -178376847
        private var seedKey = -1526898258
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Decodes an obfuscated string from the lookup tables and stores it in [out].
         */
        private fun decodeString(seed: Int, mask: Byte, offsetArg: Int, shift: Short, lengthArg: Int, out: Array<Any?>) {
            // Works in three steps: it finds the length, sets up the first character through a
            // reflective call, then walks backwards through a table. Each further character
            // depends on the one before it. When the length is zero or negative, out receives an
            // empty string.
            val decodeState = DecodeState()
            val builder = StringBuilder()
            val lengthSalt = lengthKey
            var length: Int
            try {
                // Reflected methods are cached by integer key, so the class lookup and name
                // decoding run only on the first call for each key.
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                length = (method as Method).invoke(null, lengthArg, lengthSalt) as Int
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so the caller sees the underlying exception when
                // there is one.
                throw e.cause ?: e
            }
            val useTable: Int
            // -1 acts as a sentinel meaning the length must be read from the tables instead.
            if (length != -1) {
                val step = decodeCounter + 63
                decodeParity = step % 128
                useTable = 0
            } else {
                useTable = 1
            }
            if (useTable != 0) {
                var table = byteTable
                if (table != null) {
                    // Each byte goes through the reflective converter into a copy; byteTable
                    // itself is never replaced.
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        val value = table[index]
                        val converted: Byte
                        try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            converted = (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = converted
                    }
                    table = copy
                }
                if (table != null) {
                    val source = byteTable
                    val offsetSalt = offsetKey
                    val position: Int
                    try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        position = (method as Method).invoke(null, offsetArg, offsetSalt) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte is xor-ed with XOR_KEY and narrowed to a byte, then the
                    // decoded lengthKey is added and the sum narrowed again, so the length lies in
                    // -128..127.
                    val value = source!![position]
                    length = ((value.toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The short table is indexed by offsetArg plus the decoded offsetKey, and the
                    // sum is narrowed to a short.
                    length = ((shortTable!![(offsetKey.toLong() xor XOR_KEY).toInt() + offsetArg].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Starts at the last entry of the segment, offsetArg + length - 2 past the decoded
                // offset, plus 1 on the table path. The loop then reads backwards with index--.
                decodeState.index = (if (useTable != 0) 1 else 0) +
                    ((offsetKey.toLong() xor XOR_KEY).toInt() + (offsetArg + length - 2))
                val seedSalt = seedKey
                val prepared: Any?
                try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, nameKey.size.toByte().toShort(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    // Passes the shared state, seed, salt and builder to the reflective call,
                    // which returns the builder and leaves the first character in
                    // decodeState.current.
                    prepared = (method as Method).invoke(null, decodeState, seed, seedSalt, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (prepared as StringBuilder).append(decodeState.current)
                decodeState.previous = decodeState.current
                val table = byteTable
                val decoded: ByteArray?
                if (table != null) {
                    val step = decodeCounter + 63
                    decodeParity = step % 128
                    val copy = ByteArray(table.size)
                    var index = if (step % 2 == 0) 1 else 0
                    while (index < table.size) {
                        copy[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                        val next = decodeCounter + 79
                        decodeParity = next % 128
                    }
                    decoded = copy
                } else {
                    decoded = table
                }
                // The decoded copy serves only to choose a source: byteTable when a copy exists,
                // shortTable otherwise.
                val fromBytes = decoded != null
                decodeState.counter = 1
                // The counter starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more.
                while (decodeState.counter < length) {
                    if (!fromBytes) {
                        // Each character is the table entry xor XOR_KEY, plus shift, xor mask,
                        // plus the previous character code. For example, an entry worth 3 with
                        // shift 2 and mask 0 after 'A' (65) gives 70, which is 'F'.
                        decodeState.current = ((((shortTable!![decodeState.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + decodeState.previous.code).toChar()
                    } else {
                        decodeState.current = ((((byteTable!![decodeState.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + decodeState.previous.code).toChar()
                        val next = decodeCounter + 103
                        decodeParity = next % 128
                    }
                    builder.append(decodeState.current)
                    decodeState.previous = decodeState.current
                    decodeState.counter++
                }
            }
            // The result goes through the array because the function returns nothing.
            out[0] = builder.toString()
        }

        /**
         * Decodes a reflective member name from [nameKey] and stores it in [out].
         */
        private fun decodeName(count: Int, start: Byte, base: Short, out: Array<Any?>) {
            val key: ByteArray? = nameKey
            var position = start * 3 + 4
            val size = count * 4 + 1
            var value = base * 2 + 102
            val bytes = ByteArray(size)
            var index = 0
            // With a null key the start position and first value shift, and any read past the
            // first byte would fail on key!!.
            if (key == null) {
                position++
                value = size + value
            }
            while (true) {
                bytes[index] = value.toByte()
                // The loop returns once size bytes are written, so with count 0 it never reads the
                // key.
                if (++index == size) {
                    // Each byte becomes the low byte of one char
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = key!![position]
                position++
                value += next
            }
        }
    }
}
