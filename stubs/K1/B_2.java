package K1;

/** Stand-in for ExoPlayer's SeekMap. */
public interface B_2 {
}
