package app;

/** The payload that a RemoteReceiver has delivered across the binder. Declares no members: {@link RemoteReceiver} calls none. */
public interface RemotePayload {
}
