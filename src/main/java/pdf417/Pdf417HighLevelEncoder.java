/*
 * Turns message text, digit runs or bytes into PDF417 data codewords, appending each codeword to a
 * StringBuilder as one char. encodeText tracks a current text sub-mode and returns it, so that
 * value can be passed as subMode to a later call. encodeBinary and encodeNumeric keep no state
 * between calls. MIXED_AND_PUNCTUATION is filled once in the static initializer, and encodeText
 * reads it only through value.
 */
package pdf417;

import com.google.zxing.WriterException;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * PDF417 high-level compaction modes: text (with its alpha, lower, mixed and punctuation
 * sub-modes), byte and numeric. Codewords are appended to the builder as chars (0..928).
 */
public final class Pdf417HighLevelEncoder {

    /**
     * Values of the characters below 128 in the mixed sub-mode (row 0) and in the punctuation
     * sub-mode (row 1), or -1 where the sub-mode has no such character.
     */
    public static final byte[][] MIXED_AND_PUNCTUATION = new byte[2][128];

    /** The default byte encoding of PDF417. */
    public static final Charset DEFAULT_ENCODING = StandardCharsets.ISO_8859_1;

    private static final int ALPHA = 0;
    private static final int LOWER = 1;
    private static final int MIXED = 2;
    private static final int PUNCTUATION = 3;

    static {
        // Every entry starts at -1, so a character missing from a sub-mode's string reads as not
        // encodable in that sub-mode.
        Arrays.fill(MIXED_AND_PUNCTUATION[0], (byte) -1);
        Arrays.fill(MIXED_AND_PUNCTUATION[1], (byte) -1);
        String mixed = "0123456789&\r\t,:#-.$/+%*=^";
        String punctuation = ";<>@[\\]_`~!\r\t,:\n-.$/\"|*()?{}'";
        for (int i = 0; i < mixed.length(); i++) {
            // A character's position in the string is its value: '0' gets 0 and '&' gets 10.
            MIXED_AND_PUNCTUATION[0][mixed.charAt(i)] = (byte) i;
        }
        // Space is not in the string: it gets 26 in mixed but stays -1 in punctuation.
        MIXED_AND_PUNCTUATION[0][' '] = 26;
        for (int i = 0; i < punctuation.length(); i++) {
            MIXED_AND_PUNCTUATION[1][punctuation.charAt(i)] = (byte) i;
        }
    }

    private Pdf417HighLevelEncoder() {
    }

    private static int value(int subMode, char ch) {
        // Characters of 128 and above give -1 without indexing into the 128-wide table.
        return ch < 128 ? MIXED_AND_PUNCTUATION[subMode][ch] : -1;
    }

    /**
     * Byte compaction of the first count bytes: a single byte met in text mode (startMode 0) is
     * shifted with 913; otherwise a latch, 924 when count is a multiple of 6, else 901. Each
     * group of 6 bytes becomes 5 base-900 codewords; the bytes left over are written as they are.
     */
    public static void encodeBinary(byte[] bytes, int count, int startMode, StringBuilder sb) {
        // One byte met in text mode is shifted with 913, so text mode continues afterwards. One
        // byte met in any other mode takes the 901 latch instead. A count of 0 appends only 924.
        if (count == 1 && startMode == 0) {
            sb.append((char) 913);
        } else {
            sb.append((char) (count % 6 == 0 ? 924 : 901));
        }
        int index = 0;
        // Each group packs 6 bytes into a 48-bit long, which is below 900^5, so five base-900
        // digits can hold it. For example, bytes 0,0,0,0,3,0x84 make 900, which becomes the group
        // 0,0,0,1,0.
        for (; count - index >= 6; index += 6) {
            long value = 0;
            for (int k = 0; k < 6; k++) {
                value = value << 8 | (bytes[index + k] & 0xff);
            }
            char[] group = new char[5];
            // The group is filled from the end because each remainder is the next less significant
            // digit.
            for (int k = 4; k >= 0; k--) {
                group[k] = (char) (value % 900);
                value /= 900;
            }
            sb.append(group);
        }
        // When fewer than 6 bytes are left, each one becomes its own codeword from 0 to 255. So
        // count 7 yields 5 codewords for the group plus 1 after the latch.
        for (; index < count; index++) {
            sb.append((char) (bytes[index] & 0xff));
        }
    }

