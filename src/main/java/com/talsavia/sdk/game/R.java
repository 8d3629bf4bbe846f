package com.talsavia.sdk.game;

public final class R {}
