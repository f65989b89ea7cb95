/*
 * Wraps an ArrayList of getCate entries; the reference is fixed, but the list's contents can still
 * change.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class CateBean(val cate: ArrayList<getCate>)
