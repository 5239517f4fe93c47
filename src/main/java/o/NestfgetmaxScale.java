/*
 * Builds the XML body of a GetSharedSecret request from an activation code, a token model and an
 * optional shared-secret descriptor. The constructor stores the first two and clears the
 * descriptor, and setSharedSecret may be called before toXml to change which OTP algorithm element
 * is written. Each toXml call draws a fresh random Id through generateNonce, and getNonce returns
 * the latest one, so it is null until toXml has run. The separator that splits the descriptor
 * comes from decodeString, which depends on the static seed set when the class loads.
 */
package o;

import com.fenvarel.mvip.MVIPException;

import java.lang.reflect.Method;
import java.security.SecureRandom;

public final class NestfgetmaxScale {

    /**
     * Key input for decodeString, assigned by initConstants from the static initializer before any
     * instance can call buildXml.
     */
    private static long seed;
    String tokenModel;
    private String sharedSecret;
    String nonce;
    String activationCode;


    public NestfgetmaxScale(String authCode, String aTokenModel){
        sharedSecret = null;
        activationCode = authCode;
        tokenModel = aTokenModel;
    }

    public String toXml() throws MVIPException{
        String ps = buildXml();
        return(ps);
    }

    public void setSharedSecret(String s){
        sharedSecret = s;
    }

    public String getNonce(){
        return(nonce);
    }

    private String generateNonce(){
        long x = new SecureRandom().nextLong();
        if (x < 0L) {
            x = -x;
        }
        // Keeping the value in the nonce field lets the caller read the request Id back through
        // getNonce after the XML is built.
        String s = new String(Long.toString(x));
        nonce = s;
        return(s);
    }


    private String buildXml() throws MVIPException{
        StringBuffer shareSecretReq = new StringBuffer();
        String otpAlgorithmComponent = null;
        String otpDigits = "";
        String hashAlgorithm = "";

        // Written unchanged into every request, whatever the shared-secret descriptor contains.
        String encryptionAlgorithm = "PBE-AES128-CBC";

        if (sharedSecret != null) {
            // The separator between the parts of the shared secret is decoded at runtime
            char[] obfSeparator = {};
            Object[] decoded = new Object[1];
            decodeString(obfSeparator, 1, decoded);
            String[] parts = sharedSecret.split(((String) decoded[0]).intern());
            String s = parts[0];
            boolean isOtp = false;
            // parts[0] needs at least four characters here, and five when it does not start with
            // "auth", or substring throws StringIndexOutOfBoundsException.
            String prefix = s.substring(0,4);
            // The "auth" and "event" prefixes, both matched case-insensitively, read the same
            // fields: parts[2] is the hash name and the first character of parts[3] is the digit
            // count, which must be "6". For example, parts ["auth", "x", "SHA1", "6"] give
            // HMAC-SHA1-TRUNC-6DIGITS. Both branches need at least four parts, or the array index
            // throws.
            if (!prefix.equalsIgnoreCase("auth")) {
                String longPrefix = parts[0].substring(0, 5);
                if (longPrefix.equalsIgnoreCase("event")) {
                    hashAlgorithm = parts[2];
                    // Only the first character is compared, so a parts[3] of "60" is also accepted
                    // as six digits.
                    otpDigits = parts[3].substring(0, 1);
                    isOtp = true;
                    if (!otpDigits.equals("6"))
                    {
                        throw new MVIPException(MVIPException.write.E_GENERAL_INVALID_OTPLENGTH);
                    } 
                }
            } 
            else {
                hashAlgorithm = parts[2];
                otpDigits = parts[3].substring(0, 1);
                isOtp = true;
                if (!otpDigits.equals("6"))
                {
                    throw new MVIPException(MVIPException.write.E_GENERAL_INVALID_OTPLENGTH);
                }

            }

            // For a prefix that matches none of "auth", "event" or "ocra", otpAlgorithmComponent
            // stays null and StringBuffer.append writes the text "null" in its place.
            if (isOtp) {
                otpAlgorithmComponent = "<OtpAlgorithm type=\"HMAC-"+hashAlgorithm+"-TRUNC-"+otpDigits+"DIGITS\"/>\n";
            }
            // An "ocra" prefix matches neither branch above, so this is the only element built for
            // it, and the whole descriptor, not just parts[0], goes into the type attribute.
            prefix = parts[0].substring(0, 4);
            if (prefix.equalsIgnoreCase("ocra")) {
                otpAlgorithmComponent = "<OCRASuite type=\""+sharedSecret+"";
            }

        } 
        else{
            // With no shared secret set, the request defaults to HMAC-SHA1 with six digits.
            otpAlgorithmComponent = "   <OtpAlgorithm type=\"HMAC-SHA1-TRUNC-6DIGITS\"/>\n";
        }

        shareSecretReq.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")
                .append("<GetSharedSecret    xmlns=\"https://schemas.vip.symantec.com/2006/08/vipservice\" \n")
                .append("   xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\"\n")
                .append("   xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n")
                .append("   xsi:schemaLocation=\"https://schemas.vip.symantec.com/2006/08/vipservice\"\n")
                .append("   Id=\"").append(generateNonce()).append("\" Version=\"2.0\" >")
                .append("   <TokenModel>").append(escapeXml(tokenModel)).append("</TokenModel>\n")
                .append("   <ActivationCode>").append(escapeXml(activationCode)).append("</ActivationCode>\n")
                .append(otpAlgorithmComponent)
                .append("   <SharedSecretDeliveryMethod>HTTPS</SharedSecretDeliveryMethod>\n")
                .append("<SupportedEncryptionAlgorithm>").append(encryptionAlgorithm).append("</SupportedEncryptionAlgorithm>\n")
                .append("</GetSharedSecret>");

        return shareSecretReq.toString();

    }

