// Stand-in for Alibaba Baichuan's AlibcTradeResult: the result of a completed trade. No trade
// completes under the stand-in AlibcTrade, so the code only receives it as a callback parameter.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
