/*
 * Presenter for the feedback screen, passing its ISuggestionBack view to BasePresenter.
 */
package com.quavoza.www.ui.activity

import com.quavoza.www.net.api.BasePresenter

class SuggestionBackPresenter(val rootView: ISuggestionBack) :
    BasePresenter<ISuggestionBack>(rootView)
