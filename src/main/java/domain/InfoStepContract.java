/*
 * Info step contract that is typed to InfoStepViewData, with getViewData returning a new default
 * instance on each call.
 */
package domain;

public interface InfoStepContract extends FlagViewDataProvider<InfoStepViewData> {
    @Override
    default Object getViewData() {
        return createInfoStepViewData();
    }

    default InfoStepViewData createInfoStepViewData() {
        return new InfoStepViewData((byte) 0);
    }
}
