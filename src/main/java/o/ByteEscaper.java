/*
 * Turns a sequence of bytes into escaped text. escapeText and escapeValue wrap their input in a
 * ByteSource, and escapeBytes walks it one byte at a time. Backslash, double quote and single
 * quote get a backslash prefix, printable ASCII is copied as is, and most other bytes become a
 * backslash followed by three octal digits.
 */
package o;

final class ByteEscaper {
    static String escapeText(String str) {
        // The string is turned into a DocumentValue through DocumentValue.dispatch, and its bytes
        // are then escaped through escapeValue.
        return escapeValue((DocumentValue) DocumentValue.dispatch(new Object[]{str},
                1002130584, -1002130584, (int) System.currentTimeMillis()));
    }

    static String escapeValue(DocumentValue bytes) {
        // This anonymous adapter forwards length and byteAt to the DocumentValue on each call, so
        // escapeBytes reads the bytes in place.
        return escapeBytes(new ByteSource() {
            @Override
            public int length() {
                return bytes.length();
            }

            @Override
            public byte byteAt(int i) {
                return bytes.byteAt(i);
            }
        });
    }

    /**
     * A minimal indexed byte view, so escapeBytes does not depend on any concrete byte container.
     */
    interface ByteSource {
        byte byteAt(int i);

        int length();
    }

    static String escapeBytes(ByteSource byteString) {
        // Initial capacity is the input length, since each byte yields at least one char; escapes
        // only make it grow.
        StringBuilder sb = new StringBuilder(byteString.length());
        for (int i = 0; i < byteString.length(); i++) {
            byte byteAt = byteString.byteAt(i);
            // 92, 34 and 39 are the ASCII codes for backslash, double quote and single quote, and
            // they are checked before the switch.
            if (byteAt != 92) {
                if (byteAt != 34) {
                    if (byteAt != 39) {
                        switch (byteAt) {
                            case 7:
                                sb.append("");
                                break;
                            case 8:
                                sb.append("");
                                break;
                            case 9:
                                sb.append("");
                                break;
                            case 10:
                                sb.append("");
                                break;
                            case 11:
                                sb.append("");
                                break;
                            case 12:
                                sb.append("");
                                break;
                            case 13:
                                sb.append("");
                                break;
                            default:
                                // Only the printable ASCII range 32 to 126 is copied straight
                                // through as a char.
                                if (byteAt >= 32 && byteAt <= 126) {
                                    sb.append((char) byteAt);
                                    break;
                                } else {
                                    // Non-printable bytes are written as a three-digit octal escape.
                                    sb.append('\\');
                                    // The byte is widened to a signed int, and each digit is
                                    // masked. For example, byte -1 widens to all ones and gives 3,
                                    // 7, 7, so the output is \377. Byte 1 gives \001.
                                    sb.append((char) (((byteAt >>> 6) & 3) + 48));
                                    sb.append((char) (((byteAt >>> 3) & 7) + 48));
                                    sb.append((char) ((byteAt & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\'");
                    }
                } else {
                    sb.append("\\\"");
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }
}
