/*
 * Checks the EBML varint reader: it takes the length from the first byte's leading zeros, clears
 * the length marker only when asked, and resumes after a failed read. It returns -2 for an
 * over-long varint and -1 when no varint is left.
 */
package media.ebml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.UncheckedIOException;

import org.junit.Test;

public class VarintReaderTest {

    @Test
    public void lengthComesFromTheLeadingZeroBits() {
        // The first set bit's position is the length: 0x80 gives 1, 0x1A (0001 1010) gives 4 and
        // 0x01 gives 8. 0x00 has no set bit and gives -1.
        assertEquals(1, VarintReader.getVarintLength(0x80));
        assertEquals(4, VarintReader.getVarintLength(0x1A));
        assertEquals(8, VarintReader.getVarintLength(0x01));
        assertEquals(-1, VarintReader.getVarintLength(0x00));
    }

    @Test
    public void decodeClearsTheLengthMarkerOnlyWhenAsked() {
        // 0x81 is 1 with the marker cleared and 129 with it kept. 0x42 0x86 is two bytes long, and
        // clearing its marker 0x40 leaves 0x0286, which is 646.
        assertEquals(1, VarintReader.decodeVarint(1, true, new byte[] {(byte) 0x81}));
        assertEquals(129, VarintReader.decodeVarint(1, false, new byte[] {(byte) 0x81}));
        assertEquals(646, VarintReader.decodeVarint(2, true, new byte[] {0x42, (byte) 0x86}));
    }

    @Test
    public void readsAnElementIdAndResumesAfterAFailedRead() {
        VarintReader reader = new VarintReader();
        ByteArrayInput input = new ByteArrayInput(0x1A, 0x45, 0xDF, 0xA3);
        // The first byte is read, then reading the rest fails: the next call resumes after it.
        input.failingRead = 2;
        assertThrows(UncheckedIOException.class, () -> reader.readVarint(input, false, false, 4));
        assertEquals(0x1A45DFA3L, reader.readVarint(input, false, false, 4));
    }

    @Test
    public void reportsOverLongVarintsAndTheEndOfInput() {
        VarintReader reader = new VarintReader();
        ByteArrayInput input = new ByteArrayInput(0x1A, 0x45, 0xDF, 0xA3);
        assertEquals(-2, reader.readVarint(input, false, false, 2));
        // Only the first byte was taken: the next varint starts at 0x45.
        assertEquals(0x05DF, reader.readVarint(input, false, true, 8));
        // Empty input with end of input allowed gives -1 instead of throwing.
        assertEquals(-1, reader.readVarint(new ByteArrayInput(), true, true, 8));
    }

    @Test
    public void aZeroFirstByteIsAnError() {
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new VarintReader().readVarint(new ByteArrayInput(0x00), false, true, 8));
        assertEquals("No valid varint length mask found", e.getMessage());
    }
}
