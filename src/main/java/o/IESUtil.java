/*
 * Declares operations that each return a Kotlin Flow of removeStep-wrapped results, mostly taking
 * a single string such as an error, passport or isoDep value, with one overload that also takes
 * NfcScanBottomDialogNfcScanBottomActions. Implementers must also provide the members of
 * X509SignatureUtil.
 */
package o;

public interface IESUtil extends X509SignatureUtil {
    kotlinx.coroutines.flow.Flow<removeStep<accessonNfcScanRetry>> ActivityViewModelLazyKt();

    kotlinx.coroutines.flow.Flow<removeStep<accessonNfcScanFailed>> ActivityViewModelLazyKt(String error);

    kotlinx.coroutines.flow.Flow<removeStep<accessgetNfcViewModel>> IconCompatParcelizer(String passport);

    kotlinx.coroutines.flow.Flow<removeStep<Void>> IconCompatParcelizer(String state, NfcScanBottomDialogNfcScanBottomActions actions);

    kotlinx.coroutines.flow.Flow<removeStep<accessonNfcScanTimeout>> RemoteActionCompatParcelizer(String passport);

    kotlinx.coroutines.flow.Flow<removeStep<isSecondaryActionVisible>> read();

    kotlinx.coroutines.flow.Flow<removeStep<accesssetReaderModeStartedp>> write(String isoDep);
}
