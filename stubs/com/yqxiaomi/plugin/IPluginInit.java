// Stand-in for the game SDK: the entry point a plugin offers to register its plugins.
package com.yqxiaomi.plugin;

public interface IPluginInit {
    void registerPlugins(PluginManager manager);
}
