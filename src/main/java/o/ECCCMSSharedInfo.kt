/*
 * Connects EC5Util to MRZData: openFlow forwards the key built from the TimeStampedDataParser
 * parameters, mapResult returns each injector value unchanged, and createEmpty supplies one
 * wrapping an empty list.
 */
package o

import kotlinx.coroutines.flow.Flow

public class ECCCMSSharedInfo @CapturePresenterstartLivenessProcessing2 constructor(
    private val source: EC5Util,
) : MRZData<TimeStampedDataParser, NfcScanFailFragment_MembersInjector, NfcScanFailFragment_MembersInjector>() {
    protected override fun openFlow(parameters: TimeStampedDataParser): Flow<removeStep<NfcScanFailFragment_MembersInjector>> = source.openFlow(parameters.buildKey())

    protected override fun mapResult(injector: NfcScanFailFragment_MembersInjector): NfcScanFailFragment_MembersInjector = injector

    protected override fun createEmpty(): NfcScanFailFragment_MembersInjector = NfcScanFailFragment_MembersInjector(emptyList())
}
