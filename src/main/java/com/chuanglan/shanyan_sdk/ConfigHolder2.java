/*
 * Mutable holder for a single ConfigStore reference, with no logic.
 */
package com.chuanglan.shanyan_sdk;

public final class ConfigHolder2 {
    public ConfigStore config;
}
