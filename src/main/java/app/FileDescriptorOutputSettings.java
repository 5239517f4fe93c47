/*
 * Output settings that write to a ParcelFileDescriptor, passing the descriptor, text form,
 * equality and hash code on to a FileDescriptorData delegate.
 */
package app;

import android.os.ParcelFileDescriptor;

public final class FileDescriptorOutputSettings extends OutputSettings {
    private FileDescriptorData delegate;

    public ParcelFileDescriptor getFileDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public String toString() {
        // Swaps only the first occurrence of the internal class name, so the printed form shows
        // the public name.
        return this.delegate.toString().replaceFirst("FileDescriptorOutputOptionsInternal", "FileDescriptorOutputOptions");
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance counts as equal. Otherwise the other object must be of this class and
        // have an equal delegate.
        boolean result = true;
        if (this != obj) {
            if (!(obj instanceof FileDescriptorOutputSettings)) {
                return false;
            }
            if (!this.delegate.equals(((FileDescriptorOutputSettings) obj).delegate)) {
                return false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    protected FileDescriptorOutputSettings() {
        super(null);
    }

    abstract static class FileDescriptorData extends OutputSettings.Data {
        abstract ParcelFileDescriptor getDescriptor();
    }
}
