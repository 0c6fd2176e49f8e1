package com.zalrotia.adcommon.login;

import java.util.List;

/**
 * The VIP plans the server offers.
 */
public class PriceModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One plan. id is also the VIP level it gives (1 黄金, 2 白金, 3 钻石, 4 永久); prices are in
     * yuan, as text.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String price;
        private String originalPrice;
        private String describe;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getDescribe() {
            return describe;
        }
    }
}
