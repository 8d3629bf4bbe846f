package com.talsavia.sdk.appstore;

public final class R {
}
