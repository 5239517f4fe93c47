package o

import shared.ScreenContract

import domain.CallDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Compose invokes this lambda with a Composer and an Int of change flags; it draws nothing unless
 * showIcon is true and configuration is SHOW_ICON.
 */
internal class IconContentLambda(private val showIcon: Boolean, private val configuration: DocumentTypeConfiguration, private val onSelected: (ScreenContract.Actions.StoreCertificateItem) -> Unit) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // These updates keep the shared counters in the range 0 to 127; content reads
        // invokeCounter to pick a branch.
        invokeCounter = (viewModelsCounter + 11) % 128
        content(composer, i)
        invokeCounter = (viewModelsCounter + 15) % 128
    }

    fun content(composer: Composer, i: Int) {
        val i1 = invokeCounter + 9
        viewModelsCounter = i1 % 128
        // The mask depends on the parity of invokeCounter + 9. For example, with invokeCounter at
        // 12, i1 is 21, which is odd, so the test is (i and 0xb) != 2; for i = 2 that is false,
        // and the body runs only when the composer is not skipping.
        if ((if (i1 % 2 == 0) (i and 0x2f) != 3 else (i and 0xb) != 2) || !composer.skipping) {
            if (isTraceInProgress()) {
                val bs = ByteArray(0)
                val os = arrayOfNulls<Any>(1)
                decodeChars(null, 127, null, bs, os)
                // The trace section name is decoded at run time and interned; tracing only starts
                // when a trace is already in progress.
                traceEventStart(-1852168652, i, -1, (os[0] as String).intern())
            }
            if (showIcon) {
                if (configuration == DocumentTypeConfiguration.SHOW_ICON) {
                    val a = ActionLambda.instance as ActionLambda
                    // Remembers the click callback for as long as onSelected stays the same instance
                    composer.startReplaceableGroup(-1321054247)
                    val changedInstance = composer.changedInstance(onSelected)
                    val function = onSelected
                    var remembered = composer.rememberedValue()
                    var create = changedInstance
                    // When onSelected is the same instance as last time, a new callback is made
                    // only if nothing has been stored yet, as on the first composition.
                    if (!changedInstance) {
                        invokeCounter = (viewModelsCounter + 111) % 128
                        create = remembered === Composer.Empty
                    }
                    if (create) {
                        val created: () -> Unit = {
                            function(ScreenContract.SettingsEvent.OpenSettings.instance)
                        }
                        remembered = created
                        composer.updateRememberedValue(remembered)
                        viewModelsCounter = (invokeCounter + 27) % 128
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    // The result of the dispatch is cast to ActionLambda and passed to
                    // ImageContent.show as its third argument.
                    val a1 = CallDispatcher.dispatch(arrayOf(a, onClick), -156989080, 156989080, System.currentTimeMillis().toInt()) as ActionLambda
                    ImageContent.show(
                        PainterLoader.load(R.drawable.ic_new_settings, composer, 0),
                        null,
                        a1,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        120
                    )
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The composer skips this group and keeps what it emitted before.
            composer.skipToGroupEnd()
            val i2 = viewModelsCounter + 45
            invokeCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        /**
         * activityLazyKey is passed through a reflected method, and the Int it returns is
         * subtracted from every decoded char.
         */
        private var activityLazyKey = -1975575388
        private var viewModels1Flag = true
        private var viewModels2Flag = true
        private val emptyByteArray: ByteArray = ByteArray(0)
        private var invokeCounter = 0
        private var readCounter: Int = 0
        /**
         * This table is copied char by char through a reflected method before any index lookups
         * into it.
         */
        private var encodedChars: CharArray? = CharArray(0)
        private var writeCounter = 1
        private var viewModelsCounter: Int = 1
        private val keyMask: Int = 221

        // Builds a string from the given index table, looking up the helper methods by reflection
        private fun decodeChars(
            indices: IntArray?,
            i: Int,
            charArray: CharArray?,
            encodedText: ByteArray?,
            objarr: Array<Any?>
        ) {
            // dg holds the loop length and position, and the same object is passed to the
            // reflected step method.
            val dg = DecodeState()
            val source = encodedChars
            val cArr: CharArray?
            if (source != null) {
                val length = source.size
                cArr = CharArray(length)
                for (i1 in 0 until length) {
                    writeCounter = (readCounter + 77) % 128
                    val c = source[i1]
                    val charValue = try {
                        // The method is fetched by reflection only once, then cached in
                        // methodCache under this integer key for later calls.
                        var method = ReflectionRegistry.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionRegistry.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown by the target, so the cause is
                        // rethrown instead whenever there is one.
                        throw e.cause ?: e
                    }
                    cArr[i1] = charValue
                }
            } else {
                cArr = source
            }
            val key = activityLazyKey
            val intValue = try {
                var method = ReflectionRegistry.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionRegistry.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Of the three decoding paths, only one runs per call. The viewModels2Flag path reads
            // encodedText, the viewModels1Flag path reads charArray, and the indices path runs
            // only when both flags are false.
            if (viewModels2Flag) {
                dg.length = encodedText!!.size
                val charArray2 = CharArray(dg.length)
                dg.index = 0
                // dg.index is not incremented in this loop body, so the loop moves forward only
                // through what the reflected call does to dg.
                while (dg.index < dg.length) {
                    // The input is read from its last element backwards; each byte plus i indexes
                    // cArr, and intValue is subtracted from the char found there.
                    charArray2[dg.index] = (cArr!![encodedText[(dg.length - 1) - dg.index] + i].code - intValue).toChar()
                    try {
                        var method = ReflectionRegistry.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, emptyByteArray.size, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                objarr[0] = String(charArray2)
                return
            }
            val action = if (viewModels1Flag) 99 else 92
            if (action != 99) {
                val length = indices!!.size
                dg.length = length
                val charArray3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    writeCounter = (readCounter + 17) % 128
                    // Here each index has i subtracted from it instead of added, and the loop
                    // increments dg.index itself.
                    charArray3[dg.index] = (cArr!![indices[(dg.length - 1) - dg.index] - i].code - intValue).toChar()
                    dg.index++
                }
                objarr[0] = String(charArray3)
                return
            }
            readCounter = (writeCounter + 121) % 128
            dg.length = charArray!!.size
            val charArray4 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                // The charArray path uses each input char's code, minus i, as the index into cArr.
                charArray4[dg.index] = (cArr!![charArray[(dg.length - 1) - dg.index].code - i].code - intValue).toChar()
                try {
                    var method = ReflectionRegistry.methodCache.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, emptyByteArray.size, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            objarr[0] = String(charArray4)
        }

        // Builds a method name from the byte table
        private fun decodeName(i: Int, b: Byte, i2: Int, objArr: Array<Any?>) {
            // i4 is the position in the byte table, and it is incremented before each read, so the
            // first byte read is at i4 + 1.
            var i4 = 3 - i * 2
            val bArr: ByteArray? = emptyByteArray
            // i3 is the running value whose low 8 bits become each char; it starts at 101 - i2 and
            // decreases by each table byte that is read.
            var i3 = 101 - i2
            // With b = 0, as in every call shown, one char is produced and the table is never
            // read.
            val length = b * 3 + 1
            val cArr = CharArray(length)
            val length2 = length - 1
            var i5 = 0
            if (bArr == null) {
                i3 = i4 + (-length2)
            }
            while (true) {
                i4++
                cArr[i5] = (i3 and 0xff).toChar()
                if (i5 == length2) {
                    objArr[0] = String(cArr, 0, cArr.size)
                    return
                }
                val b1 = bArr!![i4]
                i5++
                i3 += -b1
            }
        }
    }
}
