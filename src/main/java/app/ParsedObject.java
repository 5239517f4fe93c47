/*
 * Parsed-object container built over a char array that can be iterated as ParsedKey entries and
 * copied. clone, copyContainer and copyElement all route to copyObject, which casts the superclass
 * copy to ParsedObject.
 */
package app;

import java.util.Iterator;

public final class ParsedObject extends ParsedContainer implements Iterable<ParsedKey> {

    /**
     * Walks the container's elements list by position; hasNext checks against clock.size() on
     * every call rather than a snapshot.
     */
    static final class ClockIterator implements Iterator {
        ParsedObject clock;
        int index = 0;

        @Override
        public Object next() {
            return nextItem();
        }

        ClockIterator(ParsedObject clock) {
            this.clock = clock;
        }

        @Override
        public boolean hasNext() {
            return this.index < this.clock.size();
        }

        /**
         * Does not call hasNext, and every element must be a ParsedKey or the cast throws.
         */
        public ParsedKey nextItem() {
            ParsedKey key = (ParsedKey) this.clock.elements.get(this.index);
            this.index++;
            return key;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyObject();
    }

    @Override
    public ParsedContainer copyContainer() {
        return copyObject();
    }

    public ParsedObject(char[] content) {
        super(content);
    }

    @Override
    public Iterator<ParsedKey> iterator() {
        return new ClockIterator(this);
    }

    public ParsedObject copyObject() {
        return (ParsedObject) super.copyContainer();
    }

    @Override
    public ParsedElement copyElement() {
        return copyObject();
    }
}
