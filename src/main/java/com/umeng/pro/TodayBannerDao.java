/*
 * Declares bulk insert, total count and filtered ordered query for Today_Banner records, with no
 * update or delete.
 */
package com.umeng.pro;

import com.alvetec.shoppingguide.model.db.Today_Banner;

import java.util.ArrayList;
import java.util.List;

public interface TodayBannerDao {
    void insertAll(List<Today_Banner> todayBannerList);

    int count();

    ArrayList<Today_Banner> queryWhere(String selection,String orderBy);

}
