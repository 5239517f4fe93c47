/*
 * Builds a ReferenceHolder for a target, its index and a reference queue supplied by the caller.
 */
package o;

import java.lang.ref.ReferenceQueue;

interface ReferenceFactory {
    ReferenceHolder createReference(ReferenceTarget referenceTarget, int index, ReferenceQueue<ReferenceTarget> referenceQueue);
}
