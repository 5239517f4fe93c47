package domain;

import com.google.protobuf.Internal;

/**
 * The check of an enum field's number in the protocol buffer messages: the library's Internal.EnumVerifier under the
 * name these classes implement, with its isInRange answered by their isValid.
 */
public interface EnumValueVerifier extends Internal.EnumVerifier {
    boolean isValid(int number);

    @Override
    default boolean isInRange(int number) {
        return isValid(number);
    }
}
