package o;

/** The builder of Argon2ExceptionCompanion messages: GeneratedMessageLite.Builder (TransactionRange) over Argon2ExceptionCompanion's default instance. */
public final class Argon2ExceptionCompanionBuilder extends TransactionRange {
    Argon2ExceptionCompanionBuilder(Object unused) {
        super(Argon2ExceptionCompanion.INSTANCE);
    }
}
