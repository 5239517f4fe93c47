package o;

public interface DaggerWorkflowComponentWorkflowComponentImplIxsafenTokenProviderProvider {
    void start();

    void stop();
}
