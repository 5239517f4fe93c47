/*
 * Walks a string value one character at a time, yielding each character as a new one-character
 * string value and throwing once every character has been read.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class CharIterator implements Iterator<Value2> {
    private int position;
    final StringValue2 value;

    CharIterator(StringValue2 stringValue) {
        this.value = stringValue;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < StringValue2.getString(this.value).length();
    }

    @Override
    public final Value2 next() {
        if (this.position >= StringValue2.getString(this.value).length()) {
            throw new NoSuchElementException();
        }
        String read = StringValue2.getString(this.value);
        int i = this.position;
        // Post-increment reads the character at the old position, so "ab" yields "a" then "b" and
        // leaves position at 2.
        this.position = i + 1;
        return new StringValue2(String.valueOf(read.charAt(i)));
    }
}
