/*
 * Wraps a list of RespDynamic posts under data.
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;
import java.util.List;

public class RespMeetFollowBean implements Serializable {

    public List<RespDynamic> data;

}
