package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Ad_Popularize_Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the Ad_Popularize_Data table.
 */
public interface IAdPopularizeDao {

    void insert(Ad_Popularize_Data data);

    void insertAll(List<Ad_Popularize_Data> pagerDataList);

    ArrayList<Ad_Popularize_Data> queryWhere(String condition,String method);

    void update(ContentValues values, String where);

    int deleteWhere(String condition);

    int deleteAll();

    /**
     * Rows of one advert type only, sorted as orderBy says.
     */
    ArrayList<Ad_Popularize_Data> queryByType(int adType, String orderBy);

    /**
     * Removes the same set of rows that queryByType returns.
     */
    int deleteByType(int adType);
}
