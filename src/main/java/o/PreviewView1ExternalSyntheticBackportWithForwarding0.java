/*
 * Pairs a list of item annotations with a condition that tells whether they currently apply.
 */
package o;

import app.Condition;

public final class PreviewView1ExternalSyntheticBackportWithForwarding0 {
    private final java.util.List<ItemAnnotation> annotations;
    private final Condition condition;
    public PreviewView1ExternalSyntheticBackportWithForwarding0(java.util.List<ItemAnnotation> annotationList,
                               Condition stateLayers) {
        this.annotations = annotationList;
        this.condition = stateLayers;
    }

    /**
     * Asks the condition on each call rather than caching it, so the answer can change between
     * calls.
     */
    boolean isActive() {
        return this.condition.isMet();
    }

    java.util.List<ItemAnnotation> getAnnotations() {
        return annotations;
    }
}
