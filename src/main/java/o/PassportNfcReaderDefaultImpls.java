/*
 * Builds a 10-byte label from the current time, a process-wide counter and the process id. It
 * passes the label, together with an encoding of the DG13 content, through RealtimeNfcEvents and
 * formats parts of both results into an uppercase string. The label is static, so each new
 * instance replaces the value that toString returns for every instance.
 */
package o;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

final class PassportNfcReaderDefaultImpls {

    /**
     * Shared by all instances. incrementAndGet makes the first label carry 1, and only the low 16
     * bits are kept, so 65537 is written as 00 01.
     */
    private static final AtomicLong counter = new AtomicLong(0);

    private static String label;

    PassportNfcReaderDefaultImpls(Dg13Data dg13) {
        // Byte layout: 0–3 seconds, 4–5 milliseconds, 6–7 counter, 8–9 pid.
        byte[] labelBytes = new byte[10];

        // Timestamp from start of epoch, 4 bytes seconds, 2 bytes ms precision
        fillTimestamp(labelBytes);

        // running counter [0; 65535]
        fillCounter(labelBytes);

        // pid [0; 65535]
        fillPid(labelBytes);

        String dg13Hash = RealtimeNfcEvents.encode(dg13.getContent().getValue());
        String saltWithPid = (String) RealtimeNfcEvents.dispatch(new Object[]{labelBytes},
                1364542398, -1364542397, (int) System.currentTimeMillis());

        // substring throws unless the dispatched string has at least 20 characters and the DG13
        // encoding has at least 12.
        label = String.format(Locale.US, "", saltWithPid.substring(0, 12), saltWithPid.substring(12, 16),
                saltWithPid.subSequence(16, 20), dg13Hash.substring(0, 12)).toUpperCase(Locale.US);
    }

    private void fillTimestamp(byte[] labelBytes) {
        long timestamp = new Date().getTime();
        byte[] seconds = toIntBytes(timestamp / 1000);
        labelBytes[0] = seconds[0];
        labelBytes[1] = seconds[1];
        labelBytes[2] = seconds[2];
        labelBytes[3] = seconds[3];
        // Example: timestamp 5123 gives seconds 5, written 00 00 00 05, and remainder 123, written
        // 00 7B.
        byte[] ms = toShortBytes(timestamp % 1000);
        labelBytes[4] = ms[0];
        labelBytes[5] = ms[1];
    }

    private void fillCounter(byte[] labelBytes) {
        byte[] bytes = toShortBytes(counter.incrementAndGet());
        labelBytes[6] = bytes[0];
        labelBytes[7] = bytes[1];
    }

    private void fillPid(byte[] labelBytes) {
        // shortValue keeps only the low 16 bits, so pid 70000 becomes 4464.
        Integer pid = android.os.Process.myPid();
        byte[] bytes = toShortBytes(pid.shortValue());
        labelBytes[8] = bytes[0];
        labelBytes[9] = bytes[1];
    }

    private static byte[] toIntBytes(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt((int) value);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    private static byte[] toShortBytes(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) value);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    @Override
    public String toString() {
        return label;
    }
}
