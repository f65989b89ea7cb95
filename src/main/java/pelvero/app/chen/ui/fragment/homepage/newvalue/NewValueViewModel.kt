/*
 * Adds nothing to WebviewViewmodel but is its own class, so ViewModelProvider keys it apart.
 */
package pelvero.app.chen.ui.fragment.homepage.newvalue

import pelvero.app.chen.ui.page.web.WebviewViewmodel

class NewValueViewModel : WebviewViewmodel()
