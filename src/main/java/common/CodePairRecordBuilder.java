/*
 * Builder for CodePairRecord; the package-level constructor ignores its token and starts from the
 * shared CodePairRecord.INSTANCE.
 */
package common;

public final class CodePairRecordBuilder extends LiteMessageBuilder {

    CodePairRecordBuilder(o.ConstructorMarker token) {
        super(CodePairRecord.INSTANCE);
    }

    private CodePairRecordBuilder() {
        super(null);
        throw null;
    }
}
