/*
 * Defers one of thirty argument-free static calls to storage helpers and the file and image
 * utility classes. The call is picked by a callId fixed at construction and runs only when invoke
 * is called.
 */
package braze.deferred;

import com.braze.storage.o0;
import com.braze.storage.o1_2;
import com.braze.storage.p0_2;
import com.braze.storage.s0_2;
import com.braze.storage.v0_2;
import com.braze.storage.v_2;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import function.Producer;

/**
 * Methods for deferred call implementation.
 */
public final class UtilityCall implements Producer {
    public final int callId;

    public UtilityCall(int callId) {
        this.callId = callId;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 each pick one call, while 29 and any other value, negatives included, go to
        // BrazeImageUtils.a.
        switch (this.callId) {
            case 0:
                // Ids 0 to 19 cover the storage helpers o0, o1_2, p0_2, s0_2, v_2 and v0_2, in
                // that order.
                return o0.h();
            case 1:
                return o0.i();
            case 2:
                return o0.j();
            case 3:
                return o1_2.e();
            case 4:
                return o1_2.f();
            case 5:
                return o1_2.k();
            case 6:
                return o1_2.d();
            case 7:
                return o1_2.i();
            case 8:
                return p0_2.e();
            case 9:
                return p0_2.b();
            case 10:
                return p0_2.d();
            case 11:
                return p0_2.a();
            case 12:
                return s0_2.a();
            case 13:
                return s0_2.b();
            case 14:
                return s0_2.d();
            case 15:
                return v_2.a();
            case 16:
                return v_2.b();
            case 17:
                // These no-argument v0_2.a, b and c are separate overloads from the key-taking
                // ones that StringStorageCall reaches under ids 26 to 28.
                return v0_2.a();
            case 18:
                return v0_2.b();
            case 19:
                return v0_2.c();
            case 20:
                // Ids 20 to 23 go to BrazeFileUtils, and ids 24 onward go to BrazeImageUtils.
                return BrazeFileUtils.i();
            case 21:
                return BrazeFileUtils.l();
            case 22:
                return BrazeFileUtils.f();
            case 23:
                return BrazeFileUtils.k();
            case 24:
                return BrazeImageUtils.w();
            case 25:
                return BrazeImageUtils.n();
            case 26:
                return BrazeImageUtils.u();
            case 27:
                return BrazeImageUtils.o();
            case 28:
                return BrazeImageUtils.e();
            default:
                return BrazeImageUtils.a();
        }
    }
}
