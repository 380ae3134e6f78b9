/*
 * Defines the Room database for Reminder and RingLog rows and hands out one shared instance per
 * process, built lazily by getDatabase. Its creation callback runs once, when the database file is
 * first made, and launches an empty coroutine in the caller's scope.
 */
package com.talvevik.talvevik.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import app.reminder.data.Converters
import app.reminder.data.Reminder
import app.reminder.data.ReminderDao
import app.reminder.data.RingLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Database(entities = arrayOf(Reminder::class, RingLog::class), version = 1, exportSchema = false)
@TypeConverters(Converters::class)
public abstract class TalvevikRoomDatabase : RoomDatabase() {

	abstract fun talvevikDao(): ReminderDao
	
	// 데이터베이스 최초 생성 시 호출됨 (현재 수행하는 초기 작업 없음)
	private class TalvevikDatabaseCallback(private val scope: CoroutineScope) : RoomDatabase.Callback() {
		override fun onCreate(db: SupportSQLiteDatabase) {
			super.onCreate(db)
			instance?.let {
				scope.launch {
				}
			}
		}
	}

	companion object {
		
		@Volatile
		private var instance: TalvevikRoomDatabase? = null

		fun getDatabase(context: Context, scope: CoroutineScope): TalvevikRoomDatabase {
			
			// Double-checked locking: the volatile read skips the lock once the database is built,
			// and the recheck inside synchronized stops racing threads from building two
			// databases. Context and scope passed on later calls are ignored.
			return instance ?: synchronized(this) {
				
				instance ?: Room.databaseBuilder(
					context.applicationContext,
					TalvevikRoomDatabase::class.java,
					"talvevik_database"
				)
					.addCallback(TalvevikDatabaseCallback(scope))
					.build()
					.also { instance = it }
			}
		}
	}
}
