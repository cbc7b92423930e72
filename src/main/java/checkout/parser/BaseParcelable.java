/*
 * Base Parcelable whose subclasses report content flags of 1 unless they override
 * describeContents.
 */
package checkout.parser;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 1;
    }
}
