/*
 * Decodes variable-length integers whose byte count is marked by the first set bit of their first
 * byte. The first byte is read and measured, then the remaining bytes are read and combined
 * big-endian. If reading the remaining bytes throws, readState stays 1, so the next call reuses
 * the first byte already in scratch.
 */
package media.ebml;

import input.ByteInput;

public final class VarintReader {

    public static final long[] LENGTH_MASKS = {
            0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L
    };

    public final byte[] scratch = new byte[8];

    /** The number of bytes of the varint being read. */
    public int varintLength;

    public int readState;

    public static long decodeVarint(
            int varintLength, boolean removeLengthMask, byte[] varintBytes) {
        long value = varintBytes[0] & 0xFF;
        if (removeLengthMask) {
            // Clears the length marker bit; for example, bytes 0x40 0x7F give 127 with removal and
            // 0x407F (16511) without.
            value &= ~LENGTH_MASKS[varintLength - 1];
        }
        for (int i = 1; i < varintLength; i++) {
            value <<= 8;
            value |= (varintBytes[i] & 0xFF);
        }
        return value;
    }

    public static int getVarintLength(int firstByte) {
        for (int i = 0; i < 8; i++) {
            // The first set bit from the top gives the length, so 0x80 is 1 byte and 0x40 is 2
            // bytes, while a zero byte has no marker and gives -1.
            if ((firstByte & LENGTH_MASKS[i]) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    // Returns -1 at the end of input and -2 when the varint is longer than maxLength.
    public final long readVarint(
            ByteInput input, boolean allowEndOfInput, boolean removeLengthMask, int maxLength) {
        byte[] scratch = this.scratch;
        if (this.readState == 0) {
            if (!input.readBytes(scratch, 0, 1, allowEndOfInput)) {
                return -1;
            }
            varintLength = getVarintLength(scratch[0] & 0xFF);
            if (varintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.readState = 1;
        }
        int length = varintLength;
        if (length > maxLength) {
            this.readState = 0;
            // Only the first byte has been consumed at this point, so the other length-1 bytes
            // stay unread in the input.
            return -2;
        }
        if (length != 1) {
            input.readBytes(scratch, 1, length - 1, false);
        }
        this.readState = 0;
        return decodeVarint(varintLength, removeLengthMask, scratch);
    }
}
