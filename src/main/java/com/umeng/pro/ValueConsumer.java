package com.umeng.pro;

/**
 * <p> 自定义的处理返回数值的回调</p>
 */
public interface ValueConsumer<T> {
    /**
     * 返回一个值的回调
     */
    void accept(T value);

}
