package o;

/** The target that DSAKeyParameters applies to; its callers only pass it on. */
public interface CertaintyTarget {
}
