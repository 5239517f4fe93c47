/*
 * Supplies the composable content for a navigation host activity. invoke casts its two arguments
 * to a Composer and a changed bitmask, then hands them to content. content either skips or builds
 * one layout node holding the navigation host and a startup effect, then closes its groups and
 * renders extras. decryptString builds the trace section label by running a shared character table
 * through reflectively loaded transforms, then applying rotation, reversal and shift. The
 * companion's step counters are shared by all methods and move on most calls.
 */
package o

import app.BoxScopes
import shared.IndexHolder

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class NavHostContentLambda(
    private val host: NavHostActivity,
    private val startDestination: String,
    private val route: String
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both branches run content with the same arguments. A p1 that is not a Composer, or a p2
        // that is not a Number, throws ClassCastException before content runs.
        val step = callStepA + 83
        callStepB = step % 128
        val result: Unit
        if (step % 2 == 0) {
            content(p1 as Composer, (p2 as Number).toInt())
            result = Unit
            val trap = 30 / 0
        } else {
            content(p1 as Composer, (p2 as Number).toInt())
            result = Unit
        }
        val next = callStepB + 91
        callStepA = next % 128
        return result
    }

    // Emits one layout node holding the navigation host and a launched effect.
    fun content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps Compose's change and force bits. A result of 2, as from changed =
        // 2 or 6 (0110 and 1011 is 0010), means nothing this lambda reads has changed, so skipping
        // is allowed.
        if ((changed and 0xb) == 2) {
            val step = callStepA + 95
            callStepB = step % 128
            val skipping: Boolean
            if (step % 2 == 0) {
                skipping = composer.skipping
                val nothing: Any? = null
                nothing!!.hashCode()
            } else {
                skipping = composer.skipping
            }
            // skipToGroupEnd keeps the previous output. Returning here happens before any group is
            // opened, so no matching end calls are owed.
            if (skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is decoded only while tracing runs. The key -963556458 pairs this start with
        // the traceEventEnd at the bottom.
        if (isTraceInProgress()) {
            val flags = byteArrayOf()
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decryptString(false, flags, params, out)
            traceEventStart(-963556458, changed, -1, (out[0] as java.lang.String).intern())
        }
        NavHostActivity.dispatch(arrayOf<Any?>(host, composer, Integer.valueOf(8)), -1661195992, 1661195992, 8)
        // The controller stored here is read back before navHost is called, so this store must
        // come first.
        NavHostActivity.storeNavController(host, NavControllers.remember(arrayOf<RouteNavigator>(), composer))
        val modifier = LayoutModifiers.extend(UiModifier.Companion as UiModifier)
        // Each group or node opened from here on must be closed in reverse order by the end calls
        // after the startup effect. An unmatched start or end corrupts the composition's slot
        // table.
        composer.startReplaceableGroup(733328855)
        val measureRule = BoxLayouts.rememberMeasureRule(ContentAlignment.Companion.defaultAlignment(), false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeSupport.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.Companion.nodeFactory()
        val materializer = ModifierMaterializer.of(modifier)
        // Guards against an applier of the wrong kind before any node operation runs.
        if (composer.applier !is Applier<*>) {
            ComposeSupport.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node is created from the factory. On later passes the
        // existing node is reused, and only changed properties are set.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
            val step = callStepB + 29
            callStepA = step % 128
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, measureRule, UiNode.Companion.measurePolicySetter())
        NodeUpdater.set(updater, localMap, UiNode.Companion.localMapSetter())
        val keyHashSetter = UiNode.Companion.keyHashSetter()
        // The key hash setter runs only when inserting or when the hash differs from the
        // remembered one. For example, a remembered 42 and a current 42 skip both the update and
        // the setter.
        if (updater.inserting || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keyHashSetter)
        }
        // Applies the modifier chain to the node just created or reused, inside the node before
        // its children.
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val scope = BoxScopes.INSTANCE as BoxContentScope
        val navController = NavHostActivity.readNavController(host)
        // A null controller throws UninitializedPropertyAccessException here. That can happen only
        // if the earlier store did not set one.
        if (navController == null) {
            val step = callStepA + 29
            callStepB = step % 128
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        // The navigation host receives the stored controller and the start destination, leaves the
        // optional parameters null, and builds its graph through NavGraphLambda bound to the host.
        NavHosts.navHost(
            navController,
            startDestination,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            NavGraphLambda(host),
            composer,
            8,
            508
        )
        // StartupEffectLambda receives the route, start destination and host. Its key is the
        // constant true, which never differs between recompositions.
        Effects.launch(
            true,
            StartupEffectLambda(route, startDestination, host, null),
            composer,
            70
        )
        // Closes the content group, the node, the measure group and the box group, in the reverse
        // of the order they were opened.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Runs after every group above is closed, so whatever it emits sits beside the layout
        // node, not inside it.
        NavHostActivity.renderExtras(host, composer, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Key bytes read by decodeName and by each reflective lookup in decryptString, which index
         * element 1 and read its size.
         */
        private val nameKey: ByteArray? = byteArrayOf()
        private val nameSeed = 181

        // Step counters that pick the branch taken in the methods of this class.
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var callStepA = 0
        private var callStepB = 1

        /**
         * Source characters for decryptString. When this is non-null, the whole table is
         * transformed before the requested slice is cut out.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes a string out of the shared character table; params hold offset, length, shift and rotation.
        @JvmStatic
        private fun decryptString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The index lives in a holder object so a reflective call can read and advance it
            // alongside this loop.
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = charTable
            // Every call transforms the entire table, not just the requested slice, so the cost
            // grows with the table size.
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                var i = 0
                while (i < size) {
                    val encoded = source[i]
                    val plain: Char
                    try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Each reflective method is resolved once and cached under a fixed integer
                        // key. Later characters and calls reuse the cached method.
                        var method = ReflectionCache.methodCache.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val first = (nameKey!![1] - 1).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(26989468, method)
                        }
                        plain = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[i] = plain
                    i++
                }
                val step = decodeStepA + 61
                decodeStepB = step % 128
                source = decoded
            }
            var chars = CharArray(length)
            // offset plus length must lie within the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            // Each flag picks which of two reflective mixers handles that position. Both take the
            // previous output character, so every output character depends on the one before it.
            if (flags != null) {
                val mixed = CharArray(length)
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    if (flags[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = chars[holder.index]
                        val value: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val first = (nameKey!![1] - 1).toByte()
                                val second = nameKey.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, first.toInt(), second.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mixed[position] = value
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        val value: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val first = (nameKey!![1] - 1).toByte()
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toInt(), (second + 3).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mixed[position] = value
                        val step = decodeStepA + 121
                        decodeStepB = step % 128
                    }
                    // The loop never increments holder.index itself. It ends only through the
                    // reflective call below, which receives the holder.
                    previous = mixed[holder.index]
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 copies "ab" to
            // the last two slots and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val step = decodeStepA + 115
                decodeStepB = step % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reverses the buffer. For example, "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    val step = decodeStepB + 21
                    decodeStepA = step % 128
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Parity of the advanced counter picks the branch for each step. In the branch that
            // moves the index forward, each character is lowered by params[2]: 'd' (100) with
            // shift 3 becomes 'a' (97).
            if (shift > 0) {
                holder.index = 0
                val step = decodeStepA + 1
                decodeStepB = step % 128
                while (holder.index < length) {
                    val next = decodeStepB + 89
                    decodeStepA = next % 128
                    if (next % 2 != 0) {
                        chars[holder.index] = (chars[holder.index].code ushr params[4]).toChar()
                        holder.index = holder.index ushr 1
                    } else {
                        chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                        holder.index++
                    }
                }
            }
            out[0] = String(chars)
        }

        // Decodes a reflective method name from nameKey.
        @JvmStatic
        private fun decodeName(first: Byte, second: Int, third: Int, out: Array<Any?>) {
            // The starting index and first value come from the arguments. The output length is
            // second * 2 + 1, so second = 2 yields 5 bytes.
            var index = 3 - first * 4
            var value = 111 - third
            val key: ByteArray? = nameKey
            val size = second * 2 + 1
            val bytes = ByteArray(size)
            var position: Int
            if (key == null) {
                position = 0
                value = size + -index
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                position++
                if (position == size) {
                    // The hibyte-0 String constructor maps each byte to the character with the
                    // same low 8 bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each following byte is the previous value minus the next key byte, so the index
                // must stay inside nameKey for every step.
                value += -key!![index]
            }
        }
    }
}
