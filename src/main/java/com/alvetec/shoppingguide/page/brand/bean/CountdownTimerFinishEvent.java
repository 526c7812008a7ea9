package com.alvetec.shoppingguide.page.brand.bean;

/** EventBus event: a brand sale countdown reached zero, so the brand list reloads. */
public class CountdownTimerFinishEvent {
}
