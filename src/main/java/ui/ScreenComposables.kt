package ui

import androidx.compose.runtime.Composer
import java.nio.ByteBuffer
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method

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

    @JvmField
    var lambdaEmpty: Function2<Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(-100237035, false, EmptyContent.INSTANCE)
            as Function2<Composer, Int, Unit>

    @JvmField
    var lambdaScoped: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(-845353403, false, ScopedContent.INSTANCE)
            as Function3<ContentScope, Composer, Int, Unit>

    @JvmField
    var lambdaEmptyScoped: Function3<ContentScope, Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(-2141634491, false, EmptyScopedContent.INSTANCE)
            as Function3<ContentScope, Composer, Int, Unit>

    @JvmField
    var lambdaError: Function3<ErrorException, Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(584872796, false, ErrorContent.INSTANCE)
            as Function3<ErrorException, Composer, Int, Unit>

    @JvmField
    var lambdaMain: Function2<Composer, Int, Unit> =
        ComposableLambdas.composableLambdaInstance(430464500, false, MainContent.INSTANCE)
            as Function2<Composer, Int, Unit>

    fun mainContent(): Function2<Composer, Int, Unit> = lambdaMain

    fun errorContent(): Function3<ErrorException, Composer, Int, Unit> = lambdaError

    fun emptyScopedContent(): Function3<ContentScope, Composer, Int, Unit> = lambdaEmptyScoped

    fun scopedContent(): Function3<ContentScope, Composer, Int, Unit> = lambdaScoped

    fun emptyContent(): Function2<Composer, Int, Unit> = lambdaEmpty
}

private const val BYTE_MASK = 0x264559edf55e2f5eL

// 0xbe1ed7534af03308 as a signed long
private const val CHAR_MASK = -0x41e128acb50fccf8L

// 0xee1ef0123c7519ce as a signed long
private const val LONG_MASK = -0x11e10fedc38ae632L

private val intType: Class<*> = Int::class.javaPrimitiveType!!

private val objectType: Class<*> = Any::class.java

// Looks a method up once and keeps it in the shared cache under the given key.
private fun cachedMethod(
    key: Int,
    classId: Char,
    classOffset: Int,
    classLength: Int,
    name: () -> String,
    vararg parameterTypes: Class<*>
): Method {
    var method = ReflectionCache.methodCache[key]
    if (method == null) {
        method = (ReflectionCache.loadClass(classId, classOffset, classLength) as Class<*>)
            .getMethod(name(), *parameterTypes)
        ReflectionCache.methodCache.put(key, method)
    }
    return method as Method
}

// Each byte becomes the char of its unsigned value, as String(byte[], 0) does.
private fun latin1String(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
