/*
 * A callback that reports availability for each index and can be switched on or off; disable calls
 * setEnabled(false).
 */
package o;

public interface AttachmentCallback
{
    boolean isAvailable(final int index);
    
    void setEnabled(final boolean enabled);
    
    static void disable(final AttachmentCallback attachmentCallback) {
        attachmentCallback.setEnabled(false);
    }
}
