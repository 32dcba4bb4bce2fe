/*
 * Three empty nested classes, each only a distinct type carrying no data.
 */
package com.quavoza.www.ui.widget.home

class HomeTabEvent {

    class FinishLoadMoreEvent {
    }

    class HomeTabLoadMoreEvent {
    }

    class HomeTabRefreshEvent {
    }
}
