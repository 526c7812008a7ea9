package com.alvetec.shoppingguide.page.custom.listener;

/** Callback of the custom album list. */
public interface AlbumListener {
    /**
     * position is the tapped row's index in the album list.
     */
    void onItemClick(int position);
}
