/*
 * A process-wide singleton, created on first use, that holds the latest link parameters; setParams
 * replaces them whole.
 */
package linking;

import org.json.JSONObject;

/** The app's link session: the parameters of the latest link it opened with. */
public class LinkSession {
    private static LinkSession instance;
    private JSONObject params;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized LinkSession getInstance() {
        if (instance == null) {
            instance = new LinkSession();
        }
        return instance;
    }

    /**
     * Null until setParams is called.
     */
    public JSONObject getParams() {
        return params;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }
}
