package De;

/** One DataMatrix encodation step (zxing's Encoder, which is not public): encodes from the context's position. */
public interface c_2 {

    void d(d_2 context);
}
