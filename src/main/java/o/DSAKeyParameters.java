/*
 * Declares one method that is handed a CertaintyTarget to apply.
 */
package o;

public interface DSAKeyParameters {
    void apply(CertaintyTarget target);
}
