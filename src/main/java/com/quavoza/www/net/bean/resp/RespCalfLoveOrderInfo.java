/*
 * Order reply with a status, income, duration and a price config.
 */
package com.quavoza.www.net.bean.resp;

public class RespCalfLoveOrderInfo {

    /**
     * status : 1
     * income : 6
     * duration : 600
     * price_config : {"price":"6000.00","discount_price":"0.00","discount_status":"false"}
     */

    public int status;
    public int income;
    public long duration;
    public PriceConfig price_config;

    public class PriceConfig {
        /**
         * price : 6000.00
         * discount_price : 0.00
         * discount_status : false
         */

        public String price;
        public String discount_price;
        /**
         * A String here, as the "false" in the sample shows, while the price configs in
         * RespCalfLoveIndex and RespCalfLoveGuide hold it as an int.
         */
        public String discount_status;
    }
}
