/*
 * Adapts a SafetyNetClient request to the RemoteInvocation shape: accept wraps the caller's
 * TaskCompletion together with the client in a TaskStatusCallback and hands that callback to the
 * SafetyNetService taken from the connected ServiceClient.
 */
package o;

import android.os.RemoteException;

public final class ResponseHandler implements RemoteInvocation {
    public final com.google.android.gms.safetynet.SafetyNetClient client;

    public ResponseHandler(com.google.android.gms.safetynet.SafetyNetClient client) {
        this.client = client;
    }

    @Override
    public final void accept(Object target, Object callback) throws RemoteException {
        com.google.android.gms.safetynet.SafetyNetClient clientRef = client;
        // target must be a ServiceClient and callback a TaskCompletion; other types fail here with
        // ClassCastException.
        ServiceClient creator = (ServiceClient) target;
        TaskStatusCallback wrapped = new TaskStatusCallback(clientRef, (TaskCompletion) callback);
        ((SafetyNetService) creator.getService()).read(wrapped);
    }
}
