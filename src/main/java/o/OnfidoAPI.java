/*
 * An abstract data binding that hands its root view to BaseDataBinding and keeps a fragment-result
 * part and a stop part in public final fields.
 */
package o;

import android.view.View;

public abstract class OnfidoAPI extends BaseDataBinding {   public final UIEventOnFragmentResultOnNfcFlowResult fragmentResult;   public final UIEventOnStop stop;    protected OnfidoAPI(Object obj, View view, UIEventOnFragmentResultOnNfcFlowResult uIEventOnFragmentResultOnNfcFlowResult, UIEventOnStop uIEventOnStop) {      super(obj, view, 0);      this.fragmentResult = uIEventOnFragmentResultOnNfcFlowResult;      this.stop = uIEventOnStop;   }}
