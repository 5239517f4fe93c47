/*
 * Drives a document-type selection screen: on creation it requests the personal data options,
 * copies two optional navigation strings into state, and then reacts to selection and dismiss
 * events. Each state change goes through setState with a copy of SelectIdState. The companion
 * object decodes string constants with a sixteen-round Feistel-style block routine, and it invokes
 * some helpers reflectively through a cache keyed by integer. ELECTRONIC_ID is decoded once, when
 * the class is initialised, and handleEvent compares the selected document type against it.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel

import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BioPermissionInteractor
import shared.CipherBlock
import shared.DataUpdateSelectIdContract
import shared.GetPersonalDataOptionsUseCase
import shared.ReflectionCache
import shared.SelectIdState
import shared.StateValue

class DataUpdateSelectIDViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getPersonalDataOptionsUseCase: GetPersonalDataOptionsUseCase
): ComposeViewModel<SelectIdState, DataUpdateSelectIdContract.Event, Nothing>() {
    companion object {
        private val nameData = byteArrayOf()
        /**
         * Nullable, but decrypt dereferences the transformed copy with !!, so a null here makes
         * every decode throw.
         */
        private var keys: IntArray? = intArrayOf()

        @JvmField
        val ELECTRONIC_ID: String = decrypt(intArrayOf(), 13).intern()

        // Decodes an encrypted string constant of the given length
        private fun decrypt(data: IntArray, length: Int): String {
            val block = CipherBlock()
            val chars = CharArray(4)
            // Each input int yields two chars, so the buffer holds data.size * 2 chars and the
            // return trims it to length.
            val output = CharArray(data.size * 2)
            var source = keys
            if (source != null) {
                val converted = IntArray(source.size)
                for (index in source.indices) {
                    converted[index] = transformKey(source[index])
                }
                source = converted
            }
            val roundKeys = IntArray(source!!.size)
            var keyCopy = keys
            if (keyCopy != null) {
                val converted = IntArray(keyCopy.size)
                for (index in keyCopy.indices) {
                    converted[index] = transformKey(keyCopy[index])
                }
                keyCopy = converted
            }
            System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.size)
            block.index = 0
            while (block.index < data.size) {
                // Splits each int into its high and low 16 bits and then rejoins them, so
                // 0x00410042 gives chars 0x0041 and 0x0042 and left becomes 0x00410042 again.
                chars[0] = (data[block.index] shr 16).toChar()
                chars[1] = data[block.index].toChar()
                chars[2] = (data[block.index + 1] shr 16).toChar()
                chars[3] = data[block.index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                CipherBlock.swapKeys(roundKeys)
                // Each round XORs left with the round key, mixes it, and moves the halves along,
                // so right receives the mixed value.
                for (round in 0 until 16) {
                    block.left = block.left xor roundKeys[round]
                    val mixed = CipherBlock.scramble(block.left)
                    val next = callCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }, block, mixed, block, block) as Int
                    block.left = block.right
                    block.right = next
                }
                // Undoes the final round's half swap, then XORs with keys 16 and 17, so at least
                // 18 round keys are needed.
                val swapped = block.left
                block.left = block.right
                block.right = swapped
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.swapKeys(roundKeys)
                // block.index counts ints, so block i writes output chars 2i through 2i+3.
                output[block.index * 2] = chars[0]
                output[block.index * 2 + 1] = chars[1]
                output[block.index * 2 + 2] = chars[2]
                output[block.index * 2 + 3] = chars[3]
                callCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, block, block)
            }
            return String(output, 0, length)
        }

        private fun transformKey(value: Int): Int = callCached(-1907295932, {
            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
            val seed = (nameData[0] - 1).toByte()
            val lengthSeed = seed
            owner.getMethod(decodeName(seed.toInt(), lengthSeed.toShort(), lengthSeed.toInt()), Int::class.javaPrimitiveType)
        }, value) as Int

        // Looks up a reflective method once, caches it and invokes it statically
        private fun callCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the cause of a reflective failure so that callers see the invoked
                // method's own exception.
                throw e.cause ?: e
            }
        }

        // Decodes a reflective method name from the name data
        private fun decodeName(seed: Int, offset: Short, lengthSeed: Int): String {
            // Builds the name from a starting byte and subtracts successive nameData bytes from
            // it; the length is 1 - lengthSeed * 3, so a lengthSeed of -2 gives 7 chars.
            var position = 3 - offset * 2
            var value = seed * 4 + 103
            val source = nameData
            var index = -1
            val size = 1 - lengthSeed * 3
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Bytes are widened as unsigned, so 0xE9 becomes the char U+00E9, not a
                    // negative value.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -source[position]
            }
        }
    }

    override fun setInitialState(): SelectIdState {
        return SelectIdState()
    }

    override fun onCreate() {
        super.onCreate()
        // Options are requested before the navigation values are read, so loading starts
        // regardless of which keys are present.
        handleEvent(DataUpdateSelectIdContract.Event.LoadOptions)
        // Absent keys return null and leave the state unchanged.
        getNavData().getString(decrypt(intArrayOf(), 25).intern())?.let { flow ->
            setState {
                copy(flow = flow)
            }
        }
        getNavData().getString(decrypt(intArrayOf(), 24).intern())?.let { cardInstanceUuid ->
            setState { copy(cardInstanceUuid = cardInstanceUuid) }
        }
    }

    override fun handleEvent(event: DataUpdateSelectIdContract.Event) {
        // The base class sees the event before the branches below run.
        super.handleEvent(event)
        when (event) {
            is DataUpdateSelectIdContract.Event.LoadOptions -> noInternetCheckWrapper {
                // State is written only for a finished, successful result; onFinished clears
                // loading and stores the returned options.
                getPersonalDataOptionsUseCase(this@DataUpdateSelectIDViewModel, shouldUpdate = { result ->
                    !result.isLoading() && result.isSuccess()
                }, onFinished = { state, result ->
                    state.copy(
                        isLoading = StateValue(false),
                        idOptions = StateValue(result.data.options)
                    )
                })
            }
            is DataUpdateSelectIdContract.Event.DocumentSelected -> {
                val bioPermissionInteractor = BioPermissionInteractor.getInstance()
                val documentType = event.documentType
                // The dialog appears only on the first electronic ID selection; marking it shown
                // blocks it on every later selection.
                val shouldShowDialog = documentType == ELECTRONIC_ID &&
                        !bioPermissionInteractor.hasBeenShown()

                if (shouldShowDialog) {
                    bioPermissionInteractor.markAsShown()
                }

                // The selection is always stored, and showDialog is set to false for any other
                // type.
                setState {
                    copy(
                        showDialog = StateValue(shouldShowDialog),
                        selectedDocumentType = StateValue(event.documentType)
                    )
                }
            }
            is DataUpdateSelectIdContract.Event.DismissDialog -> {
                setState { copy(showDialog = StateValue(false)) }
            }
            else -> Unit
        }
    }
}
