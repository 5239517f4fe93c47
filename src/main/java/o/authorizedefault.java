package o;

import com.google.protobuf.MessageLite;

/**
 * The new-instance schema of the lite runtime: builds a new, empty message of the type of the
 * default instance that it is given.
 */
class authorizedefault {
    public Object newInstance(Object defaultInstance) {
        return ((MessageLite) defaultInstance).newBuilderForType().buildPartial();
    }
}
