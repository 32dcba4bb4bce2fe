/*
 * Response whose data is a plain list of FansTeam entries.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespJoinTeam {

   public List<FansTeam> data;
}
