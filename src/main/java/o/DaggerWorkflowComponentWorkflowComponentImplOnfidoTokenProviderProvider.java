/*
 * Declares a start call and a stop call, both without arguments or result.
 */
package o;

public interface DaggerWorkflowComponentWorkflowComponentImplOnfidoTokenProviderProvider {
    void start();

    void stop();
}
