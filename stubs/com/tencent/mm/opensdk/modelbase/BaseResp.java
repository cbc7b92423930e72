package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat Open SDK's response base class: the error code of the call. */
public abstract class BaseResp {
    public int errCode;
}
