/*
 * Subclasses NormGoodsBean without adding fields or methods, so it carries exactly its parent's
 * data.
 */
package com.alvetec.shoppingguide.page.detail.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

public class DetailSalesBean extends NormGoodsBean {
}
