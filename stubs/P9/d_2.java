package P9;

/** Stand-in for the Facebook SDK's app event utilities: bytes to hex. */
public final class d_2 {

    private d_2() {
    }

    /** Two lowercase hex digits per byte. */
    public static String a(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit(b >> 4 & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
