/*
 * Declares a remote tag and client service: extending IInterface and declaring RemoteException on
 * every method lets an implementation sit behind a Binder in another process. Most calls take a
 * ClientInfo, and a FaceDetectionRectRotation carries data in for fetch, readBytes and setTag.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MRZDetectorGoogle_FactoryInstanceHolder extends IInterface {
    void clearTags(ClientInfo clientInfo) throws RemoteException;

    void connect(ClientInfo clientInfo) throws RemoteException;

    void disconnect(ClientInfo clientInfo) throws RemoteException;

    void fetch(FaceDetectionRectRotation rotation, ClientInfo clientInfo) throws RemoteException;

    /**
     * Lists come back as raw java.util.List, so callers must cast the elements themselves.
     */
    java.util.List getTags(ClientInfo clientInfo, boolean flag) throws RemoteException;

    String getTag(ClientInfo clientInfo) throws RemoteException;

    java.util.List listTags(String first, String second, String third) throws RemoteException;

    /**
     * The two queryTags overloads differ after the two leading strings: one takes a ClientInfo,
     * the other a third string and a boolean flag.
     */
    java.util.List queryTags(String first, String second, ClientInfo clientInfo) throws RemoteException;

    java.util.List queryTags(String first, String second, String third, boolean flag) throws RemoteException;

    java.util.List readTags(String first, String second, boolean flag, ClientInfo clientInfo) throws RemoteException;

    byte[] readBytes(FaceDetectionRectRotation rotation, String first) throws RemoteException;

    /**
     * register pairs a CallbackEntry with a ClientInfo, while unregister below takes the entry
     * alone.
     */
    void register(CallbackEntry entry, ClientInfo clientInfo) throws RemoteException;

    void registerTag(SupportedDocumentsLocalDataSource_FactoryInstanceHolder holder, ClientInfo clientInfo) throws RemoteException;

    void sendBundle(Bundle bundle, ClientInfo clientInfo) throws RemoteException;

    void setTag(FaceDetectionRectRotation rotation, String first, String second) throws RemoteException;

    /**
     * putTag is the only call that takes a long, passed first as time.
     */
    void putTag(long time, String first, String second, String third) throws RemoteException;

    void unregister(CallbackEntry entry) throws RemoteException;

    void unregisterTag(ClientInfo clientInfo) throws RemoteException;
}
