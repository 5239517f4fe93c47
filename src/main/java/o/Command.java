package o;

/** An action that is run by calling execute. */
public interface Command {
    void execute();
}
