package ui

import androidx.compose.runtime.Composer
import java.nio.ByteBuffer

// Holds a decoded character table with its key, branch counters, an entry point
// dispatcher and a text wrapper that takes an explicit Composer.
// Members used here and declared elsewhere in the object:
//   private fun selectedEntry(os: Array<Any?>): Any?
//   private fun defaultEntry(os: Array<Any?>): Any?
//   private fun textContentBody(text: String, composer: Composer, changed: Int)
//   private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException
object ScreenComposables {

    private val EMPTY_BYTES: ByteArray = byteArrayOf()
    private val decodeShift: Int
    private var decodeBranchResult = 0
    private var decodeBranchState = 0
    private var branchResult = 0
    private var branchState = 0
    private lateinit var charTable: CharArray
    private var charKey: Long = 0

    init {
        try {
            decodeShift = 0
            decodeBranchResult = 0
            decodeBranchState = 1
            branchResult = 0
            branchState = 1
            val chars = CharArray(1090)
            val bbuf: ByteBuffer = ByteBuffer.wrap(
                "".toByteArray(Charsets.ISO_8859_1)
            )
            val cbuf = bbuf.asCharBuffer()
            cbuf.get(chars, 0, 1090)
            charTable = chars
            charKey = -4218840892004419182L
        } catch (e: Throwable) {
            throw rethrow<RuntimeException>(e)
        }
    }

    // Picks an entry point from a key computed out of the three arguments.
    @JvmStatic
    fun select(os: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        val i: Int = first * -574 + second * -574 +
            ((first.inv() or third.inv()).inv() or (second.inv() or third).inv()) * 1150 +
            ((second.inv() or third).inv() or (third.inv() or second).inv()) * -575 +
            ((first.inv() or third).inv() or (third.inv() or first).inv()) * 575
        return when (i) {
            1 -> selectedEntry(os)
            else -> defaultEntry(os)
        }
    }

    @JvmStatic
    fun textContent(text: String, composer: Composer, changed: Int) {
        val next = branchState + 23
        branchResult = next % 128
        if (next % 2 != 0) {
            try {
                textContentBody(text, composer, changed)
            } catch (e: Exception) {
                throw e
            }
            // Odd counter values end in an ArithmeticException.
            val quotient = 69 / 0
        } else {
            textContentBody(text, composer, changed)
        }
    }
}
