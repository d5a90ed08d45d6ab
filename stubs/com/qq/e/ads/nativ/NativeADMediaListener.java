package com.qq.e.ads.nativ;

/**
 * Stand-in for the GDT SDK's video listener of a self-render ad (the stand-in's ads have no video).
 */
public interface NativeADMediaListener {
}
