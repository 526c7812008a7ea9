/*
 * One-method interface that HalfFareNewAcPresenter implements to start loading the rounds.
 */
package com.umeng.umzid.pro;

/**
 * 加载轮次
 */

public interface HalfFareRoundsLoader {
    void loadRounds();
}
