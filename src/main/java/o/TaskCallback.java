/*
 * An abstract callback whose subclasses put their action in the no-argument invoke method.
 */
package o;

public abstract class TaskCallback {
    public abstract void invoke();
}
