package shared;

/**
 * Runs one input per call. Failures surface as MlKitException.
 */
public abstract class InferenceTask<T, S extends TaskInput> extends ManagedResource {
    public abstract T run(S s) throws com.google.mlkit.common.MlKitException;

    public InferenceTask() {
    }

    public InferenceTask(TaskRunQueue queue) {
        super(queue);
    }
}
