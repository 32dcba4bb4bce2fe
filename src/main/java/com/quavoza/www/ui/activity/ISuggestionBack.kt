/*
 * Marker view contract that adds no members of its own beyond BaseView.
 */
package com.quavoza.www.ui.activity

import unnamed.BaseView

interface ISuggestionBack: BaseView
