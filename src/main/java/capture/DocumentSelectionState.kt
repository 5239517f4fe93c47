/*
 * Holds one immutable screen state of four values: a wrapped document list, a boolean, a wrapped
 * description and a wrapped tag list. It implements ScreenState and gives value equality and
 * hashing over those four fields. Its text form is built from decoded label strings, with each
 * field appended after its label. New states come from copyWith, or from copyWithDefaults, which
 * takes each field from an existing state or from an argument according to a bit mask. Several
 * methods also write to static counters shared by all instances through the companion object.
 */
package capture

import java.lang.reflect.Method

/**
 * The four constructor values are stored as given and never reassigned, so a changed state always
 * means a new instance.
 */
class DocumentSelectionState(
    private val documents: StateValue<List<DaggerWorkflowComponent.DocumentItem>>,
    private val flag: Boolean,
    private val content: StateValue<DeprecatedDescription>,
    private val tags: StateValue<List<String>>
) : ScreenState {

    /**
     * Builds an empty default: both lists are empty, the flag is true, and the description has
     * empty strings, a true backImage and FlowStep.ACTIVE as its source.
     */
    constructor() : this(
        documents = StateValue(emptyList()),
        flag = true,
        content = StateValue(
            DeprecatedDescription(
                descriptionId = "",
                image = "",
                imageDocumentType = "",
                backTitle = "",
                backImage = true,
                imageSource = FlowStep.ACTIVE,
                stepType = 2131230878,
                backImageDocumentType = ""
            )
        ),
        tags = StateValue(emptyList())
    )

    /**
     * One holder array is reused for every label, and each decodeString call overwrites holder[0],
     * so each label must be read before the next decode. Fields are appended in declaration order:
     * documents, flag, content, tags, then a closing piece.
     */
    override fun toString(): String {
        val holder = arrayOfNulls<Any>(1)
        decodeString(false, 22, charArrayOf(), 40, 191, holder)
        val builder = StringBuilder((holder[0] as String).intern()).append(documents)
        decodeString(false, 19, charArrayOf(), 22, 187, holder)
        builder.append((holder[0] as String).intern()).append(flag)
        decodeString(false, 4, charArrayOf(), 7, 170, holder)
        builder.append((holder[0] as String).intern()).append(content)
        decodeString(true, 9, charArrayOf(), 23, 187, holder)
        builder.append((holder[0] as String).intern()).append(tags)
        decodeString(false, 1, charArrayOf('\u0000'), 1, 133, holder)
        val result = builder.append((holder[0] as String).intern()).toString()
        val step = sequenceB + 103
        sequenceA = step % 128
        if (step % 2 != 0) {
            14 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val step = sequenceB + 61
        sequenceA = step % 128
        val result = if (step % 2 != 0) {
            (documents.hashCode() / 42 shr flag.hashCode()) * 58 % content.hashCode() % 41 * tags.hashCode()
        } else {
            // This is the usual 31-multiplier fold in field order. For example, with hashes 1 for
            // documents, 1231 for a true flag (Boolean's standard hash), 2 for content and 3 for
            // tags, the steps give 1262, then 39124, then 1212847.
            val initial = documents.hashCode() * 31 + flag.hashCode()
            val withRead = initial * 31 + content.hashCode()
            withRead * 31 + tags.hashCode()
        }
        sequenceA = (sequenceB + 89) % 128
        return result
    }

    /**
     * Checks identity first as a shortcut, then the type, then compares fields in the same order
     * that hashCode folds them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            sequenceB = (sequenceA + 105) % 128
            return true
        }
        if (other !is DocumentSelectionState) {
            val step = sequenceA + 99
            sequenceB = step % 128
            if (step % 2 == 0) {
                49 / 0
            }
            return false
        }
        if (documents != other.documents) return false
        if (flag != other.flag) {
            sequenceA = (sequenceB + 69) % 128
            sequenceA = (sequenceB + 5) % 128
            return false
        }
        if (content != other.content) {
            val step = sequenceB + 23
            sequenceA = step % 128
            return step % 2 != 0
        }
        // Tags are compared last, so the result is true only if every earlier check passed.
        return tags == other.tags
    }

    companion object {
        private const val encodedLength: Int = 23

        private val encodedBytes: ByteArray = byteArrayOf()

        // Sequence counters updated on every call.
        private var counter: Int = 0
        private var counterSeed: Int = 1
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1

        /**
         * Passed unchanged as the second int argument to the per-character transform in
         * decodeString.
         */
        private var charKey: Int = 661538682

        // Builds a string from the byte table into outputHolder[0].
        private fun decodeBytes(signInit: Int, paddingLength: Int, byteShift: Int, outputHolder: Array<Any?>) {
            val byteArray: ByteArray? = encodedBytes
            // The output length is 1 - 4 * signInit, so with signInit 0 exactly one byte is
            // produced.
            val insertIndex = 4 + paddingLength * 3
            val temp = 1 - signInit * 4
            val result = ByteArray(temp)
            var pos1 = 0
            var posCombined = insertIndex
            var value = 122 - byteShift * 2

            if (byteArray == null) {
                posCombined++
                value = insertIndex + -temp
            }

            var ll = pos1
            var k = posCombined
            var sum = value

            // Each pass stores the running sum before it reads the table, and it stops once the
            // array is full. This means the table is read only for positions after the first, and
            // with a length of one it is never read.
            while (true) {
                var pos = ll + 1
                result[ll] = sum.toByte()
                if (pos == temp) {
                    break
                }
                val b = byteArray!![k]
                ll = pos
                k++
                sum += -b
            }

            // Each byte becomes one char with a zero high byte.
            outputHolder[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }

        // Decodes the given chars into outputHolder[0], shifting, rotating and optionally reversing them.
        private fun decodeString(reversed: Boolean, signInit: Int, inputData: CharArray, offset: Int, charShift: Int, outputHolder: Array<Any?>) {
            // The cursor carries the index shared by both loops. Nothing here increments
            // cursor.index, so each loop ends only because the reflected advance call moves it
            // forward.
            val cursor = DecodeCursor()
            val interim = CharArray(offset)
            cursor.index = 0
            counter = (counterSeed + 109) % 128
            while (cursor.index < offset) {
                counter = (counterSeed + 81) % 128
                cursor.current = inputData[cursor.index]
                interim[cursor.index] = (cursor.current.code + charShift).toChar()
                val position = cursor.index
                val source = interim[position]
                val key = charKey
                val converted: Char
                try {
                    // Looks up the transform method in ReflectionCache under a fixed int key. On a
                    // miss it loads the class, decodes the method name with decodeBytes, resolves
                    // a static method taking (int, int) and caches it, so the lookup cost is paid
                    // only once.
                    var transform = ReflectionCache.methods.get(2055536084)
                    if (transform == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero.toInt(), zero.toInt(), nameHolder)
                        transform = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, transform)
                    }
                    // The receiver is null because the method is static. The result replaces the
                    // shifted character in place.
                    converted = (transform as Method).invoke(null, source.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause, so callers see the exception the invoked method
                    // threw rather than the reflection wrapper. A failure with no cause, such as a
                    // failed getMethod, is rethrown as is.
                    throw e.cause ?: e
                }
                interim[position] = converted
                try {
                    var advance = ReflectionCache.methods.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by signInit, which must not exceed offset or arraycopy throws. For
            // example, with offset 5 and rotation 2, "abcde" becomes "cdeab": chars 0 to 1 move to
            // slots 3 to 4, and chars 2 to 4 move to slots 0 to 2.
            if (signInit > 0) {
                cursor.rotation = signInit
                val temp = interim.clone()
                System.arraycopy(temp, 0, interim, offset - cursor.rotation, cursor.rotation)
                System.arraycopy(temp, cursor.rotation, interim, 0, offset - cursor.rotation)
            }

            var finalOutput = interim
            // Writes the chars into a new array in reverse order, using the same cached advance
            // method to step the cursor.
            if (reversed) {
                finalOutput = CharArray(offset)
                cursor.index = 0
                while (cursor.index < offset) {
                    finalOutput[cursor.index] = interim[offset - cursor.index - 1]
                    try {
                        var advance = ReflectionCache.methods.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            outputHolder[0] = String(finalOutput)
        }

        @JvmStatic
        fun dispatch(outputHolder: Array<Any?>, key: Int, signInit: Int, offset: Int): Any? {
            // The selector is computed but not used.
            val selector = key * -209 + signInit * -209 + (key.inv() or signInit.inv()).inv() * 210 +
                ((signInit.inv() or offset.inv()).inv() or (key.inv() or offset).inv()) * 210 +
                ((key.inv() or offset.inv() or signInit).inv() or (signInit.inv() or key or offset).inv()) * 210
            // The result depends only on outputHolder[0], which must be a DocumentSelectionState
            // or the cast in flagOf throws ClassCastException.
            return flagOf(outputHolder)
        }

        private fun flagOf(outputHolder: Array<Any?>): Any {
            val param = outputHolder[0] as DocumentSelectionState
            val step = sequenceA + 117
            sequenceB = step % 128
            val result = param.flag
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

        @JvmStatic
        fun copyWithDefaults(
            source: DocumentSelectionState,
            anySet: StateValue<List<DaggerWorkflowComponent.DocumentItem>>?,
            set: Boolean,
            matchingAny: StateValue<DeprecatedDescription>?,
            anyString: StateValue<List<String>>?,
            contains: Int
        ): DocumentSelectionState {
            sequenceA = (sequenceB + 79) % 128
            // Each bit of contains chooses the source of one field: 1 for documents, 2 for flag, 4
            // for content, 8 for tags. A set bit takes the field from source, and a clear bit
            // takes the argument. For example, contains 5 copies documents and content from source
            // and uses set and anyString for the others.
            val docs = if ((contains and 1) != 0) source.documents else anySet
            var flag = set
            if ((contains and 2) != 0) {
                val step = sequenceB + 83
                sequenceA = step % 128
                flag = source.flag
                if (step % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            var readField = matchingAny
            if ((contains and 4) != 0) {
                sequenceA = (sequenceB + 53) % 128
                readField = source.content
            }
            var tagsField = anyString
            if ((contains and 8) != 0) {
                sequenceA = (sequenceB + 115) % 128
                tagsField = source.tags
            }

            // A nullable argument whose bit is clear must be non-null, otherwise the !! throws
            // NullPointerException. The source state itself is left unchanged.
            return source.copyWith(docs!!, flag, readField!!, tagsField!!)
        }
    }

    fun documentList(): StateValue<List<DaggerWorkflowComponent.DocumentItem>> {
        sequenceA = (sequenceB + 117) % 128
        val result = documents
        sequenceA = (sequenceB + 41) % 128
        return result
    }

    /**
     * Wraps this state in a one-element array, because dispatch reads the state from slot 0. The
     * three int arguments do not affect the returned flag.
     */
    fun isFlagged(): Boolean =
        dispatch(arrayOf<Any?>(this), 249516467, -249516467, System.identityHashCode(this)) as Boolean

    fun tagList(): StateValue<List<String>> {
        val first = sequenceB + 121
        sequenceA = first % 128
        val result = tags
        if (first % 2 != 0) {
            86 / 0
        }
        val second = sequenceA + 91
        sequenceB = second % 128
        if (second % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    fun contentState(): StateValue<DeprecatedDescription> {
        val first = sequenceA + 49
        sequenceB = first % 128
        val result = content
        if (first % 2 == 0) {
            28 / 0
        }
        val second = sequenceA + 125
        sequenceB = second % 128
        if (second % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    fun copyWith(
        setX: StateValue<List<DaggerWorkflowComponent.DocumentItem>>,
        flagA: Boolean,
        docs: StateValue<DeprecatedDescription>,
        tagsA: StateValue<List<String>>
    ): DocumentSelectionState {
        // The parameter named docs fills the description field and setX fills the document list.
        // Callers must pass arguments in this positional order.
        val state = DocumentSelectionState(setX, flagA, docs, tagsA)
        sequenceB = (sequenceA + 3) % 128
        return state
    }
}
