/*
 * Shows a maintenance dialog fragment for an activity, with the fragment tag produced by a string
 * decoder that gets character codes from methods loaded by reflection. showMaintenanceDialog
 * checks the context and fragment manager, decodes the tag, and creates the dialog only when no
 * fragment with that tag exists. Each step rewrites the shared counter fields modulo 128.
 */
package app

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.telreno.network.error.MaintenanceError
import java.lang.reflect.Method

object MaintenanceDialogLauncher {
    /**
     * Works in two passes over one DecodeState: the first turns each char into a long through a
     * reflective call and an XOR, and the second narrows each long back to a char. The String
     * comes back through os[0]; an empty cs makes both loops skip.
     */
    private fun decodeString(cs: CharArray, seed: Int, os: Array<Any?>) {
        val dg = DecodeState()
        dg.seed = seed
        val ls = LongArray(cs.size)
        dg.index = 0
        while (dg.index < cs.size) {
            val i = callCounter + 39
            stateIndex = i % 128
            val index = dg.index
            val c = cs[dg.index]
            val longValue = try {
                val os1 = arrayOfNulls<Any>(3)
                os1[2] = dg
                os1[1] = dg
                os1[0] = c.code
                // Lookups are cached in ReflectionCache.methods under a fixed int key, so the
                // class load and getMethod run only on the first miss.
                var o1 = ReflectionCache.methods.get(1402162071)
                if (o1 == null) {
                    o1 = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1402162071, o1)
                }
                (o1 as Method).invoke(null, *os1) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to surface the invoked method's own exception.
                throw e.cause ?: e
            }
            // The mask is rebuilt from the mutable decodeKey for each character, so changing
            // decodeKey changes every decoded char.
            ls[index] = longValue xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
            // advances dg.index
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = dg
                os1[0] = dg
                var o1 = ReflectionCache.methods.get(-1754542114)
                if (o1 == null) {
                    o1 = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, o1)
                }
                (o1 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val cs1 = CharArray(ls.size)
        dg.index = 0
        while (dg.index < cs.size) {
            val i = callCounter + 117
            stateIndex = i % 128
            // toInt().toChar() keeps the low 16 bits, e.g. 0x10041 becomes 'A' (0x0041).
            cs1[dg.index] = ls[dg.index].toInt().toChar()
            // advances dg.index
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = dg
                os1[0] = dg
                var o1 = ReflectionCache.methods.get(-1754542114)
                if (o1 == null) {
                    o1 = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, o1)
                }
                (o1 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val i1 = callCounter + 95
            stateIndex = i1 % 128
        }
        os[0] = String(cs1)
    }

    private var resultCounter: Int = 0
    private var seedCounter: Int = 1
    private var decodeKey: Long = -9156350587048465635L
    private var callCounter: Int = 0
    private var stateIndex: Int = 1

    @JvmStatic
    fun showMaintenanceDialog(context: Context, info: MaintenanceError.Info) {
        // seedCounter is only ever read, so it stays 1: i is 34, which is even, so the else-if
        // branch runs and resultCounter becomes 34.
        val i = seedCounter + 33
        resultCounter = i % 128
        if (i % 2 != 0) {
            val isActivity = context is FragmentActivity
            // opaque branch: the call below always throws
            (null as Any?)!!.hashCode()
            if (!isActivity) {
                return
            }
        } else if (context !is FragmentActivity) {
            return
        }
        val fragmentActivity = context as FragmentActivity
        // The dialog is considered only when this call returns false.
        if (!fragmentActivity.supportFragmentManager.getDefaultViewModelProviderFactory()) {
            val i1 = seedCounter + 83
            resultCounter = i1 % 128
            val supportFragmentManager = fragmentActivity.supportFragmentManager
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(cs, 49937, os)
            // Both decodes use the same input and seed, so the lookup and show share one tag and a
            // repeat call adds no second dialog.
            if (supportFragmentManager.findFragmentByTag((os[0] as String).intern()) == null) {
                val dialog = MaintenanceDialogFragment()
                dialog.setInfo(info)
                val supportFragmentManager1 = fragmentActivity.supportFragmentManager
                val cs1 = charArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                decodeString(cs1, 49937, os1)
                dialog.show(supportFragmentManager1, (os1[0] as String).intern())
                val i2 = seedCounter + 103
                resultCounter = i2 % 128
            }
        }
    }
}
