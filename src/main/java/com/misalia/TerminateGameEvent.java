package com.misalia;

/**
 * Event posted through CFCoreUtils. Asks the game page to terminate the game.
 */
public final class TerminateGameEvent {
}
