/*
 * Splits an interleaved stream of codewords into one result per block, each keeping its data count
 * and an array that holds its data codewords followed by its error codewords. Block sizes come
 * from the layout's groups. Data codewords are dealt round-robin, one position at a time across
 * all blocks, then the last data position goes only to the blocks that hold it, and the error
 * codewords are dealt round-robin after that.
 */
package o;

final class RetainableValidationsResult {
    private final byte[] codewords;
    private final int dataCount;

    private RetainableValidationsResult(int dataCount, byte[] codewords) {
        this.dataCount = dataCount;
        this.codewords = codewords;
    }

    // Splits interleaved raw codewords into one result per block.
    static RetainableValidationsResult[] split(byte[] rawCodewords, DefaultBackendValidations defaultBackendValidations) {
        DefaultBackendValidations.BlockLayout layout = defaultBackendValidations.getBlockLayout();
        DefaultBackendValidations.BlockGroup[] groups = layout.getGroups();
        int totalBlocks = 0;
        for (DefaultBackendValidations.BlockGroup group : groups) {
            totalBlocks += group.getCount();
        }
        // One slot per block across all groups; each block's array holds its data count plus the
        // layout's error count.
        RetainableValidationsResult[] results = new RetainableValidationsResult[totalBlocks];
        int blockCount = 0;
        for (DefaultBackendValidations.BlockGroup group : groups) {
            int i = 0;
            while (i < group.getCount()) {
                int groupDataCount = group.getDataCodewords();
                int errorCount = layout.getErrorCodewords();
                results[blockCount] = new RetainableValidationsResult(groupDataCount, new byte[errorCount + groupDataCount]);
                i++;
                blockCount++;
            }
        }
        // Block 0's data length serves as the longer length. Every block first receives
        // shorterDataLength codewords, dealt position by position across the blocks in order.
        int longerDataLength = results[0].codewords.length - layout.getErrorCodewords();
        int shorterDataLength = longerDataLength - 1;
        int rawOffset = 0;
        for (int i = 0; i < shorterDataLength; i++) {
            int j = 0;
            while (j < blockCount) {
                results[j].codewords[i] = rawCodewords[rawOffset];
                j++;
                rawOffset++;
            }
        }
        // For layout number 24 only the first 8 blocks receive a codeword at the last data
        // position. The later blocks hold one fewer, so their error codewords sit one index lower
        // and error dealing starts at block 8.
        boolean specialLayout = defaultBackendValidations.getNumber() == 24;
        int longerBlocks = specialLayout ? 8 : blockCount;
        int j = 0;
        while (j < longerBlocks) {
            results[j].codewords[shorterDataLength] = rawCodewords[rawOffset];
            j++;
            rawOffset++;
        }
        // Example with two blocks of 3 data and 2 error codewords: raw 0 to 5 fill data as b0 = 0,
        // 2, 4 and b1 = 1, 3, 5, then raw 6 to 9 give b0 errors 6, 8 and b1 errors 7, 9.
        int length = results[0].codewords.length;
        for (int i = longerDataLength; i < length; i++) {
            int k = 0;
            while (k < blockCount) {
                int blockIndex = specialLayout ? (k + 8) % blockCount : k;
                int target = specialLayout && blockIndex > 7 ? i - 1 : i;
                results[blockIndex].codewords[target] = rawCodewords[rawOffset];
                k++;
                rawOffset++;
            }
        }
        // All of the input must be consumed exactly, or an IllegalArgumentException is thrown;
        // input that is too short fails earlier with an index exception.
        if (rawOffset != rawCodewords.length) {
            throw new IllegalArgumentException();
        }
        return results;
    }

    int getDataCount() {
        return this.dataCount;
    }

    byte[] getCodewords() {
        return this.codewords;
    }
}
