/*
 * Builds, once in the static initializer, the PDF417 bar patterns grouped by cluster and the
 * Reed-Solomon generator coefficients, and exposes both as public arrays. encodeChar turns one
 * pattern into modules on a BarcodeMatrix row, so the pattern table and the matrix meet there.
 */
package pdf417;

import com.google.zxing.pdf417.PDF417Common;

import java.util.Arrays;

/**
 * PDF417 tables: the bar patterns of the 929 codewords in each of the three clusters (0, 3, 6),
 * and the Reed-Solomon generator coefficients of the nine error correction levels.
 */
public final class Pdf417Tables {

    /** CODEWORD_TABLE[cluster / 3][codeword] is the 17-module pattern of the codeword, most significant first. */
    public static final int[][] CODEWORD_TABLE = new int[3][PDF417Common.NUMBER_OF_CODEWORDS];

    /**
     * EC_COEFFICIENTS[level] holds the coefficients, lowest power first, of the product of (x - 3^i) for i from
     * 1 to 2^(level + 1) modulo 929, without the leading 1.
     */
    public static final int[][] EC_COEFFICIENTS = new int[9][];

    static {
        // Every symbol of the PDF417 symbol table belongs to the cluster given by its bar widths.
        for (int symbol : PDF417Common.SYMBOL_TABLE) {
            int[] widths = new int[PDF417Common.BARS_IN_MODULE];
            int element = 0;
            for (int bit = 16; bit >= 0; bit--) {
                // Bits are read from bit 16 down. A new bar or space begins wherever a bit differs
                // from the one before it, and widths counts the length of each run.
                if (bit < 16 && (symbol >> bit & 1) != (symbol >> bit + 1 & 1)) {
                    element++;
                }
                widths[element]++;
            }
            // The cluster comes from the bar widths: widths 3,1,1,1,1,1,3,6 give (3 - 1 + 1 - 3 +
            // 9) % 9 = 0. The +9 keeps the sum non-negative before the %. cluster / 3 maps
            // clusters 0, 3 and 6 to rows 0, 1 and 2.
            int cluster = (widths[0] - widths[2] + widths[4] - widths[6] + 9) % 9;
            CODEWORD_TABLE[cluster / 3][PDF417Common.getCodeword(symbol)] = symbol;
        }
        for (int level = 0; level < 9; level++) {
            // A level has 2^(level + 1) coefficients: 2 at level 0, 512 at level 8.
            int count = 2 << level;
            int[] polynomial = new int[count + 1];
            polynomial[0] = 1;
            int root = 1;
            for (int degree = 1; degree <= count; degree++) {
                // The roots are 3, 9, 27 and so on, each reduced mod 929.
                root = root * 3 % 929;
                // This multiplies in place by (x - root), with 929 - root standing for -root. j
                // runs downward so that polynomial[j - 1] still holds the old coefficient when it
                // is read, and each product stays below 929 * 929, within int range. Level 0 gives
                // (x - 3)(x - 9) = [27, 917, 1].
                for (int j = degree; j > 0; j--) {
                    polynomial[j] = (polynomial[j - 1] + (929 - root) * polynomial[j]) % 929;
                }
                polynomial[0] = (929 - root) * polynomial[0] % 929;
            }
            // Dropping the last entry, the leading 1, leaves [27, 917] at level 0.
            EC_COEFFICIENTS[level] = Arrays.copyOfRange(polynomial, 0, count);
        }
    }

    private Pdf417Tables() {
    }

    /** Appends the len lowest bits of pattern, most significant first, to the row as modules. */
    public static void encodeChar(int pattern, int len, BarcodeMatrix.Row row) {
        // Pattern 0b10110 with len 5 adds black, white, black, black, white.
        for (int bit = len - 1; bit >= 0; bit--) {
            row.add((pattern >> bit & 1) == 1);
        }
    }
}
