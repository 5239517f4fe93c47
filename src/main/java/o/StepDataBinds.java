/*
 * getViewData by default returns a new StepViewData per call. Implementers must supply both
 * string-taking methods.
 */
package o;

public interface StepDataBinds extends domain.ViewDataProvider {

    default StepViewData createBlindingParameters() {
        return new StepViewData((byte) 0);
    }

    @Override
    default Object getViewData() {
        return createBlindingParameters();
    }

    void comparePersonalData(String data);

    void getCurrentStep(String step);
}
