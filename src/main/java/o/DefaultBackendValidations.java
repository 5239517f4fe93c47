package o;

/**
 * A symbol version: its number and the layout of its error correction blocks, which
 * {@link RetainableValidationsResult#split} uses to de-interleave the raw codewords.
 */
final class DefaultBackendValidations {
    private final int number;
    private final BlockLayout blockLayout;

    DefaultBackendValidations(int number, BlockLayout blockLayout) {
        this.number = number;
        this.blockLayout = blockLayout;
    }

    int getNumber() {
        return this.number;
    }

    BlockLayout getBlockLayout() {
        return this.blockLayout;
    }

    /** The error correction codewords of each block and the groups of blocks that share a data length. */
    static final class BlockLayout {
        private final int errorCodewords;
        private final BlockGroup[] groups;

        BlockLayout(int errorCodewords, BlockGroup... groups) {
            this.errorCodewords = errorCodewords;
            this.groups = groups;
        }

        int getErrorCodewords() {
            return this.errorCodewords;
        }

        BlockGroup[] getGroups() {
            return this.groups;
        }
    }

    /** A number of blocks that each hold the same number of data codewords. */
    static final class BlockGroup {
        private final int count;
        private final int dataCodewords;

        BlockGroup(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }

        int getCount() {
            return this.count;
        }

        int getDataCodewords() {
            return this.dataCodewords;
        }
    }
}
