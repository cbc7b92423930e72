package capture;

/** Stand-in for a CameraX capture result, only described by its holder. */
public interface Result {
}
