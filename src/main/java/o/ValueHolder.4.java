package o;

import java.io.IOException;

public interface ValueHolder<T> extends Cloneable {
    ValueResult<T> snapshot() throws IOException;

    void setListener(ValueListener<T> listener);

    boolean hasValue();

    ValueHolder<T> duplicate();

    ValueSource read();

    void write();
}
