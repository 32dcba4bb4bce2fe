package com.misalia;

/**
 * Event posted through CFCoreUtils. Asks the game page to pause the game.
 */
public final class PauseGameEvent {
}
