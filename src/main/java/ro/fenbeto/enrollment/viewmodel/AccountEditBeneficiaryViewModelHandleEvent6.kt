/*
 * Computes the next beneficiary-edit state when the alias text changes, acting as a function from
 * the current state to a new one built through BeneficiaryEditState.read. Raw text over 100
 * characters is rejected at once. Otherwise the text is transformed, passed through a pattern
 * replacement whose pattern and replacement come from decode, and cut to 100 characters. The
 * result is then treated as having no content, having no kept characters, or being valid. The
 * branches either put an error on the alias field or accept the alias and set the enabled flags of
 * two other fields, while decode shares its key and counters through the companion object.
 */
package ro.fenbeto.enrollment.viewmodel

import o.BackendDocumentValidationsManager_Factory
import domain.BeneficiaryEditContract
import domain.BeneficiaryEditState
import domain.FieldState
import o.MRTDData
import o.NfcFlowScreenCompanion
import domain.PatternReplacer
import domain.ReflectionCache
import domain.TextInputState
import domain.TextLimits
import domain.TextOperations
import o.UploadBinaryResult
import java.lang.reflect.Method

/**
 * The event is cast to AliasChanged at each use, so building this reducer with any other event
 * makes invoke throw ClassCastException.
 */
internal class AccountEditBeneficiaryViewModelHandleEvent6(private val event: BeneficiaryEditContract.Event) :
    (BeneficiaryEditState) -> BeneficiaryEditState {

    override fun invoke(currentState: BeneficiaryEditState): BeneficiaryEditState {
        // The limit is checked on the raw text before any cleanup, so 101 characters reaches the
        // error branch even if the replacement below would have shortened it.
        val length = (event as BeneficiaryEditContract.Event.AliasChanged).text().length
        val disabled = false
        val newState: BeneficiaryEditState
        // Error branch: the untouched text is kept with the max-length error, and the two other
        // field slots get FieldStates built from false.
        if (length > 100) {
            val alias = (event as BeneficiaryEditContract.Event.AliasChanged).text()
            val error = NfcFlowScreenCompanion.INVALID_ALIAS_NAME_MAX_LENGTH
            val field = TextInputState(alias, true, false, false, null, error, null, null, null, 476)
            val aliasField = FieldState(field, null, false, null, false, 30)
            newState = BeneficiaryEditState.read(
                currentState, null, null, null,
                FieldState(disabled, null, false, null, false, 30), null, null,
                FieldState(disabled, null, false, null, false, 30), null, null, aliasField, null, null,
                3511
            )
        } else {
            // The event text goes through TextOperations.read, with the current time among its
            // arguments, and the result is converted to a String before replacement.
            val sequence: CharSequence = (TextOperations.read(
                arrayOf<Any?>((event as BeneficiaryEditContract.Event.AliasChanged).text() as CharSequence),
                -1916829610, 1916829615, System.currentTimeMillis().toInt()
            ) as CharSequence).toString()
            val patternChars = charArrayOf('\ua3aa', '\ua3f6', '\u6244', '\u6baa', '\u2339', '\ue99d', '\u55c8')
            val patternOut = arrayOfNulls<Any>(1)
            // decode writes its output into element 0 of the one-element array, and the String
            // cast on the next line relies on that.
            decode(patternChars, 0, patternOut)
            val pattern = (patternOut[0] as String).intern()
            val replacer = PatternReplacer(pattern)
            val replacementChars = charArrayOf('\u30fd', '\u30dd', '\u62b7', '\u38c7', '\u27d5')
            val replacementOut = arrayOfNulls<Any>(1)
            decode(replacementChars, 0, replacementOut)
            // Truncating to 100 keeps the stored alias within the same limit that the first branch
            // enforces on the raw text.
            val alias = TextLimits.truncate(replacer.write(sequence, (replacementOut[0] as String).intern()), 100)
            // When hasContent rejects the cleaned alias, read is called with every field argument
            // null.
            if (!BackendDocumentValidationsManager_Factory.Companion.hasContent(alias)) {
                newState = BeneficiaryEditState.read(
                    currentState, null, null, null, null, null, null, null, null, null, null, null, null,
                    4095
                )
            } else {
                val builder = StringBuilder()
                val aliasLength = alias.length
                // Only characters for which UploadBinaryResult.write returns false are kept. For
                // example, if it returns true for both characters of a two-character alias,
                // compact ends up empty.
                for (i in 0 until aliasLength) {
                    invokeCounter = (invokeSeed + 103) % 128
                    val c = alias[i]
                    if (!UploadBinaryResult.write(c)) {
                        builder.append(c)
                    }
                }
                val compact = builder.toString()
                // If no character was kept, the alias field shows INVALID_ALIAS but still holds
                // the cleaned text, not the empty compact string.
                if (compact.length <= 0) {
                    val error = NfcFlowScreenCompanion.INVALID_ALIAS
                    val field = TextInputState(alias, true, false, false, null, error, null, null, null, 476)
                    val aliasField = FieldState(field, null, false, null, false, 30)
                    newState = BeneficiaryEditState.read(
                        currentState, null, null, null,
                        FieldState(disabled, null, false, null, false, 30), null, null,
                        FieldState(disabled, null, false, null, false, 30), null, null, aliasField, null, null,
                        3511
                    )
                } else {
                    val field = TextInputState(alias, false, false, false, null, null, null, null, null, 508)
                    val aliasField = FieldState(field, null, false, null, false, 30)
                    val enabledField = FieldState(true, null, false, null, false, 30)
                    // combined is true only when the FieldState taken from
                    // BeneficiaryEditState.write on the current state reports true and
                    // currentState.invoke() also reports true. The second call is skipped when the
                    // first is false.
                    val combined = if ((BeneficiaryEditState.write(
                            arrayOf<Any?>(currentState), -499917486, 499917487, System.identityHashCode(currentState)
                        ) as FieldState<*>).write() as Boolean
                    ) {
                        currentState.invoke().write() as Boolean
                    } else {
                        false
                    }
                    // Valid branch: the alias field carries no error, the first extra slot is
                    // enabled, and the second follows combined.
                    newState = BeneficiaryEditState.read(
                        currentState, null, null, null, enabledField, null, null,
                        FieldState(combined, null, false, null, false, 30), null, null, aliasField, null, null,
                        3511
                    )
                    invokeSeed = (invokeCounter + 79) % 128
                }
            }
        }
        return newState
    }

    companion object {
        // Bookkeeping counters updated alongside the real work.
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var invokeSeed = 0
        private var invokeCounter = 1

        // Key for the string decoder.
        private var staticField = -433701552439224342L

        // Decodes an obfuscated string literal into result[0].
        @JvmStatic
        private fun decode(
            buf: CharArray,
            popCount: Int,
            result: Array<Any?>
        ) {
            // The unpacked buffer's first four characters act as a rolling key. Each later
            // character is XORed with data[index % 4] and then replaced by the result of
            // reflective method "u", given that value, its offset from index 4 and staticField.
            val instance = MRTDData()
            val data: CharArray = MRTDData.unpack(staticField xor -0x3d9cc8e7288da91cL, buf, popCount)
            instance.index = 4
            decodeCounter = (decodeSeed + 33) % 128
            while (instance.index < data.size) {
                decodeCounter = (decodeSeed + 85) % 128
                instance.value = instance.index - 4
                val position = instance.index
                val mixed = (data[instance.index].code xor data[instance.index % 4].code).toLong()
                val offset = instance.value.toLong()
                val key = staticField
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // The reflective Method is looked up once and cached under a fixed id, so
                    // later calls skip the class load and getMethod.
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "u",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (exception: Throwable) {
                    // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                    // exception thrown inside the invoked method.
                    throw exception.cause ?: exception
                }
                data[position] = decoded
                // Nothing else in the loop body changes instance.index, so whether the loop moves
                // forward depends on this call to "w" with instance passed twice.
                try {
                    val args = arrayOf<Any?>(instance, instance)
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
            }
            // The four leading key characters are dropped, and only the decoded tail becomes the
            // result.
            result[0] = String(data, 4, data.size - 4)
        }
    }
}
