package K1;

/** Stand-in for ExoPlayer's ExtractorOutput: hands out track outputs and takes the seek map. */
public interface q_2 {

    H_2 z(int id, int type);

    void t();

    void n(B_2 seekMap);
}
