/*
 * Declares no members; all behaviour comes from the engine's property bag base class.
 */
package o;

import com.symantec.starmobile.engine.AbstractPropertyBag;

public final class ScanResultBag extends AbstractPropertyBag {
}
