/*
 * A RangeBase over PublicEventMapper.INSTANCE. PublicEventMapper's dispatch case 4 creates it with
 * null, and that argument is ignored here.
 */
package domain;

public final class RetainableValidationsResult extends RangeBase {
    RetainableValidationsResult(DocumentDetectorFactory builder) {
        super(PublicEventMapper.INSTANCE);
    }

    private RetainableValidationsResult() {
        super(null);
        throw null;
    }
}
