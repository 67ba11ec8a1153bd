/*
 * Lays out the basket screen as one lazy list whose items come from BasketListContent, and keeps
 * that list usable while the soft keyboard is open. A window insets listener on the activity's
 * decor view writes the keyboard height and visibility into remembered state. That state picks the
 * list's bottom padding and starts a one-off scroll when the keyboard appears. Tapping the list
 * hides the keyboard and clears focus. TopCardBackground and BottomCardBackground draw the rounded
 * top and bottom strips of a card.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galrobex.R
import com.galrobex.clean.presentation.basket.basketRedesign.models.BasketRedesignModel
import com.galrobex.clean.presentation.basket.models.ClickAction
import kotlinx.coroutines.delay

/**
 * Receives every user action of the basket screen.
 */
typealias BasketRedesignAction = (ClickAction) -> Unit

/**
 * The basket list's items, built by BasketRedesignContentLambda.
 */
@Suppress("UNCHECKED_CAST")
fun BasketListContent(
    redesignState: BasketRedesignModel,
    clickAction: BasketRedesignAction,
): LazyListScope.() -> Unit = {
    BasketRedesignContentLambda(redesignState, clickAction as Function1<Any, Any>).invoke(this)
}

@Composable
fun BasketRedesign(
    redesignState: BasketRedesignModel,
    clickAction: BasketRedesignAction,
) {
    val density = LocalDensity.current
    val navigationBars = WindowInsets.navigationBars
    val itemScroller = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val isKeyboardVisible = remember { mutableStateOf(false) }
    // Height in pixels of the IME inset as last reported by the insets listener; it stays 0 until
    // the first report arrives.
    val keyboardHeight = remember { mutableIntStateOf(0) }

    // Keyed on density and visibility only, so the keyboard height is read when the keyboard
    // appears or hides; while hidden the navigation bar inset is used, e.g. 48 px at density 2
    // gives 24 dp.
    val bottomPadding = remember(density, isKeyboardVisible.value) {
        with(density) {
            when {
                isKeyboardVisible.value -> keyboardHeight.intValue.toDp()
                else -> navigationBars.getBottom(density).toDp()
            }
        }
    }

    val view = LocalView.current
    // Null when the view's context is not an Activity; then no listener is set, the keyboard never
    // counts as visible and the padding stays at the navigation bar inset.
    val activity = LocalView.current.context as? Activity
    // Tracks keyboard visibility and height from the window insets
    LaunchedEffect(view) {
        activity?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it.window.decorView) { decorView, insets ->
                keyboardHeight.intValue = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                isKeyboardVisible.value = insets.isVisible(WindowInsetsCompat.Type.ime())
                // Hands the insets on to the default handling so the decor view still applies
                // them.
                ViewCompat.onApplyWindowInsets(decorView, insets)
            }
        }
    }

    // Scrolls the list by half the keyboard height once the keyboard is shown
    LaunchedEffect(isKeyboardVisible.value) {
        if (isKeyboardVisible.value) {
            // A new visibility change within this delay cancels the effect before it scrolls.
            delay(50L)
            // For a 900 px keyboard the list scrolls forward by 450 px; a zero height scrolls
            // nothing.
            itemScroller.scrollBy((keyboardHeight.intValue / 2f).coerceAtLeast(0f))
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                keyboardController?.hide()
                focusManager.clearFocus()
            },
        state = itemScroller,
        contentPadding = PaddingValues(bottom = bottomPadding),
        content = BasketListContent(redesignState, clickAction)
    )
}

/**
 * A 10 dp tall strip, inset 20 dp on each side, with only its top corners rounded.
 */
@Composable
fun TopCardBackground() {
    Box(
        Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .height(height = 10.dp)
            .clip(shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(color = colorResource(id = R.color.lightWhite))
    )
}

@Composable
fun BottomCardBackground() {
    Box(
        Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .height(height = 10.dp)
            .clip(shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp))
            .background(color = colorResource(id = R.color.lightWhite))
    )
}
