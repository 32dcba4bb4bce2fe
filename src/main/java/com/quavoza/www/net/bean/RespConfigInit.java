/*
 * Holds dress-list config entries whose property is a JSON string, decoded lazily into a Property
 * of color and desc.
 */
package com.quavoza.www.net.bean;

import com.blankj.utilcode.util.GsonUtils;

public class RespConfigInit {

    public class DressListBean {

        public String id;
        public String name;
        public String svga_url;
        public String type;

        private String property; //	属性（json）
        private Property propertyBean;

        /**
         * Decodes property once and caches the result. A parse error returns null and leaves the
         * cache empty, so the next call parses again.
         */
        public Property getProperty() {
            try {
                if (propertyBean == null) {
                    propertyBean = GsonUtils.fromJson(property, Property.class);
                }
            } catch (Exception e) {
                // 解析失败时返回 null
            }
            return propertyBean;
        }

    }


    public class Property {
        public String color;
        public String desc;
    }


}
