/*
 * Record holding three record lists plus kind, offset and index, with a single prototype that is
 * created and registered when the class loads. dispatch picks its result from an operation code
 * shifted down by one: code 1 returns byte 1, 3 a prototype description, 4 a fresh record, 5 a new
 * DetectorFactoryRange and 6 the prototype; code 2 and any other code give null.
 */
package o;

public final class MatrixHolderRecord extends VisaTransactionCallback {
    static final MatrixHolderRecord prototype;
    private MatrixHCEBiometricsChallengeImpl matrixA;
    private MatrixHCEBiometricsChallengeImpl matrixB;
    private MatrixHCEBiometricsChallengeImpl matrixC;
    private int kind;
    private long offset;
    private int index;

    static {
        prototype = new MatrixHolderRecord();
        registerPrototype(
            MatrixHolderRecord.class,
            prototype);
    }

    private MatrixHolderRecord() {
        // Each list field starts from emptyRecordList() rather than null, for the prototype and
        // for every new instance.
        matrixA = emptyRecordList();
        matrixB = emptyRecordList();
        matrixC = emptyRecordList();
    }

    @Override
    protected final Object dispatch(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // One verifier object is placed at the fourth, sixth and eighth entries of the
                // nine-entry description array.
                VisaCvmVerifyingEntity verifier = EntryVerifiers.instance;
                return
                    describe(
                        prototype,
                        "",
                        new Object[]{
                            "",
                            "",
                            "",
                            verifier,
                            "",
                            verifier,
                            "",
                            verifier,
                            ""});
            }
            case 3:
                return new MatrixHolderRecord();
            case 4:
                return new DetectorFactoryRange(null);
            case 5:
                return prototype;
            default:
                return null;
        }
    }
}
