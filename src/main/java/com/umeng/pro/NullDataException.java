package com.umeng.pro;

/**
 * @Description: 服务器返回数据为空
 */
public class NullDataException extends RuntimeException {
}
