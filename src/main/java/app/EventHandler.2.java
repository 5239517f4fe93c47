package app;

public interface EventHandler extends Callbacks.Callback {
    void handle(Event event);
}
