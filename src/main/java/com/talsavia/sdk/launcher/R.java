package com.talsavia.sdk.launcher;

/** 插件中的R类
 */
public final class R {}
