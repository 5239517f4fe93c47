/*
 * Reads the wrapped stream in 8-byte blocks, runs each through a block transform keyed by a
 * precomputed key schedule, and serves the result byte by byte. In mode 2 each transformed block
 * is XORed with the previous input block, starting from the IV, which is the chaining used by CBC
 * decryption. fillBuffer is the one place blocks are pulled in: each read path calls it first, and
 * it acts only once the current block is used up. A one-byte lookahead marks the final block,
 * whose last byte is taken as a padding count and trimmed.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockCipherInputStream extends FilterInputStream
{
    private int blockCounter;
    /**
     * Lookahead byte: Integer.MAX_VALUE means not read yet, and a negative value means the stream
     * has ended.
     */
    private int nextByte;
    private final int rounds;
    private byte[] block;
    private byte[] chainBlock;
    private byte[] savedBlock;
    private int[] words;
    private int position;
    private int limit;
    private int mode;
    private MRTDAccessControl keySchedule;
    private final int decryptedBlocks;
    private final int cycleLength;
    
    public BlockCipherInputStream(final InputStream inputStream, final int[] key, final byte[] iv, final int rounds, final boolean flag, final int mode, final byte ignored) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        this.blockCounter = 1;
        this.nextByte = Integer.MAX_VALUE;
        // Clamps rounds to 3..16, so 1 becomes 3 and 20 becomes 16; the clamped value feeds both
        // the key schedule and each block.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.chainBlock = new byte[8];
        this.savedBlock = new byte[8];
        this.words = new int[2];
        this.position = 8;
        this.limit = 8;
        this.mode = mode;
        if (mode == 2) {
            // Only mode 2 reads iv, and then it must hold at least 8 bytes.
            System.arraycopy(iv, 0, this.chainBlock, 0, 8);
        }
        this.keySchedule = new MRTDAccessControl(key, this.rounds, true, flag);
        this.decryptedBlocks = 100;
        this.cycleLength = 100;
    }
    
    public BlockCipherInputStream(final InputStream inputStream, final int[] key, final byte[] iv, final int rounds, final boolean flag, final int mode) throws IOException {
        // Passes the caller's flag through.
        this(inputStream, key, iv, rounds, flag, mode, (byte)0);
    }
    
    @Override
    public final int read() throws IOException {
        this.fillBuffer();
        int n;
        if (this.position >= this.limit) {
            n = -1;
        }
        else {
            n = (this.block[this.position++] & 0xFF);
        }
        return n;
    }
    
    @Override
    public final int read(final byte[] array, final int offset, int length) throws IOException {
        // Returns the count copied, or -1 if nothing was left. Example: offset 0 and length 10
        // with 6 bytes left stops at index 6, and length becomes 10 - (10 - 6) = 6.
        final int end = offset + length;
        int index = offset;
        while (index < end) {
            this.fillBuffer();
            if (this.position < this.limit) {
                array[index++] = this.block[this.position++];
            }
            else {
                if (index == offset) {
                    length = -1;
                    break;
                }
                length -= end - index;
                break;
            }
        }
        return length;
    }
    
    @Override
    public final long skip(final long n) throws IOException {
        // Skips by reading, so skipped blocks are still transformed; an n of 0 or less returns 0.
        long skipped = 0L;
        while (skipped < n) {
            if (this.read() == -1) {
                break;
            }
            skipped++;
        }
        return skipped;
    }
    
    @Override
    public final int available() throws IOException {
        this.fillBuffer();
        return this.limit - this.position;
    }
    
    @Override
    public final boolean markSupported() {
        return false;
    }
    
    // Runs the cipher over the current block; in mode 2 the result is chained with the previous input block.
    private void processBlock() {
        if (this.mode == 2) {
            System.arraycopy(this.block, 0, this.savedBlock, 0, this.block.length);
        }
        // Packs bytes 0-3 and 4-7 as big-endian ints, so 01 02 03 04 gives 0x01020304; the masks
        // stop a negative byte's sign bits from reaching higher positions. Results come back in
        // words.
        getDateOfExpiry.IconCompatParcelizer((this.block[0] << 24 & 0xFF000000) + (this.block[1] << 16 & 0xFF0000) + (this.block[2] << 8 & 0xFF00) + (this.block[3] & 0xFF), (this.block[4] << 24 & 0xFF000000) + (this.block[5] << 16 & 0xFF0000) + (this.block[6] << 8 & 0xFF00) + (this.block[7] & 0xFF), false, this.rounds, this.keySchedule.read, this.keySchedule.RemoteActionCompatParcelizer, this.words);
        final int left = this.words[0];
        final int right = this.words[1];
        this.block[0] = (byte)(left >> 24);
        this.block[1] = (byte)(left >> 16);
        this.block[2] = (byte)(left >> 8);
        this.block[3] = (byte)left;
        this.block[4] = (byte)(right >> 24);
        this.block[5] = (byte)(right >> 16);
        this.block[6] = (byte)(right >> 8);
        this.block[7] = (byte)right;
        if (this.mode == 2) {
            this.xorWithChain();
            // Must follow the XOR, which still needs the previous block's input.
            System.arraycopy(this.savedBlock, 0, this.chainBlock, 0, this.savedBlock.length);
        }
    }
    
    private void xorWithChain() {
        for (int i = 0; i < 8; ++i) {
            this.block[i] ^= this.chainBlock[i];
        }
    }
    
    // Reads and processes the next 8-byte block once the current one is used up.
    private int fillBuffer() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        // An empty input, or a read past a final block whose last byte is 0 so that limit stays 8,
        // gets here with no byte left and throws.
        if (this.position == 8) {
            this.block[0] = (byte)this.nextByte;
            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int filled = 1;
            do {
                // Loops because the wrapped read may return fewer bytes than asked; 0 or -1 ends
                // the loop, and a short block is rejected below.
                final int count = this.in.read(this.block, filled, 8 - filled);
                if (count <= 0) {
                    break;
                }
                filled += count;
            } while (filled < 8);
            if (filled < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            if (this.decryptedBlocks == this.cycleLength) {
                this.processBlock();
            }
            else {
                if (this.blockCounter <= this.decryptedBlocks) {
                    this.processBlock();
                }
                this.advanceCounter();
            }
            this.nextByte = this.in.read();
            this.position = 0;
            // The last block's final byte holds the padding length.
            if (this.nextByte < 0) {
                // Example: a final byte of 3 gives limit 5, so bytes 0-4 are returned.
                this.limit = 8 - (this.block[7] & 0xFF);
            }
            else {
                this.limit = 8;
            }
        }
        return this.limit;
    }
    
    private void advanceCounter() {
        if (this.blockCounter < this.cycleLength) {
            ++this.blockCounter;
        }
        else {
            this.blockCounter = 1;
        }
    }
}
