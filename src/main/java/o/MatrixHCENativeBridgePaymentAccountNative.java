/*
 * Converts an int code to a one-based value. Inputs 0 through 7 become the input plus one, and
 * anything else, negatives included, yields 0, which callers treat as having no mapping.
 */
package o;

public final class MatrixHCENativeBridgePaymentAccountNative
{
    public static int toProtoValue(final int n) {
        // 0 stays the result for any unmatched value, so the default branch only needs to break;
        // for example 3 maps to 4 and 8 maps to 0.
        int n2 = 0;
        switch (n) {
            default: {
                break;
            }
            case 0: {
                n2 = 1;
                break;
            }
            case 1: {
                n2 = 2;
                break;
            }
            case 2: {
                n2 = 3;
                break;
            }
            case 3: {
                n2 = 4;
                break;
            }
            case 4: {
                n2 = 5;
                break;
            }
            case 5: {
                n2 = 6;
                break;
            }
            case 6: {
                n2 = 7;
                break;
            }
            case 7: {
                n2 = 8;
                break;
            }
        }
        return n2;
    }
    
}
