/*
 * Holds a mutable credential, a value that starts as a fresh placeholder Object rather than null,
 * and a list of entries. getEntries returns the live list, so callers add and remove entries
 * directly.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class ExtraDataMap<T>
{
    private Credential credential;
    private Object value = new Object();
    private List<Entry<T>> entries = new ArrayList<Entry<T>>();
    
    public ExtraDataMap() {
    }
    
    public final void setCredential(final Credential credential) {
        this.credential = credential;
    }
    
    public final void setValue(final Object value) {
        this.value = value;
    }
    
    public final Credential getCredential() {
        return this.credential;
    }
    
    public final List<Entry<T>> getEntries() {
        return this.entries;
    }
    
    public final Object getValue() {
        return this.value;
    }
}
