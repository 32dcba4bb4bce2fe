/*
 * Serializable holder for one name string, so it can pass through Java serialization.
 */
package com.quavoza.www.net.bean;

import java.io.Serializable;

public class TuikitParentBean implements Serializable {
    public String name;
}
