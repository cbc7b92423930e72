package datamatrix;

/** One DataMatrix encodation step (zxing's Encoder, which is not public): encodes from the context's position. */
public interface Encoder {

    void encode(EncoderContext context);
}
