/*
 * Contract for a settable long time value and a path writer; createProvider returns a new
 * DefaultSourceProvider on each call unless overridden.
 */
package o;

import domain.SourceProvider;

public interface TimeSource {
    default SourceProvider createProvider() {
        return (SourceProvider) new DefaultSourceProvider();
    }

    PathWriter getPathWriter();

    long getTime();

    void setTime(long j);
}
