/*
 * Holds an online-config listener, a cache, the last config time and three preference key names;
 * the constructor only resets the cache and the time.
 */
package com.talmetec.online.config;

public class ConfigStore {
    private ConfigListener listener = null;
    private final String lastConfigTimeKey = "last_config_time";
    private final String reportPolicyKey = "report_policy";
    private final String onlineConfigKey = "online_config";

    private ConfigCache cache = null;

    private long lastConfigTime = 0;

    public ConfigStore() {
        cache = null;
        lastConfigTime = 0;
    }

}
