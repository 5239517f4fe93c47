/*
 * Adapts a RcaSummaryViewModelhandleMissingRcaState1 into a Play services Task. The general read
 * creates a task source and registers a setMinDate callback on the state holding the state,
 * source, converter and shared executor, then returns the source's task. The other two methods
 * only choose the converter: one built from a wrapper, and one from setImeActiondefault for a Task
 * of Void.
 */
package o;

public final class setAcceptedCharacters {
    /**
     * A single executor instance shared by every call to read.
     */
    private static final setDisabledTextColor executor = new setMaxDate();

    public interface write<R extends RcaSummaryViewModelnavigateToPeriodDetailsScreen1, T> {
        /**
         * Turns the state's result of type R into the task's value of type T.
         */
        T convert(R result);
    }

    public static <R extends RcaSummaryViewModelnavigateToPeriodDetailsScreen1, T extends RcaSummaryViewModelnavigateToDriversListScreen1<R>> com.google.android.gms.tasks.Task<T> toResponseTask(RcaSummaryViewModelhandleMissingRcaState1<R> state, T wrapper) {
        return read(state, new setInputDecimalNumber(wrapper));
    }

    public static <R extends RcaSummaryViewModelnavigateToPeriodDetailsScreen1> com.google.android.gms.tasks.Task<Void> read(RcaSummaryViewModelhandleMissingRcaState1<R> state) {
        return read(state, new setImeActiondefault());
    }

    public static <R extends RcaSummaryViewModelnavigateToPeriodDetailsScreen1, T> com.google.android.gms.tasks.Task<T> read(RcaSummaryViewModelhandleMissingRcaState1<R> state, write<R, T> converter) {
        setDisabledTextColor taskExecutor = executor;
        EventNamesPublicNamesFace taskSource = new EventNamesPublicNamesFace();
        state.IconCompatParcelizer(new setMinDate(state, taskSource, converter, taskExecutor));
        // The task is returned at once and is not yet complete; it finishes only when the state
        // invokes the registered callback.
        return taskSource.IconCompatParcelizer();
    }
}
