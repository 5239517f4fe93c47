/*
 * Builder over a Serial message. Each with-method first calls ensureMutable, so the message can be
 * changed, then writes one string field through a Serial accessor and returns this, so calls chain
 * in any order.
 */
package o;

public final class Product extends TransactionRange {
    Product(Product1 ignored) {
        // The Product1 argument is never used, and the builder starts from Serial's default
        // instance.
        super(Serial.defaultInstance);
    }

    public final Product withThird(String str) {
        ensureMutable();
        Serial.access$3800((Serial) message, str);
        return this;
    }

    public final Product withSecond(String str) {
        ensureMutable();
        Serial.access$3700((Serial) message, str);
        return this;
    }

    public final Product withFifth(String str) {
        ensureMutable();
        Serial.access$4100((Serial) message, str);
        return this;
    }

    public final Product withFourth(String str) {
        ensureMutable();
        Serial.access$4000((Serial) message, str);
        return this;
    }

    public final Product withFirst(String str) {
        ensureMutable();
        Serial.access$3900((Serial) message, str);
        return this;
    }
}
