/*
 * Component holder that can also be attached to a FragmentHost.
 */
package o;

import domain.FragmentHost;

public interface FragmentAttachable extends ComponentHolder {
    void attach(FragmentHost host);
}
