/*
 * Checks that the animated snackbar padding follows the reported height only while a snackbar is
 * shown, driving the compose clock by hand to sample it partway through the animation.
 */
package ru.cyvolor.homemedkit.utils

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnackbarPaddingStateTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun paddingAnimatesToTheSnackbarHeightWhileItShowsAndBackToZero() {
        val hostState = SnackbarHostState()
        lateinit var state: SnackbarPaddingState
        lateinit var scope: CoroutineScope
        // The value starts at -1 dp, so the first assertion shows that composition wrote it.
        var padding = (-1).dp
        compose.setContent {
            scope = rememberCoroutineScope()
            state = rememberSnackbarState(hostState)
            padding = state.getAnimatedPadding()
        }
        state.height = 56.dp
        compose.waitForIdle()
        // With height 56 dp and no snackbar, the padding stays 0 dp.
        assertEquals(0.dp, padding)

        // With auto-advance off, the animation moves only by advanceTimeBy.
        compose.mainClock.autoAdvance = false
        scope.launch { hostState.showSnackbar("Saved") }
        compose.mainClock.advanceTimeBy(150)
        // After 150 ms the padding is partway; after 450 ms in all it reaches the full 56 dp.
        assertTrue(padding in 1.dp..55.dp)
        compose.mainClock.advanceTimeBy(300)
        assertEquals(56.dp, padding)

        hostState.currentSnackbarData!!.dismiss()
        compose.mainClock.advanceTimeBy(400)
        // After dismissal, 400 ms brings it back to 0 dp.
        assertEquals(0.dp, padding)
    }
}
