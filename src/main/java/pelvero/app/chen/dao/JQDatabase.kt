/*
 * A Room database with user list, search history and video history tables, reached through one
 * lazily built shared instance. getInstance builds it on the first call and returns the same
 * object until closeDb closes it and clears the field, so the next getInstance opens a new one.
 * Destructive fallback means a version change with no registered migration recreates the tables
 * and loses stored rows.
 */
package pelvero.app.chen.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import pelvero.app.chen.model.SearchHistory
import pelvero.app.chen.model.UserList
import pelvero.app.chen.model.VideoHistory

/**
 * 项目数据库
 */
@Database(entities = [UserList::class, SearchHistory::class, VideoHistory::class], version = 2,exportSchema = false)
abstract class JQDatabase : RoomDatabase() {

    abstract fun userListDao(): UserListDao
    abstract fun historyDao(): SearchHistoryDao
    abstract fun videoDao(): VideoHistoryDao

    companion object {

        private const val DATABASE_NAME = "jq_db"
        private var databaseInstance: JQDatabase? = null
        var MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `searchhistory` ('id' LONG NOT NULL,PRIMARY KEY(`id`), 'name' TEXT NOT NULL, 'time' LONG NOT NULL)")
                database.execSQL("CREATE TABLE `videohistory` ('id' LONG NOT NULL,PRIMARY KEY(`id`), 'user' TEXT NOT NULL, 'time' LONG NOT NULL, 'video' TEXT NOT NULL)")
            }
        }
        /**
         * Locking the companion stops two threads from each building an instance on the first
         * call.
         */
        @Synchronized
        fun getInstance(context: Context): JQDatabase? {
            if (databaseInstance == null) {
                // The application context keeps this long-lived instance from holding on to a
                // short-lived context, such as an Activity passed in.
                databaseInstance = Room.databaseBuilder(
                    context.applicationContext,
                    JQDatabase::class.java,
                    DATABASE_NAME
                ).fallbackToDestructiveMigration().build()
            }
            return databaseInstance
        }

        /**
         * 关闭数据库
         */
        fun closeDb() {
            // After the instance is closed and cleared, callers must call getInstance again rather
            // than keep using the old reference.
            if (databaseInstance != null) {
                databaseInstance!!.close()
                databaseInstance = null
            }
        }
    }

}
