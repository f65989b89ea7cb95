// Stand-in for tablayout-ext's RedLinearIndicator: the same line indicator; the app sets its
// (red) colour itself.
package com.loper7.tab_expand.indicator

class RedLinearIndicator : LinearIndicator()
