package o;

/**
 * The instance that InstanceFactory.create() makes; its callers set and read no field.
 */
public final class CreatedInstance {
}
