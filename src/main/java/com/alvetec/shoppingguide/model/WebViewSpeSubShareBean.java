package com.alvetec.shoppingguide.model;

/**
 * - H5分享bean
 */
public class WebViewSpeSubShareBean {
}
