// Stand-in for the game SDK: the nodes that plugins are registered for.
package com.yqxiaomi.plugin;

public class PluginNode {
    public static final String SET_GAME_ROLE = "setGameRole";
}
