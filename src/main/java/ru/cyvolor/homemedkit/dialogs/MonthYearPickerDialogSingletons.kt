/*
 * Provides the picker's left and right arrow icons and its cancel and save button contents as
 * composable lambdas. They are kept in an object, so each is created once and reused on every read
 * instead of being rebuilt.
 */
package ru.cyvolor.homemedkit.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.cyvolor.homemedkit.R
import ru.cyvolor.homemedkit.ui.elements.VectorIcon

// Navigation arrows and button labels of the month/year picker dialog
internal object MonthYearPickerDialogSingletons {
  /**
   * Both arrows are drawn at 36 dp, so a size change here must be repeated for the right arrow.
   */
  val leftArrowIconLambda: @Composable () -> Unit = {
    VectorIcon(R.drawable.vector_keyboard_arrow_left, Modifier.size(36.dp))
  }

  val rightArrowIconLambda: @Composable () -> Unit = {
    VectorIcon(R.drawable.vector_keyboard_arrow_right, Modifier.size(36.dp))
  }

  /**
   * The label is looked up with stringResource when it is composed, so it follows the current
   * locale.
   */
  val cancelTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.text_cancel))
  }

  val saveTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.text_save))
  }
}
