package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.reflect.Method
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel

class ConfirmationWithSuccessScreen(private val screenHost: ScreenHost) : ComposeScreen() {

    private val seedList: List<ScreenFeature> = listOf(ScreenFeature.DEFAULT)

    @Composable
    override fun Content() {
        val response = ConfirmationWithSuccessContent()
        val current = LocalViewModelStoreOwner.current ?: error(decryptString(-715829764, 39.toByte(), 1210823318, 9.toShort(), -1575154566))
        val withSuccessViewModel = hiltViewModel<ConfirmationWithSuccessViewModel>(current)
        response.Render(withSuccessViewModel) {
            when (it) {
                is ConfirmationContract.Effect.Navigation.Finish -> ScreenNavigation.finish(host() as ScreenHostController, null, null, 3)
                else -> Unit
            }
        }
    }

    override fun features(): List<ScreenFeature> = seedList

    fun host(): ScreenHost = screenHost

    companion object {
        private var encodedShorts: ShortArray? = null
        private val byteTable = byteArrayOf()
        private val seed = 166
        private var offsetKey: Int = 1116365264
        private var lengthKey = -1464017768
        private var stateKey: Int = -537617140
        private var encodedBytes: ByteArray? = ByteArray(0)
    }

    // Decodes an obfuscated string from the encoded tables, resolving helper methods by reflection.
    private fun decryptString(start: Int, mask: Byte, offset: Int, delta: Short, encodedLength: Int): String {
        val dg = DecodeState()
        val builder = StringBuilder()
        var length: Int = try {
            var method = DecoderSupport.methodCache.get(-2013912985)
            if (method == null) {
                val type = DecoderSupport.findClass('\u3a43', 1518, 41) as Class<*>
                method = type.getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                DecoderSupport.methodCache.put(-2013912985, method)
            }
            (method as Method).invoke(null, encodedLength, lengthKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val usesBytes = length == -1
        if (usesBytes) {
            val table = encodedBytes
            val checked: ByteArray? = if (table != null) {
                val copy = ByteArray(table.size)
                for (k in table.indices) {
                    copy[k] = try {
                        var method = DecoderSupport.methodCache.get(26780931)
                        if (method == null) {
                            val type = DecoderSupport.findClass('\u0000', 2057, 20) as Class<*>
                            method = type.getMethod(decodeName(0, 0, 1), Int::class.java)
                            DecoderSupport.methodCache.put(26780931, method)
                        }
                        (method as Method).invoke(null, table[k].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                copy
            } else {
                table
            }
            length = if (checked != null) {
                val index = try {
                    var method = DecoderSupport.methodCache.get(-2013912985)
                    if (method == null) {
                        val type = DecoderSupport.findClass('\u3a43', 1518, 41) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Int::class.java, Int::class.java)
                        DecoderSupport.methodCache.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, offset, offsetKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ((encodedBytes!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            } else {
                ((encodedShorts!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            dg.index = offset + length - 2 + (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (if (usesBytes) 1 else 0)
            val appended = try {
                var method = DecoderSupport.methodCache.get(-225920088)
                if (method == null) {
                    val type = DecoderSupport.findClass('\u0000', 2057, 20) as Class<*>
                    method = type.getMethod(decodeName(0, 0, byteTable.size.toByte().toInt()), Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                    DecoderSupport.methodCache.put(-225920088, method)
                }
                (method as Method).invoke(null, dg, start, stateKey, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(dg.current)
            dg.previous = dg.current
            var bytes = encodedBytes
            if (bytes != null) {
                val copy = ByteArray(bytes.size)
                for (k in bytes.indices) {
                    copy[k] = (bytes[k].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                }
                bytes = copy
            }
            val hasBytes = bytes != null
            dg.position = 1
            while (dg.position < length) {
                if (hasBytes) {
                    dg.current = ((((encodedBytes!![dg.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + delta).toByte().toInt() xor mask.toInt()) + dg.previous.code).toChar()
                } else {
                    dg.current = ((((encodedShorts!![dg.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + delta).toShort().toInt() xor mask.toInt()) + dg.previous.code).toChar()
                }
                builder.append(dg.current)
                dg.previous = dg.current
                dg.position++
            }
        }
        return builder.toString()
    }

    // Builds a short name from the byte table, used for the reflective method lookups.
    private fun decodeName(indexSeed: Int, lengthSeed: Int, valueSeed: Int): String {
        val size = 1 - lengthSeed * 3
        val table: ByteArray? = byteTable
        var readIndex = 4 - indexSeed * 3
        var value = valueSeed * 2 + 102
        val byteArray = ByteArray(size)
        val limit = size - 1
        var writeIndex = 0
        if (table == null) {
            readIndex++
            value = 4 - indexSeed * 3 + limit
        }
        while (true) {
            byteArray[writeIndex] = value.toByte()
            if (writeIndex == limit) {
                return java.lang.String(byteArray, 0).toString()
            }
            val step = table!![readIndex]
            writeIndex++
            readIndex++
            value += step
        }
    }

}
