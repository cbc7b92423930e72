package com.google.android.gms.internal.wallet;

import com.google.android.gms.tasks.TaskCompletionSource;
import walletrequest.WalletRequest;

/**
 * Stand-in for Google Pay's shrunk wallet client. The payment service is not rebuilt: the client
 * keeps the last request and its task source, and the task stays pending.
 */
public class zzy {
    public WalletRequest lastRequest;
    public TaskCompletionSource<?> lastSource;

    public void zzs(WalletRequest request, TaskCompletionSource<?> source) {
        lastRequest = request;
        lastSource = source;
    }
}
