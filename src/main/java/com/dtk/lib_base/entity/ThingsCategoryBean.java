package com.dtk.lib_base.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Categories of the material circle, each with its sub-categories.
 */
public class ThingsCategoryBean {

    private ArrayList<ThingsCategoryBean.CategoriesBean> categories;

    public ArrayList<ThingsCategoryBean.CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<ThingsCategoryBean.CategoriesBean> categories) {
        this.categories = categories;
    }

    /**
     * Not Parcelable itself; only its ChildBean entries can be put into an Intent or Bundle.
     */
    public static class CategoriesBean {

        /**
         * Null when a category has no child key, so a missing list and an empty one differ here.
         */
        private ArrayList<ThingsCategoryBean.CategoriesBean.ChildBean> child;
        /**
         * Ids are strings here, unlike the int id of SnapUpCategoryEntityPhp, so compare them with
         * equals.
         */
        private String id;
        private String name;

        public ArrayList<ThingsCategoryBean.CategoriesBean.ChildBean> getChild() {
            return child;
        }

        public void setChild(ArrayList<ThingsCategoryBean.CategoriesBean.ChildBean> child) {
            this.child = child;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class ChildBean implements Parcelable {

            private String id;
            private String name;

            public ChildBean() {
            }

            /**
             * Reads id then name, the same order writeToParcel writes them; keep the two in step.
             */
            protected ChildBean(Parcel in) {
                id = in.readString();
                name = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(name);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Found by the exact name CREATOR when unparcelling, so it must stay public static
             * final.
             */
            public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
                @Override
                public ChildBean createFromParcel(Parcel in) {
                    return new ChildBean(in);
                }

                @Override
                public ChildBean[] newArray(int size) {
                    return new ChildBean[size];
                }
            };

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
