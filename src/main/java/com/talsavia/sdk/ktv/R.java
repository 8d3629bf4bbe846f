package com.talsavia.sdk.ktv;

public final class R {
    public R() {}
}
