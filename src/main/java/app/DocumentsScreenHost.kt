/*
 * Hosts a Compose documents screen and turns its navigation effects into navigator calls. Content
 * wires a DocumentsComponent to a Hilt-provided InvestmentDocumentsViewModel and hands it
 * handleState as the callback for navigation effects. The companion builds every bundle key at
 * runtime: decode rebuilds each string from a character table by a pair substitution and an XOR
 * pass. Each character is first run through a static method that invokeCached resolves by
 * reflection, caches and calls. Back pops the stack, OpenDocument fills the viewer destination's
 * arguments before dispatching, and all other effects are ignored.
 */
package app

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.feature_assetmanagement.viewmodel.InvestmentDocumentsViewModel

class DocumentsScreenHost(
    private val dataSource: NavigationHost,
) : ComposeScreen() {

    /**
     * Holds a single type, and documentTypes() returns this same list instance on every call.
     */
    private val documentTypes = listOf(
        DocumentType.INVESTMENT,
    )

    @Composable
    override fun Content() {
        // A new component is built on every recomposition, while the view model comes from Hilt
        // and keeps its state across recompositions.
        val documentsComponent: ScreenComponent<DocumentsState, DocumentsContract.Event, DocumentsContract.Effect, DocumentsContract.Effect.Navigation> =
            DocumentsComponent()
        val navigationViewModel: InvestmentDocumentsViewModel = hiltViewModel()

        documentsComponent.Content(
            navigationViewModel,
            ::handleState,
        )
    }

    /**
     * Navigation.Back and Navigation.OpenDocument are the only effects that lead anywhere; any
     * other effect falls to the else branch and does nothing.
     */
    private fun handleState(documentData: DocumentsContract.Effect.Navigation) {
        when (documentData) {
            is DocumentsContract.Effect.Navigation.Back -> {
                // The cast throws ClassCastException if the injected host is not a Navigator, and
                // the same holds for the OpenDocument branch.
                NavigatorActions.navigateBack(navigationHost() as Navigator, null, null, 3)
            }
            is DocumentsContract.Effect.Navigation.OpenDocument -> {
                val navigator = navigationHost() as Navigator
                val destination = Screens.INVESTMENT_DOCUMENT_VIEWER
                // Arguments are set on the shared destination before dispatch, so the viewer reads
                // the values from this event and not from an earlier one.
                destination.arguments = bundleOf(
                    decode(106, 20, charArrayOf()).intern() to (DocumentsContract.Effect.Navigation.OpenDocument.dispatch(
                        arrayOf<Any>(documentData),
                        -958812790,
                        958812790,
                        System.identityHashCode(documentData),
                    ) as Int),
                    decode(82, 9, charArrayOf()).intern() to documentData.title,
                    decode(82, 8, charArrayOf()).intern() to documentData.url,
                    decode(37, 23, charArrayOf()).intern() to documentData.name,
                    decode(80, 32, charArrayOf()).intern() to documentData.count,
                )
                // The document goes in through a separate putSerializable call, and the cast
                // throws ClassCastException if its runtime type is not Serializable.
                destination.arguments.putSerializable(
                    decode(115, 13, charArrayOf()).intern(),
                    documentData.document as Serializable,
                )

                // The navigator and the filled destination travel inside the argument array, so
                // the navigation happens only once this call runs.
                NavigatorActions.dispatch(
                    arrayOf<Any>(navigator, destination, false, false, true, false, 446),
                    1269420002,
                    -1269419997,
                    446,
                )
            }
            else -> Unit
        }
    }

    override fun documentTypes(): List<DocumentType> {
        return documentTypes
    }

    fun navigationHost(): NavigationHost {
        return dataSource
    }

    companion object {
        /**
         * Read only inside decode, where each entry is transformed before use; cipherKey and
         * nameTable are used the same way, by decode and decodeName.
         */
        private val cipherTable = charArrayOf()
        private const val cipherKey = '\u54b1'
        private val nameTable = byteArrayOf()

        // Reverses the pair substitution used for the encoded string constants.
        private fun decode(shift: Byte, length: Int, data: CharArray): String {
            // One state object carries the position, the current pair and its rows and columns,
            // and the reflective calls below both read and set these fields.
            val state = PairCipherState()
            val intType = Int::class.javaPrimitiveType!!
            val objectType = Any::class.java

            val table = CharArray(cipherTable.size)
            for (index in cipherTable.indices) {
                table[index] = invokeCached(
                    592732776, '\ud32b', 419, 37, 53,
                    arrayOf(intType),
                    arrayOf(cipherTable[index].code),
                ) as Char
            }
            val key = invokeCached(
                592732776, '\ud32b', 419, 37, 53,
                arrayOf(intType),
                arrayOf(cipherKey.code),
            ) as Char

            // With an odd length the last character has no partner: for length 5, pairLength
            // becomes 4, index 4 is only shifted, and the pairs are 0–1 and 2–3.
            val result = CharArray(length)
            var pairLength = length
            if (pairLength % 2 != 0) {
                pairLength--
                result[pairLength] = (data[pairLength].code - shift).toChar()
            }
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.first = data[state.position]
                    state.second = data[state.position + 1]
                    // Identical characters in a pair are only shifted and skip the table lookup.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column = invokeCached(
                            -40273166, '\ue776', 1352, 16, 0,
                            arrayOf(
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType,
                            ),
                            arrayOf<Any>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state,
                            ),
                        ) as Int
                        // When the pair shares a column, the first index comes from a reflective
                        // call, and the second is the usual row-major position, row times key plus
                        // column.
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(
                                2034981593, '\u0000', 147, 14, 2,
                                arrayOf(
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType,
                                ),
                                arrayOf<Any>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state,
                                ),
                            ) as Int
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // When the pair shares a row, each column moves one place left and
                            // wraps around, so with key k column 0 becomes k−1.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            result[state.position] = table[state.firstRow * key.code + state.firstColumn]
                            result[state.position + 1] = table[state.secondRow * key.code + state.secondColumn]
                        } else {
                            // When row and column both differ, the pair swaps columns and each
                            // character keeps its own row.
                            result[state.position] = table[state.firstRow * key.code + state.secondColumn]
                            result[state.position + 1] = table[state.secondRow * key.code + state.firstColumn]
                        }
                    }
                    state.position += 2
                }
            }

            // The XOR runs after the pair step over every character, the odd last one included.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Resolves a reflectively loaded static method once, caches it and rethrows the cause of a failed call.
        private fun invokeCached(
            cacheKey: Int,
            ownerKey: Char,
            ownerOffset: Int,
            ownerLength: Int,
            nameShift: Byte,
            parameterTypes: Array<Class<*>>,
            arguments: Array<Any>,
        ): Any? {
            try {
                // Each cacheKey is resolved only once, and later calls reuse the stored Method
                // without loading the class again.
                var method = ReflectionCache.methods[cacheKey]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(ownerKey, ownerOffset, ownerLength) as Class<*>
                    method = owner.getMethod(decodeName(nameShift, 0, 0), *parameterTypes)
                    ReflectionCache.methods[cacheKey] = method
                }
                // A null receiver means the resolved method has to be static.
                return (method as Method).invoke(null, *arguments)
            } catch (thrown: Throwable) {
                // If the thrown exception has a cause, such as InvocationTargetException wrapping
                // the invoked method's own exception, the cause is rethrown; otherwise the
                // original is rethrown.
                throw thrown.cause ?: thrown
            }
        }

        // Builds the name of a reflectively resolved method from the byte table.
        private fun decodeName(shift: Byte, index: Int, offset: Byte): String {
            // With index 0 and offset 0, as invokeCached passes them, length is 1, so the loop
            // stores shift + 65 as a single byte and returns before it reads nameTable.
            var position = 3 - offset * 4
            val length = 1 - index * 4
            var value = shift + 65
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                bytes[count] = value.toByte()
                count++
                if (count == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the next table entry, and only the
                // low eight bits are kept when it is stored.
                position++
                value += -nameTable[position]
            }
        }
    }
}
