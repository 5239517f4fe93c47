package o;

import android.view.View;

public abstract class IxsafenAPI extends BaseDataBinding {   public final UIEventOnFragmentResultOnNfcFlowResult fragmentResult;   public final UIEventOnStop stop;    protected IxsafenAPI(Object obj, View view, UIEventOnFragmentResultOnNfcFlowResult uIEventOnFragmentResultOnNfcFlowResult, UIEventOnStop uIEventOnStop) {      super(obj, view, 0);      this.fragmentResult = uIEventOnFragmentResultOnNfcFlowResult;      this.stop = uIEventOnStop;   }}
