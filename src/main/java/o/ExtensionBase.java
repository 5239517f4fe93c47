package o;

import com.google.protobuf.ExtensionLite;

/** The base of the protocol buffer extensions: the library's ExtensionLite under the name they extend. */
@SuppressWarnings("rawtypes")
public abstract class ExtensionBase extends ExtensionLite {
}
