/*
 * Registers a SetGameRolePlugin under the SET_GAME_ROLE node when the plugin manager calls
 * registerPlugins, logging the call under the plugin.qkfx tag.
 */
package com.qk.plugin.qkfx;

import android.util.Log;

import com.yqxiaomi.plugin.IPluginInit;
import com.yqxiaomi.plugin.PluginManager;
import com.yqxiaomi.plugin.PluginNode;

public class Manager implements IPluginInit {
    public static final String TAG = "plugin.qkfx";

    @Override
    public void registerPlugins(PluginManager manager) {
        Log.d(TAG, "registerPlugins");
        manager.registerPlugin(PluginNode.SET_GAME_ROLE, new SetGameRolePlugin());
    }
}
