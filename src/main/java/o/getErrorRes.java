/*
 * Puts two stores behind one DemoViewModelresendPolicyTrigger1. Reads ask the LeasingEntityModel
 * first and turn to the fallback only when it returns null. Writes reach only the model, while the
 * boolean query and the per-day call reach both stores.
 */
package o;

import app.pago.rca.domain.models.LeasingEntityModel;

public final class getErrorRes implements DemoViewModelresendPolicyTrigger1 {

    private final LeasingEntityModel model;
    private final PagoRcaDemoFragmentspecialinlinedactivityViewModeldefault2 fallback;

    public getErrorRes(LeasingEntityModel model,
                       PagoRcaDemoFragmentspecialinlinedactivityViewModeldefault2 fallback) {
        this.model = model;
        this.fallback = fallback;
    }

    @Override
    public DemoViewModelresendPolicyTrigger1.ActivityViewModelLazyKt read(
            DemoViewModelresendPolicyTrigger1.write key) {
        // A non-null model result wins, even if the fallback also holds a value for this key.
        DemoViewModelresendPolicyTrigger1.ActivityViewModelLazyKt result = model.write(key);

        if (result == null) {
            result = fallback.RemoteActionCompatParcelizer(key);
        }

        return result;
    }

    @Override
    public void write(DemoViewModelresendPolicyTrigger1.write key,
                      DemoViewModelresendPolicyTrigger1.ActivityViewModelLazyKt policy) {
        // The model gets a key rebuilt from the key's own parts, plus the policy split into two
        // separate values.
        model.aDn_(DemoViewModelresendPolicyTrigger1.write.RemoteActionCompatParcelizer(key, setInputValue.ActivityViewModelLazyKt(key.RemoteActionCompatParcelizer())),
                policy.aDj_(),
                setInputValue.ActivityViewModelLazyKt(policy.read()));
    }

    @Override
    public boolean ActivityViewModelLazyKt(DemoViewModelresendPolicyTrigger1.write key) {
        // Both sources are always queried; no short-circuit.
        boolean modelResult = model.read(key);
        boolean fallbackResult = fallback.ActivityViewModelLazyKt(key);
        // True when either source reports true; false only when both report false.
        return modelResult || fallbackResult;
    }

    @Override
    public void read(int day) {
        // Both sources get the same day value, the model first.
        model.read(day);
        fallback.IconCompatParcelizer(day);
    }
}
