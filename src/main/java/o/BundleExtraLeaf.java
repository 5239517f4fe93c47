/*
 * Subclass of BundleExtraNode whose public constructor accepts an AccessTag but ignores it.
 */
package o;

final class BundleExtraLeaf extends BundleExtraNode {
    BundleExtraLeaf(AccessTag tag) {
    }

    private BundleExtraLeaf() {
        throw null;
    }
}
