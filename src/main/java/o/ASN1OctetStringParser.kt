package o

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import java.nio.ByteBuffer
import java.nio.charset.Charset

class ASN1OctetStringParser : BiometricTokenEncryptionResponse() {
    private var launcherA: ActivityResultLauncher<Intent>? = null
    private var launcherB: ActivityResultLauncher<Intent>? = null
    private var scrollOffsetHolder: computeVerticalScrollOffset? = null
    private var pendingFlagB: CreatePublicKeyCredentialException<Boolean>? = null
    private val errorState: readError
    private var pendingFlag: CreatePublicKeyCredentialException<Boolean>? = null
    private val resultCallback: Function2<isDocumentCropDisabledannotations, String, Unit>

    companion object {
        private val byteTable = byteArrayOf()
        private var mixKey = 6282496165061131748L
        private val KEY_SEED = 28
        private var cipherChars = CharArray(1072).also {
            ByteBuffer.wrap("".toByteArray(Charset.forName("ISO-8859-1"))).asCharBuffer().get(it, 0, 1072)
        }
        internal var changedListenerIndex = 0
        internal var contextListenerIndex = 1
        private var cursorA = 0
        private var cursorB = 1

        // Selects the helper routine to run from a bitwise expression over the three selector values.
        @JvmStatic
        fun RemoteActionCompatParcelizer(args: Array<Any>, selectorBase: Int, selectorShift: Int, selectorMask: Int): Any? =
            when (selectorBase * -337 + selectorShift * 339 +
                    ((selectorBase.inv() or selectorMask.inv()).inv() or (selectorShift.inv() or selectorBase).inv() or (selectorBase or selectorMask).inv()) * -338 +
                    (selectorBase.inv() or selectorShift).inv() * 338 +
                    ((selectorBase.inv() or selectorMask.inv()).inv() or (selectorBase or selectorShift or selectorMask).inv()) * 338) {
                1 -> read(args)
                2 -> ActivityViewModelLazyKt(args)
                3 -> RemoteActionCompatParcelizer(args)
                4 -> write(args)
                5 -> ActivityViewModelLazyKtviewModels1(args)
                else -> IconCompatParcelizer(args)
            }
    }
}
