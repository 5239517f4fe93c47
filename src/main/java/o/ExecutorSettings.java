/*
 * Immutable value made of a priority, an enabled flag, an executor and a callback, created through
 * the nested Builder. The Builder shown only sets priority, so built instances keep enabled false
 * and executor and callback null. equals and hashCode use all four fields, so instances can serve
 * as keys or be compared after a rebuild.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorSettings {

    public static final class Builder {
        private boolean enabled;
        private Executor executor;
        private TaskExtensionKtExternalSyntheticLambda1 callback;
        private int priority = 0;

        /**
         * Returns the same builder so calls can be chained before build().
         */
        public Builder setPriority(int priority, int... customValues) {
            this.priority = priority;
            return this;
        }

        public ExecutorSettings build() {
            return new ExecutorSettings(priority, enabled, executor, callback);  // Delegate to the outer class constructor
        }
    }
    private final int priority;
    private final boolean enabled;
    private final Executor executor;
    private final TaskExtensionKtExternalSyntheticLambda1 callback;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExecutorSettings)) {
            return false;
        }
        ExecutorSettings other = (ExecutorSettings) obj;
        // Executor and callback go through ObjectUtils.areEqual so that null fields can be
        // compared.
        return priority == other.priority &&
                enabled == other.enabled &&
                ObjectUtils.areEqual(executor, other.executor) &&
                ObjectUtils.areEqual(callback, other.callback);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so the two stay consistent.
        return ObjectUtils.hash(priority, enabled, executor, callback);
    }

    // Getter for enabled field
    public final boolean isEnabled() {
        return enabled;
    }

    // Getter for executor field
    public final Executor getExecutor() {
        return executor;
    }

    // Getter for callback field
    public final TaskExtensionKtExternalSyntheticLambda1 getCallback() {
        return callback;
    }

    // Getter for priority field
    public final int getPriority() {
        return priority;
    }


    /**
     * Package-private, so code outside this package goes through Builder.build().
     */
    ExecutorSettings(int priority,
                     boolean enabled,
                     Executor executor,
                     TaskExtensionKtExternalSyntheticLambda1 callback) {
        this.priority = priority;
        this.enabled = enabled;
        this.executor = executor;
        this.callback = callback;
    }
}
