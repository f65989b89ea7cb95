/*
 * Wraps a list of FAData; the reference is val, but the ArrayList contents stay mutable.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class HomeFundAllData(val list: ArrayList<FAData>)
