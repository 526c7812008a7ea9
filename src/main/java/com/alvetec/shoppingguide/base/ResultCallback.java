package com.alvetec.shoppingguide.base;

/**
 * Single no-argument callback signalling that some work completed, carrying no result value.
 */
public interface ResultCallback {
    void onComplete();
}
