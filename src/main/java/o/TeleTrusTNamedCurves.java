package o;

import org.spongycastle.asn1.smime.SMIMECapabilityVector;

/**
 * Callback that takes an SMIMECapabilityVector from the Spongy Castle ASN.1 library.
 */
public interface TeleTrusTNamedCurves {
    void accept(SMIMECapabilityVector sMIMECapabilityVector);
}
