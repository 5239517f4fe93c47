package o;

import com.google.protobuf.Internal;

/** The check of an enum field's number in the protocol buffer messages, answered by validate. */
public interface CodeValidator extends Internal.EnumVerifier {
    boolean validate(int number);

    @Override
    default boolean isInRange(int number) {
        return validate(number);
    }
}
