package V9;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's Graph "me" request callback: the user's JSON, or the error. */
public interface P_2 {

    void g(JSONObject user);

    void o(G9.p_2 error);
}
