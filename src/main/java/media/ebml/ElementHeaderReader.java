/*
 * Holds reader state (a scratch buffer, an open-element stack, a varint reader and pending counts)
 * and reads fixed-width big-endian values.
 */
package media.ebml;

import input.ByteInput;

import parser.ElementHandler;

import java.util.ArrayDeque;

public final class ElementHeaderReader {

    public final byte[] scratch = new byte[8];
    public final ArrayDeque openElements = new ArrayDeque<>();
    public final VarintReader varintReader = new VarintReader();

    public int pendingBytes;
    public int pendingLength;
    public long elementValue;
    public ElementHandler element;

    // Reads thisLength bytes as a big-endian unsigned value.
    public final long readLongBytes(ByteInput input, int thisLength) {
        byte[] scratch = this.scratch;
        // scratch has 8 slots, so thisLength must be 0 to 8, and with 8 bytes a top bit of 1 gives
        // a negative long; for example, bytes 0x01 0x02 give 258.
        input.readBytes(scratch, 0, thisLength, false);
        long value = 0;
        for (int i = 0; i < thisLength; i++) {
            value = (value << 8) | (scratch[i] & 0xFF);
        }
        return value;
    }
}
