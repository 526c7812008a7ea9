package com.dtk.lib_base.entity;

/**
 * EventBus event: the user signed in or out.
 */
public class LoginPoster {

    /**
     * Has no fields, so receivers react to the event type alone.
     */
    public LoginPoster() {
    }
}
