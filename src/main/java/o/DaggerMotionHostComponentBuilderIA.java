/*
 * Presents the values of a motionHostModule as a live collection. size and clear go straight to
 * the module, and iteration reads from it.
 */
package o;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

final class DaggerMotionHostComponentBuilderIA extends AbstractCollection {
    final motionHostModule map;

    DaggerMotionHostComponentBuilderIA(motionHostModule module) {
        super();
        this.map = module;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Iterator iterator() {
        Object obj = this.map;
        // When write() returns a map, that map's values are iterated directly. On null, an
        // isRecordingStartedState built over the module walks it instead.
        Map versioninfo = ((motionHostModule)obj).write();
        if (versioninfo != null) {
            return versioninfo.values().iterator();
        }
        obj = new isRecordingStartedState(((motionHostModule)obj));
        return (Iterator)obj;
    }
}
