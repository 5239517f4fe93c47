/*
 * Callback receiving a Bouncy Castle UAObjectIdentifiers instance.
 */
package common;

import org.bouncycastle.asn1.ua.UAObjectIdentifiers;

public interface IdentifiersConsumer {
    void accept(UAObjectIdentifiers identifiers);
}
