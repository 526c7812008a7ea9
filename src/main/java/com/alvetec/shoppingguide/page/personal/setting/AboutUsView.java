package com.alvetec.shoppingguide.page.personal.setting;

/**
 * About page: the four rows of SettingRowsView.
 */
public interface AboutUsView extends SettingRowsView {
}
