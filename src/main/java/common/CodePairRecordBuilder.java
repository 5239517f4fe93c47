package common;

public final class CodePairRecordBuilder extends LiteMessageBuilder {

    CodePairRecordBuilder(BuilderToken token) {
        super(CodePairRecord.INSTANCE);
    }

    private CodePairRecordBuilder() {
        super(null);
        throw null;
    }
}
