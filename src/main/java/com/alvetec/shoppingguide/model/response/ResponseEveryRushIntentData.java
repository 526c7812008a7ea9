package com.alvetec.shoppingguide.model.response;

/**
 * Response of ddq/miu: where a half-price banner leads.
 */
public class ResponseEveryRushIntentData {

    private int status;
    private IntentData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public IntentData getData() {
        return data;
    }

    public void setData(IntentData data) {
        this.data = data;
    }

    /**
     * The String fields stay null unless set, so callers check the one they read.
     */
    public static class IntentData {
        private String url;
        private String title;
        /**
         * image and pic are two separate fields, and setting one leaves the other null.
         */
        private String image;
        /**
         * type is an int, so a missing type reads as 0, the same as an explicit 0.
         */
        private int type;
        private String id;
        private String pic;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
