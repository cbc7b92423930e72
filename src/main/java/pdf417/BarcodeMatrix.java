/*
 * Stores a PDF417 symbol as fixed-width rows of 0/1 modules and renders them as a scaled byte
 * grid. Rows are filled one at a time: currentRow picks the row and Row.add writes modules into it
 * from left to right. getScaledMatrix then reads every row at once.
 */
package pdf417;

import com.google.zxing.pdf417.PDF417Common;

/**
 * The modules of a PDF417 symbol, row by row. Each row holds the start pattern, the two row
 * indicators, the data columns and the stop pattern: (cols + 4) * 17 + 1 modules.
 */
public final class BarcodeMatrix {

    /** The row being written; it starts before the first row, and the writer moves it on. */
    public int currentRow = -1;

    private final Row[] rows;

    private final int width;

    public BarcodeMatrix(int rows, int cols) {
        // With cols 2, each row is (2 + 4) * 17 + 1 = 103 modules wide.
        this.width = (cols + 4) * PDF417Common.MODULES_IN_CODEWORD + 1;
        this.rows = new Row[rows];
        for (int i = 0; i < rows; i++) {
            this.rows[i] = new Row(width);
        }
    }

    /** The row being written. */
    public Row getCurrentRow() {
        // currentRow must first be moved to 0 or above; at -1 or past the last row, the array
        // access throws.
        return rows[currentRow];
    }

    /**
     * Each module as xScale by yScale cells (1 black, 0 white), the first row at the bottom.
     */
    public byte[][] getScaledMatrix(int xScale, int yScale) {
        int height = rows.length * yScale;
        byte[][] out = new byte[height][width * xScale];
        // Output row height - 1 - y takes source row y / yScale, so source row 0 fills the bottom
        // rows. For example, 3 rows at yScale 2 give a height of 6, and row 0 goes into out[5] and
        // out[4].
        for (int y = 0; y < height; y++) {
            byte[] modules = rows[y / yScale].modules;
            byte[] target = out[height - 1 - y];
            for (int x = 0; x < target.length; x++) {
                // x / xScale repeats each module xScale times across: at xScale 3, columns 0 to 2
                // all read module 0.
                target[x] = modules[x / xScale];
            }
        }
        return out;
    }

    /** One row of modules, written left to right. */
    public static final class Row {

        private final byte[] modules;

        private int next;

        Row(int width) {
            modules = new byte[width];
        }

        void add(boolean black) {
            // next only ever grows, so adding more than width modules to one row throws
            // ArrayIndexOutOfBoundsException.
            modules[next++] = (byte) (black ? 1 : 0);
        }
    }
}
