package com.dtk.lib_base.entity;

/**
 * Bean filled from the backend's JSON; fields are named as its keys.
 */
public class PddRedBean {

    /**
     * A URL sits three levels down, and each level is null when its key is absent, so check every
     * step.
     */
    private ResourceUrlResponse resource_url_response;

    public ResourceUrlResponse getResource_url_response() {
        return resource_url_response;
    }

    public void setResource_url_response(ResourceUrlResponse resource_url_response) {
        this.resource_url_response = resource_url_response;
    }

    public static class ResourceUrlResponse {

        private ResourceUrlResponse.SingleUrlList single_url_list;

        public ResourceUrlResponse.SingleUrlList getSingle_url_list() {
            return single_url_list;
        }

        public void setSingle_url_list(ResourceUrlResponse.SingleUrlList single_url_list) {
            this.single_url_list = single_url_list;
        }

        public static class SingleUrlList {

            /**
             * The three URLs are set independently. Any of them can be null while the others are
             * filled.
             */
            private String mobile_url;
            private String schema_url;
            private String short_url;

            public String getMobile_url() {
                return mobile_url;
            }

            public void setMobile_url(String mobile_url) {
                this.mobile_url = mobile_url;
            }

            public String getSchema_url() {
                return schema_url;
            }

            public void setSchema_url(String schema_url) {
                this.schema_url = schema_url;
            }

            public String getShort_url() {
                return short_url;
            }

            public void setShort_url(String short_url) {
                this.short_url = short_url;
            }
        }
    }
}
