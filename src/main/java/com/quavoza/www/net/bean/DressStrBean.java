/*
 * A serializable name and id pair for a dress item.
 */
package com.quavoza.www.net.bean;

import java.io.Serializable;

public class DressStrBean implements Serializable {
	public String name;
	public String id;
}
