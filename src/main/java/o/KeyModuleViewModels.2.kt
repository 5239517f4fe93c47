package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class KeyModuleViewModels(
    private val width: Float,
    private val index: Int,
    private val module: SecurityPolicyViewModelHiltModulesKeyModule,
    private val action: () -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val i0 = sequenceB + 87
        sequenceA = i0 % 128
        content(composer, i)
        val i1 = sequenceA + 67
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            // Deliberate NullPointerException on this counter branch
            (null as Any?)!!.hashCode()
        }
    }

    fun content(composer: Composer, i: Int) {
        val i1 = sequenceA + 91
        sequenceB = i1 % 128
        val keyModuleViewModels = this
        val checkSkip = if (i1 % 2 == 0) (i and 0x1e) == 3 else (i and 0xb) == 2
        if (checkSkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val res = arrayOfNulls<Any>(1)
            decryptString(77, '\u0000', 0, res)
            traceEventStart(-1161278806, i, -1, (res[0] as String).intern())
        }
        val f = keyModuleViewModels.width
        val i2 = keyModuleViewModels.index
        val module = keyModuleViewModels.module
        val function = keyModuleViewModels.action
        composer.startReplaceableGroup(693286680)
        val modifier: UiModifier = UiModifier.EMPTY
        val arrangement =
            SnapshotApplyConflictException.read.invoke()
        val alignment =
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2()
        val measurePolicy = RowMeasurePolicies.of(arrangement, alignment, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val i3 = ComposeNodeSupport.currentCompositeKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory =
            UiNode.Companion.nodeFactory()
        val materializer =
            ModifierMaterializer.materializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            val i4 = sequenceA + 121
            sequenceB = i4 % 128
            ComposeNodeSupport.invalidApplier()
            val i5 = sequenceB + 23
            sequenceA = i5 % 128
        }
        composer.startReusableNode()
        if (composer.inserting) {
            val i4 = sequenceA + 37
            sequenceB = i4 % 128
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val composerRead: Composer = NodeUpdater.of(composer)
        NodeUpdater.set(
            composerRead,
            measurePolicy,
            UiNode.Companion.setMeasurePolicy()
        )
        NodeUpdater.set(
            composerRead,
            currentCompositionLocalMap,
            UiNode.Companion.setCompositionLocals()
        )
        val setCompositeKeyHash =
            UiNode.Companion.setCompositeKeyHash()
        if (composerRead.inserting) {
            composerRead.`updateRememberedValue`(i3)
            composerRead.`apply`(i3, setCompositeKeyHash)
        } else if (composerRead.`rememberedValue`() != i3) {
            composerRead.`updateRememberedValue`(i3)
            composerRead.`apply`(i3, setCompositeKeyHash)
        }
        materializer.invoke(
            SkippableNodeUpdater.box(
                SkippableNodeUpdater.create(
                    composer
                )
            ), composer, 0
        )
        composer.startReplaceableGroup(2058660585)
        val rowScope = RowScopeHolder.INSTANCE
        Spacers.spacer(
            SizeModifiers.width(
                UiModifier.EMPTY,
                f
            ), composer, 0
        )
        val function4: () -> Unit =
            KeyModuleViewModelsAction(module, function)
        PosPaymentInfoViewModelHiltModulesKeyModule.dispatch(
            arrayOf<Any>(i2, function4, composer, 0),
            2082718871,
            -2082718869,
            i2
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val i4 = sequenceB + 13
            sequenceA = i4 % 128
            traceEventEnd()
        }
    }

    companion object {
        private const val RES_90L: Int = 90
        private val encodedBytes: ByteArray =
            byteArrayOf()

        // Counters driving the obfuscated branch selection
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        private val encryptedChars: CharArray = charArrayOf()
        private val decryptionKey: Long = 8444640554782902889L

        // Decodes an obfuscated string through reflectively resolved helper methods
        private fun decryptString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecryptCursor()
            val values = LongArray(length)
            cursor.position = 0
            val i = cursorB + 77
            cursorA = i % 128
            while (cursor.position < length) {
                val i4 = cursorB + 77
                cursorA = i4 % 128
                val index = cursor.position
                val encrypted = encryptedChars[cursor.position + offset]
                try {
                    var charMethod = ReflectionCache.methods.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, encrypted.code) as Long
                    val position = cursor.position.toLong()
                    val keyValue = decryptionKey
                    var mixMethod = ReflectionCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1618389283, mixMethod)
                    }
                    values[index] =
                        (mixMethod as Method).invoke(null, charValue, position, keyValue, key.code) as Long
                    var advanceMethod = ReflectionCache.methods.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 1, name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            val chars = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    var advanceMethod = ReflectionCache.methods.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 1, name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            out[0] = String(chars)
        }

        private fun decodeString(init: Byte, repeat: Short, offset: Short, res: Array<Any?>) {
            val encodedBytes1 = encodedBytes
            var i2 = repeat * 2 + 4
            val len = 1 - init * 4
            var i3 = offset * 4 + 112
            val result = ByteArray(len)
            val i1 = len - 1
            var i = 0
            if (encodedBytes1 == null) {
                i3 = i2 - i3
                i2++
            }
            while (true) {
                result[i] = i3.toByte()
                if (i == i1) {
                    res[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b1 = encodedBytes1[i2]
                i++
                i3 += -b1
                i2++
            }
        }
    }
}
