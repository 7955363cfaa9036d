/*
 * Shares one static GameHost with every subclass; it must be assigned before their host-backed
 * methods are called.
 */
package config;

import app.host.GameHost;

public abstract class ConfigBase {
    public static GameHost host;
}
