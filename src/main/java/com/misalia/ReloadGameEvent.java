package com.misalia;

/**
 * Event posted through CFCoreUtils. Asks the game page to reload.
 */
public final class ReloadGameEvent {
}
