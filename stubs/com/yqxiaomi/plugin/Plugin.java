// Stand-in for the game SDK: one plugin, called when the game reaches its node.
package com.yqxiaomi.plugin;

public interface Plugin {
    void callPlugin(Object... args);
}
