/*
 * Reports a launch status to the host, or first launches a request when the check fails. run asks
 * PdfiumCore.RemoteActionCompatParcelizer about the context. On true it passes Ready to the host's
 * status listener. Otherwise it builds an id with decryptToString, hands it to the launcher and
 * then reports Requested. decryptToString runs 16 Feistel-style rounds over two-int blocks, with
 * helper methods reached by reflection and cached in ReflectionCache.methods under fixed int keys.
 */
package o

import core.LauncherHost

import android.content.Context
import o.PdfiumCore
import java.lang.reflect.Method

/**
 * Проверяет состояние и при необходимости запускает запрос через launcher.
 */
internal object LaunchStatusCheck {
    private val nameTable: ByteArray = byteArrayOf()
    private var keyTable: IntArray = intArrayOf()

    suspend fun run(
        psc: Context,
        process: ResultLauncher<String, Boolean>,
        container: LauncherHost
    ) {
        // Only the else branch touches the launcher, and Requested is reported after the launch
        // call.
        if (PdfiumCore.RemoteActionCompatParcelizer(psc)) {
            val bridge = container.statusListener()
            bridge.invoke(LaunchStatus.Outcome.Ready.VALUE)
        } else {
            val gate = process
            val t = intArrayOf()
            val id = decryptToString(t, 32)
            gate.launch(id.intern())
            val bridge2 = container.statusListener()
            bridge2.invoke(LaunchStatus.Outcome.Requested.VALUE)
        }
    }

    // Расшифровка строки: блоки по два int, 16 раундов с ключами из keyTable
    private fun decryptToString(data: IntArray, len: Int): String {
        // out holds two chars per input int, and a block starting at index i writes out[2i..2i+3];
        // for example, i=2 writes out[4..7].
        val h = BlockState()
        val buf = CharArray(4)
        val out = CharArray(data.size * 2)
        // Keys are transformed once per call, before any block, so every block uses the same
        // derived keys; indices 0 to 17 are read.
        val encKeys = IntArray(keyTable.size) { transformKey(keyTable[it]) }
        h.index = 0

        while (h.index < data.size) {
            // Декодировать блок
            buf[0] = ((data[h.index] shr 16) and 0xffff).toChar()
            buf[1] = (data[h.index] and 0xffff).toChar()
            buf[2] = ((data[h.index + 1] shr 16) and 0xffff).toChar()
            buf[3] = (data[h.index + 1] and 0xffff).toChar()

            // Rejoining the halves rebuilds the original bits, so left equals data[index] and
            // right equals data[index+1].
            h.left = ((buf[0].toInt() shl 16) + (buf[1].toInt() shl 0))
            h.right = ((buf[2].toInt() shl 16) + (buf[3].toInt() shl 0))

            BlockState.applyKeys(encKeys)

            // Each round whitens left with key i, mixes it, lets roundValue produce the new right,
            // and swaps the halves.
            for (i in 0 until 16) {
                h.left = h.left xor encKeys[i]
                val mixed = BlockState.mix(h.left)
                val next = roundValue(h, mixed)
                h.left = h.right
                h.right = next
            }

            // This swap cancels the one made by the sixteenth round before the two closing keys
            // apply.
            val temp2 = h.left
            h.left = h.right
            h.right = temp2
            h.right = h.right xor encKeys[16]
            h.left = h.left xor encKeys[17]

            // toChar keeps the low 16 bits, so each half splits back into two chars.
            buf[0] = (h.left ushr 16).toChar()
            buf[1] = h.left.toChar()
            buf[2] = (h.right ushr 16).toChar()
            buf[3] = h.right.toChar()

            BlockState.applyKeys(encKeys)

            val ptr = h.index * 2
            out[ptr] = buf[0]
            out[ptr + 1] = buf[1]
            out[ptr + 2] = buf[2]
            out[ptr + 3] = buf[3]

            nextBlock(h)
        }

        // Only the first len chars are returned.
        return String(out, 0, len)
    }

    /**
     * On first use the Method is looked up and cached. The catch rethrows the cause, so a
     * reflective wrapper surfaces as the underlying exception.
     */
    private fun transformKey(x: Int): Int {
        try {
            var method: Any? = ReflectionCache.methods.get(-1907295932)
            if (method == null) {
                val owner = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1907295932, method)
            }
            return (method as Method).invoke(null, x) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * h fills three of the four parameters and x the int one; the result becomes the new right
     * half.
     */
    private fun roundValue(h: BlockState, x: Int): Int {
        try {
            var method: Any? = ReflectionCache.methods.get(-1961624268)
            if (method == null) {
                method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                    "",
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methods.put(-1961624268, method)
            }
            return (method as Method).invoke(null, h, x, h, h) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * The decrypt loop ends only once this call leaves h.index at data.size or beyond.
     */
    private fun nextBlock(h: BlockState) {
        try {
            var method: Any? = ReflectionCache.methods.get(1839068945)
            if (method == null) {
                method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>).getMethod(
                    "",
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methods.put(1839068945, method)
            }
            (method as Method).invoke(null, h, h)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Восстановление имени метода из nameTable
    private fun decodeName(seed: Short, lengthKey: Byte, base: Byte): String {
        // The buffer holds 1 - 3*lengthKey bytes; for example, lengthKey -1 gives four. The first
        // byte is 103 - 4*base, and each later byte adds the next nameTable entry, starting at
        // seed*3+4, to a running total.
        var threshold = 103 - base * 4
        val buf = ByteArray(1 - lengthKey * 3)
        val last = buf.size - 1
        var position = seed * 3 + 4
        var i = 0
        while (true) {
            buf[i] = threshold.toByte()
            if (i == last) break
            i++
            threshold += nameTable[position]
            position++
        }

        // Преобразовать в строку с конвертацией each byte to char
        return String(CharArray(buf.size) { (buf[it].toInt() and 0xff).toChar() })
    }
}
