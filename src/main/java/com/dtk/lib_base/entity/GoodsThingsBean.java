package com.dtk.lib_base.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * A page of goods posts (material circle): text, pictures or video and the goods they promote.
 */
public class GoodsThingsBean {

    private ArrayList<GoodsThingsBean.Data> data;

    public ArrayList<GoodsThingsBean.Data> getData() {
        return data;
    }

    public void setData(ArrayList<GoodsThingsBean.Data> data) {
        this.data = data;
    }

    public static class Data implements Parcelable {

        private String id;
        private String avatar;
        private String comment;
        private String content;
        private GoodsThingsBean.Data.GoodsBean goods;
        private int img_height;
        private int img_width;
        private String name;
        private long publish_timestamp;
        private String share_num;
        private String share_pic;
        private String share_type;
        private String tag;
        private String video_cover;
        private String video_url;

        public Data() {
        }

        protected Data(Parcel in) {
            id = in.readString();
            avatar = in.readString();
            comment = in.readString();
            content = in.readString();
            goods = in.readParcelable(GoodsThingsBean.Data.GoodsBean.class.getClassLoader());
            img_height = in.readInt();
            img_width = in.readInt();
            name = in.readString();
            publish_timestamp = in.readLong();
            share_num = in.readString();
            share_pic = in.readString();
            share_type = in.readString();
            tag = in.readString();
            video_cover = in.readString();
            video_url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(avatar);
            dest.writeString(comment);
            dest.writeString(content);
            dest.writeParcelable(goods, flags);
            dest.writeInt(img_height);
            dest.writeInt(img_width);
            dest.writeString(name);
            dest.writeLong(publish_timestamp);
            dest.writeString(share_num);
            dest.writeString(share_pic);
            dest.writeString(share_type);
            dest.writeString(tag);
            dest.writeString(video_cover);
            dest.writeString(video_url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public GoodsThingsBean.Data.GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsThingsBean.Data.GoodsBean goods) {
            this.goods = goods;
        }

        public int getImg_height() {
            return img_height;
        }

        public void setImg_height(int img_height) {
            this.img_height = img_height;
        }

        public int getImg_width() {
            return img_width;
        }

        public void setImg_width(int img_width) {
            this.img_width = img_width;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getPublish_timestamp() {
            return publish_timestamp;
        }

        public void setPublish_timestamp(long publish_timestamp) {
            this.publish_timestamp = publish_timestamp;
        }

        public String getShare_num() {
            return share_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        public String getShare_pic() {
            return share_pic;
        }

        public void setShare_pic(String share_pic) {
            this.share_pic = share_pic;
        }

        public String getShare_type() {
            return share_type;
        }

        public void setShare_type(String share_type) {
            this.share_type = share_type;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public void setVideo_cover(String video_cover) {
            this.video_cover = video_cover;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public static class GoodsBean implements Parcelable {

            private String goodsid;
            private String id;
            private String istmall;
            private String jiage;
            private String pic;
            private String predict_profit;
            private String quan_jine;
            private String quan_time;
            private String title;
            private String yuanjia;

            public GoodsBean() {
            }

            protected GoodsBean(Parcel in) {
                goodsid = in.readString();
                id = in.readString();
                istmall = in.readString();
                jiage = in.readString();
                pic = in.readString();
                predict_profit = in.readString();
                quan_jine = in.readString();
                quan_time = in.readString();
                title = in.readString();
                yuanjia = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(goodsid);
                dest.writeString(id);
                dest.writeString(istmall);
                dest.writeString(jiage);
                dest.writeString(pic);
                dest.writeString(predict_profit);
                dest.writeString(quan_jine);
                dest.writeString(quan_time);
                dest.writeString(title);
                dest.writeString(yuanjia);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
                @Override
                public GoodsBean createFromParcel(Parcel in) {
                    return new GoodsBean(in);
                }

                @Override
                public GoodsBean[] newArray(int size) {
                    return new GoodsBean[size];
                }
            };

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIstmall() {
                return istmall;
            }

            public void setIstmall(String istmall) {
                this.istmall = istmall;
            }

            public String getJiage() {
                return jiage;
            }

            public void setJiage(String jiage) {
                this.jiage = jiage;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getPredict_profit() {
                return predict_profit;
            }

            public void setPredict_profit(String predict_profit) {
                this.predict_profit = predict_profit;
            }

            public String getQuan_jine() {
                return quan_jine;
            }

            public void setQuan_jine(String quan_jine) {
                this.quan_jine = quan_jine;
            }

            public String getQuan_time() {
                return quan_time;
            }

            public void setQuan_time(String quan_time) {
                this.quan_time = quan_time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getYuanjia() {
                return yuanjia;
            }

            public void setYuanjia(String yuanjia) {
                this.yuanjia = yuanjia;
            }
        }
    }
}
