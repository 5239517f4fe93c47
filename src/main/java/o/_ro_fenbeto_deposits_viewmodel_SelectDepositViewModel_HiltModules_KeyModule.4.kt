package o

import androidx.compose.runtime.Composer
import java.util.ArrayList

object _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule {

    private val encodedBytes: ByteArray = byteArrayOf(

    )

    private var seqAlt: Int = 0

    private var seq: Int = 0

    // Branches that end in a null dereference or a division by zero throw on purpose.
    private fun readInt(lambda: CreatePublicKeyCredentialException<Int>): Int {
        seq = (seqAlt + 121) % 128
        val result: Int = ((lambda as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>).read() as Number).toInt()
        val next = seq + 55
        seqAlt = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    private fun readBoolean(lambda: CreatePublicKeyCredentialException<Boolean>): Boolean {
        seqAlt = (seq + 3) % 128
        val result = (lambda as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>).read() as Boolean
        seqAlt = (seq + 113) % 128
        return result
    }

    private fun writeInt(lambda: CreatePublicKeyCredentialException<Int>, value: Int) {
        val first = seqAlt + 107
        seq = first % 128
        if (first % 2 != 0) {
            lambda.read(value)
        } else {
            lambda.read(value)
            (null as Array<Any?>?)!!.size
        }
        seq = (seqAlt + 111) % 128
    }

    private fun writeBoolean(lambda: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
        val out = seqAlt + 79
        seq = out % 128
        if (out % 2 != 0) {
            lambda.read(value)
        } else {
            lambda.read(value)
            43 / 0
        }
    }

    private fun readBooleanLambda(lambda: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>): Boolean {
        seq = (seqAlt + 35) % 128
        val result: Boolean = lambda.read()
        val next = seq + 113
        seqAlt = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    private fun writeIntDirect(lambda: CreatePublicKeyCredentialException<Int>, value: Int) {
        val first = seqAlt + 17
        seq = first % 128
        if (first % 2 != 0) {
            lambda.read(value)
        } else {
            lambda.read(value)
            (null as Array<Any?>?)!!.size
        }
        seq = (seqAlt + 97) % 128
    }

    private fun readBooleanDirect(lambda: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
        seqAlt = (seq + 111) % 128
        lambda.read(value)
        seq = (seqAlt + 77) % 128
    }

    private fun readIntDirect(lambda: CreatePublicKeyCredentialException<Int>, value: Int) {
        seq = (seqAlt + 33) % 128
        lambda.read(value)
        seq = (seqAlt + 63) % 128
    }

    private fun writeBooleanDirect(lambda: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
        val first = seq + 11
        seqAlt = first % 128
        if (first % 2 != 0) {
            lambda.read(value)
            (null as Any?)!!.hashCode()
        } else {
            lambda.read(value)
        }
        seq = (seqAlt + 21) % 128
    }

    private fun decodeLambda(parameters: Array<Any?>): Any {
        val lambda = parameters[0] as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>
        seqAlt = (seq + 91) % 128
        val result = lambda.read() as Boolean
        seqAlt = (seq + 27) % 128
        return result
    }

    private fun writeIntAlt(lambda: CreatePublicKeyCredentialException<Int>, value: Int) {
        val first = seq + 21
        seqAlt = first % 128
        if (first % 2 == 0) {
            lambda.read(value)
        } else {
            lambda.read(value)
            73 / 0
        }
        val next = seqAlt + 43
        seq = next % 128
        if (next % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    private fun writeBooleanAlt(lambda: CreatePublicKeyCredentialException<Boolean>, value: Boolean) {
        val first = seq + 37
        seqAlt = first % 128
        if (first % 2 != 0) {
            lambda.read(value)
            84 / 0
        } else {
            lambda.read(value)
        }
    }

    private fun readBooleanChecked(lambda: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>): Boolean {
        seqAlt = (seq + 27) % 128
        val result: Boolean = lambda.read()
        val next = seq + 45
        seqAlt = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    @JvmStatic
    fun readFlag(lambda: readError): Boolean = dispatch(arrayOf<Any?>(lambda), -389520843, 389520848, System.currentTimeMillis().toInt()) as Boolean

    @JvmStatic
    fun readFloat(lambda: readError): Float = dispatch(arrayOf<Any?>(lambda), -1139556407, 1139556408, System.currentTimeMillis().toInt()) as Float

    @JvmStatic
    fun readFlagInt(lambda: CreatePublicKeyCredentialException<*>): Boolean = dispatch(arrayOf<Any?>(lambda), 352499263, -352499259, System.currentTimeMillis().toInt()) as Boolean

    @JvmStatic
    fun readFlagAlt(lambda: CreatePublicKeyCredentialException<*>): Boolean = dispatch(arrayOf<Any?>(lambda), -1428253822, 1428253824, System.currentTimeMillis().toInt()) as Boolean

    private fun readFlagLambda(lambda: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>): Boolean = dispatch(arrayOf<Any?>(lambda), -652196732, 652196735, System.currentTimeMillis().toInt()) as Boolean

    @JvmStatic
    fun render(
        model: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
        header: (SnapshotContextElementKt, Composer, Int) -> Unit,
        itemContent: parseSydeVioWarning<in readError, in Boolean, in Composer, in Int, Unit>,
        groupContent: parseSydeVioWarning<in SnapshotContextElementKt, in Boolean, in Composer, in Int, Unit>,
        footer: (SnapshotContextElementDefaultImpls, Composer, Int) -> Unit,
        enabled: Boolean,
        items: ArrayList<r8lambdaWgD_vDDFaXE5y1vAz8UocOwoUNw>,
        scroll: dispatchNestedScroll,
        style: SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
        controller: CredentialProviderCreatePasswordController.read,
        value: Long,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        dispatch(
            arrayOf<Any?>(
                model, header, itemContent, groupContent, footer, enabled, items,
                scroll, style, controller, value, composer, changed, changed1, defaults
            ), 817084603, -817084603, changed
        )
    }

    // Rebuilds a string from running sums over encodedBytes and stores it in out[0];
    // each byte becomes one char with a zero high byte.
    private fun decodeString(start: Short, offset: Byte, count: Int, out: Array<Any?>) {
        var index = 3 - offset * 4
        val bytes = encodedBytes
        var current = 103 - start * 2
        var position = -1
        val size = 1 - count * 4
        val chars = ByteArray(size)
        val last = size - 1
        if (bytes == null) {
            current = last + index
        }
        while (true) {
            position++
            chars[position] = current.toByte()
            index++
            if (position == last) {
                out[0] = String(chars, Charsets.ISO_8859_1)
                return
            }
            current += bytes[index]
        }
    }
}
