package common;

/**
 * The base type that {@link CompletableJobQueue} extends. Its one subtype declares no operations, and no file
 * calls any through this type, so it declares none either.
 */
public interface JobQueue {
}
