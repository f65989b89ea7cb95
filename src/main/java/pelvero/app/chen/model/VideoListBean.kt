/*
 * Groups six separately typed lists into one holder; as a data class it gets value equality, copy
 * and a toString that prints every list.
 */
package pelvero.app.chen.model

data class VideoListBean(
        val category: ArrayList<Category>,
        val fundtalk_list: ArrayList<FundtalkList>,
        val living_list: ArrayList<LivingList>,
        val officialvideos_list: ArrayList<OfficialvideosList>,
        val course_list: ArrayList<CourseList>,
        val funccourse_new_list: ArrayList<FunccourseNewList>
)