    /**
     * Numeric compaction of count digits from start: chunks of up to 44 digits, each read as the
     * number "1" followed by the digits and written in base 900, most significant first.
     */
    public static void encodeNumeric(int start, int count, String msg, StringBuilder sb) {
        BigInteger base = BigInteger.valueOf(900);
        // Each chunk holds at most 44 digits: count 50 gives chunks of 44 and 6, and count 0
        // appends nothing.
        for (int offset = 0; offset < count; offset += 44) {
            int end = start + offset + Math.min(44, count - offset);
            // The leading 1 keeps leading zeros: "000" becomes 1000, which is written as codewords
            // 1 and 100. A non-digit character makes the BigInteger constructor throw
            // NumberFormatException.
            BigInteger value = new BigInteger("1" + msg.substring(start + offset, end));
            StringBuilder chunk = new StringBuilder();
            while (value.signum() != 0) {
                BigInteger[] division = value.divideAndRemainder(base);
                // Remainders come out least significant first, so the chunk is reversed before it
                // is appended.
                chunk.append((char) division[1].intValue());
                value = division[0];
            }
            sb.append(chunk.reverse());
        }
    }

    /**
     * Text compaction of count characters from start, beginning in subMode. Latches (ll 27,
     * ml 28, al 28 or 29, pl 25) change the sub-mode; shifts (as 27, ps 29) cover one character.
     * Values are paired as high * 30 + low, an odd count padded with 29. Returns the sub-mode
     * reached at the end.
     */
    public static int encodeText(String msg, int start, int count, StringBuilder sb, int subMode)
            throws WriterException {
        // Sub-mode values and latch or shift codes are collected here first; each pair of them
        // later becomes one output codeword.
        StringBuilder values = new StringBuilder(count * 2);
        int mode = subMode;
        int index = 0;
        while (index < count) {
            char ch = msg.charAt(start + index);
            // Space counts as both upper and lower, because the alpha and lower sub-modes both
            // hold it as 26.
            boolean upper = ch == ' ' || ch >= 'A' && ch <= 'Z';
            boolean lower = ch == ' ' || ch >= 'a' && ch <= 'z';
            int mixed = value(0, ch);
            int punctuation = value(1, ch);
            int code;
            if (mode == PUNCTUATION) {
                if (punctuation < 0) {
                    // The punctuation latch lasts until a character outside that sub-mode. Then 29
                    // latches to alpha, and the same character is tried again because index is not
                    // advanced.
                    values.append((char) 29);
                    mode = ALPHA;
                    continue;
                }
                code = punctuation;
            } else if (mode == MIXED && mixed >= 0) {
                code = mixed;
            } else if (mode == ALPHA && upper || mode == LOWER && lower) {
                code = ch == ' ' ? 26 : ch - (mode == ALPHA ? 'A' : 'a');
            } else if (mode == LOWER && upper) {
                // A single uppercase letter in lower mode is shifted to alpha with 27, and the
                // mode stays lower.
                values.append((char) 27);
                code = ch - 'A';
            } else if (mode != MIXED && mixed >= 0) {
                // From alpha or lower, a digit or other mixed character latches to mixed with 28
                // and is then retried.
                values.append((char) 28);
                mode = MIXED;
                continue;
            } else if (mode == MIXED && (upper || lower)) {
                // In mixed mode, 28 latches to alpha and 27 latches to lower.
                values.append((char) (upper ? 28 : 27));
                mode = upper ? ALPHA : LOWER;
                continue;
            } else if (lower) {
                // Only alpha mode reaches this branch with a lowercase letter, so 27 latches to
                // lower.
                values.append((char) 27);
                mode = LOWER;
                continue;
            } else if (punctuation < 0) {
                // Every character of 128 or above, such as é, ends up here, because the letter
                // tests cover only ASCII letters.
                throw new WriterException("Non-encodable character detected: " + ch + " (Unicode: " + (int) ch + ")");
            } else if (mode == MIXED && index + 1 < count && value(1, msg.charAt(start + index + 1)) >= 0) {
                values.append((char) 25);
                mode = PUNCTUATION;
                continue;
            } else {
                // Otherwise 29 shifts to punctuation for this one character and the mode is kept,
                // so '@' in alpha adds 29 and then 3.
                values.append((char) 29);
                code = punctuation;
            }
            values.append((char) code);
            index++;
        }
        if (values.length() % 2 != 0) {
            // An odd number of values is padded with 29 to complete the last pair.
            values.append((char) 29);
        }
        // Worked example: "Ab" starting in alpha gives values 0, 27, 1, 29 and codewords 0*30+27 =
        // 27 and 1*30+29 = 59, and the method returns lower (1).
        for (int i = 0; i < values.length(); i += 2) {
            sb.append((char) (values.charAt(i) * 30 + values.charAt(i + 1)));
        }
        return mode;
    }
}
