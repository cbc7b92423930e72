/*
 * Feeds exact bytes to ByteInput readers. A read copies the full requested length and advances,
 * reports end of input, or throws UncheckedIOException.
 */
package media.ebml;

import input.ByteInput;

import java.io.EOFException;
import java.io.UncheckedIOException;

/** Reads from a byte array; can be told to fail one read, counted from 1. */
final class ByteArrayInput implements ByteInput {

    private final byte[] data;
    private int position;
    int failingRead;
    private int reads;

    ByteArrayInput(int... bytes) {
        data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
    }

    @Override
    public boolean readBytes(byte[] buf, int off, int len, boolean allowEndOfInput) {
        // reads counts every call, including this one, and a failed read moves nothing, so the
        // next call starts at the same position.
        if (++reads == failingRead) {
            throw new UncheckedIOException(new EOFException("interrupted"));
        }
        // A read past the end throws unless nothing is left and end of input is allowed.
        if (position == data.length && allowEndOfInput) {
            return false;
        }
        if (position + len > data.length) {
            throw new UncheckedIOException(new EOFException());
        }
        System.arraycopy(data, position, buf, off, len);
        position += len;
        return true;
    }
}
