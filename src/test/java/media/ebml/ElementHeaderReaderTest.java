/*
 * Checks that readLongBytes reads the given number of bytes as a big-endian unsigned value. 01 02
 * gives 258, and four 0xFF bytes give 4294967295, not -1.
 */
package media.ebml;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ElementHeaderReaderTest {

    @Test
    public void readsBigEndianUnsignedBytes() {
        ElementHeaderReader reader = new ElementHeaderReader();
        assertEquals(258, reader.readLongBytes(new ByteArrayInput(0x01, 0x02), 2));
        assertEquals(0xFFFFFFFFL,
                reader.readLongBytes(new ByteArrayInput(0xFF, 0xFF, 0xFF, 0xFF), 4));
    }
}
