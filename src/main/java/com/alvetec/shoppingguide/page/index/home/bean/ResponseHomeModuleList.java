package com.alvetec.shoppingguide.page.index.home.bean;

import java.util.List;

/**
 * Response of the home module id list: for each server module type, the id to ask its details with.
 */
public class ResponseHomeModuleList {
    /**
     * Unset ints read as 0, the same as an explicit 0.
     */
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when never set; check it before looking up a module type.
         */
        private List<ModelIdsBean> modelIds;

        public List<ModelIdsBean> getModelIds() {
            return modelIds;
        }

        public void setModelIds(List<ModelIdsBean> modelIds) {
            this.modelIds = modelIds;
        }

        public static class ModelIdsBean {
            /**
             * Both ids read 0 when never set, so 0 cannot mark that an id was sent.
             */
            private int id;
            private int proModelId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getProModelId() {
                return proModelId;
            }

            public void setProModelId(int proModelId) {
                this.proModelId = proModelId;
            }
        }
    }
}
