/*
 * Gives a use-case base class its NFC property types. read(getValidity) passes validity.input() to
 * util.viewModels and returns that flow, mapProperties returns its input unchanged, and write()
 * supplies NfcProperties(false) as a default. The untyped overrides cast their argument and apply
 * !!, so a null argument throws NullPointerException.
 */
package o

class getIssuerUID @CapturePresenterstartLivenessProcessing2 constructor(private val util: EC5Util) : MRZData<NfcProperties, getValidity, NfcProperties>() {
    override fun mapResult(value: Any?): Any {
        val params = value as NfcProperties?
        return mapProperties(params!!)
    }

    override fun read(value: Any?): kotlinx.coroutines.flow.Flow<Any?> {
        val params = value as getValidity?
        return read(params!!)
    }

    protected fun read(): NfcProperties {
        return NfcProperties(false)
    }

    protected fun read(validity: getValidity): kotlinx.coroutines.flow.Flow<removeStep<NfcProperties>> {
        return util.viewModels(validity.input())
    }

    protected fun mapProperties(nfcProperties: NfcProperties) = nfcProperties

    override fun write() = read()
}
