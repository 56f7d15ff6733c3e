/*
 * Holds one page of goods. total counts goods across all pages, while content holds only this
 * page. Each entry mixes decoded fields (Id, Name, Point, Resources) with two transient fields for
 * per-row state. Because that state lives on the decoded objects, replacing content with a fresh
 * reply puts every count back to 1 and clears every cart mark.
 */
package com.example.jingw.jingweirecyle.data.api.Recyler.model;

import java.util.List;

/**
 * 商品列表（分页）
 */
public class GoodBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Total across pages and can exceed content.size(): with 25 goods at 10 per page, total is 25
     * while each reply's list holds at most 10.
     */
    private int total;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One good. Point is its price in points; only the first resource's image is shown. num and
     * add are the shop row's count and whether the good is in the cart; the server sends neither.
     */
    public static class ContentBean {

        private int Id;
        private String Name;
        private int Point;
        /**
         * May be null or empty, so reading the first entry's URL needs a null and size check.
         */
        private List<ResourcesBean> Resources;
        /**
         * transient keeps Gson from reading or writing it. Gson builds this class through its
         * no-argument constructor, so the initializer runs and each decoded good starts with a
         * count of 1.
         */
        private transient int num = 1;
        /**
         * Starts false for every decoded good; only setAdd changes it.
         */
        private transient boolean add;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getPoint() {
            return Point;
        }

        public void setPoint(int Point) {
            this.Point = Point;
        }

        public List<ResourcesBean> getResources() {
            return Resources;
        }

        public void setResources(List<ResourcesBean> Resources) {
            this.Resources = Resources;
        }

        public int getNum() {
            return num;
        }

        /**
         * No bounds check, so a zero or negative count is stored as given.
         */
        public void setNum(int num) {
            this.num = num;
        }

        public boolean isAdd() {
            return add;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }

        public static class ResourcesBean {

            private String ResourceUrl;

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String ResourceUrl) {
                this.ResourceUrl = ResourceUrl;
            }
        }
    }
}
