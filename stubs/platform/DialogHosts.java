package platform;

/** Stand-in for the Facebook SDK's server settings: the host that web dialogs open on. */
public final class DialogHosts {

    public static String dialogAuthority = "m.facebook.com";

    private DialogHosts() {
    }

    public static String getDialogAuthority() {
        return dialogAuthority;
    }
}
