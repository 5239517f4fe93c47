package domain;

import com.google.protobuf.ByteString;
import java.util.Comparator;

final class SortKeyComparator implements Comparator<ByteString> {
    // Compares the bytes as unsigned values; when one is a prefix of the other, the shorter sorts first.
    @Override public int compare(ByteString a, ByteString b) {
        ByteString.ByteIterator ai = new ByteSourceIterator(a);
        ByteString.ByteIterator bi = new ByteSourceIterator(b);

        while (ai.hasNext() && bi.hasNext()) {
            byte ab = ai.nextByte();
            byte bb = bi.nextByte();
            // Masking with 0xff makes bytes unsigned, so (byte) 0x80 counts as 128 rather than
            // -128 and sorts after 0x7f.
            int c = Integer.valueOf((int) ab & 0xff).compareTo((int) bb & 0xff);
            if (c != 0) return c;
        }
        // Reached only when every compared byte matched; equal sizes give 0.
        return Integer.valueOf(a.size()).compareTo(b.size());
    }
}
