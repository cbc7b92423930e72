package platform;

/** Stand-in for the Facebook SDK's server settings: the host that web dialogs open on, as the app sets it. */
public final class DialogHosts {

    public static String dialogAuthority;

    private DialogHosts() {
    }

    public static String getDialogAuthority() {
        // This is null until set, while the Facebook SDK always builds it from its Facebook
        // domain.
        return dialogAuthority;
    }
}
