// Stand-in for the game SDK that loads this plugin: it keeps the game's exit notifier.
package com.yqxiaomi;

public class Platform {
    private static final Platform INSTANCE = new Platform();

    private ExitNotifier exitNotifier;

    public static Platform getInstance() {
        return INSTANCE;
    }

    public ExitNotifier getExitNotifier() {
        return exitNotifier;
    }

    public void setExitNotifier(ExitNotifier notifier) {
        exitNotifier = notifier;
    }
}
