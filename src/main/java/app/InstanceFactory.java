/*
 * Static entry point that builds a CreatedInstance from CreationParams through
 * CreatedInstance.from.
 */
package app;

public abstract class InstanceFactory {
    static CreatedInstance create(CreationParams params) {
        return CreatedInstance.from(params);
    }
}
