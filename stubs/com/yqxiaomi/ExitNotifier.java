// Stand-in for the game SDK: what the game registers to be told that it may shut down.
package com.yqxiaomi;

public interface ExitNotifier {
    void onSuccess();
}
