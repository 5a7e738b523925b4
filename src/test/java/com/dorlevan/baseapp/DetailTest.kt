/*
 * Exercises the detail screen against the stub wallpaper server. Each test taps a row on the
 * Latest tab and passes the started intent through a Parcel. It then launches DetailActivity with
 * that intent. The tests cover swiping and Back, favorites, saving and sharing, tags and
 * suggestions, setting a cropped wallpaper, unlocking a locked image by video, and CropView's pan
 * and zoom limits. The helpers read the detail pages from DetailActivity's fragments and treat the
 * one whose userVisibleHint is true as the page in view.
 */
package com.dorlevan.baseapp

import android.app.Activity
import android.app.WallpaperManager
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Parcel
import android.provider.MediaStore.Images.Media
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.dorlevan.base.base.BaseFragment
import com.dorlevan.baseapp.common.cropper.CropView
import com.dorlevan.baseapp.data.CacheSource
import com.dorlevan.baseapp.data.model.Image
import com.dorlevan.baseapp.data.model.Tag
import com.dorlevan.baseapp.databinding.DetailFragmentBinding
import com.dorlevan.baseapp.databinding.ItemImageBinding
import com.dorlevan.baseapp.databinding.LayoutListBinding
import com.dorlevan.baseapp.ui.cropper.CropperActivity
import com.dorlevan.baseapp.ui.detail.DetailActivity
import com.dorlevan.baseapp.ui.imagelist.ImageListActivity
import com.dorlevan.baseapp.ui.main.ItemRVA
import com.dorlevan.baseapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import java.io.ByteArrayOutputStream
import java.io.File

class DetailTest : AppTest() {
    lateinit var main: MainActivity
    lateinit var detail: DetailActivity

    /**
     * Main-screen fragment i is tab i's list. These tests use 0 for Latest and 3 for favorites.
     */
    private fun list(i: Int) = (main.supportFragmentManager.fragments[i] as BaseFragment).getBinding<LayoutListBinding>().recyclerview
    private fun RecyclerView.items() = (adapter as ItemRVA).list.filterIsInstance<Image>()
    private fun RecyclerView.cell(pos: Int): ItemRVA.Holder {
        // Pages arrive asynchronously, so this waits until the adapter holds the row before
        // scrolling to it.
        waitFor { adapter!!.itemCount > pos }
        scrollToPosition(pos)
        // A holder exists only after layout, which waitFor drives by idling the main looper.
        return waitFor { findViewHolderForAdapterPosition(pos) } as ItemRVA.Holder
    }
    private fun pages() = detail.supportFragmentManager.fragments.map { (it as BaseFragment).getBinding<DetailFragmentBinding>() }
    private fun names() = pages().map { it.item!!.name }
    /**
     * The pager also keeps neighbouring pages as fragments. Only the page in view has
     * userVisibleHint set.
     */
    private fun page() = pages()[detail.supportFragmentManager.fragments.indexOfFirst { it.userVisibleHint }]

    /** Taps row [pos] of Latest (row 0 is the Slider); the intent is parcelled as the system would. */
    private fun open(pos: Int): DetailFragmentBinding {
        main = startApp()
        list(0).cell(pos).itemView.performClick()
        val p = Parcel.obtain()
        // Writing the intent to a Parcel and reading it back gives DetailActivity copies of the
        // extras, as the system would, instead of the objects the list holds.
        waitFor { shadowOf(main).nextStartedActivity }.writeToParcel(p, 0)
        p.setDataPosition(0)
        detail = launch(DetailActivity::class.java, Intent.CREATOR.createFromParcel(p))
        return page()
    }

