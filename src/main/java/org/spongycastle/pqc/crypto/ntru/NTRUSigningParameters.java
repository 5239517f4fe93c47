/*
 * Holds a signing parameter set as fields (N, q, d or d1 to d3, B, the bounds beta and normBound,
 * signFailTolerance, bitsF and a digest), with init deriving betaSq and normBoundSq by squaring
 * the two bounds. Each constructor stores its inputs and then calls init, and the stream
 * constructor reads the fields in the order writeTo writes them, with the digest saved by its
 * algorithm name. equals and hashCode use the same fourteen values in the same order, and clone
 * goes through copy. Strings for toString, the stream constructor and reflective lookups are
 * rebuilt at run time by decodeIntsToString and decodeByteString. Static counters, shared by all
 * instances, are updated on most calls and choose between branches.
 */
package org.spongycastle.pqc.crypto.ntru;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import o.CipherState;
import o.ReflectionCache;

import org.spongycastle.crypto.Digest;
import org.spongycastle.crypto.digests.SHA256Digest;
import org.spongycastle.crypto.digests.SHA512Digest;

public class NTRUSigningParameters
    implements Cloneable
{

    /**
     * Increment table that decodeByteString walks; its running sum supplies every byte after the
     * first one.
     */
    private static final byte EMPTY_BYTES[] = {};
    private static final int DECODE_SEED = 116;
    // Counters that drive the opaque branch predicates below
    private static int flowCounterA = 0;
    private static int flowCounterB = 1;
    /**
     * flowIndex and flowOffset are updated in turn by the other methods: one is read, a constant
     * is added and the sum mod 128 is stored in the other. Being static, the values are shared by
     * every instance.
     */
    private static int flowIndex = 0;
    private static int flowOffset = 1;
    /**
     * Key table for decodeIntsToString; before use each entry passes through an int-to-int static
     * method found by reflection, and the round loop then reads entries 0 to 17 of the result.
     */
    private static int decodeTable[] = {};
    public int N;
    public int q;
    /**
     * Only the seven-argument constructor sets d, and only the ten-argument one sets d1, d2 and
     * d3; the ones not set stay 0, while the stream constructor reads all four.
     */
    public int d;
    public int d1;
    public int d2;
    public int d3;
    public int B;
    /**
     * beta and normBound are package-private inputs whose squares are derived only by init, so
     * changing either one later needs another init call to keep betaSq and normBoundSq in step.
     */
    double beta;
    public double betaSq;
    double normBound;
    public double normBoundSq;
    /**
     * Saved by algorithm name. equals and hashCode also use the name, not the object identity, and
     * both accept a null digest, but writeTo throws NullPointerException on one.
     */
    public Digest hashAlg;
    /**
     * Set to 6 by every constructor; the stream constructor then overwrites it with the stored
     * value.
     */
    int bitsF;
    /**
     * Set to 100 by every constructor; the stream constructor then overwrites it with the stored
     * value.
     */
    public int signFailTolerance;

    @Override
    public Object clone()
        throws CloneNotSupportedException
    {
        int branch;
        try
        {
            // branch is the parity of flowIndex + 33, and the same sum mod 128 is stored in
            // flowOffset as a side effect.
            int counter = flowIndex + 33;
            flowOffset = counter % 128;
            branch = counter % 2 == 0 ? 1 : 0;
        }
        catch (Exception exception)
        {
            throw exception;
        }
        NTRUSigningParameters parameters;
        // Both cases take the result from copy(), so clone returns a new instance built from the
        // seven values copy passes on.
        switch (branch)
        {
        case 0:
            parameters = copy();
            break;
        default:
            parameters = copy();
            try
            {
                int unused = 54 / 0;
                break;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        return parameters;
    }

    /**
     * Single-d form: d1, d2 and d3 stay 0. The catch only rethrows, so an exception from init
     * reaches the caller unchanged.
     */
    public NTRUSigningParameters(int N, int q, int d, int B, double beta, double normBound, Digest hashAlg)
    {
        try
        {
            // signFailTolerance and bitsF are not arguments of this constructor, so they keep
            // these defaults, 100 and 6.
            signFailTolerance = 100;
            bitsF = 6;
            this.N = N;
            this.q = q;
            this.d = d;
            this.B = B;
            this.beta = beta;
            this.normBound = normBound;
            this.hashAlg = hashAlg;
            // init must run after beta and normBound are stored, since it squares them; called
            // earlier, betaSq and normBoundSq would both be 0.0.
            init();
            return;
        }
        catch (Exception exception)
        {
            throw exception;
        }
    }

    /**
     * Three-d form: d stays 0 and d1, d2 and d3 come from the arguments; like the other
     * constructor it ends with init to derive the squared bounds.
     */
    public NTRUSigningParameters(int N, int q, int d1, int d2, int d3, int B, double beta, 
            double normBound, double unusedBound, Digest hashAlg)
    {
        signFailTolerance = 100;
        bitsF = 6;
        this.N = N;
        this.q = q;
        this.d1 = d1;
        this.d2 = d2;
        this.d3 = d3;
        this.B = B;
        this.beta = beta;
        this.normBound = normBound;
        this.hashAlg = hashAlg;
        init();
    }

    // Decrypts a string packed as two chars per int, using a key table converted through reflectively resolved methods
    private static void decodeIntsToString(int encoded[], int length, Object result[])
    {
        try
        {
            // CipherState carries the two 32-bit halves of the block being decrypted and, in
            // round, the index of the current int pair in encoded.
            CipherState state = new CipherState();
            char block[] = new char[4];
            // Each int holds two chars, so encoded.length * 2 chars fit the whole output; length
            // trims it at the end.
            char output[] = new char[encoded.length * 2];
            int tableState;
            int table[];
            Exception error;
            try
            {
                table = decodeTable;
                // tableState 0 sends a non-null key table through the conversion below, while 1
                // skips the conversion and keeps the table as read.
                tableState = table != null ? 0 : 1;
            }
            catch (Exception caught)
            {
                error = caught;
                throw error;
            }
            Throwable failure;
decode:
            {
convert:
                switch (tableState)
                {
                case 0:
                    {
                        int counter = flowCounterB + 85;
                        flowCounterA = counter % 128;
                        int converted[];
                        int index;
                        int count;
                        // The parity of flowCounterB + 85 picks whether the conversion loop starts
                        // at index 1 or 0.
                        if (counter % 2 != 0)
                        {
                            count = table.length;
                            converted = new int[count];
                            index = 1;
                        } else
                        {
                            count = table.length;
                            converted = new int[count];
                            index = 0;
                        }
                        while (true)
                        {
                            switch (index < count ? 28 : 83)
                            {
                            case 28:
                                {
                                    int value = table[index];
                                    int convertedValue;
                                    try
                                    {
                                        Object args[] = { value };
                                        // The Method is cached under a fixed int key, so once it
                                        // is stored the class lookup and the name decoding are
                                        // skipped on later calls.
                                        Object method = ReflectionCache.methodCache.get(-1907295932);
                                        if (method == null)
                                        {
                                            Class owner = (Class) ReflectionCache.findClass('\u7705', 867, 40);
                                            byte first = (byte) -1;
                                            byte second = (byte) (first + 1);
                                            Object nameHolder[] = new Object[1];
                                            decodeByteString(first, second, (byte) second, nameHolder);
                                            // The method name comes from decodeByteString and the
                                            // method takes one int; invoke with a null target
                                            // means it has to be static.
                                            method = owner.getMethod((String) nameHolder[0], int.class);
                                            ReflectionCache.methodCache.put(-1907295932, method);
                                        }
                                        convertedValue = (Integer) ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable caught)
                                    {
                                        failure = caught;
                                        // Any failure, including an InvocationTargetException
                                        // wrapping an exception from the target, leaves the decode
                                        // block; its cause is rethrown at the end.
                                        break decode;
                                    }
                                    converted[index] = convertedValue;
                                    index++;
                                    continue;
                                }
                            default:
                                // The converted values replace only the local table; the static
                                // decodeTable itself is not changed.
                                table = converted;
                                break convert;
                            }
                        }
                    }
                default:
                    break;
                }
                // keys is sized from the first conversion but filled from the second pass below,
                // which reads decodeTable again and converts it in the same way.
                int keys[] = new int[table.length];
                int sourceTable[];
                try
                {
                    sourceTable = decodeTable;
                }
                catch (Exception caught)
                {
                    throw caught;
                }
                int convertedTable[];
                if (sourceTable != null)
                {
                    int counter = flowCounterA + 67;
                    flowCounterB = counter % 128;
                    if (counter % 2 == 0) {}
                    int count = sourceTable.length;
                    convertedTable = new int[count];
                    int index = 0;
                    while (true)
                    {
                        switch (index < count ? 1 : 0)
                        {
                        case 1:
                            {
                                int value = sourceTable[index];
                                int convertedValue;
                                try
                                {
                                    Object args[] = { value };
                                    Object method = ReflectionCache.methodCache.get(-1907295932);
                                    if (method == null)
                                    {
                                        Class owner = (Class) ReflectionCache.findClass('\u7705', 867, 40);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        Object nameHolder[] = new Object[1];
                                        decodeByteString(first, second, (byte) second, nameHolder);
                                        method = owner.getMethod((String) nameHolder[0], int.class);
                                        ReflectionCache.methodCache.put(-1907295932, method);
                                    }
                                    convertedValue = (Integer) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable caught)
                                {
                                    failure = caught;
                                    break decode;
                                }
                                convertedTable[index] = convertedValue;
                                index++;
                                int step = flowCounterA + 7;
                                flowCounterB = step % 128;
                                if (step % 2 == 0) {}
                                continue;
                            }
                        default:
                            break;
                        }
                        break;
                    }
                } else
                {
                    convertedTable = sourceTable;
                }
                // keys is a separate array from convertedTable, so whatever CipherState.mixKeys
                // does to it stays local to this call.
                System.arraycopy(convertedTable, 0, keys, 0, keys.length);
                // round starts at the first int; within this method it is changed only by the
                // reflective call that ends each block, so that call has to advance it for the
                // loop to finish.
                state.round = 0;
blocks:
                while (true)
                {
                    int position;
                    int total;
                    try
                    {
                        position = state.round;
                        total = encoded.length;
                    }
                    catch (Exception caught)
                    {
                        error = caught;
                        throw error;
                    }
                    // The output is complete once round reaches encoded.length; since ints are
                    // read two at a time, encoded needs an even length or encoded[round + 1]
                    // fails.
                    if (position < total)
                    {
                        int counter = flowCounterB + 37;
                        flowCounterA = counter % 128;
                        if (counter % 2 != 0) {}
                        // Each int is split into its high char (value >> 16, then truncated) and
                        // its low char (the cast keeps the low 16 bits); for example 0x00010002
                        // gives chars 0x0001 and 0x0002.
                        block[0] = (char) (encoded[state.round] >> 16);
                        block[1] = (char) encoded[state.round];
                        block[2] = (char) (encoded[state.round + 1] >> 16);
                        block[3] = (char) encoded[state.round + 1];
                        // Chars are unsigned, so (high << 16) + low rebuilds the original int; the
                        // two ints become the left and right 32-bit halves of the block.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The keys are mixed once before the rounds of every block and once after
                        // them.
                        CipherState.mixKeys(keys);
                        int roundIndex = 0;
                        while (true)
                        {
                            // Sixteen rounds: left is xored with the round key and mixed, the
                            // reflective call turns that into the new right half, and the old
                            // right half becomes left.
                            switch (roundIndex < 16 ? 0 : 1)
                            {
                            case 0:
                                {
                                    int leftValue;
                                    try
                                    {
                                        leftValue = state.left;
                                    }
                                    catch (Exception caught)
                                    {
                                        error = caught;
                                        throw error;
                                    }
                                    int xored = leftValue ^ keys[roundIndex];
                                    try
                                    {
                                        state.left = xored;
                                        int mixed = CipherState.mix(state.left);
                                        int roundValue;
                                        try
                                        {
                                            Object args[] = new Object[4];
                                            args[3] = state;
                                            args[2] = state;
                                            args[1] = mixed;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(-1961624268);
                                            if (method == null)
                                            {
                                                method = ((Class) ReflectionCache.findClass('\u4bbe', 65, 17))
                                                        .getMethod("", Object.class, int.class, Object.class,
                                                        Object.class);
                                                ReflectionCache.methodCache.put(-1961624268, method);
                                            }
                                            roundValue = (Integer) ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable caught)
                                        {
                                            // Method.invoke wraps exceptions from the target in
                                            // InvocationTargetException, so the wrapped cause is
                                            // thrown instead when there is one.
                                            Throwable cause = caught.getCause();
                                            if (cause != null)
                                            {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                        state.left = state.right;
                                        state.right = roundValue;
                                        roundIndex++;
                                        continue;
                                    }
                                    catch (Exception caught)
                                    {
                                        error = caught;
                                        throw error;
                                    }
                                }
                            default:
                                {
                                    // After the last round the halves are swapped back and
                                    // whitened with keys[16] and keys[17], so keys needs at least
                                    // 18 entries.
                                    int swap = state.left;
                                    state.left = state.right;
                                    state.right = swap;
                                    state.right ^= keys[16];
                                    state.left ^= keys[17];
                                    int pair[] = { state.left, state.right };
                                    // >>> takes the unsigned high half, and the char casts keep 16
                                    // bits each, turning the two halves back into four chars.
                                    block[0] = (char) (state.left >>> 16);
                                    block[1] = (char) state.left;
                                    block[2] = (char) (state.right >>> 16);
                                    block[3] = (char) state.right;
                                    CipherState.mixKeys(keys);
                                    // round counts ints, so the pair round and round + 1 fills
                                    // chars round * 2 to round * 2 + 3; for round 2 that is chars
                                    // 4 to 7.
                                    output[state.round * 2] = block[0];
                                    output[state.round * 2 + 1] = block[1];
                                    output[state.round * 2 + 2] = block[2];
                                    output[state.round * 2 + 3] = block[3];
                                    try
                                    {
                                        Object args[] = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(1839068945);
                                        if (method == null)
                                        {
                                            method = ((Class) ReflectionCache.findClass('\0', 3321, 39))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methodCache.put(1839068945, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        // Goes back to test round against encoded.length for the
                                        // next pair.
                                        continue blocks;
                                    }
                                    catch (Throwable caught)
                                    {
                                        failure = caught;
                                        break blocks;
                                    }
                                }
                            }
                        }
                    }
                    // Keeps only the first length chars, dropping the surplus of the last block;
                    // length must not exceed encoded.length * 2.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Failures from the key conversion or from the end-of-block call arrive here, and a
            // wrapped cause is thrown in place of its wrapper.
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable undeclared)
        {
            // sneakyThrow lets checked throwables leave a method that has no throws clause,
            // unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads the fields in the exact order writeTo writes them, so a stream with another layout
     * would shift every later value; DataInputStream throws EOFException if the stream ends early.
     */
    public NTRUSigningParameters(InputStream inputstream)
        throws IOException
    {
        // These defaults are overwritten by the stream values further down.
        signFailTolerance = 100;
        bitsF = 6;
        // The wrapper is not closed here, so the caller keeps ownership of inputstream.
        DataInputStream datainputstream = new DataInputStream(inputstream);
        N = datainputstream.readInt();
        q = datainputstream.readInt();
        d = datainputstream.readInt();
        d1 = datainputstream.readInt();
        d2 = datainputstream.readInt();
        d3 = datainputstream.readInt();
        B = datainputstream.readInt();
        beta = datainputstream.readDouble();
        normBound = datainputstream.readDouble();
        signFailTolerance = datainputstream.readInt();
        bitsF = datainputstream.readInt();
        // readUTF expects the two-byte length prefix that writeUTF produces.
        String algorithmName = datainputstream.readUTF();
        // SHA-512 maps to SHA512Digest; any other name is tested against a rebuilt seven-char
        // string that selects SHA256Digest, and a name matching neither leaves hashAlg null.
        if ("SHA-512".equals(algorithmName))
        {
            hashAlg = new SHA512Digest();
            int counter = flowOffset + 97;
            flowIndex = counter % 128;
            if (counter % 2 != 0) {}
        } else
        {
            int encoded[] = {};
            Object decoded[] = new Object[1];
            decodeIntsToString(encoded, 7, decoded);
            if (((String) decoded[0]).intern().equals(algorithmName))
            {
                hashAlg = new SHA256Digest();
            }
        }
        // init runs after beta and normBound are read, so the squared bounds match the stored
        // inputs.
        init();
        int counter = flowIndex + 97;
        flowOffset = counter % 128;
        if (counter % 2 == 0) {}
    }

    /**
     * Writes seven ints (N, q, d, d1, d2, d3, B), two doubles (beta, normBound), two ints
     * (signFailTolerance, bitsF) and the digest name, the order the stream constructor reads;
     * betaSq and normBoundSq are left out because the reader recomputes them with init.
     */
    public void writeTo(OutputStream outputstream)
        throws IOException
    {
        // The wrapper is neither flushed nor closed; DataOutputStream passes each write straight
        // to outputstream, and the caller owns the stream.
        DataOutputStream dataoutputstream = new DataOutputStream(outputstream);
        dataoutputstream.writeInt(N);
        dataoutputstream.writeInt(q);
        dataoutputstream.writeInt(d);
        dataoutputstream.writeInt(d1);
        dataoutputstream.writeInt(d2);
        dataoutputstream.writeInt(d3);
        dataoutputstream.writeInt(B);
        dataoutputstream.writeDouble(beta);
        dataoutputstream.writeDouble(normBound);
        dataoutputstream.writeInt(signFailTolerance);
        dataoutputstream.writeInt(bitsF);
        // With a null hashAlg this call throws NullPointerException after all the numeric fields
        // are already written.
        dataoutputstream.writeUTF(hashAlg.getAlgorithmName());
        int counter = flowOffset + 115;
        flowIndex = counter % 128;
        switch (counter % 2 != 0 ? 83 : 18)
        {
        case 83:
            try
            {
                ((Object) null).hashCode();
                break;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        default:
            break;
        }
    }

    /**
     * Passes only N, q, d, B, beta, normBound and hashAlg, so the copy has d1, d2 and d3 at 0,
     * signFailTolerance 100 and bitsF 6 whatever the source holds, and both objects share the same
     * Digest instance.
     */
    public NTRUSigningParameters copy()
    {
        NTRUSigningParameters ntrusigningparameters = new NTRUSigningParameters(N, q, d, B, beta, normBound, hashAlg);
        int counter = flowOffset + 17;
        flowIndex = counter % 128;
        switch (counter % 2 != 0 ? 0 : 1)
        {
        case 1:
            break;
        default:
            try
            {
                int unused = 42 / 0;
                break;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
        return ntrusigningparameters;
    }

    /**
     * Combines the fields with the usual multiply-by-31 chain, in the same order equals compares
     * them, so equal objects get equal codes.
     */
    @Override
    public int hashCode()
    {
        int counter = flowOffset + 15;
        flowIndex = counter % 128;
        if (counter % 2 != 0) {}
        int result = B;
        int n = N;
        long betaBits = Double.doubleToLongBits(beta);
        // Folds the 64-bit pattern into an int by xoring its halves, as Double.hashCode does; bit
        // patterns are hashed, matching how equals compares doubles.
        int betaHash = (int) (betaBits ^ betaBits >>> 32);
        long betaSqBits = Double.doubleToLongBits(betaSq);
        int betaSqHash = (int) (betaSqBits ^ betaSqBits >>> 32);
        int bitsF = this.bitsF;
        int d = this.d;
        int d1 = this.d1;
        int d2 = this.d2;
        int d3 = this.d3;
        Digest hashAlg = this.hashAlg;
        int hashAlgHash;
        // A null digest contributes 0, otherwise the hash of its name, so two digests with the
        // same name hash alike.
        switch (hashAlg == null ? 92 : 48)
        {
        case 92:
            {
                int step = flowIndex + 15;
                flowOffset = step % 128;
                if (step % 2 == 0) {}
                hashAlgHash = 0;
                int next = flowOffset + 85;
                flowIndex = next % 128;
                if (next % 2 != 0) {}
                break;
            }
        default:
            hashAlgHash = hashAlg.getAlgorithmName().hashCode();
            break;
        }
        int partial;
        int signFailTolerance;
        try
        {
            long normBoundBits = Double.doubleToLongBits(normBound);
            long normBoundSqBits = Double.doubleToLongBits(normBoundSq);
            // B + 31 equals 31 * 1 + B, the first step of a chain started at 1; with B = 2 the
            // chain begins at 33.
            result += 31;
            // Order: B, N, beta, betaSq, bitsF, d, d1, d2, d3, digest name, normBound,
            // normBoundSq, q and then signFailTolerance; int overflow simply wraps.
            partial = ((((hashAlgHash + ((((((((result * 31 + n) * 31 + betaHash) * 31 + betaSqHash) * 31 + bitsF) * 31
                    + d) * 31 + d1) * 31 + d2) * 31 + d3) * 31) * 31 + (int) (normBoundBits ^ normBoundBits >>> 32)) * 31
                    + (int) (normBoundSqBits >>> 32 ^ normBoundSqBits)) * 31 + q) * 31;
            signFailTolerance = this.signFailTolerance;
        }
        catch (Exception exception)
        {
            throw exception;
        }
        // The last term is added without a further multiply by 31.
        return partial + signFailTolerance;
    }

    /**
     * Compares the same fourteen values hashCode mixes in and stops at the first mismatch; doubles
     * are compared by bit pattern.
     */
    @Override
    public boolean equals(Object obj)
    {
        boolean equal = true;
        int counter = flowOffset + 19;
        flowIndex = counter % 128;
        if (counter % 2 != 0)
        {
            try
            {
                ((Object) null).hashCode();
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
            if (this == obj)
            {
                return equal;
            }
        } else
        if (this == obj)
        {
            return equal;
        }
        // A null argument yields false.
        if (obj == null)
        {
            int step = flowIndex + 1;
            flowOffset = step % 128;
            if (step % 2 == 0)
            {
                try
                {
                    ((Object) null).hashCode();
                    equal = false;
                }
                catch (Throwable throwable)
                {
                    throw throwable;
                }
            } else
            {
                equal = false;
            }
        } else
        if (!(obj instanceof NTRUSigningParameters))
        {
            int step = flowIndex + 39;
            flowOffset = step % 128;
            if (step % 2 == 0) {}
            equal = false;
        } else
        {
            NTRUSigningParameters ntrusigningparameters = (NTRUSigningParameters) obj;
compare:
            switch (B != ntrusigningparameters.B ? 91 : 64)
            {
            case 64:
                if (N != ntrusigningparameters.N)
                {
                    equal = false;
                    break;
                }
                // doubleToLongBits makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
                if (Double.doubleToLongBits(beta) != Double.doubleToLongBits(ntrusigningparameters.beta))
                {
                    equal = false;
                    break;
                }
                if (Double.doubleToLongBits(betaSq) != Double.doubleToLongBits(ntrusigningparameters.betaSq))
                {
                    equal = false;
                    break;
                }
                switch (bitsF != ntrusigningparameters.bitsF ? 0 : 1)
                {
                case 1:
                    if (d != ntrusigningparameters.d)
                    {
                        equal = false;
                        break;
                    }
                    switch (d1 != ntrusigningparameters.d1 ? 1 : 0)
                    {
                    case 0:
                        if (d2 != ntrusigningparameters.d2)
                        {
                            equal = false;
                            break;
                        }
                        switch (d3 != ntrusigningparameters.d3 ? 1 : 0)
                        {
                        case 0:
                            {
                                Digest hashAlg = this.hashAlg;
                                // Two null digests match; one null digest, or different algorithm
                                // names, gives false. Digest objects are not compared by identity.
                                if (hashAlg == null)
                                {
                                    if (ntrusigningparameters.hashAlg != null)
                                    {
                                        equal = false;
                                        break;
                                    }
                                } else
                                {
                                    switch (ntrusigningparameters.hashAlg == null || !hashAlg.getAlgorithmName()
                                            .equals(ntrusigningparameters.hashAlg.getAlgorithmName()) ? 81 : 31)
                                    {
                                    case 81:
                                        equal = false;
                                        // break compare leaves the whole comparison at once.
                                        break compare;
                                    default:
                                        break;
                                    }
                                }
                                switch (Double.doubleToLongBits(normBound)
                                        != Double.doubleToLongBits(ntrusigningparameters.normBound) ? 95 : 40)
                                {
                                case 95:
                                    {
                                        int step = flowIndex + 89;
                                        flowOffset = step % 128;
                                        // Both parities give false; the step only updates
                                        // flowOffset.
                                        equal = step % 2 == 0 ? false : false;
                                        break;
                                    }
                                default:
                                    if (Double.doubleToLongBits(normBoundSq)
                                            != Double.doubleToLongBits(ntrusigningparameters.normBoundSq))
                                    {
                                        equal = false;
                                        break;
                                    }
                                    switch (q != ntrusigningparameters.q ? 73 : 56)
                                    {
                                    case 56:
                                        {
                                            int signFailTolerance;
                                            int otherSignFailTolerance;
                                            try
                                            {
                                                signFailTolerance = this.signFailTolerance;
                                                otherSignFailTolerance = ntrusigningparameters.signFailTolerance;
                                            }
                                            catch (Exception exception)
                                            {
                                                throw exception;
                                            }
                                            // signFailTolerance is checked last, so equal stays
                                            // true only if every earlier test matched.
                                            if (signFailTolerance != otherSignFailTolerance)
                                            {
                                                equal = false;
                                            }
                                            break;
                                        }
                                    default:
                                        {
                                            int step = flowIndex + 101;
                                            flowOffset = step % 128;
                                            if (step % 2 == 0) {}
                                            equal = false;
                                            break;
                                        }
                                    }
                                    break;
                                }
                                break;
                            }
                        default:
                            equal = false;
                            break;
                        }
                        break;
                    default:
                        {
                            int step = flowIndex + 7;
                            flowOffset = step % 128;
                            if (step % 2 == 0) {}
                            equal = false;
                            break;
                        }
                    }
                    break;
                default:
                    equal = false;
                    break;
                }
                break;
            default:
                equal = false;
                break;
            }
        }
        return equal;
    }

    /**
     * Builds the text from a head holding N and q, then B, then beta and normBound formatted with
     * a DecimalFormat pattern, then the digest, closed by a rebuilt one-char suffix.
     */
    @Override
    public String toString()
    {
        int formatKey[] = {1992865512, 1129897660};
        Object decoded[] = new Object[1];
        // The format pattern is rebuilt at run time from two ints into four chars, and it fixes
        // how beta and normBound are shown.
        decodeIntsToString(formatKey, 4, decoded);
        String pattern = ((String) decoded[0]).intern();
        NumberFormat numberformat = new DecimalFormat(pattern);
        String head = new StringBuilder("SignatureParameters(N=").append(N).append("").append(q).toString();
        StringBuilder stringbuilder = new StringBuilder(head);
        // hashAlg is appended through String.valueOf, so a null digest prints as null rather than
        // throwing.
        StringBuilder stringbuilder1 = new StringBuilder("").append(B).append(" beta=").append(numberformat.format(beta))
                .append(" normBound=").append(numberformat.format(normBound)).append("").append(hashAlg);
        int suffixKey[] = {-1567948883, -1095671210};
        Object suffix[] = new Object[1];
        decodeIntsToString(suffixKey, 1, suffix);
        // Joins the head, the rest and the suffix into one string.
        String text = stringbuilder.append(stringbuilder1.append(((String) suffix[0]).intern()).toString()).toString();
        int counter = flowIndex + 43;
        flowOffset = counter % 128;
        switch (counter % 2 == 0 ? 59 : 60)
        {
        case 59:
            try
            {
                int length = ((Object[]) null).length;
                break;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        default:
            break;
        }
        return text;
    }

    // Builds a string from the byte table, used as a reflective method name
    private static void decodeByteString(byte offset, short start, short size, Object result[])
    {
        // The output holds size * 3 + 1 bytes, so size 0 gives a single byte.
        int count = size * 3 + 1;
        // index starts at offset + 4 and moves one entry per byte, so table entries are read from
        // there on.
        int index = offset + 4;
        // The first byte comes from start and is truncated to 8 bits when stored; every later byte
        // adds the next table entry to the running value.
        int value = start * 2 + 103;
        byte table[] = EMPTY_BYTES;
        byte bytes[] = new byte[count];
        int last = count - 1;
        int position;
        if (table == null)
        {
            value = last + value;
            position = 0;
        } else
        {
            position = 0;
        }
        while (true)
        {
            bytes[position] = (byte) value;
            int next = position + 1;
            index++;
            // The end test comes before the table read, so the last byte needs no table entry and
            // a one-byte result reads none.
            if (position == last)
            {
                // This String constructor uses its second argument as the high byte of every char,
                // so with 0 each byte becomes one char in 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            position = next;
        }
    }

    /**
     * The only place betaSq and normBoundSq are set; all three constructors call it after storing
     * beta and normBound.
     */
    private void init()
    {
        try
        {
            Exception error;
            try
            {
                int counter = flowOffset + 1;
                flowIndex = counter % 128;
                int parity = counter % 2;
            }
            catch (Exception caught)
            {
                error = caught;
                throw error;
            }
            double beta = this.beta;
            // Plain squaring, so beta 0.3 gives a betaSq of 0.09 up to floating-point rounding.
            betaSq = beta * beta;
            double normBound = this.normBound;
            normBoundSq = normBound * normBound;
            int branch;
            try
            {
                int counter = flowOffset + 53;
                flowIndex = counter % 128;
                branch = counter % 2 != 0 ? 0 : 1;
            }
            catch (Exception caught)
            {
                error = caught;
                throw error;
            }
            switch (branch)
            {
            case 0:
                try
                {
                    int length = ((Object[]) null).length;
                    break;
                }
                catch (Throwable throwable)
                {
                    throw throwable;
                }
            default:
                break;
            }
        }
        catch (Throwable undeclared)
        {
            // Rethrows through sneakyThrow so that checked throwables need no throws clause here.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
    {
        // Generic casts are erased, so this cast does nothing at run time and the throwable leaves
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
