/*
 * Fluent builder that holds a code and a feedback value, both null until set, and passes itself to
 * the CodedFeedback constructor on build. The static getters let package code read those fields
 * from a builder.
 */
package app;

public final class CodedFeedbackBuilder {
    /**
     * Boxed Integer, so the code can stay null when it is never set.
     */
    private Integer code;
    private Feedback feedback;

    public final CodedFeedbackBuilder setCode(Integer code) {
        this.code = code;
        return this;
    }

    public final CodedFeedback build() {
        return new CodedFeedback(this, null);
    }

    public final CodedFeedbackBuilder setFeedback(Feedback feedback) {
        this.feedback = feedback;
        return this;
    }

    static Integer getCode(CodedFeedbackBuilder instance) {
        return instance.code;
    }

    static Feedback getFeedback(CodedFeedbackBuilder instance) {
        return instance.feedback;
    }
}
