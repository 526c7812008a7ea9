package com.dtk.lib_base.entity;

/**
 * Payload of a backend response, named after its JSON keys.
 */
public class AuthPointResponse {

    private int points;
    private int sendPoints;

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getSendPoints() {
        return sendPoints;
    }

    public void setSendPoints(int sendPoints) {
        this.sendPoints = sendPoints;
    }
}
