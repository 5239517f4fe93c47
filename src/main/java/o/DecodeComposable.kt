/*
 * Renders one image as a Compose composable that takes five arguments. When a trace is being
 * recorded, it wraps the drawing in Compose trace events. The shared instance's invoke hands its
 * arguments to render. render opens a trace section named by a string that decodeString rebuilds
 * at run time, draws the third argument through ImageComposables.image, then closes the section.
 * The companion holds four counters, each moved forward modulo 128, and a key that initKey sets
 * once; because this state lives in the companion, every call shares it.
 */
package o

import app.ImageComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Unit>(5) declares an arity of five, matching the five parameters of invoke. The private
 * constructor leaves instance as the only object of this class.
 */
internal class DecodeComposable private constructor() : Lambda<Unit>(5),
    Frame<SnapshotContextElementDefaultImpls, OnfidoPresenterPresenterAssistedFactory.State,
            CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0, Composer, Int, Unit> {

    companion object {
        @JvmField
        val instance: DecodeComposable
        private var readIndex: Int
        private var decodeIndexA: Int
        private var decodeIndexB: Int
        private var writeIndex: Int
        /**
         * key starts at 0 and gets its working value from initKey, which the init block calls
         * before instance is built.
         */
        private var key: Long = 0

        init {
            decodeIndexA = 0
            decodeIndexB = 1
            readIndex = 0
            writeIndex = 1
            // initKey has to run before any decodeString call, because decoding reads key.
            initKey()
            instance = DecodeComposable()
            readIndex = (writeIndex + 121) % 128
            val i = if (readIndex % 2 == 0) 1 else 0
            when (i) {
                1 -> {
                }
                else -> {
                    (null as Any).hashCode()
                }
            }
        }

        private fun initKey() {
            (-6427203470025749689).also { key = it }
        }

        // Rebuilds an encoded string; each character is restored by reflectively loaded helpers.
        private fun decodeString(
            s: CharArray,
            i: Int,
            objects: Array<Any?>
        ) {
            val data = MRTDData()
            // The key is XORed with a constant before unpacking. The unpacked array begins with
            // four characters that act as a mask and are left out of the result.
            val chars = MRTDData.unpack(key xor 0xc2633718d77256e4uL.toLong(), s, i)
            // Decoding starts at index 4, just past the four mask characters.
            data.index = 4

            while (data.index < chars.size) {
                val i1 = decodeIndexA + 69
                decodeIndexB = i1 % 128
                // offset counts from the first payload character, so index 4 gives offset 0.
                data.offset = data.index - 4
                val position = data.index
                // Each payload character is XORed with one of the four mask characters, chosen by
                // index % 4. For example, index 6 uses chars[2].
                val mixed = (chars[data.index].code xor chars[data.index % 4].code).toLong()
                val decoded = try {
                    // Methods are cached under an integer id, so the reflective lookup happens
                    // only on first use; later passes take the method from
                    // ReflectionCache.methods.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, data.offset.toLong(), key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the called method throws in an
                    // InvocationTargetException. Rethrowing its cause lets the original exception
                    // reach the caller.
                    throw e.cause ?: e
                }
                // position was saved before the call, so the decoded character is written back at
                // the index that was read.
                chars[position] = decoded
                // Advances the decoding position held in data.
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The four mask characters are dropped, so an array of n characters yields a string of
            // n - 4. The string is returned through objects[0] because the function itself returns
            // Unit.
            val str = String(chars, 4, chars.size - 4)
            decodeIndexA = (decodeIndexB + 85) % 128
            if (decodeIndexA % 2 != 0) {
                (null as Array<Any?>).size
                objects[0] = str
            } else {
                objects[0] = str
            }
        }
    }

    override fun invoke(
        p1: SnapshotContextElementDefaultImpls,
        p2: OnfidoPresenterPresenterAssistedFactory.State,
        p3: CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
        p4: Composer,
        p5: Int
    ) {
        readIndex = (writeIndex + 123) % 128
        if (readIndex % 2 != 0) {
        }
        render(p1, p2, p3, p4, p5)
        if (((readIndex + 97) % 128).also { writeIndex = it } % 2 == 0) {
        }
    }

    fun render(
        access: SnapshotContextElementDefaultImpls,
        department: OnfidoPresenterPresenterAssistedFactory.State,
        cachingItemModelFactory: CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda0,
        composer: Composer,
        changed: Int
    ) {
        val i1 = readIndex + 61
        writeIndex = i1 % 128
        // The trace flag is read once here before drawing; the closing call reads it again
        // afterwards.
        val traceInProgress = isTraceInProgress()
        if (i1 % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 54 / 0
        }
        if (traceInProgress) {
            writeIndex = (readIndex + 1) % 128
            if (writeIndex % 2 == 0) {
            }
            val cs = CharArray(0)
            val objects = arrayOfNulls<Any>(1)
            decodeString(cs, 1, objects)
            // The section is opened with a fixed key, with changed as the first dirty value and -1
            // as the second. Its name is the decoded string, interned.
            traceEventStart(-1497347655, changed, -1, (objects[0] as String).intern())
        }
        // The third argument is the image source. The modifier is built from BaseModifier.DEFAULT
        // and the content scale comes from the standard preset.
        ImageComposables.image(
            cachingItemModelFactory,
            null,
            ModifierFactory.build(BaseModifier.DEFAULT as BaseModifier),
            null,
            ContentScales.presets.standard(),
            0.0f,
            null,
            composer,
            25016,
            104
        )
        // The trace section is closed only if a trace is running at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        writeIndex = (readIndex + 23) % 128
        if (writeIndex % 2 == 0) {
        }
    }
}
