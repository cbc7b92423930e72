package K1;

/** Stand-in for ExoPlayer's DiscardingTrackOutput: a track output that keeps nothing. */
public class n_2 implements H_2 {
}
