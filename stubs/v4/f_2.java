package v4;

/** Stand-in for ExoPlayer's MediaChunkIterator: chunk start and end times, and moving on. */
public interface f_2 {

    long a();

    long b();

    boolean next();
}
