// Stand-in for the game SDK: keeps each node's plugins and calls them when the game reaches it.
package com.yqxiaomi.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginManager {
    private final Map<String, List<Plugin>> plugins = new HashMap<>();

    public void registerPlugin(String node, Plugin plugin) {
        plugins.computeIfAbsent(node, key -> new ArrayList<>()).add(plugin);
    }

    public void callPlugin(String node, Object... args) {
        for (Plugin plugin : plugins.getOrDefault(node, new ArrayList<>())) {
            plugin.callPlugin(args);
        }
    }
}
