package com.misalia;

/**
 * Event posted through CFCoreUtils. Asks the game page to quit the game.
 */
public final class QuitGameEvent {
}
