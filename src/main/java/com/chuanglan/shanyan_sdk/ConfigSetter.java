/*
 * Stores one value into a process-wide player setting, and the kind fixed at construction picks
 * which setting. The value arrives as Object and is cast to the type that kind expects, so a value
 * of the wrong type throws ClassCastException. Kinds 3 and 5 also build a new proxy config from
 * the value and push it into every proxy held by the shared ProxyConfigManager.
 */
package com.chuanglan.shanyan_sdk;

import com.tencent.thumbplayer.tcmedia.core.config.TPPlayerCoreConfig;

import java.util.Collection;

public final class ConfigSetter {

	public final int kind;

	public ConfigSetter(int kind) {
		this.kind = kind;
	}

	/**
	 * Kinds 3 and 5 unbox the value into a primitive, so a null value throws NullPointerException
	 * there.
	 */
	public final void apply(Object value) {
		switch (this.kind) {
			case 0:
				PlayerConfig.configString = (String) value;
				return;
			case 1:
				TPPlayerCoreConfig.b((String) value);
				return;
			case 2:
				((Integer) value).intValue();
				return;
			case 3: {
				Long longValue = (Long) value;
				PlayerConfig.proxyLongOption = longValue;
				ProxyConfigManager manager = ProxyRegistry.configManager;
				long duration = longValue;

				// Only proxies in the map at this moment are updated, and each receives its own
				// newly built config under the key proxy_config.
				for (ConfigHolder2 holder : (Collection<ConfigHolder2>) manager.proxies.values()) {
					holder.config.updateConfig(ProxyConfigManager.buildLongConfig(duration), "proxy_config");
				}
				break;
			}
			case 4:
				TPPlayerCoreConfig.a((Boolean) value);
				return;
			case 5: {
				Boolean enabled = (Boolean) value;
				Logger3.info("TPThumbPlayer[TPPlayerMgr.java]", "set data report enable : ".concat(String.valueOf(enabled)));
				PlayerConfig.dataReportEnabled = enabled;
				ProxyConfigManager manager = ProxyRegistry.configManager;
				boolean reportEnabled = enabled;

				for (ConfigHolder2 holder : (Collection<ConfigHolder2>) manager.proxies.values()) {
					holder.config.updateConfig(ProxyConfigManager.buildReportConfig(reportEnabled), "proxy_config");
				}
				break;
			}
			case 6: {
				Boolean enabled = (Boolean) value;
				Logger3.info("TPThumbPlayer[TPPlayerMgr.java]", "set player report enable : ".concat(String.valueOf(enabled)));
				PlayerConfig.playerReportEnabled = enabled;
				return;
			}
			// Reached for kind 7, any larger kind and any negative kind.
			default: {
				Boolean enabled = (Boolean) value;
				Logger3.info("TPThumbPlayer[TPPlayerMgr.java]", "set new report enable : ".concat(String.valueOf(enabled)));
				TPPlayerCoreConfig.a = enabled;
				return;
			}
		}
	}
}
