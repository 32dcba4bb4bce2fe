package com.quavoza.www.ui.guide.event

/** Asks the room list to show its guide step. */
class GuideNextEvent
