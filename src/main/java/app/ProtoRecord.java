/*
 * Generated-style message class: the private constructor fills every list with an empty list and
 * both strings with "", so no field starts null. A single dynamicMethod entry point serves as the
 * factory for new instances, builders, the message schema and the shared default instance. That
 * default instance is created and registered once, when the class is first initialized. The
 * memoizedInit byte is the only state that dynamicMethod writes.
 */
package app;

import com.google.protobuf.Internal;

public final class ProtoRecord extends VisaTransactionCallback {
    private int bitField0_;
    private int index_;
    private int count_;
    private VisaTransactionInformation info_;
    private ChallengeData offset_;
    private int sortOrder_;
    private boolean enabled_;
    private boolean visible_;
    private Internal.ProtobufList primaryList_;
    private Internal.ProtobufList secondaryList_;
    private MatrixHCEBiometricsChallengeImpl challengeImpl_;
    private float scaleFactor_;
    private int minLines_;
    private int maxLines_;
    private float offsetX_;
    private float offsetY_;
    private ChallengeData fallbackChallenge_;
    private MatrixHCEPaymentScheme primaryScheme_;
    private MatrixHCEPaymentScheme secondaryScheme_;
    private int mode_;
    private float ratio_;
    private ActiveState activeState_;
    private Internal.ProtobufList tertiaryList_;
    private Internal.ProtobufList quaternaryList_;
    private Internal.ProtobufList extraList_;
    private float padding_;

    private String title_;
    private String subtitle_;
    /**
     * Starts at 2, which is neither of the values the default branch of dynamicMethod writes (0 or
     * 1), so it marks a state not yet recorded.
     */
    private byte memoizedInit = 2;
    private ProtoRecord() {
        this.primaryScheme_ = MatrixHCEPaymentScheme.EMPTY;
        this.secondaryScheme_ = MatrixHCEPaymentScheme.EMPTY;
        primaryList_ = emptyProtobufList();
        secondaryList_ = emptyProtobufList();
        this.title_ = "";
        this.subtitle_ = "";
        tertiaryList_ = emptyProtobufList();
        quaternaryList_ = emptyProtobufList();
        // sortOrder_ is the only int field given a non-zero default; every other number stays at
        // 0.
        this.sortOrder_ = 1;
        extraList_ = emptyProtobufList();
        info_ = emptyInformation();
        challengeImpl_ = emptyChallenge();
    }

    // Dispatches the generated-message operations selected by methodToInvoke;
    // any other id stores the memoized initialization state.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1: {
                // Reports the last recorded state: 2 before any recording, otherwise 0 or 1.
                return memoizedInit;
            }
            case 3: {
                VisaCvmVerifyingEntity verifier = EntityVerifiers.DEFAULT;
                // The object array is positional, so inserting or moving one entry shifts every
                // later entry. Only the entries that are classes or the verifier carry a value of
                // their own.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", "", "", "", "", "", ChildRecord.class, "",
                                "", "", ListItemRecord.class, "", "", ChallengeData.class, "",
                                ValueRecord.class, "", "", verifier, "", "", "", "", "",
                                ChallengeData.class, "", "", "", "", "", "", ""});
            }
            case 4: {
                // Each call yields a fresh message with the constructor defaults, separate from
                // DEFAULT_INSTANCE.
                return new ProtoRecord();
            }
            case 5: {
                // Every call returns a new builder.
                return new ProtoRecordBuilder(null);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
        }
        // Any id other than 1, 3, 4, 5 or 6 ends here. Example: id 2 with a non-null arg0 stores
        // 1, and a later call with id 1 returns 1.
        memoizedInit = (byte)((arg0 == null) ? 0 : 1);
        return null;
    }


    static final ProtoRecord DEFAULT_INSTANCE;

    static {
        // Runs once, when the class is initialized, so cases 3 and 6 always see the same
        // registered object.
        DEFAULT_INSTANCE = new ProtoRecord();
        registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }
}
