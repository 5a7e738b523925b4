/*
 * Checks the four main tabs' lists against the catalog file under stubs/server, read directly so
 * each expectation is derived from its rows. The tests cover Latest's pages, layout and refresh.
 * Unlocking is checked both by a returned detail result and by a subscription event. Categories
 * are checked as they open image lists, recommended apps as they open the market, and favorites as
 * they survive a restart. The helpers at the top select a tab, wait for rows and fetch laid-out
 * holders.
 */
package com.dorlevan.baseapp

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorlevan.base.base.BaseFragment
import com.dorlevan.baseapp.common.constant.Config
import com.dorlevan.baseapp.common.eventbus.EventSubscribe
import com.dorlevan.baseapp.data.CacheSource
import com.dorlevan.baseapp.data.model.*
import com.dorlevan.baseapp.databinding.*
import com.dorlevan.baseapp.ui.imagelist.ImageListActivity
import com.dorlevan.baseapp.ui.main.*
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

// The main screen's list on tab i, selected so that it loads.
fun MainActivity.listOn(i: Int): LayoutListBinding {
    // Selecting the tab makes its fragment load. The binding is then read from the pager adapter's
    // fragment for tab i.
    binding.tabs.getTabAt(i)!!.select()
    return ((binding.viewPager.adapter as MainVPA).getItem(i) as BaseFragment).getBinding()
}

private val LayoutListBinding.rva get() = recyclerview.adapter as ItemRVA

private fun AppTest.cell(l: LayoutListBinding, p: Int): ItemRVA.Holder {
    l.recyclerview.scrollToPosition(p)
    // The holder appears only once the scroll has been laid out, which waitFor drives.
    return waitFor { l.recyclerview.findViewHolderForAdapterPosition(p) } as ItemRVA.Holder
}

class ListsTest : AppTest() {
    /**
     * Rows are the lines containing '|' that aren't commented with '#'. A wallpaper row is any row
     * not starting with "app".
     */
    private val rows = File("stubs/server/catalog.txt").readLines().filter { '|' in it && it[0] != '#' }.map { it.split('|') }
    private val walls = rows.filter { it[0] != "app" }

    /**
     * Waits until the first page has arrived.
     */
    private fun latest(main: MainActivity) = main.listOn(0).also { l -> waitFor<Any> { l.rva.list.isNotEmpty() } }
    private fun like(l: LayoutListBinding, p: Int) = (cell(l, p).binding as ItemImageBinding).likeSave
    /**
     * The detail intent carries the whole list and the tapped position. This returns the image at
     * that position.
     */
    private fun shown(i: Intent) = (i.getSerializableExtra("items") as List<*>)[i.getIntExtra("position", -1)] as Image

    @Test
    fun latest() {
        val l = latest(startApp())
        val a = l.rva
        val page = walls.take(30)
        // Wallpaper field 3 is "true" for featured images, and the Slider holds the first page's
        // featured images in order.
        assertEquals(page.filter { it[3] == "true" }.map { it[0] }, (a.list[0] as Slider).images.map { it.name })
        assertEquals(page.map { it[0] }, a.list.subList(1, 31).map { (it as Image).name })
        assertTrue(a.list[31] is Ad)
        val g = l.recyclerview.layoutManager as GridLayoutManager
        assertEquals(3, g.spanCount)
        // The Slider and the Ad span all three columns, while an image takes one.
        assertEquals(listOf(3, 1, 3), listOf(0, 1, 31).map { g.spanSizeLookup.getSpanSize(it) })
        l.recyclerview.scrollBy(0, 99999)
        // The full list is the Slider, every wallpaper in catalog order, and one Ad after each
        // non-empty page.
        waitFor { a.list.size == 48 }
        assertEquals(walls.map { it[0] }, a.list.filterIsInstance<Image>().map { it.name })
        assertTrue(a.list.last() is Ad)
        val before = a.list
        val sw = l.root as SwipeRefreshLayout
        sw.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(sw) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertNotEquals(before, a.list)
        assertEquals(before.toSet(), a.list.toSet())
        // After the refresh, the rows hold the same items in a list that differs from the old one,
        // and the spinner is off.
        assertFalse(sw.isRefreshing)
    }

    // The images that the category's list shows, opened from the Categories tab.
    private fun category(main: MainActivity, name: String): List<Image> {
        val l = main.listOn(1)
        // Finds the named category's row and taps it.
        cell(l, waitFor { l.rva.list.ifEmpty { null } }.indexOfFirst { (it as Category).name == name }).itemView.performClick()
        val list = next<ImageListActivity>(main).binding.content.rva
        return waitFor { list.list.ifEmpty { null } }.map { it as Image }
    }

