/*
 * Builds a list of four intro pictures and hands it to the view. The first, third and fourth
 * pictures are the same in every case; only the second depends on whether AppInfoUtil reports a
 * new version, on the client type, and on the isFirstVersion flag.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.IntroPicEntity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 展示 引导页 使用
 */
public class NewUserIntroPresenter extends BasePresenter<IntroPicContract.View2> {
    /**
     * Second picture by case: new version with the flag gives the open-point picture and without
     * it the close-point picture; an older version with client type 0 gives the pure-details
     * picture whatever the flag; other types give first_open_guide_2 with the flag and the
     * close-point picture without it.
     */
    public void showIntroPics(Context context, boolean isFirstVersion) {
        List<IntroPicEntity> picList = new ArrayList<>();
        IntroPicEntity picEntity = new IntroPicEntity();
        // 按客户端版本和类型选择第二张引导图
        if (AppInfoUtil.isNewVersion(context.getApplicationContext())) {
            if (isFirstVersion) {
                // A new entity is made for every picture so each list entry is its own object;
                // reusing one would leave all four entries showing the last resource set.
                picEntity = new IntroPicEntity();
                picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_1);
                picList.add(picEntity);

                picEntity = new IntroPicEntity();
                picEntity.setIntroPicResId(R.drawable.intro_new_open_point_guide2);
                picList.add(picEntity);

                picEntity = new IntroPicEntity();
                picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_3);
                picList.add(picEntity);

                picEntity = new IntroPicEntity();
                picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_4);
                picList.add(picEntity);
            } else {
                picEntity = new IntroPicEntity();
                picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_1);
                picList.add(picEntity);

                picEntity = new IntroPicEntity();
                picEntity.setIntroPicResId(R.drawable.intro_new_close_point_guide2);
                picList.add(picEntity);

                picEntity = new IntroPicEntity();
                picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_3);
                picList.add(picEntity);

                picEntity = new IntroPicEntity();
                picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_4);
                picList.add(picEntity);
            }
        } else {
            // Client type 0 ignores isFirstVersion altogether.
            if (AppInfoUtil.getClientType(context.getApplicationContext()) == 0) {
                picEntity = new IntroPicEntity();
                picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_1);
                picList.add(picEntity);

                picEntity = new IntroPicEntity();
                picEntity.setIntroPicResId(R.drawable.intro_first_pure_details_guide_2);
                picList.add(picEntity);

                picEntity = new IntroPicEntity();
                picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_3);
                picList.add(picEntity);

                picEntity = new IntroPicEntity();
                picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_4);
                picList.add(picEntity);
            } else {
                if (isFirstVersion) {
                    picEntity = new IntroPicEntity();
                    picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_1);
                    picList.add(picEntity);

                    picEntity = new IntroPicEntity();
                    picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_2);
                    picList.add(picEntity);

                    picEntity = new IntroPicEntity();
                    picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_3);
                    picList.add(picEntity);

                    picEntity = new IntroPicEntity();
                    picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_4);
                    picList.add(picEntity);
                } else {
                    // Same list as the new-version case without the flag.
                    picEntity = new IntroPicEntity();
                    picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_1);
                    picList.add(picEntity);

                    picEntity = new IntroPicEntity();
                    picEntity.setIntroPicResId(R.drawable.intro_new_close_point_guide2);
                    picList.add(picEntity);

                    picEntity = new IntroPicEntity();
                    picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_3);
                    picList.add(picEntity);

                    picEntity = new IntroPicEntity();
                    picEntity.setIntroPicResId(R.drawable.intro_first_open_guide_4);
                    picList.add(picEntity);
                }
            }
        }
        // A view must be attached here, as this method makes no attached check; the list always
        // holds four entries.
        getView().showIntroPics(picList);
    }
}
