package K1;

/** Stand-in for ExoPlayer's TrackOutput. */
public interface H_2 {
}
