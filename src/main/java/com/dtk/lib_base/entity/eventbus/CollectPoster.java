package com.dtk.lib_base.entity.eventbus;

/**
 * EventBus event: a goods was added to (1) or removed from (0) the favourites.
 */
public class CollectPoster {

    private int collected;
    private String goodsId;

    /**
     * The constructor does not limit collected to 0 or 1; any int is posted as given.
     */
    public CollectPoster(int collected, String goodsId) {
        this.collected = collected;
        this.goodsId = goodsId;
    }

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
