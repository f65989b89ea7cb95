/*
 * Runs toggleListHidden on the IO dispatcher and suspends the caller until it finishes; its redraw
 * still goes through runOnUiThread.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun toggleListHiddenInBackground(fragment: FundOrCombinationFragment, show: Boolean) {
    withContext(Dispatchers.IO) {
        toggleListHidden(fragment, show)
    }
}
