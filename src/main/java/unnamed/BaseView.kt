package unnamed

import androidx.lifecycle.Lifecycle

/**
 * A screen a presenter serves. The presenter follows the screen's lifecycle.
 */
interface BaseView {
    fun lifecycle(): Lifecycle
}
