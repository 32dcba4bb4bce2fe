/*
 * Adds four public String fields to TuikitParentBean; callers read and write them directly, with
 * no accessors.
 */
package com.quavoza.www.bean;

import com.quavoza.www.net.bean.TuikitParentBean;

public class ReceiveInvitationBean extends TuikitParentBean {
    public String cover;
    public String roomName;
    public String roomId;
    public String niceNum;


}
