/*
 * Collects a subject, a feedback, and an optional seed through chained setters, then hands itself
 * to an ObservedFrame. Package-level static accessors let that class read the stored fields.
 */
package o;

public final class FrameObserverBuilder
{
    private FrameSubject subject;
    private FaceFeedback feedback;
    private Integer seed;
    
    /**
     * Stores the seed as given, including negative values and null.
     */
    public final FrameObserverBuilder setSeed(final Integer n) {
        this.seed = n;
        return this;
    }
    
    /**
     * Passes this builder and null to the ObservedFrame constructor, so settings applied later are
     * not seen by an already built frame unless it keeps this reference.
     */
    public final ObservedFrame build() {
        return new ObservedFrame(this, null);
    }
    
    public final FrameObserverBuilder setSubject(final FrameSubject subject) {
        this.subject = subject;
        return this;
    }
    
    public final FrameObserverBuilder setFeedback(final FaceFeedback feedback) {
        this.feedback = feedback;
        return this;
    }
    
    /**
     * Static reads for package code; each returns the field as stored, possibly null if its setter
     * was never called.
     */
    static Integer getSeed(final FrameObserverBuilder frameObserverBuilder) {
        return frameObserverBuilder.seed;
    }
    
    static FaceFeedback getFeedback(final FrameObserverBuilder frameObserverBuilder) {
        return frameObserverBuilder.feedback;
    }
    
    static FrameSubject getSubject(final FrameObserverBuilder frameObserverBuilder) {
        return frameObserverBuilder.subject;
    }
}
