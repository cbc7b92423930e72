package E;

/** Stand-in for a CameraX feature (the camera library's shrunk package E): a feature knows its type. */
public class b_2 {
    public final G.b_2 type;

    public b_2(G.b_2 type) {
        this.type = type;
    }

    public G.b_2 a() {
        return type;
    }
}
