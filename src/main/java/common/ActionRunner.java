package common;

final class ActionRunner extends ReferenceHolder {
    @Override
    protected void onRelease(Object obj) {
        // Releasing the reference runs the held action.
        runAction((RunnableAction) obj);
    }

    ActionRunner(RunnableAction action) {
        super(action);
    }

    protected void runAction(RunnableAction action) {
        try {
            action.run();
        } catch (Throwable th) {
            throw ExceptionWrapper.wrap(th);
        }
    }
}