    @Test
    fun detailUnlockAndSubscribe() {
        var main = startApp()
        var l = latest(main)
        var a = l.rva
        // Type 1 marks a locked image and type 0 an unlocked one.
        val locked = a.list.indexOfFirst { it is Image && it.type == 1 }
        val image = a.list[locked] as Image
        cell(l, locked).itemView.performClick()
        val r = shadowOf(main).nextStartedActivityForResult
        assertEquals(image, shown(r.intent))
        // The watched copy comes back from the detail screen: the locked one turns DEFAULT.
        CacheSource.watchedItems = listOf(shown(r.intent))
        shadowOf(main).receiveResult(r.intent, RESULT_OK, null)
        // The row's own Image object is changed in place.
        assertEquals(0, image.type)
        // It stays unlocked in its category's list and on Latest after a restart.
        assertEquals(0, category(main, image.category!!).first { it == image }.type)
        main = startApp()
        l = latest(main)
        a = l.rva
        // After a restart, the same row is still unlocked.
        assertEquals(0, (a.list[locked] as Image).type)
        val slider = (cell(l, 0).binding as ItemSliderRvaBinding).viewpager
        // Tapping the slider's first page opens detail on the slider's first image.
        slider.getChildAt(0).performClick()
        assertEquals((a.list[0] as Slider).images[0], shown(shadowOf(main).nextStartedActivityForResult.intent))
        assertTrue(a.list.any { it is Image && it.type == 1 })
        Config.AD_ENABLED = false
        // With ads off and a subscription event, pages loaded from now on add no Ad.
        EventBus.getDefault().post(EventSubscribe())
        l.recyclerview.scrollBy(0, 99999)
        // 47 rows is one fewer than in latest(): only the first page's Ad remains.
        waitFor { a.list.size == 47 }
        assertTrue(a.list.last() is Image)
        // A subscriber meets no locked image on the loaded rows, later pages or in an image list.
        assertTrue(a.list.all { it !is Image || it.type == 0 })
        // Field 2 is "1" for a locked wallpaper. This picks one other than the image unlocked
        // above.
        val other = walls.first { it[2] == "1" && it[0] != image.name }
        assertTrue(category(main, other[1]).all { it.type == 0 })
    }

    @Test
    fun categories() {
        val main = startApp()
        val l = main.listOn(1)
        waitFor { l.rva.list.isNotEmpty() }
        val cats = l.rva.list.map { it as Category }
        assertEquals(walls.map { it[1] }.toSet(), cats.map { it.name }.toSet())
        // Field 5 is the file name at the end of the category's image URL, taken from the first
        // wallpaper in that category.
        cats.forEach { c -> assertEquals(walls.first { it[1] == c.name }[5], c.imageUrl!!.substringAfterLast('/')) }
        val c = cell(l, 0)
        assertEquals(cats[0].name, (c.binding as ItemFeaturedBinding).tvTitle.text)
        c.itemView.performClick()
        val list = next<ImageListActivity>(main)
        val imgs = waitFor { list.binding.content.rva.list.ifEmpty { null } }.map { it as Image }
        // The category's list shows its wallpapers in catalog order, under the category name as
        // its title.
        assertEquals(walls.filter { it[1] == cats[0].name }.map { it[0] }, imgs.map { it.name })
        assertEquals(cats[0].name, list.binding.toolbarTitle.text)
    }

    @Test
    fun recommended() {
        val main = startApp()
        val l = main.listOn(2)
        // App rows hold the name in field 1 and the package in field 2.
        val apps = rows.filter { it[0] == "app" }
        assertEquals(apps.map { it[1] }, waitFor { l.rva.list.ifEmpty { null } }.map { (it as Recommended).name })
        apps.forEachIndexed { i, app ->
            cell(l, i).itemView.performClick()
            // Each tap opens the market page for that package.
            assertEquals("market://details?id=" + app[2], shadowOf(main).nextStartedActivity.dataString)
        }
    }

    @Test
    fun favorites() {
        var main = startApp()
        var l = latest(main)
        val a = l.rva
        val free = a.list.indexOfFirst { it is Image && it.type == 0 }
        val locked = a.list.indexOfFirst { it is Image && it.type == 1 }
        like(l, free).performClick()
        assertFalse(a.isCurrentPage) // HomeFragment skipped its own event once
        like(l, locked).performClick()
        val f = main.listOn(3)
        // The favorites tab lists both images in the order they were liked.
        waitFor { f.rva.list.size == 2 }
        assertEquals(listOf(a.list[free], a.list[locked]), f.rva.list)
        assertTrue(like(f, 0).isLiked && like(f, 1).isLiked && like(l, free).isLiked)
        cell(f, 1).itemView.performClick()
        // On the favorites tab, tapping the locked image starts nothing, while tapping the free
        // one opens a screen.
        assertNull(shadowOf(main).nextStartedActivity)
        cell(f, 0).itemView.performClick()
        assertNotNull(shadowOf(main).nextStartedActivity)
        like(f, 0).performClick()
        // Unliking on the favorites tab removes the image at once. The Latest row's button follows
        // through the event.
        assertEquals(listOf(a.list[locked]), f.rva.list)
        waitFor { !like(l, free).isLiked }
        assertFalse((a.list[free] as Image).isSaved)
        main = startApp()
        l = latest(main)
        // After a restart, the saved flag and the liked button both come from the cached
        // favorites.
        assertTrue((l.rva.list[locked] as Image).isSaved && like(l, locked).isLiked)
        assertEquals(listOf(a.list[locked]), main.listOn(3).rva.list)
    }
}