    @Test
    fun opensAndSwipes() {
        assertEquals("Pit Lane Dawn", open(3).item!!.name)
        // The pager holds the opened page and one neighbour on each side.
        assertEquals(setOf("Red Fastback", "Pit Lane Dawn", "Neon Boulevard"), names().toSet())
        // Moving to the neighbour makes the pager create the page after it.
        detail.binding.viewpager.currentItem = 3
        waitFor { page().item!!.name == "Neon Boulevard" }
        assertTrue("Diner Parking Lot" in names())
        detail.binding.imgBack.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun favorite() {
        val p = open(3)
        // Each pass presses once, saving first and then unsaving. The favorites tab follows at
        // once, and the Latest row's like button follows through the event.
        for (saved in listOf(true, false)) {
            p.tvFavorites.performClick()
            assertEquals(if (saved) listOf("Pit Lane Dawn") else emptyList(), list(3).items().map { it.name })
            waitFor { (list(0).cell(3).binding as ItemImageBinding).likeSave.isLiked == saved }
        }
    }

    @Test
    fun downloadAndShare() {
        val p = open(3)
        val out = ByteArrayOutputStream()
        // Registering a stream for the first MediaStore image id captures the bytes the download
        // writes.
        shadowOf(main.contentResolver).registerOutputStream(ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, 1), out)
        p.tvDownload.performClick()
        waitFor { getTextOfLatestToast() == "Saved to pictures" }
        // A PNG file starts with one signature byte followed by "PNG", so bytes 1 to 3 prove the
        // image was written as PNG.
        assertEquals("PNG", String(out.toByteArray(), 1, 3))
        p.tvShare.performClick()
        val share = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Share goes through a chooser that wraps an intent carrying the image URL as its text.
        assertEquals(p.item!!.imageUrl, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun tagsAndSuggested() {
        val p = open(3)
        // Catalog rows with six fields are used here as wallpapers: field 0 is the name, field 1
        // the category and field 4 the comma-separated tags.
        val catalog = File("stubs/server/catalog.txt").readLines().map { it.split("|") }.filter { it.size == 6 }
        val tags = catalog.first { it[0] == "Pit Lane Dawn" }[4].split(",")
        assertEquals(tags, (p.recyclerviewTags.adapter as ItemRVA).list.map { (it as Tag).name })
        // Suggestions are expected to be the other images of the same category, in catalog order.
        val same = catalog.filter { it[1] == "Racing" && it[0] != "Pit Lane Dawn" }.map { it[0] }
        assertEquals(same, waitFor { p.recyclerviewSuggested.items().map { it.name }.ifEmpty { null } })
        p.recyclerviewTags.cell(0).itemView.performClick()
        val tagged = next<ImageListActivity>(detail).binding.content.recyclerview
        // Every image in the opened tag's list carries that tag.
        assertTrue(waitFor { tagged.items().ifEmpty { null } }.all { Tag(tags[0]) in it.tags!! })
        p.recyclerviewSuggested.cell(0).itemView.performClick()
        // Tapping a suggestion opens a fresh detail screen on that image.
        detail = next<DetailActivity>(detail)
        assertEquals(same[0], page().item!!.name)
    }

    @Test
    fun setWallpaper() {
        open(3).tvSet.performClick()
        val c = next<CropperActivity>(detail)
        val crop = c.binding.cropView
        // getCroppedBitmap stays null until the image has loaded into the crop view, so this also
        // waits for the load.
        waitFor { crop.getCroppedBitmap() }
        c.binding.imgSetWallpaper.performClick()
        val wp = shadowOf(WallpaperManager.getInstance(c)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        assertTrue(crop.width > 0)
        // The system wallpaper is the crop, at the crop view's size.
        assertEquals(listOf(crop.width, crop.height), listOf(wp.width, wp.height))
        assertEquals("Wallpaper set", getTextOfLatestToast())
    }

    @Test
    fun unlocksByVideo() {
        // Row 7 is a locked image, so its video button shows.
        val p = open(7)
        assertEquals("Burnout Smoke", p.item!!.name)
        assertEquals(View.VISIBLE, p.adVideo.visibility)
        p.adVideo.performClick()
        waitFor { p.adVideo.visibility == View.GONE }
        // The watched image is stored in CacheSource, and the detail screen returns RESULT_OK.
        assertEquals(listOf("Burnout Smoke"), CacheSource.watchedItems!!.map { it.name })
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        val home = { list(0).items().first { it.name == "Burnout Smoke" }.type }
        // Latest still shows it locked (type 1) until the main screen receives the detail's
        // result. Then it turns 0.
        assertEquals(1, home())
        shadowOf(main).receiveResult(detail.intent, Activity.RESULT_OK, null)
        assertEquals(0, home())
    }

    /** CropView on a 200x100 bitmap of red, green / blue, yellow quadrants in a 100x100 frame. */
    @Test
    fun cropRule() {
        // Quadrant colours, indexed as column half + 2 * row half.
        val q = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
        val v = CropView(RuntimeEnvironment.getApplication(), null)
        v.measure(100 or MeasureSpec.EXACTLY, 100 or MeasureSpec.EXACTLY)
        v.layout(0, 0, 100, 100)
        // Pixel it sits at row it / 200, column it % 200. it % 200 / 100 picks the left or right
        // half, and it / 10000 picks the top or bottom 50 rows. Example: it = 10150 is row 50,
        // column 150, which gives q[1 + 2] = yellow.
        v.setBitmap(Bitmap.createBitmap(IntArray(20000) { q[it % 200 / 100 + it / 10000 * 2] }, 200, 100, Bitmap.Config.ARGB_8888))
        // Colours at the frame's four quadrant centres.
        fun seen() = v.getCroppedBitmap()!!.let { c -> assertEquals(100 to 100, c.width to c.height); listOf(25, 75).flatMap { y -> listOf(25, 75).map { c.getPixel(it, y) } } }
        // The 100-pixel height sets cover scale 1, so the frame shows columns 50 to 149 across the
        // middle of the bitmap.
        assertEquals(q.toList(), seen()) // centred at cover scale
        // A large drag to the right is clamped so the bitmap's left edge meets the frame: columns
        // 0 to 99, all from the left half.
        v.move(1000f, 1000f)
        assertEquals(listOf(q[0], q[0], q[2], q[2]), seen()) // stops at the left edge
        // Zooming 2x around the top-left corner shows columns 0 to 49 and rows 0 to 49, all red.
        v.zoom(2f, 0f, 0f)
        assertEquals(List(4) { q[0] }, seen())
        // A zoom to 0.1 is held at cover scale, and the large drag to the left is clamped to
        // columns 100 to 199.
        v.zoom(0.1f, 50f, 50f)
        v.move(-1000f, -1000f)
        assertEquals(listOf(q[1], q[1], q[3], q[3]), seen()) // back to cover scale, stops at the right edge
    }
}
