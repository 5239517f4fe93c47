/*
 * Produces a space-separated list of "name/version" entries. It combines a set of LibraryInfo
 * joined once at construction with whatever LibraryRegistry returns each time read() is called.
 */
package o;

import java.util.Iterator;
import java.util.Set;

public final class SupportedDocumentsRepository implements AgentStringProvider {
    private final String joined;
    private final LibraryRegistry source;

    SupportedDocumentsRepository(final Set<LibraryInfo> set, final LibraryRegistry source) {
        // The injected set is joined only once. The registry is read again on every call.
        this.joined = join(set);
        this.source = source;
    }

    @Override
    public String read() {
        if (this.source.read().isEmpty()) {
            return this.joined;
        }
        // Example: if joined is "a/1 b/2" and the registry holds c with version 3, the result is
        // "a/1 b/2 c/3". An empty registry returns joined with no trailing space.
        return new StringBuilder().append(this.joined)
                .append(' ')
                .append(join(this.source.read()))
                .toString();
    }

    private static String join(final Set<LibraryInfo> set) {
        final StringBuilder sb = new StringBuilder();
        final Iterator<LibraryInfo> iterator = set.iterator();
        while (iterator.hasNext()) {
            final LibraryInfo info = iterator.next();
            sb.append(info.name())
                    .append('/')
                    .append(info.version());
            // A separator is added only between entries, so there is no trailing space, and an
            // empty set gives "".
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    /**
     * Declares a dependency on every LibraryInfo and builds the repository from that set plus the
     * LibraryRegistry instance.
     */
    public static JMRTDPassportNfcReaderStatefulJMRTDHelperImpl<AgentStringProvider> component() {
        return JMRTDPassportNfcReaderStatefulJMRTDHelperImpl.builder(AgentStringProvider.class)
                .read(DependencySpec.allOf(LibraryInfo.class))
                .read(bytes -> new SupportedDocumentsRepository(bytes.write(LibraryInfo.class), LibraryRegistry.getInstance()))
                .write();
    }
}
