// Stand-in for Alibaba Baichuan's OpenType: Native hands the page to the Taobao app when installed.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native
}
