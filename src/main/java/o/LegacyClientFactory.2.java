package o;

import android.content.Context;
import android.os.Looper;

public final class LegacyClientFactory extends RcaSummaryViewModelgetPolicyPDF1.RemoteActionCompatParcelizer {
    @Override // o.RcaSummaryViewModelgetPolicyPDF1.RemoteActionCompatParcelizer
    public final RcaSummaryViewModelgetPolicyPDF1.viewModelsdefault bgJ_(Context context, Looper looper, getIconRightUrl settings, Object options, RcaSummaryViewModelgoToCarList1.IconCompatParcelizer callbacks, RcaSummaryViewModelgoToCarList1.ActivityViewModelLazyKt listener) {
        return new getLabelStyles(context, looper, settings, callbacks, listener);
    }
}
