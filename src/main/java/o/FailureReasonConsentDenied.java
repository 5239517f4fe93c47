/*
 * A queued call that holds an int array, a count and two strings. When it runs against a connected
 * client, it boxes the array into a List<Integer> and passes that list, with the other values and
 * the inherited invoke field, to the service's IconCompatParcelizer method.
 */
package o;

import android.os.RemoteException;

import java.util.ArrayList;

final class FailureReasonConsentDenied extends getFlows {
    final int[] ids;
    final int count;
    final String name;
    final String value;

    FailureReasonConsentDenied(RcaSummaryViewModelgoToCarList1 gmsCoreBroker, int[] ids, int count, String name, String value) {
        super(gmsCoreBroker);
        this.ids = ids;
        this.count = count;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void ActivityViewModelLazyKt(RcaSummaryViewModelgetPolicyPDF1.write client) throws RemoteException {
        // The client must be an OnfidoResultCreator; any other type makes this cast throw
        // ClassCastException.
        OnfidoResultCreator service = (OnfidoResultCreator) client;

        // Elements are boxed one by one in array order, because the service call takes a List
        // rather than int[]. A null ids array throws here.
        java.util.List<Integer> list = new ArrayList<Integer>();
        for (int value : ids) {
            list.add(Integer.valueOf(value));
        }

        service.IconCompatParcelizer(this.invoke, list, count, name, value);
    }
}
