/*
 * Runs the closing steps of a screen and then leaves it. When work is bound, it is narrowed to the
 * lambda type and the presenter is told to save a completion time. Pressing back and
 * finishAfterSync both lead to showExitDialog. That method builds a launcher intent, adds a
 * boolean extra keyed by a string from decodeString, starts the workflow with it and finishes this
 * screen. decodeString uses a shared state object and reflective helpers, cached in
 * getDg9.methodCache, to turn a char array into a string.
 */
package o

import android.content.Context
import android.os.Bundle
import java.lang.reflect.Method

class getIssuerAndSerialNumber : getKekid() {
    override fun bindWork(work: updateWork) {
        // The cast throws ClassCastException for any work that is not the lambda type, so callers
        // must pass that type.
        initWork(work as OnDeviceValidationTransformerExternalSyntheticLambda0)
    }

    override fun initWork(lambda: OnDeviceValidationTransformerExternalSyntheticLambda0) {
        // The base initialization runs before the presenter is cast to getPubInfos, so that cast
        // depends on what the base class has set up.
        super.initWork(lambda)
        (getPresenter() as getPubInfos).saveFundsCompleteUpdateTime()
    }

    fun checkArgs(id: getAlgId, selection: shouldShowDocumentSelection, lambda: OnDeviceValidationTransformerExternalSyntheticLambda0) {
    }

    override fun write(id: Any?, selection: shouldShowDocumentSelection, lambda: updateWork) {
        // A null or wrongly typed id or lambda throws here before checkArgs runs.
        checkArgs(id as getAlgId, selection, lambda as OnDeviceValidationTransformerExternalSyntheticLambda0)
    }

    override fun onBackPressed() {
        // The base handler runs first, and showExitDialog then calls finish itself.
        super.onBackPressed()
        showExitDialog()
    }

    override fun finishAfterSync() {
        showExitDialog()
    }

    private fun showExitDialog() {
        val factory = HostedWebModuleFragmentshowExitDialog2.factory
        val launcher = HostedWebModuleFragmentshowExitDialog2.createLauncher(
            HostedWebModuleFragmentshowExitDialog2.write.dispatch(arrayOf<Any?>(factory, this), 457363630, -457363630, System.identityHashCode(factory)) as HostedWebModuleFragmentshowExitDialog2,
            false
        )
        val chars = charArrayOf()
        val result = arrayOfNulls<Any>(1)
        decodeString(chars, 30911, result)
        // The flags 335544320 equal FLAG_ACTIVITY_NEW_TASK (0x10000000) plus
        // FLAG_ACTIVITY_CLEAR_TOP (0x04000000). The extra's key comes from result[0], which
        // decodeString fills.
        WorkflowComponentCompanion.write(
            arrayOf<Any?>(launcher.putExtra((result[0] as String).intern(), true).addFlags(335544320)),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
        // This screen closes only after the launcher has been handed to
        // WorkflowComponentCompanion.write.
        finish()
    }

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    companion object {
        /**
         * Each decoded value is XORed with this key combined with a fixed constant, so changing it
         * changes every decoded character.
         */
        private var stringKey = 3528119636758840859L

        // Decodes an encoded string through reflective helpers and stores it in result[0].
        private fun decodeString(chars: CharArray, seed: Int, result: Array<Any?>) {
            // state.read holds the seed and state.write is the loop index. Both reflective calls
            // receive state, and the loops have no local increment, so they rely on the second
            // call to advance state.write.
            val state = getDg3()
            state.read = seed
            val values = LongArray(chars.size)
            state.write = 0
            while (state.write < chars.size) {
                val index = state.write
                val c = chars[state.write]
                val longValue = try {
                    // Each Method is looked up once and stored under its integer key, so later
                    // characters reuse it.
                    var method: Any? = getDg9.methodCache.get(1402162071)
                    if (method == null) {
                        method = (getDg9.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        getDg9.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps errors in InvocationTargetException, and rethrowing the
                    // cause lets the underlying exception reach the caller.
                    throw e.cause ?: e
                }
                values[index] = longValue xor (stringKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method: Any? = getDg9.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (getDg9.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(values.size)
            // The first pass leaves state.write at chars.size, so it must be reset before the
            // second pass.
            state.write = 0
            while (state.write < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long as the character.
                decoded[state.write] = values[state.write].toInt().toChar()
                try {
                    var method: Any? = getDg9.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (getDg9.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(decoded)
        }
    }
}
