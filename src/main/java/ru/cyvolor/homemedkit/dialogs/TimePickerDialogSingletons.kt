/*
 * Provides the save and cancel button contents as composable lambdas, each stored once in an
 * object and returned as the same instance on every read.
 */
package ru.cyvolor.homemedkit.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.cyvolor.homemedkit.R

// Button labels of the time picker dialog
internal object TimePickerDialogSingletons {
  /**
   * The RowScope receiver matches row-scoped button content slots.
   */
  val saveTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.text_save))
  }

  val cancelTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.text_cancel))
  }
}
