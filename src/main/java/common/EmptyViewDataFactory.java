/*
 * Makes getViewData return a new EmptyViewData on each call, built through createBindsModule.
 */
package common;

public interface EmptyViewDataFactory extends ViewDataFactory<EmptyViewData> {

    default EmptyViewData createBindsModule() {
        return new EmptyViewData();
    }

    @Override
    default Object getViewData() {
        return createBindsModule();
    }
}
