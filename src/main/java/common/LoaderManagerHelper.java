package common;

import androidx.compose.ui.layout.LayoutIdElement;

public final class LoaderManagerHelper {
  /** Appends a {@link LayoutIdElement} carrying the given id to the chain. */
  public static final ElementChain wrapAndCall(ElementChain chain, Object layoutId) {
    return chain.append((ElementChain) new LayoutIdElement(layoutId));
  }
  
  /** Returns the value of the source's host, or null when the source holds no host. */
  public static final Object resolveHost(HostSource source) {
    // Null, or any object that is not a HostHandle, yields null instead of a cast failure.
    Object object = source.read();
    HostHandle host = object instanceof HostHandle ? (HostHandle) object : null;
    return host != null ? host.read() : null;
  }
}
