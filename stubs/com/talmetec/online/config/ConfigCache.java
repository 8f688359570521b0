// Stand-in for a type of the analytics SDK's online-config part (com.talmetec.online.config), which can't be had
// here: ConfigStore only declares fields of it.
package com.talmetec.online.config;

public class ConfigCache {
}
