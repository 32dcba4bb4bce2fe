/*
 * Groups event classes by nesting. StartGame carries nothing, the two sound classes carry an
 * on/off flag, and KickOutPlayer carries the uid of the player concerned.
 */
package com.misalia.gamelibrary.event;

/**
 * Events that CFGameSDK.GameLifecycleApi posts through CFCoreUtils and CFGWebView forwards to the
 * game page.
 */
public final class GameLifecycleEvent {
    /**
     * The private constructor means the outer class only serves as a namespace and is never
     * instantiated.
     */
    private GameLifecycleEvent() {
    }

    public static final class StartGame {
    }

    public static final class GameSoundSet {
        public final boolean mode;

        public GameSoundSet(boolean mode) {
            this.mode = mode;
        }
    }

    public static final class GameBackgroundMusicSet {
        public final boolean mode;

        public GameBackgroundMusicSet(boolean mode) {
            this.mode = mode;
        }
    }

    public static final class KickOutPlayer {
        public final String uid;

        public KickOutPlayer(String uid) {
            this.uid = uid;
        }
    }
}
