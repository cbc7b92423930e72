package platform;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for the Facebook SDK's URI builder: an https URI of the authority and path, with each parameter as a query parameter. */
public final class Settings {

    private Settings() {
    }

    public static Uri buildUri(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        for (String key : parameters.keySet()) {
            Object value = parameters.get(key);
            // Any non-null value is added as text here, while the Facebook SDK adds only String
            // values.
            if (value != null) {
                builder.appendQueryParameter(key, value.toString());
            }
        }
        return builder.build();
    }
}
