// Stand-in for a Firebase Messaging internal (shrunk name q_2): a call that produces a value, such as a token.
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public class q_2 {
    private final Callable<Object> call;

    public q_2(Callable<Object> call) {
        this.call = call;
    }

    public Object a() throws Exception {
        return call.call();
    }
}
