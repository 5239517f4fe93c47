/*
 * Converts an NFCAdapterArguments into an NfcHostViewModelCompanion from its text, its three
 * decimals and an Int returned by the arguments class's dispatch call.
 */
package core

object NfcArgumentsMapper {

    @JvmStatic
    fun toViewModelCompanion(options: NFCAdapterArguments): NfcHostViewModelCompanion {
        return NfcHostViewModelCompanion(
            options.text(),
            NFCAdapterArguments.dispatch(
                arrayOf<Any?>(options), -1675070210, 1675070210, System.identityHashCode(options)
            ) as Int,
            options.firstDecimal(),
            options.secondDecimal(),
            options.thirdDecimal()
        )
    }
}
