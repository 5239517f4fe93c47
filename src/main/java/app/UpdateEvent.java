package app;

/** An update, as an UpdateListener receives it. Declares no members: {@link UpdateListener} calls none. */
public interface UpdateEvent {
}
