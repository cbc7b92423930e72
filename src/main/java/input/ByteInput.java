package input;

/** A source of bytes that readers consume in order. */
public interface ByteInput {

    /**
     * Reads len bytes into buf at off. Returns false when the input ends before the first byte and
     * allowEndOfInput is set; any other shortfall throws.
     */
    boolean readBytes(byte[] buf, int off, int len, boolean allowEndOfInput);
}
