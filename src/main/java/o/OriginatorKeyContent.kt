/*
 * Renders a screen body as a three-argument composable lambda bound to an OriginatorKey. invoke
 * forwards to content, which either skips when Compose reports unchanged inputs or obtains the
 * owner's ScreenModel through BiometricTokenEncryptionResponse.lookup. From that model it draws
 * either a generic error panel, or up to two item sections followed by an info banner. Each
 * section fetches the model again through the same lookup instead of holding it in a local. The
 * companion's decodeText produces the trace-section name, and content calls it only while a
 * Compose trace is running.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Arity 3 matches Function3, so Compose can call it as a content slot taking the scope, the
 * Composer and the changed-flags bitmask.
 */
internal class OriginatorKeyContent(private val owner: OriginatorKey) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(o1: ContentScope, o2: Composer, o3: Int): Unit {
        val i = deletedStatus + 15
        guardState = i % 128
        if (i % 2 != 0) {}
        content(o1, o2, o3)
        val unit = Unit
        val i1 = deletedStatus + 71
        guardState = i1 % 128
        if (i1 % 2 != 0) {}
        return unit
    }

    @Suppress("UNCHECKED_CAST")
    fun content(e: ContentScope, composer: Composer, i: Int) {
        val i1 = deletedStatus + 117
        guardState = i1 % 128
        if (i1 % 2 != 0) {}
        var i2: Int
        // Skips only when the masked flags equal 16 and the composer allows skipping. For example,
        // i = 16 gives 16 and 0x51 = 16, so the call can be skipped, while i = 17 masks to 17 and
        // forces the body to run.
        if ((i and 0x51) == 16 && composer.skipping) {
            i2 = deletedStatus + 69
            guardState = i2 % 128
            if (i2 % 2 != 0) {}
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only while tracing is active, so ordinary runs never call
            // decodeText; the traceEventEnd near the end is guarded by the same check.
            if (isTraceInProgress()) {
                i2 = deletedStatus + 97
                guardState = i2 % 128
                if (i2 % 2 != 0) {}
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeText(cs, 0, os)
                traceEventStart(2082732608, i, -1, (os[0] as String).intern())
            }
            val key = owner
            // Lookup with this key pair resolves the owner's ScreenModel, and its read() yields
            // the state tested next.
            val available = (BiometricTokenEncryptionResponse.lookup(arrayOf<Any?>(key),
                -1157186570, 1157186579, System.identityHashCode(key)) as ScreenModel).read()
            // When evaluate reports true for that state, only the generic error panel is drawn and
            // no item sections or banner appear.
            if (ScreenState.evaluate(arrayOf<Any?>(available), 324526967, -324526966,
                    System.identityHashCode(available)) as Boolean) {
                i2 = deletedStatus + 103
                guardState = i2 % 128
                if (i2 % 2 != 0) {
                    // Both error variants open the same group key, so Compose treats them as one
                    // slot; they differ only in the last two integer arguments passed to
                    // ErrorContent.read.
                    composer.startReplaceableGroup(1675337741)
                    ErrorContent.read(Visuals.of(VisualKey.PRESET as VisualKey),
                        TextResources.get(R.string.assetmanagement_generic_error_title, composer, 0),
                        TextResources.get(R.string.assetmanagement_generic_error_message, composer, 0), 0, composer, 79, 78)
                } else {
                    composer.startReplaceableGroup(1675337741)
                    ErrorContent.read(Visuals.of(VisualKey.PRESET as VisualKey),
                        TextResources.get(R.string.assetmanagement_generic_error_title, composer, 0),
                        TextResources.get(R.string.assetmanagement_generic_error_message, composer, 0), 0, composer, 6, 8)
                }
            } else {
                // Outer group for the normal content, closed after the banner by the same call
                // that closes the error branch's group.
                composer.startReplaceableGroup(1675338082)
                composer.startReplaceableGroup(1675338104)
                val key1 = owner
                // The primary list section is drawn, after a spacer, only when NfcScreen.read() is
                // non-empty. Lookup with the second key pair supplies the Function1 event handler
                // passed to ItemSections.write.
                if (!((BiometricTokenEncryptionResponse.lookup(arrayOf<Any?>(key1),
                        -1157186570, 1157186579, System.identityHashCode(key1)) as ScreenModel).read().write() as NfcScreen).read().isEmpty()) {
                    Spacing.read(composer, 0)
                    val key2 = owner
                    val list = ((BiometricTokenEncryptionResponse.lookup(arrayOf<Any?>(key2),
                        -1157186570, 1157186579, System.identityHashCode(key2)) as ScreenModel).read().write() as NfcScreen).read()
                    val key3 = owner
                    val message = (BiometricTokenEncryptionResponse.lookup(arrayOf<Any?>(key3),
                        -1157186570, 1157186579, System.identityHashCode(key3)) as ScreenModel).message()
                    val key4 = owner
                    val model = BiometricTokenEncryptionResponse.lookup(arrayOf<Any?>(key4),
                        -1157186570, 1157186579, System.identityHashCode(key4)) as ScreenModel
                    val config = ScreenModel.resolve(arrayOf<Any?>(model),
                        1151052270, -1151052270, System.identityHashCode(model)) as ContentConfig
                    val key5 = owner
                    ItemSections.write(list, message, config,
                        BiometricTokenEncryptionResponse.lookup(arrayOf<Any?>(key5),
                            1598841046, -1598841035, System.identityHashCode(key5)) as Function1<Any?, Unit>, composer, 8)
                }
                composer.endReplaceableGroup()
                // A separate group gives the extra-items section its own slot whether or not the
                // first section rendered.
                composer.startReplaceableGroup(1675338611)
                val key2 = owner
                if (!((BiometricTokenEncryptionResponse.lookup(arrayOf<Any?>(key2),
                        -1157186570, 1157186579, System.identityHashCode(key2)) as ScreenModel).read().write() as NfcScreen).extraItems().isEmpty()) {
                    i2 = deletedStatus + 53
                    guardState = i2 % 128
                    if (i2 % 2 != 0) {}
                    Spacing.read(composer, 0)
                    val key3 = owner
                    val list = ((BiometricTokenEncryptionResponse.lookup(arrayOf<Any?>(key3),
                        -1157186570, 1157186579, System.identityHashCode(key3)) as ScreenModel).read().write() as NfcScreen).extraItems()
                    val key4 = owner
                    val handler = BiometricTokenEncryptionResponse.lookup(arrayOf<Any?>(key4),
                        1598841046, -1598841035, System.identityHashCode(key4)) as Function1<Any?, Unit>
                    val key5 = owner
                    // The selection state comes through ScreenModel.write().write(), a different
                    // path from the list data, which comes through read().write().
                    val selection = (BiometricTokenEncryptionResponse.lookup(arrayOf<Any?>(key5),
                        -1157186570, 1157186579, System.identityHashCode(key5)) as ScreenModel).write().write() as SelectionState
                    val key6 = owner
                    val message = (BiometricTokenEncryptionResponse.lookup(arrayOf<Any?>(key6),
                        -1157186570, 1157186579, System.identityHashCode(key6)) as ScreenModel).message()
                    val key7 = owner
                    val model = BiometricTokenEncryptionResponse.lookup(arrayOf<Any?>(key7),
                        -1157186570, 1157186579, System.identityHashCode(key7)) as ScreenModel
                    ItemSections.write(list, handler, selection, message,
                        ScreenModel.resolve(arrayOf<Any?>(model),
                            1151052270, -1151052270, System.identityHashCode(model)) as ContentConfig, composer, 8)
                }
                composer.endReplaceableGroup()
                val key3 = owner
                // The info banner, with a spacer above and below, appears only when
                // read().invoke() returns false.
                if (!(BiometricTokenEncryptionResponse.lookup(arrayOf<Any?>(key3),
                        -1157186570, 1157186579, System.identityHashCode(key3)) as ScreenModel).read().invoke()) {
                    Spacing.read(composer, 0)
                    InfoBanner.render(TextResources.get(R.string.assetmanagement_direct_invest_info, composer, 0),
                        R.drawable.ic_info, composer, 0)
                    Spacing.read(composer, 0)
                }
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
                i2 = deletedStatus + 5
                guardState = i2 % 128
                if (i2 % 2 != 0) {}
            }
        }
    }

    companion object {
        private var decodeMethod: Int = 0
        private var decodeState: Int = 1
        private var guardState: Int = 0
        private var deletedStatus: Int = 1
        private var decodeKey: Long = 872520115106720390L

        // Decodes an encoded string and stores the result in os[0].
        private fun decodeText(cs: CharArray, i: Int, os: Array<Any?>) {
            val data = MRTDData()
            // unpack receives decodeKey XORed with a fixed mask, together with the input chars and
            // the start offset. The buffer it returns is rewritten in place below.
            val cs1: CharArray = MRTDData.unpack(
                decodeKey xor 0xc2633718d77256e4uL.toLong(),
                cs,
                i
            )
            // The first four chars act as a rotating XOR key and are dropped from the result, so
            // decoding starts at index 4; for example, index 6 is XORed with cs1[2].
            data.index = 4
            // The loop body never increments data.index itself; the index moves only through the
            // cached step method invoked on data.
            while (data.index < cs1.size) {
                val i2 = decodeMethod + 87
                decodeState = i2 % 128
                if (i2 % 2 == 0) {}
                data.offset = data.index - 4
                // The index is captured before the step call, because that call may move
                // data.index, and the decoded char must be written back where it was read.
                val i3 = data.index
                val l = (cs1[data.index].code xor cs1[data.index % 4].code).toLong()
                val l1 = data.offset.toLong()
                val l2 = decodeKey
                try {
                    // Reflective methods are cached in MethodCache by integer key, so each class
                    // load and method lookup happens only on first use.
                    var method: Any? = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    cs1[i3] = (method as Method).invoke(null, l, l1, l2) as Char

                    var stepMethod: Any? = MethodCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, data, data)
                } catch (throwable: Throwable) {
                    // Method.invoke wraps failures of the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and any throwable
                    // without a cause is rethrown unchanged.
                    val cause = throwable.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw throwable
                }
                val i4 = decodeState + 77
                decodeMethod = i4 % 128
                if (i4 % 2 != 0) {}
            }
            // The result is built from everything after the four-char key prefix.
            os[0] = String(cs1, 4, cs1.size - 4)
        }
    }
}
