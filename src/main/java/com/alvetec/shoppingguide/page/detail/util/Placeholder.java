package com.alvetec.shoppingguide.page.detail.util;

/**只是用来占位的类*/
public class Placeholder {

}
