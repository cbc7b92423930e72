package com.braze.ui;

import com.braze.BrazeUser;
import webbridge.UserOperation;

/** Stand-in for the Braze SDK's in-app message JavaScript user interface. */
public class UserJavascriptInterfaceBase {
    public static final class Companion {
        /** Runs the operation on the user. */
        public static void a(UserOperation operation, BrazeUser user) {
            operation.invoke(user);
        }
    }
}
