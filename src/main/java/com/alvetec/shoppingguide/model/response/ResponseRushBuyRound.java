package com.alvetec.shoppingguide.model.response;

import com.alvetec.shoppingguide.model.RushBuyRoundBean;
import java.util.List;

/**
 * Rounds of the half-price rush.
 */
public class ResponseRushBuyRound {

    private int status;
    /**
     * data stays null unless set, unlike an empty list of rounds, so check for both before
     * iterating.
     */
    private List<RushBuyRoundBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RushBuyRoundBean> getData() {
        return data;
    }

    public void setData(List<RushBuyRoundBean> data) {
        this.data = data;
    }
}
