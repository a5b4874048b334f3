/*
 * Tests TopBarActions on its own. With all seven callbacks, each menu item must run its callback
 * and close the menu, and edit mode must leave a single button that ends it; with only the four
 * required arguments, the menu must offer Edit and Delete but no optional items. calls records
 * every callback in order, so one final assertion checks both which callbacks ran and their
 * sequence.
 */
package ru.cyvolor.homemedkit.ui.elements

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopBarTest {
    @get:Rule val compose = createComposeRule()

    /**
     * JUnit builds a new instance per test, so the list starts empty in each one.
     */
    private val calls = mutableListOf<String>()
    private fun buttons() = compose.onAllNodes(hasClickAction())

    @Test
    fun menuItemsRunTheirActionAndCloseTheMenuThenEditModeShowsOnlyFinish() {
        // A snapshot state outside composition, so the callbacks' writes recompose the row.
        var isDefault by mutableStateOf(true)
        compose.setContent {
            // The top bar lays its actions out in a row
            Row { TopBarActions(
                isDefault, { calls += "edit"; isDefault = false }, { calls += "save"; isDefault = true },
                { calls += "delete" }, { calls += "reload" }, { calls += "duplicate" }, { calls += "navigate" }
            ) }
        }
        // With every callback given, the first clickable runs navigate and the second opens the
        // menu.
        buttons()[0].performClick()
        for ((item, call) in listOf("Duplicate" to "duplicate", "Download photos" to "reload", "Delete" to "delete")) {
            buttons()[1].performClick()
            compose.onNodeWithText(item).performClick()
            // Edit stays hidden only if choosing the item also closed the menu.
            compose.onNodeWithText("Edit").assertDoesNotExist()
        }
        buttons()[1].performClick()
        compose.onNodeWithText("Edit").performClick()
        // Edit mode shows a single clickable, whose click runs save.
        buttons().assertCountEquals(1)
        buttons()[0].performClick()
        assertEquals(listOf("navigate", "duplicate", "reload", "delete", "edit", "save"), calls)
    }

    @Test
    fun withoutOptionalCallbacksOnlyEditAndDeleteShow() {
        compose.setContent { TopBarActions(true, {}, {}, { calls += "delete" }) }
        // Without the optional callbacks the menu button is the only clickable.
        buttons().assertCountEquals(1)
        buttons()[0].performClick()
        compose.onNodeWithText("Edit").assertExists()
        compose.onNodeWithText("Duplicate").assertDoesNotExist()
        compose.onNodeWithText("Download photos").assertDoesNotExist()
        compose.onNodeWithText("Delete").performClick()
        assertEquals(listOf("delete"), calls)
    }
}
