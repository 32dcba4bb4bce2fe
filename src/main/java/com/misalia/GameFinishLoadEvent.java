package com.misalia;

/**
 * Event posted through CFCoreUtils. Tells the game page that the game finished loading.
 */
public final class GameFinishLoadEvent {
}
