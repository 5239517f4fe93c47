/*
 * Chooses between two sources and sends the chosen one a list built from the adapter and the
 * check's value. The constructor always creates the default source, but creates the json source
 * only when the provider list includes the json entry. read picks the json source when the check
 * reads 0 and the default source otherwise.
 */
package o;

import android.content.Context;

public final class clearPaymentKeys implements setCheckStatusInterval {
    private final triggerMobileCheck check;
    private getCountryAvailabilities jsonSource;
    private final getCountryAvailabilities defaultSource;

    public clearPaymentKeys(Context context, triggerMobileCheck modeAudio) {
        this.check = modeAudio;
        PersonListViewModelpersonUiList1 allProvidersUiList = PersonListViewModelpersonUiList1.RemoteActionCompatParcelizer;
        accessdecidePaymentFlow.read(context);
        PersonListViewModelnavigateToAddPerson1 firebaseMlApiDataSource = accessdecidePaymentFlow.write().RemoteActionCompatParcelizer(allProvidersUiList);
        if (allProvidersUiList.invoke().contains(PersonListViewModelgetInitialSelection1.read("json"))) {
            this.jsonSource = new enableReaderModelambda0(new clearNetworkSession(firebaseMlApiDataSource));
        }
        this.defaultSource = new enableReaderModelambda0(new getAccountName(firebaseMlApiDataSource));
    }

    public final void read(setCdcvmValidatorObject smartCaptureGuidePanelAdapter) {
        // A check value of 0 selects the json source. When that source was not created, the call
        // does nothing and the adapter is never asked for a list.
        if (this.check.read() == 0) {
            getCountryAvailabilities detector = this.jsonSource;
            if (detector != null) {
                ((PersonListViewModelmapPersonOrderinlinedsortedByDescending1) detector.read()).RemoteActionCompatParcelizer(buildPersonList(this.check, smartCaptureGuidePanelAdapter));
                return;
            }
            return;
        }
        ((PersonListViewModelmapPersonOrderinlinedsortedByDescending1) this.defaultSource.read()).RemoteActionCompatParcelizer(buildPersonList(this.check, smartCaptureGuidePanelAdapter));
    }

    /**
     * Asks the adapter for a result using the check's current value and false, then passes that
     * result to PersonListViewModelgetPersonsList11emit1.RemoteActionCompatParcelizer.
     */
    static PersonListViewModelgetPersonsList11emit1 buildPersonList(triggerMobileCheck mobileCheck, setCdcvmValidatorObject smartCaptureGuidePanelAdapter) {
        return PersonListViewModelgetPersonsList11emit1.RemoteActionCompatParcelizer(smartCaptureGuidePanelAdapter.RemoteActionCompatParcelizer(mobileCheck.read(), false));
    }
}
