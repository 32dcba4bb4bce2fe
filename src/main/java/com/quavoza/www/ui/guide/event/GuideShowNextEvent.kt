package com.quavoza.www.ui.guide.event

import com.quavoza.www.ui.workflow.Node

/** Guide step event; carries the dialog-flow node that the guide completes when it ends. */
class GuideShowNextEvent(val node: Node?)