    // Escapes XML special characters so that values cannot change the structure of the request
    private static String escapeXml(String value) {
        // A null value is returned as null, and StringBuffer.append then writes the text "null"
        // inside the element.
        if (value == null) {
            return null;
        }
        // The ampersand is replaced first so that the entities added by the later replacements are
        // not escaped a second time.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Puts into corrected[0] the text produced from obfString. CipherState.decode, keyed from
     * seed, returns a char array whose first four chars serve only as keys. Each later char is
     * XORed with the key at its index mod 4, then passed with its offset and the seed to a method
     * found by reflection. A second reflective method is then called with the helper, and the loop
     * runs until helper.position reaches data.length. Any failure is rethrown unchecked.
     */
    private static void decodeString(char[] obfString, int delta, Object[] corrected) {
        try {
            CipherState helper = new CipherState();
            char[] data = CipherState.decode(seed ^ 0xc2633718d77256e4L, obfString, delta);

            helper.position = 4;
            while (helper.position < data.length) {
                helper.decoded = helper.position - 4;
                int i = helper.position;
                long decodeKey = data[helper.position] ^ data[helper.position % 4];

                try {
                    Object[] charArgs = {decodeKey, (long) helper.decoded, seed};
                    // Both reflective methods are kept in getDg9.methodCache under fixed integer
                    // keys, so each is looked up once and reused on later calls.
                    Object charMethod = getDg9.methodCache.get(-1783642377);
                    if (charMethod == null) {
                        charMethod = ((Class) getDg9.loadClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        getDg9.methodCache.put(-1783642377, charMethod);
                    }
                    data[i] = (Character) ((Method) charMethod).invoke(null, charArgs);

                    Object[] stepArgs = {helper, helper};
                    Object stepMethod = getDg9.methodCache.get(-551961777);
                    if (stepMethod == null) {
                        stepMethod = ((Class) getDg9.loadClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        getDg9.methodCache.put(-551961777, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    // Rethrow the exception raised inside the reflective call
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four leading key characters are dropped, so data must hold at least four chars
            // for this to succeed.
            corrected[0] = new String(data, 4, data.length - 4);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static void initConstants() {
        // Must run before decodeString is first used, which the static initializer ensures when
        // the class loads.
        seed = 5318057897126664021L;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable propagate unchanged. The RuntimeException return
        // type only lets callers write "throw sneakyThrow(t)" so the compiler sees the path end.
        throw (T) thrown;
    }


    static {
        initConstants();
    }
}
