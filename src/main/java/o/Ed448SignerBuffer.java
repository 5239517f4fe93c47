/*
 * Groups the Presenter and View contracts for a workflow screen that edits amounts and shows a
 * config with its state.
 */
package o;

import java.math.BigDecimal;

public interface Ed448SignerBuffer {


    public interface Presenter extends WorkflowComponentFactory.Presenter {
        void onBack();

        void onAmountsChanged(BigDecimal amount, BigDecimal developmentAmount);
    }

    public interface View extends WorkflowComponentFactory.View {
        void showConfig(String configId, ConfigState configState);
    }
}
