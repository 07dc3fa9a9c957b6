/*
 * Adapters that turn bound layout values into view state: visibility, list dividers, HTML text,
 * links that navigate, and remote images. They run on the main thread when a bound value is set.
 * loadImage does its network work on a small pool and posts the result back to the view.
 */
package org.evvera.core.util.databinding

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import java.net.URL
import java.util.concurrent.Executors
import org.evvera.core.MainNavDirections
import org.evvera.core.R
import timber.log.Timber

@BindingAdapter("hideIf")
fun hideIf(view: View, hide: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    view.visibility = if (hide) View.GONE else View.VISIBLE
}

@BindingAdapter("showIf")
fun showIf(view: View, show: Boolean) = hideIf(view, !show)

/**
 * Lines between the list's rows; after the last row too only when lastDivider is set.
 */
@BindingAdapter("dividers", "lastDivider")
fun dividers(view: RecyclerView, dividers: Boolean, lastDivider: Boolean) {
    if (!dividers) return
    view.addItemDecoration(object : DividerItemDecoration(view.context, VERTICAL) {
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val divider = drawable ?: return
            // The children are only the rows on screen. Example: with 5 rows visible, 4 lines are
            // drawn, or 5 with lastDivider.
            val count = if (lastDivider) parent.childCount else parent.childCount - 1
            for (i in 0 until count) {
                val child = parent.getChildAt(i)
                val top = child.bottom + child.translationY.toInt()
                // Each line spans the width inside the horizontal padding. It is drawn directly
                // below its row, moved with that row's translation, and is as tall as the
                // drawable's intrinsic height.
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
                divider.draw(canvas)
            }
        }
    })
}

/** The string resource as HTML; 0 leaves the view empty. */
@BindingAdapter("htmlText")
fun htmlText(view: TextView, @StringRes text: Int) {
    // 0 stands for no bound resource. Compact mode separates block elements with single line
    // breaks.
    view.text = if (text == 0) null else HtmlCompat.fromHtml(view.context.getString(text), HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/** Web links in the text open through the navigation graph's open_browser action. */
@BindingAdapter("linkifyWeb")
fun linkifyWeb(view: TextView, linkify: Boolean) {
    view.movementMethod = if (linkify) WebLinkMovementMethod else null
}

private object WebLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val layout = widget.layout
        if (event.action == MotionEvent.ACTION_UP && layout != null) {
            // Touch coordinates are made relative to the text by removing padding and adding
            // scroll, then mapped to a line and a character offset.
            val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
            val offset = layout.getOffsetForHorizontal(line, event.x - widget.totalPaddingLeft + widget.scrollX)
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (link != null) {
                // Only an ACTION_UP on a URLSpan is taken here, and returning true consumes it.
                // Every other touch goes to LinkMovementMethod.
                widget.findNavController().navigate(MainNavDirections.openBrowser(link.url))
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}

/**
 * Two threads serve every image load. Further loads wait in the pool's queue.
 */
private val imageLoader = Executors.newFixedThreadPool(2)

/** Fetches the image at url into the view; no url leaves it empty. */
@BindingAdapter("loadImage")
fun loadImage(view: ImageView, url: String?) {
    // The tag records the latest url asked of this view. It is compared when a load finishes.
    view.setTag(R.id.image_url, url)
    view.setImageDrawable(null)
    if (url == null) return
    imageLoader.execute {
        val bitmap = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Timber.w(e, "Image $url can't be loaded")
            null
        }
        // Back on the main thread, the bitmap is set only if the view still wants this url, so a
        // view rebound meanwhile ignores the late result. A failed or undecodable load sets null
        // and leaves the view empty.
        view.post { if (view.getTag(R.id.image_url) == url) view.setImageBitmap(bitmap) }
    }
}
