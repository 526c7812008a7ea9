package com.alvetec.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.JumpBean;
import java.util.List;

/**
 * Response of home/agg-class: the categories of the home top tabs with their sub-categories.
 */
public class ResponseCategoryPro {
    /**
     * Unset ints read as 0, so an absent status looks the same as a real 0.
     */
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * 0 when never set, which cannot be told apart from a category whose id is 0.
         */
        private int cid;
        private String name;
        private String icon;
        private String banner;
        /**
         * Also 0 when never set.
         */
        private int type;
        /**
         * The category's tap target is a JumpBean, while its sub-categories use jump_type and
         * jump_value instead.
         */
        private JumpBean jump;
        private List<String> pic;
        /**
         * The underscored name carries over to getSub_class and setSub_class; renaming the field
         * does not rename them.
         */
        private List<SubClassBean> sub_class;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public JumpBean getJump() {
            return jump;
        }

        public void setJump(JumpBean jump) {
            this.jump = jump;
        }

        public List<String> getPic() {
            return pic;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }

        public List<SubClassBean> getSub_class() {
            return sub_class;
        }

        public void setSub_class(List<SubClassBean> sub_class) {
            this.sub_class = sub_class;
        }

        /**
         * One sub-category, whose tap target is a type number and a text value rather than a
         * JumpBean.
         */
        public static class SubClassBean {
            private String name;
            /**
             * 0 when never set.
             */
            private int jump_type;
            private String jump_value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getJump_type() {
                return jump_type;
            }

            public void setJump_type(int jump_type) {
                this.jump_type = jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }

            public void setJump_value(String jump_value) {
                this.jump_value = jump_value;
            }
        }
    }
}
