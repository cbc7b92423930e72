package platform;

/** Stand-in for the Facebook SDK's gaming dialog actions; value() is the action's path name. */
public enum DialogAction {
    FRIEND_FINDER("friendfinder"),
    MEDIA_UPLOAD("media_upload"),
    CONTEXT_CHOOSE("context_choose");

    private final String value;

    DialogAction(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
