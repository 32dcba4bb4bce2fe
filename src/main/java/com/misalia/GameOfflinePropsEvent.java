package com.misalia;

/**
 * Event posted through CFCoreUtils. Asks the game page to load the offline props.
 */
public final class GameOfflinePropsEvent {
}
