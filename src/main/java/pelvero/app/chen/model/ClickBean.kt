/*
 * Bundles a View with its state, content, link and type in one immutable record.
 */
package pelvero.app.chen.model

import android.view.View

data class ClickBean(val view: View, val state: Int, val content: String, val link: String, val type: String)
