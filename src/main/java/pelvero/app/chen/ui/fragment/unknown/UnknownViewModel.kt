/*
 * Adds nothing of its own; all behavior comes from WebviewViewmodel.
 */
package pelvero.app.chen.ui.fragment.unknown

import pelvero.app.chen.ui.page.web.WebviewViewmodel

class UnknownViewModel : WebviewViewmodel()
