/*
 * Shows an information screen whose second button starts a workflow configured with a string read
 * from the launching intent. The key for that intent extra is not a literal: ExtraKeyDecoder
 * builds it at runtime. The decoder maps stored chars through static methods found by reflection
 * and cached by integer id. It then optionally applies a per-char transform chained on the
 * previous output, a left rotation, a reversal and a subtraction. The decoder's public counters
 * invokeStep and readStep are shared with the activity, which updates them modulo 128 around each
 * read of the extra.
 */
package o

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class InfoActivity : BaseActivity<InfoBinding, InfoViewModel>() {

    override val layoutId: Int = R.layout.activity_info_onfido_sca

    /**
     * Resolved from binding on first access only, so binding must already be set when the base
     * class first reads toolbar.
     */
    override val toolbar: Toolbar by lazy {
        binding.toolbar
    }

    /**
     * Read once, on first access (from closeDialog), then cached for the activity's lifetime.
     * Example of the counter update: readStep 1 plus 121 gives invokeStep 122.
     */
    private val extraKey: String? by lazy {
        var step = ExtraKeyDecoder.readStep + 121
        ExtraKeyDecoder.invokeStep = step % 128
        val extra = readExtra()
        step = ExtraKeyDecoder.readStep + 83
        ExtraKeyDecoder.invokeStep = step % 128
        extra
    }

    private fun readExtra(): String? {
        // Example: with invokeStep 122, (122 + 23) % 128 sets readStep to 17.
        ExtraKeyDecoder.readStep = (ExtraKeyDecoder.invokeStep + 23) % 128
        // getStringExtra returns null when the extra is absent, so extraKey may be null and is
        // passed on to configure unchanged.
        val stringExtra = intent.getStringExtra(
            ExtraKeyDecoder.decode(false, byteArrayOf(), intArrayOf()).intern()
        )
        ExtraKeyDecoder.readStep = (ExtraKeyDecoder.invokeStep + 41) % 128
        return stringExtra
    }

    /**
     * Calls super first, then shows the up affordance with a back-arrow icon; the safe call skips
     * the icon when no support action bar is set.
     */
    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.ActivityViewModelLazyKt(false)
        actionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.IconCompatParcelizer(R.drawable.ic_arrow_back)
    }

    override fun bindView(dataBinding: InfoBinding) {
        super.bindView(dataBinding)
        val cancelButton = binding.InfoButton2
        // The array pairs the button with the handler that closeDialog runs on click.
        ViewClicks.setOnClick(
            arrayOf<Any?>(cancelButton, { closeDialog() }),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Order matters: the flow is created from the factory and this activity, configured with
     * extraKey, and only the configured workflow is started.
     */
    private fun closeDialog() {
        val factory = ScaFlow.FACTORY
        val flow = ScaFlow.Factory.create(
            arrayOf<Any?>(factory, this),
            457363630, -457363630, System.identityHashCode(factory)
        ) as ScaFlow
        ScaWorkflow.start(
            arrayOf<Any?>(
                ScaFlow.configure(
                    arrayOf<Any?>(flow, extraKey),
                    -861920847, 861920885, System.identityHashCode(flow)
                ) as ScaWorkflow
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun render(viewModel: InfoViewModel, scope: RenderScope, dataBinding: InfoBinding) {
    }
}

/** Builds the intent extra key at runtime through reflectively resolved char transforms. */
private object ExtraKeyDecoder {
    private val nameData: ByteArray = byteArrayOf()
    private const val NAME_SEED = 5
    /**
     * Every update to these counters shown here takes % 128, keeping them in 0..127.
     */
    private var loopStep = 0
    private var charStep = 1
    var invokeStep = 0
    var readStep = 1
    /**
     * When non-null, each char is mapped through a reflective call before any slicing.
     */
    private var encodedChars: CharArray? = charArrayOf()

    /**
     * Reads params as offset, length, shift and rotation in that order. Steps run as map, slice,
     * flag transform, rotate, reverse, shift.
     */
    fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
        val state = DecodeState()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = encodedChars
        if (source != null) {
            val mapped = CharArray(source.size)
            for (index in source.indices) {
                mapped[index] = callCached(26989468, {
                    val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                    val first = nameData.size.toByte()
                    val second = (first - 4).toByte()
                    owner.getMethod(buildName(first, second, second), Int::class.javaPrimitiveType)
                }, source[index].code) as Char
            }
            source = mapped
        }
        var chars = CharArray(length)
        // Copies the window from offset to offset + length; a window past the end of source
        // throws.
        System.arraycopy(source, offset, chars, 0, length)
        if (flags != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            state.index = 0
            while (state.index < length) {
                val step = charStep + 79
                loopStep = step % 128
                val position = state.index
                // Flag 1 picks one two-argument method, any other value another. Both get the
                // current char and the previously decoded char, so each output depends on the one
                // before it.
                if (flags[state.index].toInt() == 1) {
                    decoded[position] = callCached(1317125068, {
                        val owner = ReflectionRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                        val first = (NAME_SEED - 5).toByte()
                        owner.getMethod(
                            buildName(first, first, first),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    }, chars[position].code, previous.code) as Char
                    val next = loopStep + 63
                    charStep = next % 128
                } else {
                    decoded[position] = callCached(253592377, {
                        val owner = ReflectionRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>
                        val first = (NAME_SEED - 4).toByte()
                        val second = (first - 1).toByte()
                        owner.getMethod(
                            buildName(first, second, second),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                    }, chars[position].code, previous.code) as Char
                }
                previous = decoded[state.index]
                callCached(-1571968791, {
                    (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            val done = loopStep + 119
            charStep = done % 128
            chars = decoded
        }
        // Rotates left by rotation. Example: "abcde" with rotation 2 moves "ab" to the end and
        // "cde" to the front, giving "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - rotation, rotation)
            System.arraycopy(copy, rotation, chars, 0, length - rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                state.index++
            }
            chars = reversed
        }
        if (shift > 0) {
            var step = loopStep + 89
            charStep = step % 128
            state.index = 0
            step = loopStep + 85
            charStep = step % 128
            while (state.index < length) {
                // Subtracts the shift from each char code; for example, code 101 with shift 2
                // becomes 99.
                chars[state.index] = (chars[state.index].code - params[2]).toChar()
                state.index++
            }
        }
        return String(chars)
    }

    // Looks up the method once, caches it and unwraps reflective failures to their cause.
    private fun callCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
        try {
            var method = ReflectionRegistry.methodCache.get(key)
            if (method == null) {
                method = lookup()
                ReflectionRegistry.methodCache.put(key, method)
            }
            // The receiver is null, so every cached method must be static. The lookup lambda runs
            // only on the first miss for its key.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflective failures are rethrown as their cause, so callers see the exception the
            // target method threw.
            throw e.cause ?: e
        }
    }

    private fun buildName(first: Byte, second: Byte, third: Byte): String {
        // Deltas are read from nameData starting at 4 - second * 4; the first output byte is first
        // + 107.
        var index = 4 - second * 4
        var value = first + 107
        // The output has third * 2 + 1 bytes; for example, third = 1 gives 3 bytes.
        val size = third * 2 + 1
        val data: ByteArray? = nameData
        val out = ByteArray(size)
        var count = 0
        if (data == null) {
            index++
            value += size
        }
        while (true) {
            out[count] = value.toByte()
            // Returns as soon as size bytes are written, so only size - 1 deltas are consumed.
            if (++count == size) {
                // Each byte maps to the char of the same low byte value.
                return String(out, Charsets.ISO_8859_1)
            }
            val delta = data!![index]
            index++
            value += delta
        }
    }
}
