package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class WriteLambda(private val `$handle`: ASN1ObjectIdentifierOidHandle) : Lambda<Any?>(4), QuadFunction<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val i = lambdaCounter + 15
        slotIndex = i % 128
        if (i % 2 == 0) {
        }
        Content(p1 as SnapshotContextElementKt, p2 as Boolean, p3 as Composer, (p4 as Number).toInt())
        val finalRes = Unit
        val i2 = slotIndex + 1
        lambdaCounter = i2 % 128
        if (i2 % 2 != 0) {
        }
        return finalRes
    }

    @Suppress("FunctionName")
    fun Content(imperativeAction: SnapshotContextElementKt, z: Boolean, composer: Composer, i: Int) {
        var i2: Int
        var i3 = i
        if ((i3 and 112) == 0) {
            if (composer.changed(z)) {
                val i4 = slotIndex + 11
                lambdaCounter = i4 % 128
                i2 = if (i4 % 2 != 0) 38 else 32
            } else {
                i2 = 16
            }
            i3 = i3 or i2
        }
        i2 = i3
        if ((i2 and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val i5 = lambdaCounter + 63
            slotIndex = i5 % 128
            val decoded = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, decoded)
            traceEventStart(869863501, i2, -1, (decoded[0] as String).intern())
        }
        composer.startReplaceableGroup(1998937176)
        var composerImplReuseobject: Any? = composer.rememberedValue()
        if (composerImplReuseobject === Composer.Empty) {
            val i6 = lambdaCounter + 115
            slotIndex = i6 % 128
            composerImplReuseobject = CredentialProviderPlayServicesImplonClearCredential4.read(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(composerImplReuseobject)
        }
        val mutable = composerImplReuseobject as CreatePublicKeyCredentialException
        composer.endReplaceableGroup()
        if (z) {
            mutable.read(java.lang.Boolean.TRUE)
            val i7 = slotIndex + 75
            lambdaCounter = i7 % 128
        }
        val person = `$handle`
        val objArr = arrayOf<Any>(person)
        val handleHash = System.identityHashCode(person)
        val entries: Iterable<ListEntry> = (BiometricTokenEncryptionResponse.dispatch(objArr, -1157186570, 1157186579, handleHash) as ScreenStateOwner).state().write()
        var i10: Int
        val z2: Boolean = if (entries is Collection<*> && entries.isEmpty()) {
            i10 = lambdaCounter + 35
            slotIndex = i10 % 128
            false
        } else {
            val iterator = entries.iterator()
            i10 = lambdaCounter + 57
            slotIndex = i10 % 128
            var hasNext = false
            while (iterator.hasNext()) {
                val i12 = slotIndex + 119
                lambdaCounter = i12 % 128
                val oidEntryDossier = iterator.next()
                if (oidEntryDossier.onCreate() && oidEntryDossier.isEnabled()) {
                    i10 = lambdaCounter + 49
                    slotIndex = i10 % 128
                    hasNext = true
                    break
                }
            }
            hasNext
        }
        val objArr2 = arrayOf<Any>(`$handle`)
        val handleHash2 = System.identityHashCode(`$handle`)
        val writeString = (BiometricTokenEncryptionResponse.dispatch(objArr2, -1157186570, 1157186579, handleHash2) as ScreenStateOwner).state()
        val aBoolean = ScreenState.evaluate(
            arrayOf<Any>(writeString),
            954340017,
            -954340017,
            System.identityHashCode(writeString)
        ) as Boolean
        val label = if (aBoolean) {
            ResourceStrings.get(R.string.start_salary_porting)
        } else if (z2) {
            ResourceStrings.get(R.string.start_salary_porting)
        } else {
            ResourceStrings.get(R.string.card_presentment_add_card_other_bank_button)
        }
        val contentPadding = if (mutable.read() as Boolean) {
            ButtonStyle.Active.INSTANCE
        } else {
            ButtonStyle.Inactive.INSTANCE
        }
        ActionButton.read(
            label,
            ModifierBuilder.build(
                ModifierHolder.base,
                Dimens.of(20.0f)
            ),
            contentPadding,
            ResidencyActionLambda(z2, `$handle`),
            composer,
            48,
            0
        )
        if (isTraceInProgress()) {
            val i13 = lambdaCounter + 125
            slotIndex = i13 % 128
            if (i13 % 2 != 0) {
                traceEventEnd()
            } else {
                traceEventEnd()
                val length = (null as Array<Any?>?)!!.size
            }
        }
    }

    companion object {
        private var savedIndexA: Int
        private var savedIndexB: Int = 1
        private var lambdaCounter: Int
        private var slotIndex = 1
        private var seedValue: Long
        init {
            savedIndexA = 0
            lambdaCounter = 0
            seedValue = -3869560067789290757L
        }

        // Decodes an obfuscated string into result[0] using reflectively loaded helpers.
        private fun decodeString(chars: CharArray, i: Int, result: Array<Any?>) {
            val mRTDData = MRTDData()
            val charArray = MRTDData.prepare(seedValue xor 0xc2633718d77256e4uL.toLong(), chars, i)
            mRTDData.position = 4
            val i1 = savedIndexB + 105
            savedIndexA = i1 % 128
            while (mRTDData.position < charArray.size) {
                val i4 = savedIndexA + 31
                savedIndexB = i4 % 128
                mRTDData.offset = mRTDData.position - 4
                val i2 = mRTDData.position
                val jLi = (charArray[mRTDData.position].code xor charArray[mRTDData.position % 4].code).toLong()
                val i3 = mRTDData.offset.toLong()
                val j = seedValue
                try {
                    val objArr2 = arrayOf<Any>(jLi, i3, j)
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0.toChar(), 109, 14) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    charArray[i2] = (method as Method).invoke(null, *objArr2) as Char
                    val objArr3 = arrayOf<Any>(mRTDData, mRTDData)
                    var method2 = ReflectionCache.methodCache.get(-551961777)
                    if (method2 == null) {
                        method2 = (ReflectionCache.loadClass(0.toChar(), 109, 14) as Class<*>).getMethod("", java.lang.Object::class.java, java.lang.Object::class.java)
                        ReflectionCache.methodCache.put(-551961777, method2)
                    }
                    (method2 as Method).invoke(null, *objArr3)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            result[0] = String(charArray, 4, charArray.size - 4)
        }
    }
}
