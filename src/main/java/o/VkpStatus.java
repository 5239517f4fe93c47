/*
 * Immutable value holding a success flag, an optional MlKitException and a required set of events,
 * exposed through the TaskResult getters. The set must be non-null, while the exception may be
 * null. equals, hashCode and toString all use these three fields.
 */
package o;

import com.google.mlkit.common.MlKitException;

import java.util.Set;

final class VkpStatus extends TaskResult
{
    private final boolean success;
    private final MlKitException mlKitException;
    private final Set errors;
    
    VkpStatus(final boolean success, final MlKitException mlKitException, final Set errors) {
        this.success = success;
        this.mlKitException = mlKitException;
        // A null set fails here at construction, so equals, hashCode and toString can use errors
        // without null checks.
        if (errors == null) {
            throw new NullPointerException("Null errors");
        }
        this.errors = errors;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            // Equality holds against any TaskResult with matching getter values, not only
            // against VkpStatus.
            if (o instanceof TaskResult) {
                final TaskResult other = (TaskResult)o;
                if (this.success == other.isSuccess()) {
                    final MlKitException mlKitException = this.mlKitException;
                    boolean b;
                    // Two null exceptions count as equal; a null on only one side does not.
                    if (mlKitException == null) {
                        b = (other.getException() == null);
                    }
                    else {
                        b = mlKitException.equals(other.getException());
                    }
                    if (b && this.errors.equals(other.getEvents())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        final int n = this.success ? 1231 : 1237;
        // 0xF4243 is 1000003. Each field is mixed in by XOR and then multiplied by 1000003. With
        // success true: (1231 ^ 1000003) * 1000003, then XOR the exception hash, multiply by
        // 1000003 again, then XOR the set hash.
        final int n2 = (n ^ 0xF4243) * 1000003;
        final MlKitException mlKitException = this.mlKitException;
        final int n3 = (mlKitException == null) ? 0 : mlKitException.hashCode();
        return (n2 ^ n3) * 1000003 ^ this.errors.hashCode();
    }
    
    @Override
    public final String toString() {
        final Set errors = this.errors;
        // String.valueOf prints a null exception as "null" instead of throwing.
        final String value = String.valueOf(this.mlKitException);
        final String string = errors.toString();
        final StringBuilder sb = new StringBuilder();
        sb.append("VkpStatus{success=");
        sb.append(this.success);
        sb.append(", mlKitException=");
        sb.append(value);
        sb.append(", errors=");
        sb.append(string);
        sb.append("}");
        return sb.toString();
    }
    
    @Override
    public boolean isSuccess() {
        return this.success;
    }
    
    @Override
    public MlKitException getException() {
        return this.mlKitException;
    }
    
    @Override
    public Set<TaskResult.Event> getEvents() {
        // Returns the stored set itself, not a copy, so if the set is mutable, a caller's changes
        // show up in this object.
        return this.errors;
    }
}
