package app.xml.serializer;

import app.xml.attribute.ClosingTag;
import app.xml.attribute.KeyValue;
import app.xml.attribute.KeyValueEntry;
import app.xml.attribute.OpeningTag;

/**
 * Receives the elements of a decoded XML document in document order: namespace declarations and the
 * start and end of each tag.
 */
public interface XmlHandler {

    /** A namespace (prefix in {@code key}, URI in {@code value}) comes into scope. */
    void addNamespace(KeyValueEntry pair);

    /** A namespace (prefix in {@code key}, URI in {@code value}) goes out of scope. */
    void removeNamespace(KeyValue pair);

    void startTag(OpeningTag tag);

    void endTag(ClosingTag tag);
}
