package De;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * The state of a DataMatrix encoding run (zxing's EncoderContext, which is not public): the message
 * (a), the codewords written so far (c), the read position (d), the encodation to switch to (e),
 * the symbol chosen for the data (f) and the characters left out at the end (g).
 */
public final class d_2 {

    public final String a;
    public final StringBuilder c;
    public int d;
    public int e;
    public Symbol f;
    public int g;

    public d_2(String message) {
        a = message;
        c = new StringBuilder(message.length());
    }

    /** The character at the read position. */
    public int a() {
        return a.charAt(d);
    }

    /** Whether characters are left to encode. */
    public boolean b() {
        return d < a.length() - g;
    }

    /** Picks the smallest symbol that holds len codewords, unless the current one already does. */
    public void c(int len) {
        if (f == null || len > f.b) {
            f = new Symbol(SymbolInfo.lookup(len).getDataCapacity());
        }
    }

    /** A DataMatrix symbol size: b is its data capacity in codewords. */
    public static final class Symbol {
        public final int b;

        public Symbol(int dataCapacity) {
            b = dataCapacity;
        }
    }
}
