package com.talvevik.talvevik

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun startsOnTheRemindersHomeWithFourCountedTabs() {
        val home = HomeSupport()
        val a = home.activity
        home.waitUntil("the log count") { home.tabText(3) == a.getString(R.string.log) + "(0)" }

        assertEquals(a.getString(R.string.app_name), a.findViewById<MaterialToolbar>(R.id.toolbar).title.toString())
        assertEquals(R.id.reminder_list, a.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId)
        assertEquals(4, home.tabs.tabCount)
        assertEquals(a.getString(R.string.active) + "(0)", home.tabText(0))
        assertEquals(a.getString(R.string.disabled) + "(0)", home.tabText(1))
        assertEquals(a.getString(R.string.done) + "(0)", home.tabText(2))
        assertEquals(emptyList<String>(), home.titles(0))
    }
}
