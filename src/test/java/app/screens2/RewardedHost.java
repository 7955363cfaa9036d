/*
 * Installs a reflective proxy as ConfigBase.host so tests decide how rewarded video behaves.
 * isRewardedReady returns the static ready flag, and showRewardedAd calls its callback at once, on
 * the calling thread, with succeeds. Every other method returns false or null.
 */
package app.screens2;

import app.host.GameHost;
import config.ConfigBase;

import java.lang.reflect.Proxy;

/**
 * For the tests of the rewarded videos: a GameHost whose video is ready and succeeds as the test
 * sets it (the callback runs at once); every other call does nothing.
 */
public final class RewardedHost {
    /**
     * The handler reads these static fields on each call, so a test can change them after install.
     */
    public static boolean ready;
    public static boolean succeeds;

    private RewardedHost() {
    }

    public static void install(boolean videoReady, boolean videoSucceeds) {
        ready = videoReady;
        succeeds = videoSucceeds;
        ConfigBase.host = (GameHost) Proxy.newProxyInstance(GameHost.class.getClassLoader(), new Class<?>[] {GameHost.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isRewardedReady":
                            return ready;
                        case "showRewardedAd":
                            ((GameHost.ResultCallback) args[0]).onResult(succeeds);
                            return null;
                        default:
                            // Methods returning the primitive boolean get a boxed false, because
                            // returning null for a primitive return type throws.
                            return method.getReturnType() == boolean.class ? (Object) false : null;
                    }
                });
    }
}
