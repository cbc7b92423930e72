package datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * The state of a DataMatrix encoding run (zxing's EncoderContext, which is not public): the message,
 * the codewords written so far, the read position, the encodation to switch to, the symbol chosen
 * for the data and the characters left out at the end.
 */
public final class EncoderContext {

    public final String message;
    public final StringBuilder codewords;
    public int pos;
    public int newEncoding;
    public SymbolInfo symbolInfo;
    public int skipAtEnd;

    public EncoderContext(String message) {
        this.message = message;
        codewords = new StringBuilder(message.length());
    }

    /** The character at the read position. */
    public int getCurrentChar() {
        return message.charAt(pos);
    }

    /** Whether characters are left to encode. */
    public boolean hasMoreCharacters() {
        return pos < message.length() - skipAtEnd;
    }

    /** Picks the smallest symbol that holds len codewords, unless the current one already does. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(len);
        }
    }
}
