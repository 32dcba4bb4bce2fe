/*
 * Response to giving a red packet, carrying the resulting diamond value as a string.
 */
package com.quavoza.www.net.bean.resp;

public class RespRedpacketGive {


   public DataBean data;
   public class DataBean{

       /**
        * diamond : 100
        */

       public String diamond;

   }

}
