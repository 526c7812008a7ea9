package com.dtk.lib_base.entity.eventbus;

/**
 * EventBus event: the Taobao authorisation finished, successfully or not.
 */
public class TbAuthPoster {

    private boolean success;

    /**
     * Posted for both outcomes; receivers must check the flag first.
     */
    public TbAuthPoster(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
