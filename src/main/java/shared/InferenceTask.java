/*
 * Base for ML Kit model resources that turn one input S into a result T, optionally bound to a
 * TaskQueue; run may throw MlKitException.
 */
package shared;

import com.google.mlkit.common.sdkinternal.MLTaskInput;
import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.common.sdkinternal.TaskQueue;

public abstract class InferenceTask<T, S extends MLTaskInput> extends ModelResource {
    public abstract T run(S s) throws com.google.mlkit.common.MlKitException;

    public InferenceTask() {
    }

    public InferenceTask(TaskQueue queue) {
        super(queue);
    }
}
