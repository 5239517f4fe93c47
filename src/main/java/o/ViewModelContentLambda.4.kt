package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

final class ViewModelContentLambda(
    private val screen: CloseDepositScreen,
    private val model: CloseDepositModel
) : Lambda<Unit>(4), ScopedContent<SnapshotContextElementKt, Boolean, Composer, Int, Unit> {

    companion object {
        // Counters stepped by the control-flow obfuscation.
        private var tempSlotA = 0

        private var tempSlotB = 1

        private var counter = 0

        private var activeRequests = 1

        private var key = -3681175376307591486L

        // Rebuilds an encoded string through reflectively cached helpers and stores it in out[0].
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            val data = DecodeState()
            val buffer = DecodeState.expand(key xor 0xc2633718d77256e4u.toLong(), chars, offset)
            data.index = 4
            while (true) {
                if (data.index < buffer.size) {
                    val entryStep = tempSlotB + 49
                    tempSlotA = entryStep % 128
                    data.relativeIndex = data.index - 4
                    val position = data.index
                    val mixed = buffer[data.index].code.toLong() xor buffer[data.index % 4].code.toLong()
                    val relative = data.relativeIndex.toLong()
                    val seed = key
                    try {
                        buffer[position] = ((ReflectionCache.methods.get(-1783642377)
                            ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType).also {
                                ReflectionCache.methods.put(-1783642377, it)
                            }) as Method).invoke(null, mixed, relative, seed) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        ((ReflectionCache.methods.get(-551961777)
                            ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java, Any::class.java).also {
                                ReflectionCache.methods.put(-551961777, it)
                            }) as Method).invoke(null, data, data)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val exitStep = tempSlotB + 29
                    tempSlotA = exitStep % 128
                } else {
                    out[0] = String(buffer, 4, buffer.size - 4)
                    break
                }
            }
        }
    }

    override operator fun invoke(
        scope: SnapshotContextElementKt,
        flag: Boolean,
        composer: Composer,
        changed: Int
    ): Unit {
        val step = counter + 1
        activeRequests = step % 128
        content(scope, composer, changed)
        if (step % 2 == 0) {
            // Never taken: counter always holds an even value here.
            (null as Any?)!!.hashCode()
        }
        val nextStep = activeRequests + 39
        counter = nextStep % 128
        return
    }

    fun content(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        if ((changed and 0x281) == 128) {
            val step = counter + 13
            activeRequests = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString("".toCharArray(), 0, out)
            traceEventStart(
                -1079388374,
                changed,
                -1,
                (out[0] as String).intern()
            )
        }
        val screen = this.screen
        val model = this.model
        composer.startReplaceableGroup(-483455358)
        val modifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
        val measurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(), CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val `class` = pageScroll.ActivityViewModelLazyKt(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val `interface` = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val composable = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(`interface`)
        } else {
            composer.useNode()
        }
        var nodeComposer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            nodeComposer,
            measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            nodeComposer,
            currentCompositionLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val function = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        if (!nodeComposer.inserting) {
            val step = counter + 91
            activeRequests = step % 128
        }
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != `class`) {
            nodeComposer.updateRememberedValue(`class`)
            nodeComposer.apply(`class`, function)
        }
        composable.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                    composer
                )
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val scopeInstance = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        val abortText = observeForever.ActivityViewModelLazyKt(
            R.string.savings_close_deposit_abort_button,
            composer,
            0
        )
        val closeDepositViewModelActivityViewModelLazy = ButtonStyle.Secondary.instance
        val abortModifier = create.RemoteActionCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA, getTransactionExecutor.ActivityViewModelLazyKt(20.0f))
        val abortStyle = closeDepositViewModelActivityViewModelLazy
        val onAbort: Function0<Unit> = ActivityLambdaSetup(screen)
        val aDefault = ButtonStyle.Secondary.stability
        AppButtons.styledButton(abortText, abortModifier, abortStyle, 0L, 0L, onAbort, composer, 48, 24)
        AppButtons.button(
            observeForever.ActivityViewModelLazyKt(
                R.string.savings_close_deposit_button,
                composer,
                0
            ),
            create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(
                    20.0f
                ),
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                2
            ),
            null,
            SecurityPolicyLambda(screen, model),
            composer,
            48,
            4
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = activeRequests + 113
            counter = step % 128
        }
    }
}
