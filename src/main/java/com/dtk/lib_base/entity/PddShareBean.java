package com.dtk.lib_base.entity;

/**
 * Backend payload that the app only passes along; it reads none of its fields.
 */
public class PddShareBean {

}
