/*
 * Aggregates theme, tag and respondent lists with nested model objects, all fixed at construction.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class GetThemeBean(
    val list: ArrayList<theme>,
    val msg: String,
    val gd_info: gdInfo,
    val gd_fund: gdFund,
    val related_tags: ArrayList<respondentDataTags>,
    val respondent: ArrayList<respondentData>,
    val theme_data: ThemeData,
    val topic: respondentData
)
